/*
 * Drives the Start button's StartTask once per online switch value through start, which writes the
 * switch, sets points, clicks and runs the task to completion. The tests expect off to start the
 * game without ads, all to require 20 points, and any other value to reveal the hidden ad box
 * without starting anything.
 */
package com.zenvidex.mame4all;

import static com.zenvidex.mame4all.StartActivityTest.assertActivationOpensOfferWall;
import static com.zenvidex.mame4all.StartActivityTest.assertStartedGame;
import static com.zenvidex.mame4all.StartActivityTest.behindCheck;
import static com.zenvidex.mame4all.StartActivityTest.points;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.valtaro.llsc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The Start button's StartTask, one test a value of the online switch. */
@RunWith(RobolectricTestRunner.class)
public class StartTaskTest {

	private StartActivity start(String onlineSwitch, int total) {
		RuntimeEnvironment.getApplication().getSharedPreferences("online_config", Context.MODE_PRIVATE)
				.edit().putString("offer_switcher", onlineSwitch).commit();
		points(total);
		StartActivity a = behindCheck(StartActivity.class).get();
		assertEquals(View.GONE, a.findViewById(R.id.start_ad_box).getVisibility());
		// Runs the task's background work inline, so only its result, posted to the main looper,
		// is left for the idle below.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		a.findViewById(R.id.start_start_btn).performClick();
		assertTrue(a.progressDialog.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(a.progressDialog.isShowing());
		return a;
	}

	@Test
	public void offStartsGameWithoutAds() {
		assertStartedGame(start("off", 0), false);
	}

	@Test
	public void allWithFewPointsAsksForActivation() {
		assertActivationOpensOfferWall(start("all", 19));
	}

	@Test
	public void allWithEnoughPointsStartsGameWithoutAds() {
		assertStartedGame(start("all", 20), false);
	}

	@Test
	public void otherValueShowsAdBox() {
		StartActivity a = start("some", 0);
		assertEquals(View.VISIBLE, a.findViewById(R.id.start_ad_box).getVisibility());
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}
