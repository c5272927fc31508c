/*
 * Drives the Batteryclass activity with ACTION_BATTERY_CHANGED intents and checks what its views
 * show. Each test opens the screen with a sticky battery intent, then feeds it more intents
 * through receive. receive idles the main looper so each broadcast is delivered before any
 * assertion, and text and image read views from the activity kept in screen.
 */
package com.fennemex.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BatteryclassTest {

	/**
	 * Set by open, and every helper below reads views through it, so open must run first.
	 */
	private Batteryclass screen;

	private static Intent battery(int level, int plugged) {
		// Scale is fixed at 100, and temperature 250 and voltage 4000 reappear unchanged on
		// screen, as the first test checks.
		return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
				.putExtra("temperature", 250).putExtra("voltage", 4000).putExtra("plugged", plugged);
	}

	private ActivityController<Batteryclass> open(Intent sticky) {
		// Sent before the activity is built, so the intent is already held as sticky state while
		// the activity starts.
		RuntimeEnvironment.getApplication().sendStickyBroadcast(sticky);
		ActivityController<Batteryclass> controller = Robolectric.buildActivity(Batteryclass.class).setup();
		screen = controller.get();
		return controller;
	}

	private void receive(Intent intent) {
		screen.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private int image() {
		// Compares the resource id the drawable was created from, not its pixels.
		return shadowOf(((ImageView) screen.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void stickyBatteryStateFillsTheScreenOnOpening() {
		open(battery(45, 2));

		assertEquals("45.0%", text(R.id.textView3));
		assertEquals("250", text(R.id.textView5));
		assertEquals("4000", text(R.id.textView7));
		assertEquals("Charging via USB", text(R.id.textView9));
		assertEquals("Yes", text(R.id.textView11));
		assertEquals("Type: Li-ion", text(R.id.textView14));
		assertEquals(R.drawable.batt60, image());
	}

	@Test
	public void closedScreenTakesNoMoreBatteryBroadcasts() {
		// screen still points at the destroyed activity, so its views keep the last text they
		// showed.
		open(battery(45, 2)).pause().stop().destroy();
		receive(battery(80, 2));

		assertEquals("45.0%", text(R.id.textView3));
	}

	@Test
	public void eachBucketTakesItsUpperBoundAndNoChargeShowsFull() {
		open(battery(45, 2));
		// 20/21 straddle the first bucket edge and 80/81 the last.
		int[][] levelAndImage = { { 20, R.drawable.batt20 }, { 21, R.drawable.batt40 },
				{ 40, R.drawable.batt40 }, { 60, R.drawable.batt60 }, { 80, R.drawable.batt80 },
				{ 81, R.drawable.batt100 }, { 0, R.drawable.batt100 } };
		for (int[] pair : levelAndImage) {
			receive(battery(pair[0], 2));
			assertEquals("level " + pair[0], pair[1], image());
		}
	}

	@Test
	public void eachPlugValueAndUnpluggedDischargingOrFullHasItsText() {
		open(battery(45, 2));
		String[] texts = { "Not connected to power source", "Charging via AC Adapter", "Charging via USB",
				"Battery Discharging", "Charging via Wireless Source", "Battery Full" };
		for (int value = 0; value < texts.length; value++) {
			// 3 and 5 are the discharging and full statuses, sent unplugged; the rest are plug values.
			boolean status = value == 3 || value == 5;
			// Plug values get status -1, which matches neither status, and statuses get plugged 0.
			receive(battery(45, status ? 0 : value).putExtra("status", status ? value : -1));
			assertEquals(texts[value], text(R.id.textView9));
		}
	}

	@Test
	public void ramButtonLogsUsageThenOpensMemoryScreen() {
		open(battery(45, 2));
		screen.findViewById(R.id.button1).performClick();

		// If nothing was logged under the tag, get(0) throws and the test ends in an error rather
		// than a failed assertion.
		float usage = Float.parseFloat(ShadowLog.getLogsForTag("Ram usage").get(0).msg);
		assertTrue("usage " + usage, usage > 0 && usage < 100);
		assertEquals(My.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
