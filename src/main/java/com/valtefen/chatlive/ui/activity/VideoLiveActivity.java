/*
 * Shows the live list screen. onCreate binds the title bar and start button and, on a fresh start,
 * places an H_2_Fragment in video_live_fl. onResume refreshes info_complete from UserInfoUtil. The
 * start button reads that value and opens LoginActivity when it is 0, or TCLivePublisherActivity
 * otherwise. The Back key finishes the whole activity.
 */
package com.valtefen.chatlive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.live.live.list.H_2_Fragment;
import com.valtefen.chatlive.live.live.push.camera.TCLivePublisherActivity;
import com.valtefen.chatlive.utils.UserInfoUtil;

/**
 * 视频页面
 */
public class VideoLiveActivity extends BaseActivity {

    /**
     * Cached login flag, where 0 means not logged in. It starts at 0 and is reloaded in each
     * onResume, which runs before any click can arrive.
     */
    private int info_complete;

    @BindView(R.id.btn_start_live)
    TextView btn_start_live;
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_live);
        ButterKnife.bind(this);

        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("直播");

        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // here would stack a duplicate in the container.
        if (savedInstanceState == null) {
            H_2_Fragment fragment = new H_2_Fragment();
            Bundle args = new Bundle();
            args.putBoolean("ISHB", false);
            fragment.setArguments(args);
            addFragment(R.id.video_live_fl, fragment, "H_2_Fragment");
        }

        btn_start_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isLogin()) return;
                startActivity(new Intent(mContext, TCLivePublisherActivity.class));
                overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            }
        });
    }

    /**
     * Returning from LoginActivity triggers onResume, so info_complete is current before the next
     * tap.
     */
    private boolean isLogin(){
        if(info_complete == 0){
            startActivity(new Intent(mContext, LoginActivity.class));
            return false;
        }
        return true;
    }

    protected void addFragment(int id, Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(id, fragment, tag);
        // The fragment goes on the back stack, but onKeyDown handles Back itself, so the key never
        // pops this entry.
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    public void getFinish() {
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        //获取是否登录
        info_complete = UserInfoUtil.getInfoComplete();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Consuming Back skips the default handling, which would first pop the back stack and
            // leave the container empty.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
