/*
 * Reads /proc/meminfo line by line, keeping the MemTotal and MemFree values in kB, then turns them
 * into a percentage with one float division.
 */
package com.fennemex.utility;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Share of RAM in use, read from /proc/meminfo on each call.
 */
public class Ram {

	/** Percent of MemTotal that is not MemFree; NaN if /proc/meminfo can't be read. */
	public float getUsage() {
		long total = 0;
		long free = 0;
		try {
			BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"));
			String line;
			while ((line = reader.readLine()) != null) {
				// Lines look like "MemTotal:       16318332 kB".
				String[] parts = line.split("\\s+");
				if (parts[0].equals("MemTotal:")) {
					total = Long.parseLong(parts[1]);
				} else if (parts[0].equals("MemFree:")) {
					free = Long.parseLong(parts[1]);
				}
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Multiplying by 100f first makes the math float, so MemTotal 16000000 and MemFree 4000000
		// give 75.0. If neither key is found, both stay 0 and 0/0f gives NaN.
		return (total - free) * 100f / total;
	}
}
