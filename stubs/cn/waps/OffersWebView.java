// Stand-in for the cn.waps ad SDK's offer-wall screen: a plain Activity, with no offers to show.
package cn.waps;

import android.app.Activity;

public class OffersWebView extends Activity {
}
