/*
 * Drives MainActivity under Robolectric, checking its full-screen window, its four saved checkbox
 * settings, which ad each toggle or back press shows, and the start image's launch of
 * RadarActivity. Ads are seen only through the log lines that the ad stubs write under tag ads. A
 * shown stub ad unit is ready again only after the main looper runs its posted tasks.
 */
package us.Garmetix.GhostRadar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static MainActivity open() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Flips the first settings checkbox the given number of times; the tests below expect each
	 * flip to show one ad.
	 */
	private static void toggle(MainActivity activity, int times) {
		CheckBox box = activity.findViewById(R.id.kfvbrvhbhbxnfz);
		for (int i = 0; i < times; i++) {
			box.toggle();
		}
	}

	/**
	 * Throws IndexOutOfBoundsException if nothing has been logged under tag ads yet.
	 */
	private static String lastAd() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ads");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void launchOpensFullScreenWithItsLayout() {
		MainActivity activity = open();
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue(activity.findViewById(R.id.zcoljqiyarcibqclduiqfekmyfh) instanceof ImageView);
	}

	@Test
	public void settingsAreSavedAndShownAgain() {
		// The arrays line up by index as checkbox id, preference key and first-launch value; only
		// the third box starts checked.
		int[] ids = {R.id.kfvbrvhbhbxnfz, R.id.nejpuduisvxe, R.id.mldrnegncbqxnliaxcvxczsd, R.id.pqlyrmaztmhl};
		String[] keys = {"maxx", "sens", "talk", "aa"};
		boolean[] defaults = {false, false, true, false};
		MainActivity activity = open();
		for (int i = 0; i < ids.length; i++) {
			CheckBox box = activity.findViewById(ids[i]);
			assertEquals(defaults[i], box.isChecked());
			box.toggle();
			assertEquals(!defaults[i], activity.getSharedPreferences(activity.getPackageName(), MainActivity.MODE_PRIVATE).getBoolean(keys[i], defaults[i]));
		}
		MainActivity again = open();
		for (int i = 0; i < ids.length; i++) {
			assertEquals(!defaults[i], ((CheckBox) again.findViewById(ids[i])).isChecked());
		}
	}

	@Test
	public void eachToggleShowsTheNextReadyAd() {
		// Once the three AdMob units and the Unity video are used, the fifth toggle falls back to
		// StartApp.
		String[] order = {"AdMob " + AdConfig.admobAdsID5, "AdMob " + AdConfig.admobAdsID3, "Unity video",
				"AdMob " + AdConfig.admobAdsID, "StartApp showAd"};
		MainActivity activity = open();
		for (String ad : order) {
			toggle(activity, 1);
			assertEquals(ad, lastAd());
		}
		// Running the posted tasks refills the stub units, so the next toggle starts again at the
		// first AdMob unit.
		shadowOf(Looper.getMainLooper()).idle();
		toggle(activity, 1);
		assertEquals(order[0], lastAd());
	}

	@Test
	public void backShowsTheFirstReadyAdAndFinishes() {
		String[] shown = {"AdMob " + AdConfig.admobAdsID5, "Unity video", "StartApp onBackPressed"};
		// After 2 toggles both of the first AdMob units are used, so back shows Unity; after 4
		// nothing is ready and StartApp's exit call is logged.
		int[] toggles = {0, 2, 4};
		for (int i = 0; i < shown.length; i++) {
			MainActivity activity = open();
			toggle(activity, toggles[i]);
			activity.onBackPressed();
			assertEquals(shown[i], lastAd());
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void startOpensTheRadarScreen() {
		MainActivity activity = open();
		activity.findViewById(R.id.zcoljqiyarcibqclduiqfekmyfh).performClick();
		// Robolectric records the start without launching it, so the test builds RadarActivity
		// from the intent itself.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(RadarActivity.class.getName(), intent.getComponent().getClassName());
		RadarActivity radar = Robolectric.buildActivity(RadarActivity.class, intent).setup().get();
		assertTrue(((ViewGroup) radar.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
	}
}
