package com.google.ads;

/**
 * Stand-in for the ad SDK's AdRequest, which no registry here serves: test device ids
 * are accepted and ignored, and no ad is ever fetched.
 */
public class AdRequest {

	/**
	 * The SDK registers test devices, while this ignores them.
	 */
	public void addTestDevice(String deviceId) {
	}
}
