/*
 * Profile tab of the home screen. loadData shows the cached name and avatar, then starts three
 * independent requests: user info with stats, order and cart counts, and the unread message count.
 * Each response fills its own views. Two fields carry state between them: doctorStatus, set by the
 * user-info reply, and cartNum, set by the order-count reply. Both feed setTools, which rebuilds
 * the tools grid whenever either changes. doctorStatus also decides the stat labels and where the
 * stat tiles lead in onClick. Reloads happen on first data load, updateViews, pull to refresh and
 * whenever the tab becomes visible again.
 */
package com.valtefen.chatlive.ui.home_myself;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.ui.activity.HomeActivity;
import com.valtefen.chatlive.ui.activity.LoginActivity;
import com.valtefen.chatlive.ui.activity.PersonalInformationActivity;
import com.valtefen.chatlive.ui.fragment.BaseFragment;
import com.valtefen.chatlive.ui.home_doctor.activity.UserDetailActivity;
import com.valtefen.chatlive.ui.home_first.activity.BaodianActivity;
import com.valtefen.chatlive.ui.home_first.activity.DailyStepsActivity;
import com.valtefen.chatlive.ui.home_first.activity.EncyclopediaActivity;
import com.valtefen.chatlive.ui.home_myself.activity.CertificationActivity;
import com.valtefen.chatlive.ui.home_myself.activity.HelpActivity;
import com.valtefen.chatlive.ui.home_myself.activity.InviteActivity;
import com.valtefen.chatlive.ui.home_myself.activity.MessageActivity;
import com.valtefen.chatlive.ui.home_myself.activity.MyFocusActivity;
import com.valtefen.chatlive.ui.home_myself.activity.MyInquiryActivity;
import com.valtefen.chatlive.ui.home_myself.activity.NewAddressActivity;
import com.valtefen.chatlive.ui.home_myself.activity.NewMyScoresActivity;
import com.valtefen.chatlive.ui.home_myself.activity.NewSettingActivity;
import com.valtefen.chatlive.ui.home_myself.activity.SettingTimeActivity;
import com.valtefen.chatlive.ui.home_myself.activity.ShoppingCartActivity;
import com.valtefen.chatlive.ui.home_myself.adapter.NewMenuViewAdapter;
import com.valtefen.chatlive.ui.webpage.WorkOutActivity;
import com.valtefen.chatlive.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的 (首页第5个tab): 用户信息、统计数字、订单入口、常用工具和设置。
 * 医生 (doctor_status 2) 显示医院和预约/接诊/动态/粉丝, 普通用户显示获赞/关注/动态/积分。
 */
public class MySelfCentreFragment extends BaseFragment {

    TextView tv_nick;
    ImageView iv_userAutor;
    LinearLayout layout_hospital;
    TextView tv_hos_lvl;
    TextView tv_hos;
    ImageView ivMessage;
    RelativeLayout rlGuahao;
    RelativeLayout rlJiezhen;
    RelativeLayout rlDong;
    RelativeLayout rlFans;
    TextView mTvRegistration;
    TextView mTvLableRegistration;
    TextView mTvTreatPatients;
    TextView mTvLableTreatPatients;
    TextView mTvTrends;
    TextView mTvFans;
    TextView mTvLableFans;
    TextView mTvOrderAll;
    RelativeLayout mRlUnpaid;
    RelativeLayout mRlUndelivered;
    RelativeLayout mRlDelivery;
    RelativeLayout mRlDone;
    RelativeLayout mRlRefunds;
    RecyclerView mRvWeightLoss;
    RecyclerView mRvCommonTools;
    TextView tvMessage;
    TextView tvPay;
    TextView tvSend;
    TextView tvReceive;
    SmartRefreshLayout refreshLayout;
    LinearLayout llDynamic;
    LinearLayout llMall;
    TextView tvNum;
    RelativeLayout rlCart;
    LinearLayout llInfo;
    LinearLayout llAddress;
    LinearLayout llExpert;
    LinearLayout llAbout;
    LinearLayout llSetting;

