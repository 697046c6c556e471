/*
 * Checks that the points screen shows the current total on creation and again after a resume, and
 * that its go button opens the offer wall.
 */
package com.zenvidex.mame4all;

import static com.zenvidex.mame4all.StartActivityTest.behindCheck;
import static com.zenvidex.mame4all.StartActivityTest.points;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.valtaro.llsc.R;
import com.valtaro.llsc.RpGnwxqhlqllGnOsEdRn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class XadActivityTest {

	@Test
	public void showsPointsAndGoOpensOfferWall() {
		points(5);
		ActivityController<XadActivity> c = behindCheck(XadActivity.class);
		XadActivity a = c.get();
		TextView now = a.findViewById(R.id.xad_now);
		assertEquals("当前积分：5", now.getText().toString());

		points(42);
		// Resuming makes the screen ask for points again, so the label moves from 5 to 42.
		c.pause().resume();
		assertEquals("当前积分：42", now.getText().toString());

		a.findViewById(R.id.xad_go).performClick();
		assertEquals(RpGnwxqhlqllGnOsEdRn.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}
