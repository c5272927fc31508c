/*
 * Tests the My activity and the AdAtBottom banner under Robolectric with two recording shadows.
 * Helpers set the memory that the ActivityManager shadow reports and install fake packages before
 * the activity is built, so the activity sees them during setup. RecordingActivityManager is
 * active for every test, while RecordingAdView is switched on only for the test that names it.
 */
package com.fennemex.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowTextView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyTest.RecordingActivityManager.class)
public class MyTest {

	/** Records every package whose background processes are stopped; Robolectric keeps only the last. */
	@Implements(ActivityManager.class)
	public static class RecordingActivityManager extends ShadowActivityManager {
		/**
		 * This list is static and outlives each test, so the boost test clears it after setup and
		 * only calls made by the click are counted.
		 */
		static final List<String> stopped = new ArrayList<>();

		@Implementation
		@Override
		protected void killBackgroundProcesses(String packageName) {
			stopped.add(packageName);
		}
	}

	/** Records the thread of every ad request. */
	@Implements(AdView.class)
	public static class RecordingAdView extends ShadowTextView {
		/**
		 * The list is synchronized because the test checks which thread calls loadAd, and that
		 * thread may differ from the main one.
		 */
		static final List<Thread> requests = Collections.synchronizedList(new ArrayList<Thread>());

		@Implementation
		protected void loadAd(AdRequest request) {
			requests.add(Thread.currentThread());
		}
	}

	/**
	 * 1024 * 1024 bytes.
	 */
	private static final long MIB = 1048576L;

	private static void setAvailableMemory(long bytes) {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		info.availMem = bytes;
		Context context = RuntimeEnvironment.getApplication();
		// Each call replaces the earlier memory info, so calling again between setup and a click
		// changes what the next read sees.
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
	}

	private static void install(String packageName, int flags) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		// Flags 0 makes a user app, and FLAG_SYSTEM marks a system app.
		info.applicationInfo.flags = flags;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	private static String text(My screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void showsAvailableMemoryInWholeMibAndFirstMeminfoLine() {
		// 512 * 1048576 + 1048575 = 537919487 bytes is one byte short of 513 MiB and must still
		// show 512, so the value is rounded down.
		setAvailableMemory(512 * MIB + MIB - 1);
		My screen = Robolectric.buildActivity(My.class).setup().get();

		assertEquals("512", text(screen, R.id.t_mem));
		assertTrue(text(screen, R.id.textView3).startsWith("MemTotal:"));
	}

	@Test
	public void boostStopsUserAppsButNotSystemAppsNorForcestopperAndRereadsMemory() {
		install("com.example.user", 0);
		install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
		install("forcestopper", 0);
		setAvailableMemory(512 * MIB);
		My screen = Robolectric.buildActivity(My.class).setup().get();
		// Raised after setup, so seeing 768 after the click shows that the click read memory
		// again.
		setAvailableMemory(768 * MIB);
		RecordingActivityManager.stopped.clear();

		screen.findViewById(R.id.button1).performClick();

		assertTrue(RecordingActivityManager.stopped.contains("com.example.user"));
		assertFalse(RecordingActivityManager.stopped.contains("com.example.system"));
		assertFalse(RecordingActivityManager.stopped.contains("forcestopper"));
		assertEquals("768", text(screen, R.id.t_mem));
	}

	@Test
	public void adBannerFromLayoutOrCodeShowsItsAdView() {
		My screen = Robolectric.buildActivity(My.class).setup().get();
		AdAtBottom inLayout = screen.findViewById(R.id.adAtBottom);
		// Built in code with the activity as context, next to the one inflated from the layout.
		AdAtBottom inCode = new AdAtBottom(screen);

		assertEquals("Ad", ((AdView) inLayout.findViewById(R.id.adView)).getText().toString());
		assertEquals("Ad", ((AdView) inCode.findViewById(R.id.adView)).getText().toString());
	}

	@Test
	@Config(shadows = RecordingAdView.class, instrumentedPackages = "com.google.ads")
	public void adBannerBuiltInCodeRequestsItsAdOnceOnTheMainThread() throws InterruptedException {
		// Threads alive before the banner is built. Any thread the banner starts is joined for up
		// to a second each, so its request is recorded before the check.
		Set<Thread> running = Thread.getAllStackTraces().keySet();
		new AdAtBottom(RuntimeEnvironment.getApplication());
		for (Thread started : Thread.getAllStackTraces().keySet()) {
			if (!running.contains(started)) {
				started.join(1000);
			}
		}

		// Exactly one request, made on the main looper thread.
		assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), RecordingAdView.requests);
	}
}
