/*
 * Shows an invite screen with its own title bar. The shared header is hidden and the back icon
 * finishes the activity. Glide loads the background and QR code images from the URLs passed as
 * intent extras.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;

/**
 * 邀请分享: 分享背景图 (extra "share_bg") 上显示邀请二维码 (extra "qr_url")。
 */
public class ShareActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivShareBg;
    ImageView ivQrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        // The shared header is hidden because the layout has its own back icon and title, bound as
        // ivBack and tvTitle.
        setHeadVisibility(View.GONE);
        tvTitle.setText("邀请好友");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both loads are tied to this activity's lifecycle and finish independently of each other.
        Glide.with(this).load(getIntent().getStringExtra("share_bg")).into(ivShareBg);
        Glide.with(this).load(getIntent().getStringExtra("qr_url")).into(ivQrCode);
    }
}
