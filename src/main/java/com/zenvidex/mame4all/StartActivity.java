/*
 * Start screen that routes the user into MAME4all, passing a boolean "ad" extra. The start button
 * fetches the online offer switch in StartTask. When the switch is off or empty, it launches
 * without ads. When it is "all", it gates the launch on points against lock. Any other value
 * reveals start_box. The no-ad button applies the same points gate directly and sends a user who
 * is short of points to the offer wall.
 */
package com.zenvidex.mame4all;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import cn.waps.AppConnect;

import com.mobclick.android.MobclickAgent;
import com.valtaro.llsc.R;
import com.zenvidex.mame4all.prefs.UserPreferences;

public class StartActivity extends BaseActivity implements View.OnClickListener {
	private ImageButton start, setting, exit, ad, noad;
	private RelativeLayout start_box;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every view id looked up below must exist in this layout; a missing one yields null, and
		// its setOnClickListener call then fails.
		setContentView(R.layout.activity_start_bottom);
		start = findViewById(R.id.start_start_btn);
		setting = findViewById(R.id.start_setting_btn);
		exit = findViewById(R.id.start_exit_btn);
		ad = findViewById(R.id.start_start_btn_ad);
		noad = findViewById(R.id.start_start_btn_noad);
		start_box = findViewById(R.id.start_ad_box);
		
		start.setOnClickListener(this);
		setting.setOnClickListener(this);
		exit.setOnClickListener(this);
		ad.setOnClickListener(this);
		noad.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.start_start_btn:
			// The spinner stays up while StartTask runs and is dismissed in its onPostExecute.
			progressDialog.show();
			new StartTask().execute();
			break;
		case R.id.start_setting_btn:
			Intent settingsIntent = new Intent();
			settingsIntent.setClass(this, UserPreferences.class);
			startActivity(settingsIntent);
			break;
		case R.id.start_exit_btn:
			finish();
			break;
		case R.id.start_start_btn_ad:
			// The with-ad path launches straight away, with no points check.
			Intent ad_intent = new Intent();
			ad_intent.putExtra("ad", true);
			ad_intent.setClass(this, MAME4all.class);
			startActivity(ad_intent);
			break;
		case R.id.start_start_btn_noad:
			// points is only as current as the last points callback, so a total that has not yet
			// arrived counts as 0.
			if(points<lock){
				AlertDialog.Builder dialog_activate = new AlertDialog.Builder(this);
				dialog_activate.setTitle("激活");
				dialog_activate
						.setMessage("您还没有激活VIP高级完整模式，积分大于"+lock+"即可自动激活。感谢对作者的支持！\n目前积分："+points);
				dialog_activate.setPositiveButton("免费获取积分",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// The offer wall is where the user earns points; returning to this
								// screen refreshes points through onResume.
								AppConnect.getInstance(StartActivity.this).showOffers(StartActivity.this);// 显示推荐墙界面
							}
						}).create();
				dialog_activate.show();
			}else{
				// Reached only when points is at least lock, for example 20 or more with the
				// default lock of 20.
				Intent no_ad_intent = new Intent();
				no_ad_intent.putExtra("ad", false);
				no_ad_intent.setClass(this, MAME4all.class);
				startActivity(no_ad_intent);
			}
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * Does the online config lookup off the main thread so the spinner can show; the result picks
	 * one of three paths in onPostExecute.
	 */
	private class StartTask extends AsyncTask<Void, Void, String> {
		@Override
		protected String doInBackground(Void... arg0) {
			offer_switcher = MobclickAgent.getConfigParams(getApplicationContext(), offer_switcher_key);
			return offer_switcher;
		}

		@Override
		protected void onPostExecute(String result) {
			progressDialog.dismiss();
			System.out.println(points+"===roms_offer_switcher==="+result);
			// Off or empty means play without ads. For "all", 19 points shows the activation
			// dialog and 20 launches without ads when lock is 20. Any other value, such as "on",
			// falls through to revealing start_box.
			if (result.equals("off")||result.equals("")) {
				Intent no_ad_intent = new Intent();
				no_ad_intent.putExtra("ad", false);
				no_ad_intent.setClass(StartActivity.this, MAME4all.class);
				startActivity(no_ad_intent);
			} else if (result.equals("all")) {
				if (points<lock) {
					AlertDialog.Builder dialog_activate = new AlertDialog.Builder(
							StartActivity.this);
					dialog_activate.setTitle("激活");
					dialog_activate
							.setMessage("您还没有激活完全版，积分大于"+lock+"即可自动激活。感谢对作者的支持！\n目前积分："+points);
					dialog_activate.setPositiveButton("免费获取积分",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									AppConnect.getInstance(StartActivity.this)
											.showOffers(StartActivity.this);// 显示推荐墙界面
								}
							}).create();
					dialog_activate.show();
				} else {
					Intent no_ad_intent = new Intent();
					no_ad_intent.putExtra("ad", false);
					no_ad_intent.setClass(StartActivity.this, MAME4all.class);
					startActivity(no_ad_intent);
				}
			}else {
				// Nothing is launched on this path; the user continues through the buttons handled
				// in onClick.
				start_box.setVisibility(View.VISIBLE);
			}

			super.onPostExecute(result);
		}
	}
}
