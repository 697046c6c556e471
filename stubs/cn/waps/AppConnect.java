// Stand-in for the cn.waps offer-wall and points ad SDK, which no registry serves. It holds the
// points total (0, unpaid; only a test's own call sets it) and opens the offer wall by class name.
package cn.waps;

import android.content.Context;
import android.content.Intent;

public class AppConnect {
	private static AppConnect instance;
	private String adViewClassName;
	private int points;

	public static AppConnect getInstance(String appId, String pid, Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	public static AppConnect getInstance(Context context) {
		return instance;
	}

	public void setAdViewClassName(String className) {
		adViewClassName = className;
	}

	// No pop-up ads are shown here.
	public void initPopAd(Context context) {
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints("积分", points);
	}

	/** For tests only: the total that getPoints answers from now on. */
	public void setPoints(int total) {
		points = total;
	}

	public void showOffers(Context context) {
		context.startActivity(new Intent().setClassName(context, adViewClassName));
	}
}
