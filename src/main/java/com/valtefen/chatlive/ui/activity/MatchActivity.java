/*
 * Shows a "matching in progress" screen in a voice or video variant, chosen by the "TYPE" intent
 * extra. A self-reposting Runnable on a Handler ticks once per second from onCreate. Each tick
 * cycles the dots of a "please wait" label. On every fifth tick, while the activity is resumed, it
 * sends a filter request carrying the type. onResume and onPause toggle the static flag that gates
 * that request. onDestroy removes pending callbacks to end the loop. Both the close button and the
 * back key finish the activity.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.net.utils.NToast;

import org.json.JSONException;

public class MatchActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.match_close)
    ImageView match_close;
    @BindView(R.id.match_icon)
    ImageView match_icon;
    @BindView(R.id.match_bg)
    ImageView match_bg;
    @BindView(R.id.match_tv1)
    TextView match_tv1;
    @BindView(R.id.match_tv2)
    TextView match_tv2;
    @BindView(R.id.match_voice_ll)
    LinearLayout match_voice_ll;
    @BindView(R.id.match_video_ll)
    LinearLayout match_video_ll;

    /**
     * A value of 2 selects voice and any other value selects video. The same value is sent as the
     * "type" request parameter.
     */
    private int type = 2; //1视频，2语音

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        setContentView(R.layout.activity_match);
        ButterKnife.bind(this);
        setHeadVisibility(View.GONE);

        // When the extra is absent, this falls back to 2, the voice variant.
        type=getIntent().getIntExtra("TYPE",2);

        match_close.setOnClickListener(this);
        // Only exactly 2 gets the voice images, text and layout. A value of 1, or any other value,
        // shows the video variant.
        if(type==2){
            match_bg.setImageResource(R.drawable.icon_match_1);
            match_icon. setImageResource(R.drawable.icon_match_3);
            match_tv1.setText("正在缘分语音速配");
            match_voice_ll.setVisibility(View.VISIBLE);
            match_video_ll.setVisibility(View.GONE);
        }else{
            match_bg.setImageResource(R.drawable.icon_match_2);
            match_icon.setImageResource(R.drawable.icon_match_4);
            match_tv1.setText("正在缘分视频速配");
            match_voice_ll.setVisibility(View.GONE);
            match_video_ll.setVisibility(View.VISIBLE);
        }

        // The Handler must exist before setupTime posts to it. Resetting time to 0 makes the first
        // tick count as 1.
        handler=new Handler();
        time=0;
        setupTime();

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.match_close){
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume=true;

    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume=false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(handler!=null){
            // Removing the ticking runnable stops it reposting itself and updating match_tv2 after
            // the activity is destroyed.
            handler.removeCallbacks(updateTimeRunnable);
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true after finish() skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds {"type": type} as the query params. If building throws, params stays empty and the
     * request is still sent. An error message is shown as a short toast.
     */
    private void loadData() {
        String params="";
        try{
            params=new JsonBuilder()
                    .put("type",type)
                    .build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/chat/filterUser",params,new RequestCallback() {
            @Override
            public void onError(int status, String msg) {
                NToast.shortToast(mContext,msg);
            }

            @Override
            public void onSuccess(String data) {
            }
        });
    }


    protected Handler handler;
    private int time=0;
    private static final long DELAY_TIME = 1 * 1000L;
    private Runnable updateTimeRunnable;
    /**
     * This flag is static, so every instance of the class shares it. It gates loadData in the tick
     * loop.
     */
    public static boolean isResume=false;
    /**
     * Any earlier runnable is removed before a new one is posted, so repeated calls never leave
     * two loops running. post runs the first tick right away rather than after a delay.
     */
    public void setupTime(){
        try {
            if (updateTimeRunnable != null)
                handler.removeCallbacks(updateTimeRunnable);
            updateTimeRunnable = new UpdateTimeRunnable();
            handler.post(updateTimeRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private class UpdateTimeRunnable implements Runnable {
        @Override
        public void run() {
            time++;
            // For example, ticks 5, 10 and 15 call loadData only if the activity is resumed,
            // giving about one request every five seconds.
            if(time%5==0){
                if(isResume){
                    loadData();
                }
            }

            // The dot count follows time: tick 1 shows one dot, tick 2 shows two, and tick 3 shows
            // none (3 % 3 == 0), then the cycle repeats.
            switch (time%3){
                case 0:
                    match_tv2.setText("请稍候...");
                    break;
                case 1:
                    match_tv2.setText("请稍候.");
                    break;
                case 2:
                    match_tv2.setText("请稍候..");
                    break;
            }
            // Reposting keeps the one-second loop alive until onDestroy removes the callbacks.
            handler.postDelayed(this,DELAY_TIME);
        }
    }

}
