/*
 * Screen that shows the user's current point total and opens the AppConnect offer wall from its
 * button.
 */
package com.zenvidex.mame4all;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.waps.AppConnect;

import com.valtaro.llsc.R;

public class XadActivity extends BaseActivity {
	private TextView now;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xad);
		
		setjifen();
		
		findViewById(R.id.xad_go).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppConnect.getInstance(XadActivity.this).showOffers(XadActivity.this);
			}
		});
	}

	private void setjifen(){
		now = findViewById(R.id.xad_now);
		now.setText("当前积分：" + points);
	}
	
	/**
	 * super.onResume has only requested a fresh total, so this shows the previous points until a
	 * later refresh.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		setjifen();
	}
}
