/*
 * Builds the app's home screen and keeps it filled from the server. It wires a four-item shortcut
 * grid, a three-tab pager of share lists, a banner, horizontal doctor and goods lists, an article
 * list and a weight/BMI card. A pull-to-refresh, started again on every resume, calls getHomeData.
 * When UserInfoUtil.getInfoComplete() is not 0 it also calls getBu, which chains into getYesterday
 * for the step arrow, and getUserInfo for the score. EventBus on the tag "EVENT_START" carries
 * both the per-page refresh requests this fragment posts and the "finishRefresh" reply it listens
 * for. A first-run guide walks through four highlighted views in a fixed chain, and a step-sensor
 * listener is registered while the fragment is resumed.
 */
package com.valtefen.chatlive.ui.home_first.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Outline;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.google.gson.Gson;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.glide.ShopHomeGlideImageLoader;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.live.live.list.FragmentLiveList;
import com.valtefen.chatlive.model.CategoryListDTO;
import com.valtefen.chatlive.model.DoctorDTO;
import com.valtefen.chatlive.model.GoodslistDTO;
import com.valtefen.chatlive.model.HomeArticalDTO;
import com.valtefen.chatlive.model.HomeBarDTONew;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.server.widget.LoadDialog;
import com.valtefen.chatlive.ui.activity.HomeActivity;
import com.valtefen.chatlive.ui.activity.LoginActivity;
import com.valtefen.chatlive.ui.adapter.BaseRecyclerViewAdapter;
import com.valtefen.chatlive.ui.adapter.HomeArticalAdapter;
import com.valtefen.chatlive.ui.adapter.HomeBarGridAdapter;
import com.valtefen.chatlive.ui.adapter.HomeDoctorAdapter;
import com.valtefen.chatlive.ui.adapter.HomeShoppingAdapter;
import com.valtefen.chatlive.ui.fragment.BaseFragment;
import com.valtefen.chatlive.ui.home_doctor.activity.DoctorDetailActivity;
import com.valtefen.chatlive.ui.home_first.HomeBean;
import com.valtefen.chatlive.ui.home_first.HomeFirstBean;
import com.valtefen.chatlive.ui.home_first.activity.AdvertiseActivity;
import com.valtefen.chatlive.ui.home_first.activity.BaodianActivity;
import com.valtefen.chatlive.ui.home_first.activity.DailyStepsActivity;
import com.valtefen.chatlive.ui.home_first.activity.EncyclopediaActivity;
import com.valtefen.chatlive.ui.home_first.activity.ExpertLiveActivity;
import com.valtefen.chatlive.ui.home_first.activity.RapidlyActivity;
import com.valtefen.chatlive.ui.home_first.activity.SearchDoctorActivity;
import com.valtefen.chatlive.ui.home_first.activity.SelfTestActivity;
import com.valtefen.chatlive.ui.home_first.activity.StepRecordActivity;
import com.valtefen.chatlive.ui.home_first.bean.StepBean;
import com.valtefen.chatlive.ui.home_first.bean.YesterdayBean;
import com.valtefen.chatlive.ui.home_myself.activity.NewMyScoresActivity;
import com.valtefen.chatlive.ui.home_first.activity.ArticleDetailsActivity;
import com.valtefen.chatlive.ui.home_shopping.activity.GoodsDetailActivity;
import com.valtefen.chatlive.ui.webpage.SelfRecordActivity;
import com.valtefen.chatlive.ui.webpage.WorkOutActivity;
import com.valtefen.chatlive.ui.widget.TabFragmentAdapter;
import com.valtefen.chatlive.ui.widget.exchange.ComponentOne;
import com.valtefen.chatlive.ui.widget.exchange.ComponentThree;
import com.valtefen.chatlive.ui.widget.exchange.ComponentTwo;
import com.valtefen.chatlive.ui.widget.exchange.LottieComponent;
import com.valtefen.chatlive.utils.JsonUtil;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.valtefen.chatlive.utils.exchange.BigDecimalUtils;
import com.valtefen.chatlive.utils.update.all.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner_lod.Banner;
import com.youth.banner_lod.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFirstFragment extends BaseFragment {

    @BindView(R.id.tab_first_home)
    TabLayout tab_first_home;

    @BindView(R.id.appbar_first_home)
    AppBarLayout appbar_first_home;
    @BindView(R.id.vp_first_home)
    ViewPager vp_first_home;

    /**
     * tabTitle and fragments are parallel lists: title i labels page i. setTabTitle fills both,
     * and setViewPager hands them to the adapter, so they must stay the same length and order.
     */
    private List<String> tabTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * One shared Gson instance that maps each JSON array element in the list builders to its DTO.
     */
    Gson gs = new Gson();
    /**
     * Index of the pager page last selected, kept current by the listener set in initEvent.
     * updateViews reads it to choose which refresh event to post. It starts at 0, the first tab.
     */
    int pagePosition = 0;

    /**
     * Tab definitions. setTabTitle appends to this list without clearing it, so it must run once
     * per fragment instance or the titles and pages would repeat.
     */
    private List<CategoryListDTO> categoryList01 = new ArrayList<>();

    /**
     * Ids for the home tabs. The first three become the visible tabs. In setTabTitle, 3004 and
     * 3005 are the ids that would get a FragmentLiveList page instead of a share list.
     */
    public static final int HOMEFIRST_SHARE01 = 3001;
    public static final int HOMEFIRST_SHARE02 = 3002;
    public static final int HOMEFIRST_SHARE03 = 3003;
    public static final int HOMEFIRST_SHARE04 = 3004;
    public static final int HOMEFIRST_SHARE05 = 3005;

    @BindView(R.id.home_grid)
    GridView home_grid;

    @BindView(R.id.home_doctor_recycle)
    RecyclerView home_doctor_recycle;
    @BindView(R.id.home_shopping_recycle)
    RecyclerView home_shopping_recycle;
    @BindView(R.id.home_artical_recycle)
    RecyclerView home_artical_recycle;

    @BindView(R.id.clRightTop)
    ConstraintLayout clRightTop;
    @BindView(R.id.clRightBottom)
    ConstraintLayout clRightBottom;
    @BindView(R.id.clStep)
    ConstraintLayout clStep;
    @BindView(R.id.clClock)
    ConstraintLayout clClock;
    @BindView(R.id.clChange)
    ConstraintLayout clChange;
    @BindView(R.id.clIntegral)
    ConstraintLayout clIntegral;

    @BindView(R.id.clLeft)
    ConstraintLayout clLeft;
    @BindView(R.id.tvLive)
    TextView tvLive;
    @BindView(R.id.tvJian)
    TextView tvJian;
    @BindView(R.id.tvShop)
    TextView tvShop;
    @BindView(R.id.tv_home_search)
    TextView tv_home_search;
    @BindView(R.id.ivStep)
    ImageView ivStep;
    @BindView(R.id.tvStep)
    TextView tvStep;
    @BindView(R.id.tvWen)
    TextView tvWen;
    @BindView(R.id.tvClock)
    TextView tvClock;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;

    @BindView(R.id.home_all_doctor_rl)
    RelativeLayout home_all_doctor_rl;
    @BindView(R.id.home_all_shopping_rl)
    RelativeLayout home_all_shopping_rl;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initAction. They must exist before onResume registers the listener and before
     * onPause unregisters it.
     */
    private MySensorEventListener mListener;
    private SensorManager mSensorManager;
    /**
     * Count of step-detector events that reported 1.0, increased by MySensorEventListener.
     */
    private int mStepDetector = 0;
    /**
     * Latest raw step-counter reading, cut to an int.
     */
    private int mStepCounter = 0;
    private String steps;
    private String ySteps;
    private String nStep = "0";
    /**
     * Grid position of the last tapped shortcut, written by the home_grid click listener. Its
     * starting value is 3.
     */
    private int selectPosition = 3;

    @BindView(R.id.home_weight_tv_int)
    TextView home_weight_tv_int;
    @BindView(R.id.home_weight_tv_flot)
    TextView home_weight_tv_flot;
    @BindView(R.id.home_weight_tv_bmi01)
    TextView home_weight_tv_bmi01;
    @BindView(R.id.home_weight_tv_bmi02)
    TextView home_weight_tv_bmi02;
    @BindView(R.id.home_weight_tv_weight01)
    TextView home_weight_tv_weight01;
    @BindView(R.id.home_weight_weight_iv)
    ImageView home_weight_weight_iv;
    @BindView(R.id.home_weight_bmi_iv)
    ImageView home_weight_bmi_iv;
    @BindView(R.id.home_zuori_tv)
    TextView home_zuori_tv;

    @BindView(R.id.home_weight_add)
    RelativeLayout home_weight_add;

    @BindView(R.id.llWeight)
    ConstraintLayout llWeight;
    @BindView(R.id.include_first_health_nodata)
    TextView include_first_health_nodata;

    /**
     * Today's date as zero-padded year-month-day text, set once in initAction. initWeight compares
     * it with the weight record's create_time to choose between the today and yesterday label.
     */
    private String dayTime;
    /**
     * The host activity, used for its mTabbar to switch bottom tabs from several click handlers.
     */
    HomeActivity homeActivity;
    /**
     * Filled from "doctor_status" in the user-info response, with 0 when the key is absent.
     */
    private int doctorStatus;
    @BindView(R.id.but_open_shop_cart)
    ImageButton but_open_shop_cart;
    @BindView(R.id.banner_shopping_home_layout)
    Banner bannerShoppingHomeLayout;

    @BindView(R.id.ivHealth)
    ImageView ivHealth;
    @BindView(R.id.tvNormal)
    TextView tvNormal;
    @BindView(R.id.tvPole)
    TextView tvPole;
    @BindView(R.id.tvFat)
    TextView tvFat;
    @BindView(R.id.tvThin)
    TextView tvThin;
    @BindView(R.id.tvLight)
    TextView tvLight;
    @BindView(R.id.rlChange)
    RelativeLayout rlChange;
    @BindView(R.id.rlClock)
    RelativeLayout rlClock;
    @BindView(R.id.rlStep)
    RelativeLayout rlStep;
    @BindView(R.id.rlIntegral)
    RelativeLayout rlIntegral;

    SharedPreferences.Editor editor;
    SharedPreferences sp;
    /**
     * Read from SpUtils under "first", with 0 when the key is not stored. Only the value 1 starts
     * the guide.
     */
    int isFirst;

    @Override
    protected void initAction() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity, so
        // this fragment only works inside HomeActivity.
        homeActivity = (HomeActivity) getActivity();
        initHomeBar();
        // Pattern "yyyy-MM-dd" gives a four-digit year and two-digit month and day joined by
        // hyphens. initWeight relies on this form to match create_time with equals.
        dayTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        //获取SensorManager负责管理传感器
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // The same listener instance is registered for both step sensors in onResume. One
        // unregisterListener call in onPause then detaches it from both.
        mListener = new MySensorEventListener();

        // Default 0 means the guide is skipped when the key has never been written.
        isFirst = SpUtils.getInt("first", 0);
        if (isFirst == 1) {
            showGuide();
        }

    }

    /**
     * Step one of a four-step guide chain. Each step's onDismiss opens the next: health
     * placeholder, then tvWen, then tvLive, then the banner. Posting to the target view delays the
     * work until after the next layout pass, when the view has the size and position the highlight
     * needs.
     */
    private void showGuide() {
        include_first_health_nodata.post(new Runnable() {
            @Override
            public void run() {
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(include_first_health_nodata)
                        .setAlpha(150)
                        .setHighTargetCorner(20)
                        .setHighTargetPadding(10);
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                    }

                    @Override
                    public void onDismiss() {
                        // Closing step one is the only way step two appears.
                        showGuideView2();
                    }
                });
                builder.addComponent(new ComponentOne());
                builder.createGuide().show(getActivity());
            }
        });
    }

    /**
     * Step two highlights the question entry tvWen with graph style 1, and its dismissal opens
     * step three.
     */
    private void showGuideView2() {
        //设置targetView，即难点View
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(tvWen)
                .setAlpha(150)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                showGuideView3();
            }
        });
        //添加介绍及其位置
        builder.addComponent(new ComponentTwo());
        builder.createGuide().show(getActivity());
    }

    /**
     * Step three highlights tvLive, and its dismissal opens the last step.
     */
    private void showGuideView3() {
        //设置targetView，即难点View
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(tvLive)
                .setAlpha(150)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {

                showGuideView4();
            }
        });
        //添加介绍及其位置
        builder.addComponent(new ComponentThree());
        builder.createGuide().show(getActivity());
    }

    /**
     * Last step of the chain: its onDismiss does nothing, so the guide ends here. It is the only
     * step that sets an exit animation and turns off the window-location check before showing.
     */
    @SuppressLint("ResourceType")
    private void showGuideView4() {
        //设置targetView，即难点View
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(bannerShoppingHomeLayout)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setExitAnimationId(android.R.anim.fade_out);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        //添加介绍及其位置
        builder.addComponent(new LottieComponent());
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(getActivity());
    }


    /**
     * Registering with EventBus is what lets finishRefresh_ receive posts on the "EVENT_START"
     * tag. Index 2 of mTabbar is the same tab clLeft selects, and index 3 the same tab that tvShop
     * and grid item 2 select.
     */
    @Override
    protected void initEvent() {
        EventBus.getDefault().register(this);
        home_all_doctor_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeActivity.mTabbar.setSelectTab(2);
            }
        });
        home_all_shopping_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeActivity.mTabbar.setSelectTab(3);
            }
        });

        // Only onPageSelected does work here, keeping pagePosition in step with the visible tab
        // for updateViews.
        vp_first_home.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pagePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * When the fragment becomes visible, it posts a page-specific string on the "EVENT_START" tag.
     * Page 0 posts "home_10001", 1 posts "home_10002", 2 posts "home_10003" and 3 posts
     * "home_10004". Any other index falls back to "home_10001". For example, after the user swiped
     * to the second tab, pagePosition is 1 and "home_10002" is posted.
     */
    @Override
    protected void updateViews(boolean isVisibleToUser) {
        // 当前Fragment显示的时候，通知当前分页刷新数据
        if (isVisibleToUser) {
            Log.e("==>pagePosition", "" + pagePosition);
            switch (pagePosition) {
                case 0:
                    //刷新界面
                    EventBus.getDefault().post("home_10001", "EVENT_START");
                    break;
                case 1:
                    //刷新界面
                    EventBus.getDefault().post("home_10002", "EVENT_START");
                    break;
                case 2:
                    //刷新界面
                    EventBus.getDefault().post("home_10003", "EVENT_START");
                    break;
                case 3:
                    //刷新界面
                    EventBus.getDefault().post("home_10004", "EVENT_START");
                    break;
                default:
                    //刷新界面
                    EventBus.getDefault().post("home_10001", "EVENT_START");
                    break;
            }
        }
    }

    /**
     * Shares the "EVENT_START" tag with the refresh requests posted by updateViews, so it also
     * receives those strings. It filters on the payload: only "finishRefresh" stops the spinner,
     * and strings such as "home_10002" are ignored.
     */
    @Subscriber(tag = "EVENT_START")
    public void finishRefresh_(String finishRefresh) {
        if (finishRefresh.equals("finishRefresh")) {
            finishRefreshs();
        }
    }

    /**
     * setTabTitle must run before setViewPager, because the adapter is built from the fragments
     * list as it stands at that moment.
     */
    @Override
    protected void initData() {
        setTabTitle(null);
        setViewPager();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The home payload loads for every user. The early return stops step and user-info
                // requests when getInfoComplete() is 0.
                getHomeData();
                if (UserInfoUtil.getInfoComplete() == 0) {
                    return;
                }
                getBu();
                getUserInfo();
            }
        });
        // Starts the refresh animation, which calls the listener above and so performs the first
        // load.
        refreshLayout.autoRefresh();
    }


    /**
     * Second link of the step chain, called by getBu with today's count. It fetches the stored
     * count for the previous day and passes both to setStepStatus. A null body or a network
     * failure leaves the arrow icon unchanged.
     */
    private void getYesterday(int nSteps) {
        GetDataFromServer.getInstance(getActivity()).getService().getYesterday(UserInfoUtil.getMiPlatformId()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                Gson gson = new Gson();
                YesterdayBean yesterdayBean = gson.fromJson(response.body().toString(), YesterdayBean.class);
                if (yesterdayBean.getCode() == 1) {
                    // Argument order matters: the previous day's value goes first and today's
                    // second, matching how setStepStatus hands them to BigDecimalUtils.sub.
                    setStepStatus(yesterdayBean.getData() + "", nSteps + "");
                } else {
                    NToast.shortToast(getActivity(), yesterdayBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    /**
     * s is the previous day's count and s1 is today's. BigDecimalUtils.sub gets s1 first, s second
     * and a scale of 0, and its text must parse as a plain integer or Integer.parseInt throws
     * NumberFormatException. The sign alone picks the icon: 400 shows up_w, -400 shows down_w and
     * 0 shows line_w.
     */
    private void setStepStatus(String s, String s1) {
        String sub = BigDecimalUtils.sub(s1, s, 0);
        int i = Integer.parseInt(sub);
        if (i > 0) {
            ivStep.setImageResource(R.drawable.up_w);
        } else if (i < 0) {
            ivStep.setImageResource(R.drawable.down_w);
        } else {
            ivStep.setImageResource(R.drawable.line_w);
        }
    }

    /**
     * On success it stops the refresh spinner and parses the score. On error it dismisses
     * LoadDialog but leaves the spinner to the finishRefreshs calls in getHomeData.
     */
    private void getUserInfo() {
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                refreshLayout.finishRefresh();
                initDatas(result);
            }

            @Override
            public void onError(int code, String msg) {
                LoadDialog.dismiss(getActivity());
            }
        });
    }

    /**
     * Reads "doctor_status" with optInt, so a missing key gives 0, then shows infoData.score.
     * Example: {"doctor_status":1,"infoData":{"score":120}} sets doctorStatus to 1 and tvIntegral
     * to "120". If "infoData" is absent, optJSONObject returns null. The NullPointerException that
     * follows is caught below and the score text keeps its old value.
     */
    private void initDatas(String result) {
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(result);
            doctorStatus = jsonObject.optInt("doctor_status");
            org.json.JSONObject infoData = jsonObject.optJSONObject("infoData");
            tvIntegral.setText(infoData.optInt("score") + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * First link of the step chain. It shows the count from data.bushu, then passes that same
     * number to getYesterday so the comparison arrow uses the value on screen. A non-1 code shows
     * the server message. A null body or a failure changes nothing.
     */
    private void getBu() {
        GetDataFromServer.getInstance(getActivity()).getService().getBu(UserInfoUtil.getMiPlatformId()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                Gson gson = new Gson();
                StepBean stepBean = gson.fromJson(response.body().toString(), StepBean.class);
                if (stepBean.getCode() == 1) {
                    tvStep.setText(stepBean.getData().getBushu() + "");
                    getYesterday(stepBean.getData().getBushu());
                } else {
                    NToast.shortToast(getActivity(), stepBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    /**
     * Loads the home payload and renders each section. The response is parsed twice: Gson into
     * HomeBean for code, weight and banner, and org.json for the doctor, discount and article
     * arrays.
     */
    private void getHomeData() {
        GetDataFromServer.getInstance(getActivity()).getService().getHomeData().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Called before any parsing, so the spinner stops even when the body is null or
                // malformed.
                finishRefreshs();
                if (response.body() == null) {
                    return;
                }
                Gson gson = new Gson();
                HomeBean homeBean = gson.fromJson(response.body().toString(), HomeBean.class);
                if (homeBean.getCode() == 1) {
                    // Runs outside the try block, so the weight card updates even if the list
                    // parsing below throws.
                    initWeight(homeBean.getData().getUser_weight());
                    try {
                        org.json.JSONObject jsonobject = new org.json.JSONObject(response.body().toString());
                        // Converts the "data" object to text and parses it again into a separate
                        // JSONObject before reading the arrays.
                        org.json.JSONObject dataJson = new org.json.JSONObject(jsonobject.getJSONObject("data") + "");
                        // getJSONArray throws when "bannerList" is missing. That jumps to the
                        // catch and skips the doctor, discount and article sections too, while the
                        // later keys use optJSONArray.
                        org.json.JSONArray bannerList = dataJson.getJSONArray("bannerList");
                        // A list is rendered only when JsonUtil reports it non-empty. An empty
                        // list leaves the previously set adapter, and its items, on screen.
                        if (!JsonUtil.jsonArrayIsEmpty(bannerList)) {
                            setBannerCateGory(homeBean.getData().getBannerList());
                        }
                        org.json.JSONArray doctorList = dataJson.optJSONArray("doctorList");
                        if (!JsonUtil.jsonArrayIsEmpty(doctorList)) {
                            setOnLineDocotor(doctorList);
                        }
                        org.json.JSONArray discountList = dataJson.optJSONArray("discountList");
                        if (!JsonUtil.jsonArrayIsEmpty(discountList)) {
                            setIntegralShopping(discountList);
                        }
                        org.json.JSONArray articleList = dataJson.optJSONArray("articleList");
                        if (!JsonUtil.jsonArrayIsEmpty(articleList)) {
                            setHomeArtical(articleList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    NToast.shortToast(getActivity(), homeBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                finishRefreshs();
                // Shows the throwable's message as a toast after stopping the spinner.
                NToast.shortToast(getActivity(), t.getMessage());
            }
        });
    }

    /**
     * The isRefreshing guard makes this a no-op when no refresh is running, so several callbacks
     * can call it during one refresh.
     */
    private void finishRefreshs() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment triggers a full refresh through the listener set in
        // initData.
        refreshLayout.autoRefresh();
        //注册Sensor
        mSensorManager.registerListener(mListener, mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR), SensorManager.SENSOR_DELAY_NORMAL);
        mSensorManager.registerListener(mListener, mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the listener from both step sensors at once, pairing with the two registrations
        // in onResume.
        mSensorManager.unregisterListener(mListener);
    }

    /**
     * Splits events by sensor type. The step detector reports 1.0 for each detected step and
     * increases mStepDetector. The step counter reports total steps since the device last
     * rebooted; a reading of 1234.0 gives mStepCounter 1234 and steps "1234.0".
     */
    class MySensorEventListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            System.out.println("@@@:" + event.sensor.getType() + "--18--19");
            if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
                // Detector events with any value other than 1.0 are not counted.
                if (event.values[0] == 1.0) {
                    mStepDetector++;
                }
            } else if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                // The cast drops the fraction of the float reading. The String copy below keeps
                // the float form, including its ".0".
                mStepCounter = (int) event.values[0];
                steps = String.valueOf(event.values[0]);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * Reads the doctor, discount and article arrays from the top level of the response, not from a
     * "data" object. It feeds them to the same list builders as getHomeData. A missing
     * "bannerList" throws JSONException, which skips all three lists.
     */
    private void initShouyeData() {
        OKHttpUtils.getInstance().getRequest("/app/user/shouye", "", new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                // Stops the spinner before parsing, so parse errors still end the refresh.
                finishRefreshs();
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                    HomeFirstBean homeFirstBean = JsonUtil.parseJsonToBean(result, HomeFirstBean.class);
                    org.json.JSONArray bannerList = jsonObject.getJSONArray("bannerList");
                    JsonUtil.jsonArrayIsEmpty(bannerList);
                    org.json.JSONArray doctorList = jsonObject.optJSONArray("doctorList");
                    if (!JsonUtil.jsonArrayIsEmpty(doctorList)) {
                        setOnLineDocotor(doctorList);
                    }
                    org.json.JSONArray discountList = jsonObject.optJSONArray("discountList");
                    if (!JsonUtil.jsonArrayIsEmpty(discountList)) {
                        setIntegralShopping(discountList);
                    }
                    org.json.JSONArray articleList = jsonObject.optJSONArray("articleList");
                    if (!JsonUtil.jsonArrayIsEmpty(articleList)) {
                        setHomeArtical(articleList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("==>HOME_FIRST_SHOUYE", "onError: " + msg);
            }
        });
    }

    /**
     * Three outcomes. If getInfoComplete() is 0, the placeholder shows and the card becomes
     * INVISIBLE, which keeps its layout space. If info is complete but there is no weight record,
     * every figure shows "00" (the fraction shows "0"). Otherwise the card is filled and one of
     * five BMI bands is emphasised. getShuXing() is read only when info is complete, and a value
     * of 2 selects the woman drawables; any other value selects the man drawables.
     */
    private void initWeight(HomeBean.DataBean.UserWeightBean userWeightBean) {
        int shuxing;
        if (UserInfoUtil.getInfoComplete() == 0) {
            include_first_health_nodata.setVisibility(View.VISIBLE);

            llWeight.setVisibility(View.INVISIBLE);
        } else {
            shuxing = UserInfoUtil.getShuXing();
            include_first_health_nodata.setVisibility(View.GONE);
            llWeight.setVisibility(View.VISIBLE);
            if (userWeightBean != null) {
                // create_time equal to dayTime shows the today label; any other value, including a
                // different date format, shows the yesterday label.
                if (dayTime.equals(userWeightBean.getCreate_time())) {
                    home_zuori_tv.setText("今日体重");
                } else {
                    home_zuori_tv.setText("昨日体重");
                }
                // A weight of exactly "0" is shown as "0" plus ".0" instead of asking the bean for
                // integer and fraction parts.
                if (userWeightBean.getWeight().equals("0")) {
                    home_weight_tv_int.setText("0");
                    home_weight_tv_flot.setText(".0");
                } else {
                    String weightInt = userWeightBean.getWeightInt();
                    home_weight_tv_int.setText(weightInt);
                    String weightFloat = userWeightBean.getWeightFloat();
                    home_weight_tv_flot.setText(weightFloat);
                }
                home_weight_tv_bmi01.setText(userWeightBean.getBmi());
                home_weight_tv_bmi02.setText(userWeightBean.getChange_bmi());
                home_weight_tv_weight01.setText(userWeightBean.getChange_weight());
                userWeightBean.initWeightView(home_weight_weight_iv, home_weight_bmi_iv);
                tvClock.setText(userWeightBean.getDaka());
                // 按BMI区间放大对应的文字并切换人物图
                if (userWeightBean.getBmi().equals("0")) {
                    tvThin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tvNormal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvLight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tvFat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tvPole.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    ivHealth.setImageResource(R.drawable.icon_man_normal);
                } else {
                    // getBmi must hold numeric text here, or parseFloat throws
                    // NumberFormatException out of the response callback. "NaN" parses but fails
                    // every comparison below, leaving sizes and image unchanged.
                    float bmi = Float.parseFloat(userWeightBean.getBmi());
                    // Bands are half-open and checked in order: below 18.5 thin, 18.5 up to 24
                    // normal, 24 up to 28 light, 28 up to 35 fat, 35 and above pole. The band's
                    // label is set to 16sp and the other four to 10sp. Example: bmi 26.3 fails the
                    // first two tests, passes the third, so tvLight becomes 16sp and the light
                    // image is shown.
                    if (bmi < 18.5) {
                        tvThin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tvNormal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvLight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvFat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvPole.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        if (shuxing == 2) {
                            ivHealth.setImageResource(R.drawable.icon_woman_thin);
                        } else {
                            ivHealth.setImageResource(R.drawable.icon_man_thin);
                        }
                    } else if (bmi >= 18.5 && bmi < 24) {
                        tvThin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvNormal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tvLight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvFat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvPole.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        if (shuxing == 2) {
                            ivHealth.setImageResource(R.drawable.icon_woman_normal);
                        } else {
                            ivHealth.setImageResource(R.drawable.icon_man_normal);
                        }
                    } else if (bmi >= 24 && bmi < 28) {
                        tvThin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvNormal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvLight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tvFat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvPole.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        if (shuxing == 2) {
                            ivHealth.setImageResource(R.drawable.icon_woman_light);
                        } else {
                            ivHealth.setImageResource(R.drawable.icon_man_light);
                        }
                    } else if (bmi >= 28 && bmi < 35) {
                        tvThin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvNormal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvLight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvFat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tvPole.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        if (shuxing == 2) {
                            ivHealth.setImageResource(R.drawable.icon_woman_fat);
                        } else {
                            ivHealth.setImageResource(R.drawable.icon_man_fat);
                        }
                    } else if (bmi >= 35) {
                        tvThin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvNormal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvLight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvFat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tvPole.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        if (shuxing == 2) {
                            ivHealth.setImageResource(R.drawable.icon_woman_pole);
                        } else {
                            ivHealth.setImageResource(R.drawable.icon_man_pole);
                        }
                    }

                }

            } else {
                // No weight record: the numbers fall back to fixed placeholders, while the label,
                // icons and BMI emphasis keep their previous state.
                home_weight_tv_int.setText("00");
                home_weight_tv_flot.setText("0");
                home_weight_tv_bmi01.setText("00");
                home_weight_tv_bmi02.setText("00");
                home_weight_tv_weight01.setText("00");
            }
        }
    }

    /**
     * Image URLs are collected in list order, so the position the banner reports on click indexes
     * the same bannerList entry. The outline clips the banner to corners of radius 30 pixels.
     * Outline clipping needs API 21, which is what the NewApi suppression covers.
     */
    @SuppressLint("NewApi")
    private void setBannerCateGory(List<HomeBean.DataBean.BannerListBean> bannerList) {
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            imageUrls.add(bannerList.get(i).getImg());
        }

        bannerShoppingHomeLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        bannerShoppingHomeLayout.setClipToOutline(true);
        // 图片加载
        bannerShoppingHomeLayout.setImages(imageUrls).setIndicatorGravity(6)
                .setBannerStyle(1)  // 圆点模式
                .setDelayTime(4000)
                .setImageLoader(new ShopHomeGlideImageLoader())
                .start();
        bannerShoppingHomeLayout.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banners with an empty or null link do nothing when tapped. Others open
                // AdvertiseActivity with the link and a fixed title.
                if (!TextUtils.isEmpty(bannerList.get(position).getLink())) {
                    startActivity(new Intent(getActivity(), AdvertiseActivity.class).putExtra("titles", "广告").
                            putExtra("link", bannerList.get(position).getLink()));
                }
            }
        });
    }

    /**
     * Maps each array element to a DoctorDTO and shows them in a horizontal list. A new adapter
     * replaces the old one on each refresh. requireContext throws IllegalStateException if the
     * response arrives after the fragment is detached.
     */
    private void setOnLineDocotor(org.json.JSONArray doctorList) throws Exception {
        List<DoctorDTO> doctorDTOList = new ArrayList<>();
        for (int i = 0; i < doctorList.length(); i++) {
            org.json.JSONObject jsonObject = doctorList.optJSONObject(i);
            DoctorDTO doctorDTO = gs.fromJson(jsonObject.toString(), DoctorDTO.class);
            doctorDTOList.add(doctorDTO);
        }

        home_doctor_recycle.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        HomeDoctorAdapter homeDoctorAdapter = new HomeDoctorAdapter(requireContext(), doctorDTOList, R.layout.item_home_doctor);
        home_doctor_recycle.setAdapter(homeDoctorAdapter);
        homeDoctorAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The listener captures doctorDTOList, so the tapped position indexes the same
                // list the adapter shows. The doctor's user_id is passed as "USER_ID".
                startActivity(new Intent(getActivity(), DoctorDetailActivity.class).
                        putExtra("USER_ID", doctorDTOList.get(position).getUser_id()));
            }
        });
    }

    /**
     * Same pattern as the doctor list, for discount goods in a horizontal list. A tap opens
     * GoodsDetailActivity with the item's goodsId under "id".
     */
    private void setIntegralShopping(org.json.JSONArray discountList) {
        List<GoodslistDTO> goodslistDTOList = new ArrayList<>();
        for (int i = 0; i < discountList.length(); i++) {
            org.json.JSONObject jsonObject = discountList.optJSONObject(i);
            GoodslistDTO goodslistDTO = gs.fromJson(jsonObject.toString(), GoodslistDTO.class);
            goodslistDTOList.add(goodslistDTO);
        }
        home_shopping_recycle.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        HomeShoppingAdapter homeShoppingAdapter = new HomeShoppingAdapter(requireContext(), goodslistDTOList, R.layout.item_home_shopping);
        home_shopping_recycle.setAdapter(homeShoppingAdapter);
        homeShoppingAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("id", goodslistDTOList.get(position).getGoodsId()));
            }
        });
    }

    /**
     * Builds at most three items. An array of 5 yields the first 3, one of 2 yields both. Only
     * those parsed items reach the adapter, so click positions stay within the list.
     */
    private void setHomeArtical(org.json.JSONArray articleList) {
        List<HomeArticalDTO> articalDTOList = new ArrayList<>();
        // 首页最多显示3篇文章
        int lenght = articleList.length() > 3 ? 3 : articleList.length();
        for (int i = 0; i < lenght; i++) {
            org.json.JSONObject jsonObject = articleList.optJSONObject(i);
            HomeArticalDTO articalDTO = gs.fromJson(jsonObject.toString(), HomeArticalDTO.class);
            articalDTOList.add(articalDTO);
        }
        home_artical_recycle.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        HomeArticalAdapter homeArticalAdapter = new HomeArticalAdapter(requireContext(), articalDTOList, R.layout.item_home_artical);
        home_artical_recycle.setAdapter(homeArticalAdapter);
        homeArticalAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The article id goes into the intent as a String through concatenation with "".
                startActivity(new Intent(getActivity(), ArticleDetailsActivity.class).putExtra("id", "" + articalDTOList.get(position).getId()));
            }
        });
    }

    /**
     * Each added definition adds a title and a page in the same order. Ids 3004 and 3005 get a
     * FragmentLiveList and every other id gets a HomeShareListFragment, so the three entries added
     * here all produce share-list pages.
     */
    private void setTabTitle(List<CategoryListDTO> categoryList) {
        categoryList01.add(new CategoryListDTO(HOMEFIRST_SHARE01, "热门", ""));
        categoryList01.add(new CategoryListDTO(HOMEFIRST_SHARE02, "关注", ""));
        categoryList01.add(new CategoryListDTO(HOMEFIRST_SHARE03, "医生说", ""));
        for (CategoryListDTO categoryListDTO : categoryList01) {
            tabTitle.add(categoryListDTO.getName());
            if (categoryListDTO.getId() == HOMEFIRST_SHARE04 || categoryListDTO.getId() == HOMEFIRST_SHARE05) {
                fragments.add(FragmentLiveList.newIntent(categoryListDTO.getId()));
            } else {
                fragments.add(HomeShareListFragment.newIntent(categoryListDTO.getId()));

            }
        }

    }

    /**
     * The adapter receives an array copy of fragments, so items added to the list afterwards are
     * not shown. An offscreen limit equal to the page count keeps every tab's fragment alive, so
     * switching tabs does not rebuild them.
     */
    private void setViewPager() {
        //viewpager加载adapter
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragments.toArray(new Fragment[fragments.size()]), tabTitle);
        tab_first_home.setupWithViewPager(vp_first_home);
        vp_first_home.setAdapter(tabFragmentAdapter);
        vp_first_home.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Grid items are added in a fixed order, and the click switch below maps positions 0 to 3 to
     * that order. Reordering or inserting items here needs the same change in the switch.
     */
    private void initHomeBar() {
        List<HomeBarDTONew> homeBarDTONews = new ArrayList<>();
        homeBarDTONews.add(new HomeBarDTONew(HomeBarGridAdapter.homeBar1002));
        homeBarDTONews.add(new HomeBarDTONew(HomeBarGridAdapter.homeBar1004));
        homeBarDTONews.add(new HomeBarDTONew(HomeBarGridAdapter.homeBar1009));
        homeBarDTONews.add(new HomeBarDTONew(HomeBarGridAdapter.homeBar1008));


        HomeBarGridAdapter homeBarGridAdapter = new HomeBarGridAdapter(homeBarDTONews, getContext());
        home_grid.setAdapter(homeBarGridAdapter);

        home_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Recorded before the switch, so it holds any tapped position, including ones with
                // no case.
                selectPosition = position;

                switch (position) {
                    case 0: // 实时问诊
                        // Only the first shortcut is gated on getInfoComplete(). Positions 1 to 3
                        // open their screens or switch tabs for every user.
                        if (UserInfoUtil.getInfoComplete() == 0) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), RapidlyActivity.class));
                        }
                        break;
                    case 1: // 减脂训练室
                        startActivity(new Intent(getActivity(), WorkOutActivity.class));
                        break;
                    case 2: // 商城
                        homeActivity.mTabbar.setSelectTab(3);
                        break;
                    case 3: // 专家直播
                        startActivity(new Intent(getActivity(), ExpertLiveActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * Every id in the annotation needs a case below, or its tap does nothing. Most destinations
     * are gated: when getInfoComplete() is 0 they open LoginActivity instead. The ungated ids are
     * clLeft, clRightBottom, clRightTop, tvShop, tvJian and tv_home_search. Several ids share a
     * case so the card and its inner row open the same screen.
     */
    @OnClick({R.id.clLeft, R.id.tvLive, R.id.but_open_shop_cart, R.id.tv_home_search, R.id.rlStep, R.id.rlClock, R.id.clRightBottom, R.id.rlIntegral, R.id.clStep, R.id.clClock, R.id.clIntegral, R.id.clRightTop, R.id.clChange, R.id.tvShop, R.id.tvJian, R.id.home_weight_add, R.id.llWeight, R.id.rlChange, R.id.tvWen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clLeft:
                homeActivity.mTabbar.setSelectTab(2);
                break;
            case R.id.but_open_shop_cart:
            case R.id.rlChange:
            case R.id.clChange:
                if (UserInfoUtil.getInfoComplete() == 0) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SelfRecordActivity.class));
                }
                break;
            case R.id.rlStep:
            case R.id.clStep:
                if (UserInfoUtil.getInfoComplete() == 0) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), DailyStepsActivity.class));
                }
                break;
            case R.id.rlClock:
            case R.id.clClock:
                if (UserInfoUtil.getInfoComplete() == 0) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), StepRecordActivity.class));
                }
                break;
            case R.id.clRightBottom:
                startActivity(new Intent(getActivity(), EncyclopediaActivity.class));
                break;
            case R.id.clRightTop:
                startActivity(new Intent(getActivity(), BaodianActivity.class));
                break;
            case R.id.tvShop:
                homeActivity.mTabbar.setSelectTab(3);
                break;
            case R.id.tvJian:
                startActivity(new Intent(getActivity(), WorkOutActivity.class));
                break;
            // Unlike grid position 3, which opens ExpertLiveActivity directly, this entry is
            // gated.
            case R.id.tvLive:
                if (UserInfoUtil.getInfoComplete() == 0) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ExpertLiveActivity.class));
                }
                break;
            case R.id.tv_home_search: // 首页搜索
                startActivity(new Intent(getActivity(), SearchDoctorActivity.class));
                break;
            case R.id.tvWen:
                if (UserInfoUtil.getInfoComplete() == 0) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), RapidlyActivity.class));
                }
                break;
            case R.id.home_weight_add: // 体重
            case R.id.llWeight:
                if (UserInfoUtil.getInfoComplete() == 0) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SelfTestActivity.class));
                }
                break;
            case R.id.rlIntegral:
            case R.id.clIntegral:
                if (UserInfoUtil.getInfoComplete() == 0) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), NewMyScoresActivity.class));
                }
                break;
        }
    }

    private void initSwipeRefresh() {
    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_home;
    }

}
