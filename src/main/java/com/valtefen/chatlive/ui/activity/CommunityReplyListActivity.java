/*
 * Comment-reply screen: inflates activity_community_reply_list under the head bar and binds views
 * for the post header (avatar, name, text, badges, time), likes, the reply list, a no-data view,
 * an empty layout and a reply input with an emoji panel. No data, adapter or listeners are set up
 * in this class, so every view shows only what its layout defines.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.imui.chatinput.emoji.EmojiView;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.widget.shimmer.EmptyLayout;

/**
 * 评论回复列表; 只有绑定的视图, 树中没有打开它的代码.
 */
public class CommunityReplyListActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.moreOption)
    ImageView moreOption;
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.userHeadImg)
    CircleImageView userHeadImg;
    @BindView(R.id.userHeadName)
    TextView userHeadName;
    @BindView(R.id.contextText)
    TextView contextText;
    @BindView(R.id.communityDaren)
    ImageView communityDaren;
    @BindView(R.id.communityVip)
    ImageView communityVip;
    /**
     * The id is shimmer_recycler_view, but it is bound as a plain RecyclerView; this class sets no
     * adapter or layout manager on it.
     */
    @BindView(R.id.shimmer_recycler_view)
    RecyclerView shimmerRecycler;
    @BindView(R.id.publishTime)
    TextView publishTime;
    @BindView(R.id.zanLayout)
    RelativeLayout zanLayout;
    @BindView(R.id.zanTxt)
    TextView zanTxt;
    @BindView(R.id.zanImg)
    ImageView zanImg;
    @BindView(R.id.huifuLayout)
    RelativeLayout huifuLayout;
    @BindView(R.id.noDataLayout)
    RelativeLayout noDataLayout;
    @BindView(R.id.inputLayout)
    LinearLayout inputLayout;
    @BindView(R.id.biaoqingImg)
    ImageView biaoqingImg;
    /**
     * Emoji panel from the jiguang IM UI chat-input library, bound like any other view.
     */
    @BindView(R.id.aurora_rl_emoji_container)
    EmojiView mEmojiRl;
    @BindView(R.id.huifuEditText)
    EditText huifuEditText;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.sendMessage)
    TextView sendMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_reply_list);
        // Must come after setContentView, because the bound ids are found in that layout.
        ButterKnife.bind(this);
    }
}
