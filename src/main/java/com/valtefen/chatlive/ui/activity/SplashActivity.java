/*
 * Splash screen that gates entry on a stored agreement flag, then routes to the guide or home
 * screen after a 3-second Handler delay. It also reads install wake-up data for an inviter id, and
 * posts step-sensor readings to the server while visible. A first-launch flag in the "firstIn"
 * preferences picks guide versus home. onPause and onResume park and re-arm only the pending home
 * message. Sensor listeners are registered in onResume and removed in onPause.
 */
package com.valtefen.chatlive.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.valtefen.chatlive.ActivityUtils;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.home_myself.bean.CommonBean;
import com.valtefen.chatlive.ui.widget.exchange.AgreementDialog;
import com.valtefen.chatlive.utils.CommonUtils;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.valtefen.chatlive.utils.update.all.utils.SpUtils;
import com.xinstall.XInstall;
import com.xinstall.listener.XWakeUpAdapter;
import com.xinstall.model.XAppData;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivityH {
	/**
	 * Message codes for mHandlers. Both navigation paths schedule one of these, with a 3000 ms
	 * delay, instead of starting the activity at once.
	 */
	private static final int GO_GUIDE = 101;
	private static final int GO_MAIN = 100;

	private AgreementDialog agreementDialog;
	private boolean isAgree;

	SharedPreferences sp;
	SharedPreferences.Editor editor;
	boolean isFirst;
	private Context mContext;
	private ImageView splashImg;
	private boolean isResume = false;
	/**
	 * Records that a GO_MAIN message was removed in onPause, so onResume can schedule it again.
	 */
	private boolean isMainPending = false;
	private Button splash_btn;


	/**
	 * mStepDetector counts single-step events. mStepCounter holds the latest cumulative count,
	 * which is the only value sent to the server.
	 */
	private int mStepDetector = 0;
	private int mStepCounter = 0;
	private SensorManager mSensorManager;
	private MySensorEventListener mListener;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		mContext = this;
		splashImg = findViewById(R.id.splash_img);
		splash_btn = findViewById(R.id.splash_btn);


		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		mListener = new MySensorEventListener();


		//获取唤醒参数
		XInstall.getWakeUpParam(getIntent(), wakeUpAdapter);

		sp = getSharedPreferences("firstIn", Context.MODE_PRIVATE);
		editor = sp.edit();
		isFirst = sp.getBoolean("isFirst", true);
		isAgree = SpUtils.getBoolean("isAgree", false);
		// Agreeing stores "isAgree" and then runs the same guide-or-home branch as the
		// already-agreed path below. Declining finishes the activity with nothing scheduled.
		agreementDialog = new AgreementDialog(this,
				new AgreementDialog.onRightClickListener() {
					@Override
					public void onRightClickListener() {
						SpUtils.putBoolean("isAgree", true);//点击了同意按钮

						// On first launch "isFirst" is cleared as the guide is scheduled, so later
						// launches take the home branch. "first" records which branch ran (1
						// guide, 2 home).
						if (isFirst) {
							mHandlers.sendEmptyMessageDelayed(GO_GUIDE, 3000L);
							editor.putBoolean("isFirst", false);
							editor.apply();
							SpUtils.putInt("first", 1);
						} else {
							mHandlers.sendEmptyMessageDelayed(GO_MAIN, 3000L);
							SpUtils.putInt("first", 2);
						}
					}

					@Override
					public void onLeftClickListener() {
						finish();
					}
				});

		// Without a stored agreement, navigation waits for the dialog. Otherwise the delay starts
		// right away.
		if (!isAgree) {
			agreementDialog.show();
		} else {
			if (isFirst) {
				mHandlers.sendEmptyMessageDelayed(GO_GUIDE, 3000L);
				editor.putBoolean("isFirst", false);
				editor.apply();
				SpUtils.putInt("first", 1);
			} else {
				mHandlers.sendEmptyMessageDelayed(GO_MAIN, 3000L);
				SpUtils.putInt("first", 2);
			}
		}
	}




	XWakeUpAdapter wakeUpAdapter = new XWakeUpAdapter() {
		@Override
		public void onWakeUp(XAppData appData) {
			// The "uo" extra is expected to be a JSON string. A missing "from_uid" key throws
			// JSONException, which is only printed. An empty value is ignored.
			String uo =  (String)appData.getExtraData().get("uo");
			if(uo != null){
				JSONObject jsonObject = null;
				try {
					jsonObject = new JSONObject(uo);
					String from_uid = jsonObject.getString("from_uid");
					if(!TextUtils.isEmpty(from_uid)){
						UserInfoUtil.setFromUid(from_uid);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		}
	};

	/**
	 * Wake-up data can also arrive when the activity is reused, so the new intent is parsed with
	 * the same adapter.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		XInstall.getWakeUpParam(intent, wakeUpAdapter);
	}


	/**
	 * Sends the platform id and step count as a string. An empty body or a failed call is dropped
	 * silently. A code other than 1 shows the server message as a toast.
	 */
	private void getAddBu(int mStepCounter) {
		GetDataFromServer.getInstance(this).getService().getAddBu(UserInfoUtil.getMiPlatformId(),mStepCounter+"").enqueue(new Callback<com.alibaba.fastjson.JSONObject>() {
			@Override
			public void onResponse(Call<com.alibaba.fastjson.JSONObject> call, Response<com.alibaba.fastjson.JSONObject> response) {
				if (response.body() == null) {
					return;
				}
				CommonBean commonBean = new Gson().fromJson(response.body().toString(), CommonBean.class);
				if (commonBean.getCode() != 1) {
					NToast.shortToast(SplashActivity.this, commonBean.getMsg());
				}
			}

			@Override
			public void onFailure(Call<com.alibaba.fastjson.JSONObject> call, Throwable t) {

			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//移除
		wakeUpAdapter = null;
	}

	/**
	 * Loads the remote launch image with a 1500 ms cross-fade when a URL is stored. A tap opens
	 * the stored link through the package-restricted webview action, only if the link is
	 * non-empty.
	 */
	private void startApp() {
		String imgUrl = UserInfoUtil.getLaunchImg();
		if (!TextUtils.isEmpty(imgUrl)) {
			Glide.with(mContext).load(CommonUtils.getUrl(imgUrl)).transition(new DrawableTransitionOptions().crossFade(1500)).into(splashImg);


			String link = UserInfoUtil.getLaunchLink();
			splashImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!TextUtils.isEmpty(link)) {
						Intent intent = new Intent("io.xchat.intent.action.webview");
						intent.setPackage(mContext.getPackageName());
						intent.putExtra("url", link);
						startActivity(intent);
					}

				}
			});
		}
		goToMain();

	}

	/**
	 * Does nothing while paused. Otherwise it shows a button that cancels the queued GO_MAIN and
	 * navigates immediately, taking the same first-launch branch as the timers.
	 */
	private void goToMain() {
		if (!isResume) {
			return;
		}

		splash_btn.setVisibility(View.VISIBLE);
		splash_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mHandlers.removeMessages(GO_MAIN);
				if (isFirst) {
					goGuide();
					editor.putBoolean("isFirst", false);
					editor.apply();
					SpUtils.putInt("first", 1);
				} else {
					startActi();
					SpUtils.putInt("first", 2);
				}

			}
		});


	}

	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
		}
	};

	/**
	 * Runs on the main thread and dispatches the delayed messages. Each target finishes this
	 * activity after starting the next one.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandlers = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case GO_MAIN:
					startActi();
					break;
				case GO_GUIDE:
					goGuide();
					break;
				default:
					break;
			}
			super.handleMessage(msg);
		}
	};



	private void goGuide() {
		Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
		startActivity(intent);
		SplashActivity.this.finish();
	}

	private void startActi() {
		ActivityUtils.startHome(mContext);
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		isResume = false;
		// The OR keeps an earlier park in place if onPause runs twice. Only GO_MAIN is parked; a
		// queued GO_GUIDE stays queued.
		isMainPending = isMainPending || mHandlers.hasMessages(GO_MAIN);
		mHandlers.removeMessages(GO_MAIN);
		mSensorManager.unregisterListener(mListener);
	}

	@Override
	protected void onResume() {
		super.onResume();
		isResume = true;
		// The delay restarts in full. For example, pausing 2 s into the wait makes home appear 3 s
		// after resuming, so at least 5 s in total.
		if (isMainPending) {
			isMainPending = false;
			mHandlers.sendEmptyMessageDelayed(GO_MAIN, 3000L);
		}
		// Both sensors feed one listener. If a device lacks a sensor, getDefaultSensor returns
		// null and that registration does not take effect.
		mSensorManager.registerListener(mListener, mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR), SensorManager.SENSOR_DELAY_NORMAL);
		mSensorManager.registerListener(mListener, mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
	}

	class MySensorEventListener implements SensorEventListener {

		@Override
		public void onSensorChanged(SensorEvent event) {
			System.out.println("@@@:" + event.sensor.getType() + "--18--19");
			if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
				// The step detector reports 1.0 for each detected step, so only those events add
				// to the count.
				if (event.values[0] == 1.0) {
					mStepDetector++;
				}
			} else if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
				// The step counter reports the total since reboot, so it is assigned rather than
				// added.
				mStepCounter = (int) event.values[0];
			}
			// Every sensor event, from either sensor, triggers one server request with the current
			// counter value.
			getAddBu(mStepCounter);
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {

		}

	}
}
