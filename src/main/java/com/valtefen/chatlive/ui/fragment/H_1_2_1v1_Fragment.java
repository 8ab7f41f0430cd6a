/*
 * Shows a two-column grid of popular users from onetone/index/popularUser, with a header view
 * above it that holds a banner carousel, a row of tag chips and four shortcut buttons. initAction
 * builds the header and grid, initEvent wires scroll paging and the shortcuts, and initData starts
 * the list, banner and tag requests together. Paging state lives in page, mList and isLoadingMore.
 * The chip chosen in updateViewColor sets tab_id, and every later list request sends it. Item
 * taps, header buttons and shortcuts all pass through isLogin, which reads the flag stored in
 * onResume.
 */
package com.valtefen.chatlive.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valtefen.chatlive.ActivityUtils;
import com.valtefen.chatlive.GlideImageLoader;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.live.live.common.widget.gift.utils.OnItemClickListener;
import com.valtefen.chatlive.net.network.http.HttpException;
import com.valtefen.chatlive.net.response.BannerResponse;
import com.valtefen.chatlive.net.response.PopularUser1V1Response;
import com.valtefen.chatlive.net.utils.json.JsonMananger;
import com.valtefen.chatlive.ui.activity.LoginActivity;
import com.valtefen.chatlive.ui.activity.MatchActivity;
import com.valtefen.chatlive.ui.activity.ScreeningActivity;
import com.valtefen.chatlive.ui.activity.TaskLobbyActivity;
import com.valtefen.chatlive.ui.adapter.Hot1V1Adapter;
import com.valtefen.chatlive.utils.CommonUtils;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.youth.banner_lod.Banner;
import com.youth.banner_lod.listener.OnBannerListener;
import com.youth.banner_lod.transformer.AccordionTransformer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class H_1_2_1v1_Fragment extends BaseFragment implements OnBannerListener,OnItemClickListener{

    /**
     * 1-based page number sent with each list request. It is reset to 1 on initial load, refresh
     * and tag change, and raised by one for each scroll-triggered load.
     */
    private int page=1;
    /**
     * Accumulated list items across pages. Adapter position p (p >= 1) shows mList[p - 1], because
     * position 0 is the header.
     */
    private List<PopularUser1V1Response.ListBean> mList=new ArrayList<>();
    private boolean isLoadingMore=false;
    private GridLayoutManager mGridLayoutManager;
    private Hot1V1Adapter adapter;
    private BannerResponse mBanners;
    private View bannerView;
    /**
     * Banner height in pixels, computed once in onCreate and applied in banner().
     */
    private int bannerHeight=0;
    private LinearLayout mContainerLL;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mContext is assigned before the height calculation below, which needs it for the
        // dip-to-pixel conversion.
        mContext = getActivity();
        super.onCreate(savedInstanceState);
        if( bannerHeight==0 ){
            // Sizes the banner at a 710:213 width-to-height ratio over the screen width minus
            // 12dp. For example, a 1080px-wide screen where 12dp is 36px gives (1080-36)*213/710 =
            // 222372/710 = 313. The multiplication comes before the division so integer division
            // does not truncate early.
            bannerHeight = (getScreenWidth()-CommonUtils.dip2px(mContext,12))*213/710;
        }
    }

    @BindView(R.id.splash_btn)
    RecyclerView shimmerRecycler;
    private int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }
    @Override
    protected int setContentViewById() {
        return R.layout.fragment_img_sel;
    }
    /**
     * Cached login flag, refreshed in onResume. A value of 0 makes isLogin send the user to
     * LoginActivity.
     */
    private int info_complete;
    @Override
    protected void initAction() {
        // The header is inflated with no parent and handed to the adapter, which shows it at
        // position 0. It contains the banner, the chip container and the shortcut buttons.
        bannerView=View.inflate(mContext.getApplicationContext(), R.layout.include_pickerview_topbar, null);
        mContainerLL=bannerView.findViewById(R.id.content_frame);
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // The header and items whose data_type is 11 take both columns; every other item
                // takes one. For example, position 3 looks at mList[2]. This must stay in step
                // with the adapter's header offset, or the wrong items will span.
                return position == 0 ? mGridLayoutManager.getSpanCount() : (mList.get(position - 1).getData_type()==11?mGridLayoutManager.getSpanCount():1);

            }
        });
        shimmerRecycler.setLayoutManager(mGridLayoutManager);
        adapter=new Hot1V1Adapter(mContext,getScreenWidth(),bannerView,this);
        shimmerRecycler.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        info_complete = UserInfoUtil.getInfoComplete();
    }

    /**
     * Returns false and opens LoginActivity when info_complete is 0. Callers must stop their own
     * action on false.
     */
    private boolean isLogin(){
        if (info_complete==0){//未登陆
            Intent intent=new Intent(getActivity(),LoginActivity.class);
            startActivity(intent);
            return false;
        }
        return true;
    }

    @Override
    public void onItemClick(Object o, int position) {
        if (!isLogin()){
            return;
        }
        // Position 0 is the header, so it is ignored. Other positions are shifted down by one to
        // index mList.
        if( position < 1)
            return;
        position-=1;
        // Items of data_type 11 carry a JSON content with a "link" and open the in-app webview
        // action, limited to this app's package. All other items carry a "user_id" and open that
        // user's home. Malformed content is only logged, and nothing opens.
        if (mList.get(position).getData_type()==11){
            try {
                JSONObject json=new JSONObject(mList.get(position).getContent());
                String link=json.getString("link");
                if (!TextUtils.isEmpty(link)){
                    Intent intent = new Intent("io.xchat.intent.action.webview");
                    intent.setPackage(getContext().getPackageName());
                    intent.putExtra("url", link);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            try {
                JSONObject json=new JSONObject(mList.get(position).getContent());
                String user_id=json.getString("user_id");
                ActivityUtils.startUserHome(mContext,user_id);
                getActivity().overridePendingTransition(R.anim.slide_right_entry,R.anim.hold);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
    @Override
    protected void initEvent() {
        shimmerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition=mGridLayoutManager.findLastVisibleItemPosition();
                // Loads the next page when the last visible item is within four of the end while
                // scrolling down; isLoadingMore stays set until a page is parsed or the request
                // fails, so one scroll triggers only one request.
                if (lastVisibleItemPosition>=mGridLayoutManager.getItemCount()-4&&dy>0&&!isLoadingMore){
                    isLoadingMore=true;
                    page++;
                    popularUser();
                }
            }
        });
        // All four header shortcuts check login first. Then one opens the task lobby, one opens
        // screening, and two open MatchActivity with TYPE 2 or 3.
        bannerView.findViewById(R.id.home_zuori_state).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()){
                    return;
                }
                startActivity(new Intent(mContext, TaskLobbyActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_right_entry,R.anim.hold);
            }
        });
        bannerView.findViewById(R.id.home_zuori_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()){
                    return;
                }
                startActivity(new Intent(mContext, ScreeningActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_right_entry,R.anim.hold);
            }
        });
        bannerView.findViewById(R.id.horizontal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()){
                    return;
                }
                startActivity(new Intent(mContext, MatchActivity.class).putExtra("TYPE",2));
                getActivity().overridePendingTransition(R.anim.slide_right_entry,R.anim.hold);
            }
        });
        bannerView.findViewById(R.id.hour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()){
                    return;
                }
                startActivity(new Intent(mContext, MatchActivity.class).putExtra("TYPE",3));
                getActivity().overridePendingTransition(R.anim.slide_right_entry,R.anim.hold);
            }
        });
    }

    @Override
    protected void initData() {
        // The list, banner and tag requests run independently, so their callbacks may arrive in
        // any order.
        super.initData();
        showLoading();
        page=1;
        popularUser();
        loadBanners();
        getTabList();
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // A pull-to-refresh shows its own indicator, so the loading view is shown only when
        // isRefresh is false. Both paths reload page 1 with the current tab_id.
        if (!isRefresh){
            showLoading();
        }
        page=1;
        popularUser();
    }

    private void loadBanners(){
        // If building the JSON throws, json stays empty and the request is still sent.
        String json="";
        try {
            json=(new JsonBuilder())
                    .put("scene_id",5)
                    .build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/ad/getBanner", json, new RequestCallback() {
            @Override
            public void onError(int errorNo, String strMsg) {

            }

            @Override
            public void onSuccess(String result) {
                if (result!=null){
                    try {
                        mBanners = JsonMananger.jsonToBean(result, BannerResponse.class);
                        banner();
                    } catch (HttpException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }
    //banner
    private void banner(){
        // Any exception here, including a null mBanners or a null list, hides the banner.
        Banner mBanner = (Banner) bannerView.findViewById(R.id.home_weight_tv_int);
        try {
            if (mBanners.getList().size()>0){
                mBanner.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height=bannerHeight;
                mBanner.setLayoutParams(layoutParams);
                // Image URLs are built in list order, so the position passed to OnBannerClick
                // indexes mBanners' list directly.
                List<String> images=new ArrayList<>();
                for (int i=0;i<mBanners.getList().size();i++){
                    images.add(CommonUtils.getUrl(mBanners.getList().get(i).getImg()));
                }
                mBanner.setImages(images)
                        .setBannerAnimation(AccordionTransformer.class)
                        .setIndicatorGravity(6)
                        .setBannerStyle(1)
                        .setDelayTime(3000)
                        .setImageLoader(new GlideImageLoader())
                        .setOnBannerListener(this)
                        .start();
            }else {
                mBanner.setVisibility(View.GONE);
            }

        }catch (Exception e){
            mBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Only banners with a non-empty link open the webview action; others do nothing.
        String link=mBanners.getList().get(position).getLink();
        if (!TextUtils.isEmpty(link)){
            Intent intent = new Intent("io.xchat.intent.action.webview");
            intent.setPackage(getContext().getPackageName());
            intent.putExtra("url", link);
            startActivity(intent);
        }
    }
    private void popularUser(){
        String json="";
        try {
            // tab_id is "0" until a tag chip is chosen. That is the same id updateViewColor gives
            // the "All" chip.
            json=(new JsonBuilder())
                    .put("page",page)
                    .put("tab_id",tab_id)
                    .build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("onetone/index/popularUser", json, new RequestCallback() {
            @Override
            public void onError(int errorNo, String strMsg) {
                hideLoading();
                isLoadingMore=false;
                // Only a failed first page shows the empty state; a failed later page leaves the
                // loaded items in place and is requested again on the next scroll.
                if (page == 1) {
                    showNotData();
                } else {
                    page--;
                }
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                try {
                    PopularUser1V1Response model = JsonMananger.jsonToBean(result, PopularUser1V1Response.class);
                    isLoadingMore=false;
                    // Page 1 replaces the list and later pages append to it. The adapter gets the
                    // same mList object, and then the whole grid is refreshed.
                    if (page == 1) {
                        if( mList.size()>0 ){
                            mList.clear();
                        }
                    }
                    mList.addAll(model.getList());
                    adapter.setCards(mList);
                    adapter.notifyDataSetChanged();
                    // The empty state appears only when no items are loaded at all, so an empty
                    // later page keeps the existing grid.
                    if (mList.size() == 0) {
                        showNotData();
                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                    if (page == 1) {
                        showNotData();
                    }
                }
            }
        });
    }
    //标签头部
    private String mResult;
    private void getTabList(){
        OKHttpUtils.getInstance().getRequest("onetone/index/getTabList", "", new RequestCallback() {
            @Override
            public void onError(int errorNo, String strMsg) {
                // Both outcomes call typeContent, so the "All" chip is shown even when tags fail
                // to load.
                mResult=null;
                typeContent();
            }
            @Override
            public void onSuccess(String result) {
                mResult=result;
                typeContent();
            }
        });

    }
    /***
     * *功能:设置标签
     */
    private void typeContent(){
        // Clears old chips and adds "All" at index 0 in the selected style. Each tag from "list"
        // goes at index i + 1, so chip index minus one gives the tag's index in mResult.
        mContainerLL.setVisibility(View.VISIBLE);
        mContainerLL.removeAllViews();
        View layoutTopView = LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
        final TextView searchGoBtn = layoutTopView.findViewById(R.id.search_go_btn);
        searchGoBtn.setText(getString(R.string.all_));
        searchGoBtn.setTextColor(Color.parseColor("#ffffff"));
        searchGoBtn.setBackgroundResource(R.drawable.screening_refresh);
        mContainerLL.addView(layoutTopView, 0);
        searchGoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateViewColor(0);
            }
        });
        try {
            if ( mResult!=null ) {
                JSONObject result=new JSONObject(mResult);
                JSONArray list_tag=result.getJSONArray("list");
                for (int i = 0; i < list_tag.length(); i++) {
                    // pos is captured as a final per-iteration copy, so each chip's listener
                    // reports its own index rather than the loop's final value.
                    final int pos=i + 1;
                    View layoutView = LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
                    final TextView englishTv = layoutView.findViewById(R.id.search_go_btn);
                    JSONObject object = list_tag.getJSONObject(i);
                    String name=object.getString("name");
                    englishTv.setText(name);
                    englishTv.setTextColor(Color.parseColor("#333333"));
                    englishTv.setBackgroundResource(R.drawable.screen_icon);
                    mContainerLL.addView(layoutView, pos);
                    englishTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateViewColor(pos);
                        }
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    private String  tab_id="0";
    /**
     * *功能:刷新标签
     */
    private void updateViewColor(int potions) {
        // Assumes each child of mContainerLL is a tab_item root LinearLayout whose first child is
        // the TextView. A different tab_item layout would break these casts.
        for (int i = 0; i < mContainerLL.getChildCount(); i++) {
            LinearLayout layout_item= (LinearLayout) mContainerLL.getChildAt(i);
            TextView child = (TextView) layout_item.getChildAt(0);
            String id="0";
            // Child 0 is "All" with id "0". Child i takes the id of list entry i - 1. For example,
            // tapping the second tag gives potions 2 and sets tab_id to list[1].id.
            if( i>0 ) {
                try {
                    JSONObject result=new JSONObject(mResult);
                    JSONArray list_tag=result.getJSONArray("list");
                    JSONObject object = list_tag.getJSONObject(i-1);
                    id=object.getString("id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (potions == i) {
                tab_id=id;
                child.setTextColor(Color.parseColor("#ffffff"));
                child.setBackgroundResource(R.drawable.screening_refresh);
            } else {
                child.setTextColor(Color.parseColor("#333333"));
                child.setBackgroundResource(R.drawable.screen_icon);
            }
        }
        // Choosing a chip always reloads from page 1, even when the chosen chip is already
        // selected.
        page=1;
        popularUser();
    }

}
