package com.zenvidex.mame4all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import cn.waps.AppConnect;

import com.valtaro.llsc.R;
import com.valtaro.llsc.RpGnwxqhlqllGnOsEdRn;
import com.zenvidex.mame4all.prefs.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	/** Starts the activity behind the package check, with a decrypt that answers the app's package. */
	static <T extends BaseActivity> ActivityController<T> behindCheck(Class<T> cls) {
		ActivityController<T> c = Robolectric.buildActivity(cls);
		c.get().mcrypt = new MCrypt() {
			@Override
			public byte[] decrypt(String text) {
				return RuntimeEnvironment.getApplication().getPackageName().getBytes();
			}
		};
		return c.setup();
	}

	/** Points that getPoints answers from now on, as the offer wall would raise them. */
	static void points(int total) {
		AppConnect.getInstance("YOUR_WAPS_APP_ID", "WAPS", RuntimeEnvironment.getApplication()).setPoints(total);
	}

	static void assertStartedGame(BaseActivity a, boolean ad) {
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(MAME4all.class.getName(), started.getComponent().getClassName());
		// The default is the opposite of the expected flag, so an intent without the ad extra
		// fails instead of passing by default.
		assertEquals(ad, started.getBooleanExtra("ad", !ad));
	}

	/** Presses the activation dialog's button and checks that it opens the offer wall. */
	static void assertActivationOpensOfferWall(BaseActivity a) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("激活", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs main-thread work queued by the click before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(RpGnwxqhlqllGnOsEdRn.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void startWithoutThePackageCheckIsRefused() {
		assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(StartActivity.class).setup());
	}

	@Test
	public void settingsOpensUserPreferences() {
		StartActivity a = behindCheck(StartActivity.class).get();
		a.findViewById(R.id.start_setting_btn).performClick();
		assertEquals(UserPreferences.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void exitFinishes() {
		StartActivity a = behindCheck(StartActivity.class).get();
		a.findViewById(R.id.start_exit_btn).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void startWithAdsStartsGameWithAds() {
		StartActivity a = behindCheck(StartActivity.class).get();
		a.findViewById(R.id.start_start_btn_ad).performClick();
		assertStartedGame(a, true);
	}

	@Test
	public void startWithoutAdsNeedsEnoughPoints() {
		// 19 is one point short: the test expects the activation dialog at 19 and a game start at
		// 20.
		points(19);
		ActivityController<StartActivity> c = behindCheck(StartActivity.class);
		StartActivity a = c.get();
		a.findViewById(R.id.start_start_btn_noad).performClick();
		assertActivationOpensOfferWall(a);

		points(20);
		// The screen refreshes its points on resume, so the new total of 20 takes effect only
		// after this.
		c.pause().resume();
		a.findViewById(R.id.start_start_btn_noad).performClick();
		assertStartedGame(a, false);
	}

	@Test
	public void resumeAsksForPointsAgain() {
		points(0);
		ActivityController<StartActivity> c = behindCheck(StartActivity.class);
		StartActivity a = c.get();
		assertEquals(0, a.points);
		points(35);
		c.pause().resume();
		assertEquals(35, a.points);
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void baseActivityHelpers() {
		StartActivity a = behindCheck(StartActivity.class).get();
		// The test manifest's meta-data holds offer_switcher as its own value; an absent key gives
		// null.
		assertEquals("offer_switcher", a.GetMateData("offer_switcher"));
		assertNull(a.GetMateData("no_such_key"));
		// 14.5 days after the epoch is 01-15 in every time zone.
		assertEquals("01-15", a.TimeStamp2Date("1252800"));
		// hdpi has density 1.5, so 10 dip becomes 15 px and 15 px converts back to 10 dip.
		assertEquals(15, BaseActivity.dip2px(a, 10));
		assertEquals(10, BaseActivity.px2dip(a, 15));
		assertTrue(a.checkPrograme(a.getPackageName()));
		assertFalse(a.checkPrograme("no.such.pkg"));
	}
}
