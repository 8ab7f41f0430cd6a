/*
 * Shows the filter screen with the signed-in user's name, id and avatar, all read from
 * UserInfoUtil. The other bound views keep what the layout gives them.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.utils.UserInfoUtil;

/**
 * 筛选: 显示自己的头像、昵称和 id。
 */
public class ScreeningActivity extends BaseActivity {

    TextView tv_title_center;
    ImageView screening_video;
    ImageView screening_chat;
    ImageView screening_voice;
    ImageView screening_refresh;
    TextView screening_name;
    TextView screening_id;
    ImageView screening_icon;
    ImageView my_talent;
    TextView my_location;
    ImageView vip;
    TextView my_sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_screening);
        ButterKnife.bind(this);
        setHeadLayout();
        tv_title_center.setText("筛选");
        screening_name.setText(UserInfoUtil.getName());
        // The id gets an ID: prefix, so 12345 shows as ID:12345.
        screening_id.setText("ID:" + UserInfoUtil.getMiPlatformId());
        // Glide ties this load to the activity's lifecycle, so it is dropped when the activity is
        // destroyed.
        Glide.with(this).load(UserInfoUtil.getAvatar()).into(screening_icon);
    }
}
