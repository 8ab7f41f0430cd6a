/*
 * Binds the 1v1 profile tab on BaseFragment: fragment_my_self1_v1 is inflated, and ButterKnife
 * fills the circle images, text views, row layouts and icons below. Each field's view is set by
 * its @BindView id, not its name, e.g. username is the TextView video_like_num_ll and myWallet is
 * the FrameLayout nimingLayout. The hooks are empty, so the views show only what the layout
 * defines.
 */
package com.valtefen.chatlive.ui.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;

/**
 * 我的 (1v1); 只有绑定的视图, 树中没有打开它的代码.
 */
public class MySelfFragment1V1 extends BaseFragment {

    /**
     * ButterKnife casts each found view to its field's class. If a field type here is changed, it
     * must still match the view in the layout, or binding throws.
     */
    @BindView(R.id.avatar)
    CircleImageView autorImg;
    @BindView(R.id.video_like_num_ll)
    TextView username;
    @BindView(R.id.video_follow)
    TextView userId;
    @BindView(R.id.end)
    TextView editPersional;
    @BindView(R.id.bgImage)
    CircleImageView be_look_num;
    @BindView(R.id.bg)
    CircleImageView be_follow_num;
    @BindView(R.id.frameLayout3)
    CircleImageView follow_num;
    @BindView(R.id.mViewPager)
    LinearLayout lookMe;
    @BindView(R.id.h4_item_bottom)
    LinearLayout guanzhuMe;
    @BindView(R.id.mic_ll)
    LinearLayout meguanzhu;
    @BindView(R.id.nimingLayout)
    FrameLayout myWallet;
    @BindView(R.id.de_conversation_title)
    FrameLayout darenLayout;
    @BindView(R.id.check)
    FrameLayout chatLayout;
    @BindView(R.id.signatureTxt)
    FrameLayout shiMingLayout;
    @BindView(R.id.nickName)
    FrameLayout myAlbum;
    @BindView(R.id.biaoqing)
    FrameLayout beautyLayout;
    @BindView(R.id.shuxingTv)
    FrameLayout shareLayout;
    @BindView(R.id.to_left)
    FrameLayout tieziLayout;
    @BindView(R.id.showHome)
    FrameLayout settingLayout;
    @BindView(R.id.group_divider)
    FrameLayout gonghuiLayout;
    @BindView(R.id.xdLayout)
    FrameLayout xdLayout;
    @BindView(R.id.wave_view)
    ImageView vip;
    @BindView(R.id.noDataLayout)
    TextView my_sex;
    @BindView(R.id.noId)
    ImageView my_talent;
    @BindView(R.id.noDataLay)
    TextView my_location;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_my_self1_v1;
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }
}
