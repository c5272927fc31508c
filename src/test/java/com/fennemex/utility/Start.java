/*
 * Renders the app's launch screen without a device and saves it as a PNG. System properties become
 * battery extras, and the package manager's launch intent picks the activity. The decor view is
 * drawn into a bitmap under native graphics, so real pixels come out. The sticky broadcast has to
 * go out before the activity is built.
 */
package com.fennemex.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test (the test command leaves it out): does the Android system's part in
 * Robolectric. It sends the sticky ACTION_BATTERY_CHANGED with the extras given as -Dlevel=45
 * -Dscale=100 -Dtemperature=250 -Dvoltage=4000 -Dplugged=2 (or -Dhealth, -Dpresent, -Dstatus),
 * opens the launcher activity of AndroidManifest.xml and writes its screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
		for (String extra : new String[] { "level", "scale", "temperature", "voltage", "health", "plugged", "present", "status" }) {
			// Only properties that are set become extras, so an omitted one is absent rather than
			// 0. A non-integer value makes parseInt throw.
			if (System.getProperty(extra) != null) {
				battery.putExtra(extra, Integer.parseInt(System.getProperty(extra)));
			}
		}
		context.sendStickyBroadcast(battery);

		// This is null if the manifest has no launcher activity, and then the next line throws.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		View screen = Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView();

		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must already exist
		// or the stream fails to open.
		File png = new File("target/screen.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			// The quality 100 is ignored for lossless PNG.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to " + png);
	}
}
