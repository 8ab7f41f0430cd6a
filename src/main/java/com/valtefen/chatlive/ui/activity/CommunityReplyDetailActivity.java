/*
 * Detail screen for one forum post. onCreate sets the layout, binds views with ButterKnife, and
 * starts a single GET for the post. The post fetch is built from the "dynamic_id" and optional
 * "url" extras, and its JSON is mapped onto the header views and a three-column photo grid. The
 * reply area below is given a layout manager and left showing its no-data layout, with the refresh
 * indicator off. Many view fields are declared but never touched in the shown code.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import cn.jiguang.imui.chatinput.emoji.EmojiView;

import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.net.network.http.HttpException;
import com.valtefen.chatlive.net.response.PopularDynamicResponse;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.net.utils.json.JsonMananger;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.widget.shimmer.EmptyLayout;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;
import com.valtefen.chatlive.utils.CommonUtils;
import com.valtefen.chatlive.utils.NoScrollGridView;

import org.json.JSONException;

/**
 * 动态详情: extra "dynamic_id" 的动态由 extra "url" 的接口 (没有时 app/forum/videoDynamic) 读来。
 * 没有回复列表的服务端接口, 回复列表是空的。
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
        // The content view has to be set before ButterKnife.bind so the views it looks up already
        // exist.
        setContentView(R.layout.activity_community_reply_detail);
        ButterKnife.bind(this);
        // Hides the base activity's shared header; this screen has its own back button.
        setHeadVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is asynchronous, so the lines below run before any data arrives.
        getDynamic();
        shimmerRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        swipe_refresh.setRefreshing(false);
        // The reply list never receives items, so the empty-state layout is shown from the start.
        noDataLayout.setVisibility(View.VISIBLE);
    }

    private void getDynamic() {
        // A caller can point the screen at another endpoint with the "url" extra; without it the
        // video-dynamic endpoint is used.
        String url = getIntent().hasExtra("url") ? getIntent().getStringExtra("url") : "app/forum/videoDynamic";
        String params = "";
        try {
            // A missing "dynamic_id" extra becomes 0 and is still sent. If building the JSON
            // throws, params stays the empty string and the request goes out without a body.
            params = new JsonBuilder().put("dynamic_id", getIntent().getIntExtra("dynamic_id", 0)).build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OKHttpUtils.getInstance().getRequest(url, params, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                // Errors only toast the message; the header views keep their layout defaults.
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onSuccess(String result) {
                // The response can arrive after the user has left, and Glide.with on a destroyed
                // activity throws, so late results are dropped.
                if (CommunityReplyDetailActivity.this.isFinishing() || CommunityReplyDetailActivity.this.isDestroyed()) return;
                try {
                    // The whole response body is parsed as a single ListBean; a parse failure
                    // lands in the HttpException catch and leaves the views unfilled.
                    PopularDynamicResponse.ListBean bean = JsonMananger.jsonToBean(result, PopularDynamicResponse.ListBean.class);
                    Glide.with(mContext).load(CommonUtils.getUrl(bean.getAvatar())).into(userHeadImg);
                    userHeadName.setText(bean.getUser_nickname());
                    // The doctor tag appears only for doctor_status 2; every other value hides it.
                    tvDoctor.setVisibility(bean.getDoctor_status() == 2 ? View.VISIBLE : View.GONE);
                    community_item_time.setText(bean.getPublish_time());
                    detail_title.setText(bean.getTitle());
                    detail_content.setText(bean.getContent());
                    zanNum.setText(String.valueOf(bean.getLike_num()));
                    huifuNum.setText(String.valueOf(bean.getReply_num()));
                    photosList.setNumColumns(3);
                    // The layout resource 0 is never inflated, because getView below builds every
                    // cell itself.
                    photosList.setAdapter(new ArrayAdapter<PopularDynamicResponse.ListBean.PictureListBean>(mContext, 0, bean.getPicture_list()) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // Reuses the recycled cell when the grid offers one; otherwise it
                            // creates a new ImageView.
                            ImageView image = convertView == null ? new ImageView(mContext) : (ImageView) convertView;
                            // Fixed 100dp square cells, converted to pixels for the current screen
                            // density.
                            image.setLayoutParams(new AbsListView.LayoutParams(CommonUtils.dip2px(mContext, 100), CommonUtils.dip2px(mContext, 100)));
                            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            Glide.with(mContext).load(CommonUtils.getUrl(getItem(position).getThumb_img())).into(image);
                            return image;
                        }
                    });
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
