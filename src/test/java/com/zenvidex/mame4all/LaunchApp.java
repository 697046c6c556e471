package com.zenvidex.mame4all;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as Android's launcher does (README's start command); its name
 * keeps it out of the normal test run. It does not pass the package check.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		String name = intent.getComponent().getClassName();
		System.out.println("Launcher activity: " + name);
		try {
			// setup runs create, start, resume and visible in turn, so a refusal in any of them
			// lands in the catch.
			Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
			System.out.println("Started " + name);
		} catch (RuntimeException e) {
			System.out.println("Start refused: " + e);
		}
	}
}
