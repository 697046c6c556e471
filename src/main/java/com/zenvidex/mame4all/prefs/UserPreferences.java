/*
 * Shows the settings screen, inflating its preferences from the userpreferences XML resource once
 * the activity is created.
 */
package com.zenvidex.mame4all.prefs;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.valtaro.llsc.R;

public class UserPreferences extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.userpreferences);
	}
}
