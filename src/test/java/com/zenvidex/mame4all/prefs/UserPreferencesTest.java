/*
 * Builds the settings screen and checks that each of its seven list preferences takes labels and
 * stored values from the matching array resources, then that choosing a pref_dz value writes it to
 * the default shared preferences.
 */
package com.zenvidex.mame4all.prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import com.valtaro.llsc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserPreferencesTest {

	@Test
	public void showsTheSevenListsAndKeepsAChoice() {
		UserPreferences a = Robolectric.setupActivity(UserPreferences.class);
		Resources res = a.getResources();
		// Each row holds a preference key, its labels array and its values array; a missing key
		// would fail on the cast or with a null pointer.
		Object[][] lists = {
				{ "pref_filter", R.array.pref_filter_options, R.array.pref_filter_values },
				{ "pref_scaleMode", R.array.pref_scaleMode_options, R.array.pref_scaleMode_values },
				{ "pref_landscape_controllerType", R.array.pref_landscape_controllerType_options,
						R.array.pref_landscape_controllerType_values },
				{ "pref_global_video_render", R.array.pref_global_video_render_options,
						R.array.pref_global_video_render_values },
				{ "pref_controller_type", R.array.pref_controller_type_options, R.array.pref_controller_type_values },
				{ "pref_input_external", R.array.pref_input_external_options, R.array.pref_input_external_values },
				{ "pref_dz", R.array.pref_dz_options, R.array.pref_dz_values } };
		for (Object[] l : lists) {
			ListPreference p = (ListPreference) a.findPreference((String) l[0]);
			assertArrayEquals(res.getStringArray((Integer) l[1]), p.getEntries());
			assertArrayEquals(res.getStringArray((Integer) l[2]), p.getEntryValues());
		}

		ListPreference dz = (ListPreference) a.findPreference("pref_dz");
		// setValue persists through the preference's own storage, which is the default shared
		// preferences file read back below.
		dz.setValue("3");
		assertEquals("3", PreferenceManager.getDefaultSharedPreferences(a).getString("pref_dz", null));
	}
}
