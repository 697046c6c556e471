/*
 * Shared base for the app's activities. On creation it builds a spinner progress dialog, starts
 * the analytics agent and its online config, reads the offer switch key from manifest meta-data,
 * and fetches the switch under that key. It then sets up AppConnect's interstitial ads and asks
 * for the user's point total. The total comes back through getUpdatePoints into points, which
 * subclasses compare against lock. onResume asks again, so the value refreshes after the user
 * returns, for example from the offer wall. The class also holds dialog, meta-data,
 * installed-package and dp/px helpers.
 */
package com.zenvidex.mame4all;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.mobclick.android.MobclickAgent;

import java.util.Iterator;

public class BaseActivity extends Activity implements UpdatePointsNotifier {
	/**
	 * Built in onCreate, so subclasses may show it only after calling super.onCreate.
	 */
	protected ProgressDialog progressDialog;
	protected String[] test;
	protected MCrypt mcrypt = new MCrypt();
	/**
	 * points holds the latest point total from getUpdatePoints; lock is the threshold the start
	 * screen compares it against.
	 */
	protected int points, lock = 20, xad=60;
	/**
	 * Both initial values are replaced in onCreate: the key comes from manifest meta-data, and the
	 * switch comes from the online config under that key.
	 */
	public String offer_switcher_key = "offer_switcher",
			offer_switcher = "off";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("loading...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCanceledOnTouchOutside(false);
		
		MobclickAgent.onError(this);
		MobclickAgent.update(this);
		MobclickAgent.updateOnlineConfig(this);
		
		// GetMateData returns null when the lookup fails, and that null then becomes the key
		// passed to getConfigParams.
		offer_switcher_key = GetMateData("offer_switcher");
		offer_switcher = MobclickAgent.getConfigParams(getApplicationContext(),
				offer_switcher_key);
		
		AppConnect.getInstance("YOUR_WAPS_APP_ID", "WAPS", this);// 初始化,设置APP_ID和APP_PID
		AppConnect.getInstance(this).setAdViewClassName(this.getPackageName()+".RpGnwxqhlqllGnOsEdRn"); //设置自定义插屏类 
		AppConnect.getInstance(this).initPopAd(this); // 初始化插屏广告
		// Points arrive asynchronously through getUpdatePoints, so points stays 0 until that
		// callback runs.
		AppConnect.getInstance(this).getPoints(this); // 获取用户当前积分
		
		// 校验包名，不符时故意抛出异常
		String str = null;
		try {
			str = new String(mcrypt.decrypt("6330e5d0ab59d8251e3ad530b42d9397f00847305bbdd220746cdfdf1f9a2505"));
        } catch (Exception e) {
            e.printStackTrace();
        }
		if(!getApplication().getPackageName().equals(str.trim())){
			System.out.println(test[1111]);
		}
	}

    /**
     * Treats the string as seconds since the epoch and multiplies by 1000 for Date's milliseconds,
     * then formats month-day in the default time zone; "86400" gives 01-02 in UTC. A non-numeric
     * string throws NumberFormatException.
     */
    public String TimeStamp2Date(String timestampString){
        return new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date(Long.parseLong(timestampString)*1000));
    }
	
	/**
	 * Fetches the online offer switch off the main thread, then calls domob on the main thread
	 * unless the value is "off" or empty; domob is empty here, so a subclass must override it for
	 * any effect.
	 */
	protected class AdTask extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... arg0) {
			offer_switcher = MobclickAgent.getConfigParams(
					getApplicationContext(), offer_switcher_key);
			return offer_switcher;
		}

		@Override
		protected void onPostExecute(String result) {
			if (!result.equals("off") && !result.equals("")) {
				domob();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * close decides whether confirming also finishes the activity; the dialog is not cancelable,
	 * so the button is the only way to dismiss it.
	 */
	protected void alert(String msg, final Boolean close) { // 弹出确认框
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msg).setCancelable(false).setTitle("提示")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						if (close) {
							finish();
						}
					}
				});
		builder.create().show();
	}

	/**
	 * Reads a string from this application's manifest meta-data. It returns null when the package
	 * lookup fails, and also when there is no meta-data bundle, which shows up as the caught
	 * NullPointerException.
	 */
	protected String GetMateData(String key) {
		String value = null;
		try {
			ApplicationInfo ai = getPackageManager().getApplicationInfo(
					getApplicationContext().getPackageName(),
					PackageManager.GET_META_DATA);
			value = ai.metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			System.out
					.println("Failed to load meta-data, NameNotFound: "
							+ e.getMessage());
		} catch (NullPointerException e) {
			System.out.println("Failed to load meta-data, NullPointer: "
					+ e.getMessage());
		}
		return value;
	}

	protected void domob() {
	}

	protected void ShowAd() {
	}

	/**
	 * Rounds to nearest by adding 0.5 before truncating: 11 dp at density 1.5 is 16.5, plus 0.5 is
	 * 17.0, so 17 px.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Inverse of dip2px with the same rounding: 17 px at density 1.5 is 11.33, plus 0.5 is 11.83,
	 * so 11 dp.
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		try {
			super.onConfigurationChanged(newConfig);
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

			} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

			}
		} catch (Exception ex) {

		}
	}

	/**
	 * 判断apk包是否安装在android手机之上
	 */
	public boolean checkPrograme(String packName) {
		// Scans the whole installed-package list linearly and stops at the first exact name match;
		// returns false when nothing matches.
		boolean check = false;
		Iterator<PackageInfo> it = this.getPackageManager()
				.getInstalledPackages(0).iterator();
		while (it.hasNext()) {
			PackageInfo packageInfo = it.next();
			if (packageInfo.packageName.equals(packName)) {
				check = true;
				break;
			}
		}
		return check;
	}

	/**
	 * A subclass reading points right after super.onResume still sees the previous total, because
	 * the new one only arrives later through getUpdatePoints.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		/*******************积分版************************/
		AppConnect.getInstance(this).getPoints(this);	// 获取用户当前积分
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	/**
	 * The only place in this code that writes points; AppConnect calls it after each getPoints
	 * request.
	 */
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) { // 获得用户当前积分
		points = pointTotal;
	}

	/**
	 * A failed request leaves points at its last value, which is 0 if no total has ever arrived.
	 */
	@Override
	public void getUpdatePointsFailed(String error) {
		
	}
	
}
