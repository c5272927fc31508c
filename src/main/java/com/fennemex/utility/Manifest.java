/*
 * Holds the FORCE_STOP_PACKAGES permission name as a string constant.
 */
package com.fennemex.utility;

public final class Manifest
{
	public static final class permission
	{
		public static final java.lang.String FORCE_STOP_PACKAGES = "android.permission.FORCE_STOP_PACKAGES";
	}
}
