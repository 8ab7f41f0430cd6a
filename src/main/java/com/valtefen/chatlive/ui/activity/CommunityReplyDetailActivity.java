package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.imui.chatinput.emoji.EmojiView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.widget.shimmer.EmptyLayout;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;
import com.valtefen.chatlive.utils.NoScrollGridView;

/**
 * 动态详情: extras "dynamic_id", "publish_time", "doctor_status"。
 * 没有动态详情和回复的服务端接口, 显示发布时间和空的回复列表。
 */
public class CommunityReplyDetailActivity extends BaseActivity {

    CircleImageView userHeadImg;
    TextView userHeadName;
    TextView tvDoctor;
    TextView community_item_time;
    ImageView guanzhuImg;
    ImageView back;
    TextView detail_title;
    TextView detail_content;
    NoScrollGridView photosList;
    RecyclerView shimmerRecycler;
    CoordinatorLayout coordinatorLayout;
    LinearLayout rootLayout;
    EmptyLayout mEmptyLayout;
    VerticalSwipeRefreshLayout swipe_refresh;
    AppBarLayout mAppBarLayout;
    ImageView biaoqingImg;
    EmojiView mEmojiRl;
    EditText huifuEditText;
    LinearLayout inputLayout;
    TextView sendMessage;
    ImageView moreOption;
    TextView sendGift;
    TextView huifuText1;
    TextView huifuText;
    TextView huifuNum;
    TextView zanNum;
    ImageView sendGift1;
    ImageView zanIcon;
    TextView circleTitle;
    ImageView communityDaren;
    ImageView communityVip;
    RelativeLayout optionLayout;
    RelativeLayout defalutLayout;
    RelativeLayout noDataLayout;
    ConstraintLayout zanFrameLayout;
    ConstraintLayout pinglunLayout;
    TextView mSsl_1;
    TextView mSsl_2;
    TextView mSsl_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_community_reply_detail);
        ButterKnife.bind(this);
        setHeadVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        community_item_time.setText(String.valueOf(getIntent().getExtras().get("publish_time")));
        tvDoctor.setVisibility(getIntent().getIntExtra("doctor_status", 0) == 2 ? View.VISIBLE : View.GONE);
        shimmerRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        swipe_refresh.setRefreshing(false);
        noDataLayout.setVisibility(View.VISIBLE);
    }
}
