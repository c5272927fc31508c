/*
 * Activity that shows available memory in megabytes and the first line of /proc/meminfo. Its
 * button asks the system to kill background processes of each installed non-system package except
 * one named forcestopper. The megabyte figure is refreshed after each kill.
 */
package com.fennemex.utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

public class My extends Activity {

	ActivityManager Appmgr;
	ActivityManager.RunningAppProcessInfo RunningP;
	long initial_memory = 0;
	long availableMegs = 0;
	String load = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.my);

		MemoryInfo mi = new MemoryInfo();
		ActivityManager activityManager = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);
		// Bytes become whole megabytes by integer division: 734003200 / 1048576 = 700, and any
		// remainder is dropped.
		availableMegs = mi.availMem / 1048576L;

		TextView mem = (TextView) findViewById(R.id.t_mem);
		mem.setText("" + availableMegs);

		try {
			RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
			// Only the first line is read; if opening or reading fails, load stays null and the
			// text view below is given null.
			load = reader.readLine();
			reader.close();
		} catch (IOException e) {

			e.printStackTrace();
		}

		TextView tv = (TextView) findViewById(R.id.textView3);
		tv.setText(load);
		Button clear_mem = (Button) findViewById(R.id.button1);

		clear_mem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					List<ApplicationInfo> packages;

					PackageManager pm;

					pm = getPackageManager();

					packages = pm.getInstalledApplications(PackageManager.GET_META_DATA
							| PackageManager.GET_INSTRUMENTATION | PackageManager.GET_SERVICES
							| PackageManager.GET_RECEIVERS);

					ActivityManager mActivityManager;

					mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

					for (ApplicationInfo packageInfo : packages) {

						// The system flag bit must be clear, and a package whose name is exactly
						// forcestopper is skipped.
						if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM && ! ((packageInfo.packageName).equals("forcestopper"))) {
							mActivityManager.killBackgroundProcesses(packageInfo.packageName);
							
							MemoryInfo mi = new MemoryInfo();
							ActivityManager activityManager = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);
							activityManager.getMemoryInfo(mi);
							// This local shadows the field, so the field keeps the value from
							// onCreate.
							long availableMegs = mi.availMem / 1048576L;

							TextView mem = (TextView) findViewById(R.id.t_mem);
							mem.setText(""+availableMegs);
						}
					}
				} catch (Exception e) {

				}
			}
		});
	}

}