    /**
     * Value 2 marks a doctor. It stays 0 until getUserInfo answers, so the tab behaves as a normal
     * user's until then.
     */
    private int doctorStatus;
    /**
     * Last cart count from getOrderNum. It is kept so that a tools rebuild triggered by
     * getUserInfo does not drop the cart badge.
     */
    private int cartNum;
    /**
     * Replaced by a new instance on every setTools call; the click listener reads items through
     * this field.
     */
    private NewMenuViewAdapter toolsAdapter;
    private NewMenuViewAdapter weightAdapter;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_myself_centre;
    }

    @Override
    protected void initAction() {
        // Both menus are four-column grids; the six-item doctor tools list wraps to a second row.
        mRvCommonTools.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRvWeightLoss.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Empty count string, so no badge is shown on the weight-loss menu.
        weightAdapter = new NewMenuViewAdapter(mContext, "");
        mRvWeightLoss.setAdapter(weightAdapter);
        List<NewMenuViewAdapter.MenuViewEntity> weightList = new ArrayList<>();
        // The last argument is the menu id that the click switch in initEvent matches on.
        weightList.add(new NewMenuViewAdapter.MenuViewEntity(R.drawable.icon_menu_step, "每日步数", 0));
        weightList.add(new NewMenuViewAdapter.MenuViewEntity(R.drawable.icon_menu_baike, "减重百科", 1));
        weightList.add(new NewMenuViewAdapter.MenuViewEntity(R.drawable.icon_menu_knowledge, "发现新知", 2));
        weightList.add(new NewMenuViewAdapter.MenuViewEntity(R.drawable.icon_menu_workout, "减脂训练室", 3));
        weightAdapter.setDataList(weightList);
        // Builds the tools list before any server data arrives, so it starts without the cart
        // count and without the doctor-only item.
        setTools(0);
    }

    @Override
    protected void initEvent() {
        // A pull reloads everything, but only the getUserInfo callbacks stop the refresh
        // indicator.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        weightAdapter.setOnItemClickListener(new NewMenuViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Switches on menu id rather than position, so reordering the list keeps each item
                // opening its own screen.
                switch (weightAdapter.getItem(position).getMenuId()) {
                    case 0:
                        startActivity(new Intent(mContext, DailyStepsActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(mContext, EncyclopediaActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext, BaodianActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(mContext, WorkOutActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // Base-class reload hook; it fetches everything again.
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 每次切回本页刷新
        if (!hidden) {
            loadData();
        }
    }

    private void loadData() {
        // Cached values appear at once and are overwritten when getUserInfo returns.
        tv_nick.setText(UserInfoUtil.getName());
        Glide.with(mContext).load(UserInfoUtil.getAvatar()).into(iv_userAutor);
        // The three requests are independent; their callbacks may finish in any order.
        getUserInfo();
        getOrderNum();
        getMessageCount();
    }

    /**
     * 个人信息和统计: app/user/getUserInfo
     */
    private void getUserInfo() {
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                // The spinner is stopped on failure as well, otherwise a failed pull would spin
                // forever.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String result) {
                refreshLayout.finishRefresh();
                // Checked after stopping the refresh; if the fragment is no longer attached, the
                // views are left alone.
                if (!isAdded()) return;
                try {
                    org.json.JSONObject object = new org.json.JSONObject(result);
                    // Keeps the cached name when the server omits user_nickname.
                    tv_nick.setText(object.optString("user_nickname", UserInfoUtil.getName()));
                    if (object.has("avatar")) {
                        Glide.with(mContext).load(object.optString("avatar")).into(iv_userAutor);
                    }
                    // A missing doctor_status reads as 0, meaning a normal user.
                    doctorStatus = object.optInt("doctor_status");
                    // Rebuilds the tools grid with the current cartNum so the doctor-only item
                    // appears or disappears.
                    setTools(cartNum);
                    org.json.JSONObject data = object.optJSONObject("infoData");
                    // A missing infoData falls back to an empty object, so every count below reads
                    // 0 instead of failing.
                    if (data == null) data = new org.json.JSONObject();
                    // The same three tiles are relabelled. For doctors they show appointments,
                    // text consultations and fans; for others they show likes, follows and points.
                    if (doctorStatus == 2) {
                        layout_hospital.setVisibility(View.VISIBLE);
                        tv_hos_lvl.setText(data.optString("hospital_level"));
                        tv_hos.setText(data.optString("hospital_name"));
                        mTvLableRegistration.setText("预约挂号");
                        mTvLableTreatPatients.setText("图文问诊");
                        mTvLableFans.setText("粉丝");
                        mTvRegistration.setText("" + data.optInt("yuyuecount"));
                        mTvTreatPatients.setText("" + data.optInt("twcount"));
                        mTvFans.setText("" + data.optInt("fensiNum"));
                    } else {
                        layout_hospital.setVisibility(View.GONE);
                        mTvLableRegistration.setText("获赞");
                        mTvLableTreatPatients.setText("关注");
                        mTvLableFans.setText("积分");
                        mTvRegistration.setText("" + data.optInt("zanNum"));
                        mTvTreatPatients.setText("" + data.optInt("followNum"));
                        mTvFans.setText("" + data.optInt("jifenNum"));
                    }
                    // The post count tile is the same for both kinds of user.
                    mTvTrends.setText("" + data.optInt("dongtaiNum"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 订单和购物车数字: app/user/user_order_num
     */
    private void getOrderNum() {
        // The current user's platform id is the only parameter; the result arrives on Retrofit's
        // callback.
        GetDataFromServer.getInstance(mContext).getService().getOrderNum(UserInfoUtil.getMiPlatformId())
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // Anything but code 1, or a missing body, leaves the old counts on screen.
                        if (response.body() == null || response.body().getIntValue("code") != 1) return;
                        JSONObject data = response.body().getJSONObject("data");
                        if (data == null) return;
                        setNum(tvPay, data.getIntValue("unpaid"));
                        setNum(tvSend, data.getIntValue("undelivered"));
                        setNum(tvReceive, data.getIntValue("delivery"));
                        // Stored before the rebuild so a later getUserInfo rebuild keeps the same
                        // badge.
                        cartNum = data.getIntValue("cart_num");
                        setNum(tvNum, cartNum);
                        setTools(cartNum);
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                    }
                });
    }

    /**
     * 未读消息数: app/user/xiaoxi_tongzhii
     */
    private void getMessageCount() {
        OKHttpUtils.getInstance().getRequest("app/user/xiaoxi_tongzhii", "", new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(String result) {
                try {
                    // A missing liaotian_count reads as 0, which hides the message badge.
                    setNum(tvMessage, new org.json.JSONObject(result).optInt("liaotian_count"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Caps the text and hides zero or negative counts. For example, 150 shows "99+", 7 shows "7",
     * and 0 hides the view.
     */
    private void setNum(TextView textView, int num) {
        textView.setText(num > 99 ? "99+" : "" + num);
        textView.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 常用工具; 购物车一项带数量, 医生多一项坐诊时间
     */
    private void setTools(int cartNum) {
        // The count becomes the adapter's badge text. For example, 3 gives "3", and 0 gives an
        // empty string, meaning no badge.
        toolsAdapter = new NewMenuViewAdapter(mContext, cartNum > 0 ? "" + cartNum : "");
        List<NewMenuViewAdapter.MenuViewEntity> list = new ArrayList<>();
        list.add(new NewMenuViewAdapter.MenuViewEntity(R.drawable.icon_menu_inquiry, "我的问诊", 0));
        list.add(new NewMenuViewAdapter.MenuViewEntity(R.drawable.icon_menu_focus, "我的关注", 1));
        list.add(new NewMenuViewAdapter.MenuViewEntity(R.drawable.icon_menu_score, "我的积分", 2));
        list.add(new NewMenuViewAdapter.MenuViewEntity(R.drawable.icon_menu_cart, "购物车", 3));
        list.add(new NewMenuViewAdapter.MenuViewEntity(R.drawable.icon_menu_invite, "邀请好友", 4));
        // Doctors get a sixth item with menu id 5; other users have ids 0 to 4 only.
        if (doctorStatus == 2) {
            list.add(new NewMenuViewAdapter.MenuViewEntity(R.drawable.icon_menu_time, "坐诊时间", 5));
        }
        toolsAdapter.setDataList(list);
        mRvCommonTools.setAdapter(toolsAdapter);
        toolsAdapter.setOnItemClickListener(new NewMenuViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Indexed by menu id. Entry 5 is reachable only when the doctor item was added, so
                // the array order must match the ids given above.
                Class<?>[] screens = {MyInquiryActivity.class, MyFocusActivity.class, NewMyScoresActivity.class,
                        ShoppingCartActivity.class, InviteActivity.class, SettingTimeActivity.class};
                startActivity(new Intent(mContext, screens[toolsAdapter.getItem(position).getMenuId()]));
            }
        });
    }

    /**
     * 订单列表 (h5): 0 全部 1 待付款 2 待发货 3 待收货 4 已完成
     */
    private void startOrder(int type) {
        // The type extra selects the tab, as listed in the comment above.
        startActivity(new Intent(mContext, OrderListActivity.class).putExtra("type", type));
    }

    public void onClick(View view) {
        // Every click opens the login screen instead while the user info is marked incomplete,
        // value 0.
        if (UserInfoUtil.getInfoComplete() == 0) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.username:
            case R.id.iv_userAutor:
            case R.id.llInfo:
                startActivity(new Intent(mContext, PersonalInformationActivity.class));
                break;
            case R.id.ivMessage:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.rlGuahao:
            case R.id.rlJiezhen:
                // Trace: rlGuahao always opens the inquiry list with admission false. rlJiezhen
                // opens it with admission true for doctors. For other users that tile is labelled
                // as follows, so it opens the focus list instead.
                if (doctorStatus == 2 || view.getId() == R.id.rlGuahao) {
                    startActivity(new Intent(mContext, MyInquiryActivity.class).putExtra("admission", view.getId() == R.id.rlJiezhen));
                } else {
                    startActivity(new Intent(mContext, MyFocusActivity.class));
                }
                break;
            case R.id.rlDong:
            case R.id.llDynamic:
                startActivity(new Intent(mContext, UserDetailActivity.class).putExtra("USER_ID", UserInfoUtil.getMiPlatformId()));
                break;
            case R.id.rlFans:
                // Follows the fans tile label: the focus list for doctors, the points screen for
                // normal users.
                startActivity(new Intent(mContext, doctorStatus == 2 ? MyFocusActivity.class : NewMyScoresActivity.class));
                break;
            case R.id.tvOrderAll:
                startOrder(0);
                break;
            case R.id.rlUnpaid:
                startOrder(1);
                break;
            case R.id.rlUndelivered:
                startOrder(2);
                break;
            case R.id.rlDelivery:
                startOrder(3);
                break;
            case R.id.rlDone:
                startOrder(4);
                break;
            // Switches the host's tab bar to tab 3 instead of opening a screen; this relies on the
            // host being HomeActivity.
            case R.id.llMall:
                ((HomeActivity) getActivity()).mTabbar.setSelectTab(3);
                break;
            case R.id.rlCart:
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
                break;
            case R.id.llAddress:
                startActivity(new Intent(mContext, NewAddressActivity.class).putExtra("type", 0));
                break;
            case R.id.llExpert:
                // Passes the current doctorStatus along, so the certification screen sees the last
                // value loaded.
                startActivity(new Intent(mContext, CertificationActivity.class).putExtra("status", doctorStatus).putExtra("type", 2));
                break;
            case R.id.llAbout:
                startActivity(new Intent(mContext, HelpActivity.class));
                break;
            case R.id.llSetting:
                startActivity(new Intent(mContext, NewSettingActivity.class));
                break;
        }
    }
}
