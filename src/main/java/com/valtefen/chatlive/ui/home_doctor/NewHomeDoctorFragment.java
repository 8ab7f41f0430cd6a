/*
 * Shows a paged, filterable doctor list, with a category bar above it and sort and filter popups
 * anchored under a filter row. initAction builds the category bar, with both grid adapters sharing
 * barModels, and builds the list adapter over dataBeans. initEvent registers the refresh and
 * load-more handlers and calls autoRefresh, and onResume calls it again. Every load goes through
 * initDoctorList, which sends keyWord, page and the four tag fields. The category taps, the sort
 * popup and the filter popups each change one tag and call autoRefresh, so page goes back to 1 and
 * dataBeans is replaced; page, totalPage and isRefresh are shared between the listeners and the
 * response callback.
 */
package com.valtefen.chatlive.ui.home_doctor;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.model.HomeBarDTO;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.adapter.DoctorHomeBarGridAdapter;
import com.valtefen.chatlive.ui.fragment.BaseFragment;
import com.valtefen.chatlive.ui.home_doctor.activity.DoctorDetailActivity;
import com.valtefen.chatlive.ui.home_doctor.adapter.DoctorAdapter;
import com.valtefen.chatlive.ui.home_doctor.adapter.DoctorGridAdapter;
import com.valtefen.chatlive.ui.home_doctor.adapter.DoctorSelectAdapter;
import com.valtefen.chatlive.ui.home_doctor.bean.DoctorListBean;
import com.valtefen.chatlive.ui.home_first.activity.SearchDoctorActivity;
import com.valtefen.chatlive.ui.home_myself.bean.CategoryListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 接诊医生界面
 */
public class NewHomeDoctorFragment extends BaseFragment {

    /**
     * Reassigned on each showSortDialog call, so onClickListener always dismisses the most recent
     * sort popup.
     */
    private PopupWindow popupSort;
    @BindView(R.id.tvComplex)
    TextView tvComplex;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Holds dataBeans itself, so setDoctorList must change that list in place rather than swap it
     * for a new one.
     */
    private DoctorAdapter adapter;

    @BindView(R.id.rvDepartment)
    RecyclerView rvDepartment;
    /**
     * Backs the four-column rvDepartment grid and shares barModels with gridAdapter.
     */
    private DoctorGridAdapter doctorAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_home_search)
    TextView tvHomeSearch;

    /**
     * Page number sent to the server, starting at 1. It is reset to 1 on refresh and advanced by
     * load-more only while it is below totalPage.
     */
    private int page = 1;
    /**
     * Not reassigned anywhere in this class, so every list request sends the empty keyword.
     */
    String keyWord = "";
    /**
     * Category entries shared by reference with both grid adapters. A tapped position is looked up
     * here to get keshiTag.
     */
    List<HomeBarDTO.DataBean> barModels = new ArrayList<>();

    /**
     * Set from each successful list response, and 0 until the first one arrives. A load-more
     * before then compares 1 < 0 and takes the no-more-data branch.
     */
    private int totalPage;

    @BindView(R.id.doctor_home_recycle)
    RecyclerView doctorHomeRecycle;
    @BindView(R.id.doctor_home_grid)
    GridView doctorHomeGrid;
    private DoctorHomeBarGridAdapter gridAdapter;
    @BindView(R.id.coordLayout)
    CoordinatorLayout coordLayout;
    @BindView(R.id.clType)
    ConstraintLayout clType;
    @BindView(R.id.appBar)
    AppBarLayout appBar;

    /**
     * Sent as paixu. The sort popup sets it to "1", "2" or "3", and it starts at "1".
     */
    private String zongheTag = "1";
    /**
     * The three filter tags start empty. showDataWindow sets a tag back to an empty string when
     * its position 0 row is picked, and the value is sent as it is.
     */
    private String keshiTag = "";//科室
    private String zhichengTag = "";//职称
    private String diquTag = "";//地区

    /**
     * Tells the shared response callback which animation to end: true after a refresh or
     * autoRefresh, false after a load-more.
     */
    private boolean isRefresh = true;
    /**
     * Rows shown by adapter. A page-1 response clears it first; later pages append to it.
     */
    private List<DoctorListBean.DataBeanX.ListBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Reassigned on each showDataWindow call, so the selection listener dismisses the latest list
     * popup.
     */
    private PopupWindow popupList;
    private boolean isSelect = false;
    private boolean isDepart = false;
    private boolean isJob = false;
    private boolean isArea = false;
    @BindView(R.id.but_open_shop_cart)
    TextView butOpenShopCart;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_new_home_doctor;
    }

    @Override
    protected void updateViews(boolean isFromReset) {

    }

    /**
     * Because dataBeans is handed to DoctorAdapter only here, later updates reach the list only by
     * changing that same object and calling notifyDataSetChanged.
     */
    @Override
    protected void initAction() {
        //初始化科室列表
        initDoctorBar();
        //recyclerview初始化
        doctorHomeRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DoctorAdapter(getActivity(), dataBeans);
        doctorHomeRecycle.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        // A refresh always restarts from page 1 with isRefresh set, so the response replaces
        // dataBeans instead of adding to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                initDoctorList(keyWord);
            }
        });
        // Starts the first load through the refresh listener registered just above.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3, two load-mores fetch pages 2 and 3. A third finds
                // page equal to totalPage, ends the load and shows a toast without sending a
                // request.
                if (page < totalPage) {
                    page++;
                    isRefresh = false;
                    initDoctorList(keyWord);
                } else {
                    refreshLayout.setNoMoreData(false);
                    finishLoad();
                    NToast.shortToast(getActivity(), "暂无更多数据");
                }
            }
        });
    }

    /**
     * The bar request is sent before the adapters exist. Its Retrofit callback runs later on the
     * main thread and fills barModels in place, and the adapters created below already reference
     * that list.
     */
    private void initDoctorBar() {
        getDoctorBar();
        doctorAdapter = new DoctorGridAdapter(barModels, getActivity());
        rvDepartment.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvDepartment.setAdapter(doctorAdapter);
        gridAdapter = new DoctorHomeBarGridAdapter(barModels, getContext());
        doctorHomeGrid.setAdapter(gridAdapter);
        // A tap takes the name at that position as keshiTag and refreshes, so the list reloads
        // from page 1 with the new filter.
        doctorHomeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                keshiTag = barModels.get(i).getName();
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * 获取科室列表
     */
    private void getDoctorBar() {
        // Only code 1 updates the bar. Any other code shows the server message, and a null body or
        // a network failure leaves barModels as it was.
        GetDataFromServer.getInstance(getActivity()).getService().getDoctorBar().enqueue(new Callback<HomeBarDTO>() {
            @Override
            public void onResponse(Call<HomeBarDTO> call, Response<HomeBarDTO> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 1) {
                    setDoctorBar(response.body().getData());
                } else {
                    NToast.shortToast(getActivity(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<HomeBarDTO> call, Throwable t) {
            }
        });
    }

    /**
     * Clear and refill in place, because both grid adapters hold barModels. Both adapters are
     * notified here.
     */
    private void setDoctorBar(List<HomeBarDTO.DataBean> datas) {
        if (barModels != null) {
            barModels.clear();
        }
        barModels.addAll(datas);
        doctorAdapter.notifyDataSetChanged();
        gridAdapter.notifyDataSetChanged();
        // Taps on rvDepartment map a position to barModels and refresh, the same way as the
        // GridView path in initDoctorBar.
        doctorAdapter.setOnGridItemClickListener(new DoctorGridAdapter.OnGridItemClickListener() {
            @Override
            public void onGridItemClick(int position) {
                keshiTag = barModels.get(position).getName();
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * 获取科室下的医生列表
     */
    private void initDoctorList(String name) {
        // All six parameters go out on every request, empty filter tags included. name is sent as
        // the keyword.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("keyword", name);
        hashMap.put("page", page);
        hashMap.put("paixu", zongheTag);
        hashMap.put("keshi", keshiTag);
        hashMap.put("zhicheng", zhichengTag);
        hashMap.put("area", diquTag);
        GetDataFromServer.getInstance(getActivity()).getService().getDoctorList(hashMap).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The animation is ended before the body is checked, so a null body still stops
                // the spinner.
                if (isRefresh) {
                    finishRefreshs();
                } else {
                    finishLoad();
                }
                if (response.body() == null) {
                    return;
                }
                // The fastjson body is turned back into JSON text and parsed again with Gson into
                // DoctorListBean.
                DoctorListBean statusResponse = new Gson().fromJson(response.body().toString(), DoctorListBean.class);
                if (statusResponse.getCode() == 1) {
                    totalPage = statusResponse.getData().getTotal_page();
                    // An empty result hides the recycler and shows tvNoData, and dataBeans is left
                    // as it was.
                    if (statusResponse.getData().getList().getData().size() == 0) {
                        tvNoData.setVisibility(View.VISIBLE);
                        doctorHomeRecycle.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.GONE);
                        doctorHomeRecycle.setVisibility(View.VISIBLE);
                        setDoctorList(statusResponse.getData().getList().getData());
                    }
                } else {
                    NToast.shortToast(getActivity(), statusResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // A failure ends whichever animation is running and changes no list data.
                if (isRefresh) {
                    finishRefreshs();
                } else {
                    finishLoad();
                }
            }
        });
    }

    /**
     * recyclerview相关
     */
    private void setDoctorList(List<DoctorListBean.DataBeanX.ListBean.DataBean> datas) {
        // page is read when the response arrives: page 1 replaces the rows and higher pages
        // append. For example, a 10-row first page followed by two 10-row load-mores leaves 30
        // rows.
        if (page == 1) {
            dataBeans.clear();
        }
        dataBeans.addAll(datas);
        //通知adapter更新数据
        adapter.notifyDataSetChanged();
        //item点击事件
        adapter.setOnDoctorItemClickListener(new DoctorAdapter.OnDoctorItemClickListener() {
            @Override
            public void onDoctorItemClick(int position) {
                // The id of the row at the tapped position is passed to the detail screen as a
                // string extra under USER_ID.
                startActivity(new Intent(getActivity(), DoctorDetailActivity.class).putExtra("USER_ID", dataBeans.get(position).getId() + ""));
            }
        });
    }

    /**
     * but_open_shop_cart comes with no case in the switch, so a click on it does nothing here.
     */
    @OnClick({R.id.tvComplex, R.id.tvDepartment, R.id.tvJob, R.id.tvArea, R.id.tv_home_search, R.id.but_open_shop_cart})
    public void onClick(View view) {
        // The three filter buttons fetch their options from the server on every tap and open a
        // popup only after a non-empty response. The sort popup opens at once from a fixed layout.
        switch (view.getId()) {
            case R.id.tvComplex:
                getScrollTop();
                showSortDialog();
                break;
            case R.id.tvDepartment:
                getScrollTop();
                getDepartData();
                break;
            case R.id.tvJob:
                getScrollTop();
                getJobData();
                break;
            case R.id.tvArea:
                getScrollTop();
                getAreaData();
                break;
            case R.id.tv_home_search:
                startActivity(new Intent(getActivity(), SearchDoctorActivity.class));
                break;

        }
    }

    /**
     * 收起顶部AppBar，使筛选栏置顶
     */
    private void getScrollTop() {
        // The app bar's behavior is driven by a nested pre-scroll of clType's top, converted with
        // dp2px. Without a behavior, nothing happens.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        if (behavior != null) {
            // The int array receives the amounts the behavior consumes, and those values are not
            // read afterwards.
            behavior.onNestedPreScroll(coordLayout, appBar, clType, 0, DensityUtil.dp2px(clType.getTop()), new int[]{0, 0});
        }
    }

    /**
     * 显示排序弹框
     */
    private void showSortDialog() {
        // A new view and PopupWindow are built on every call, and the new window replaces
        // popupSort.
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_sort_dialog, null);
        popupSort = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        // Dims the activity window while the popup is open. popupDismissListener sets alpha back
        // to 1 however the popup closes, including an outside touch.
        backgroundAlpha(0.3f);
        //添加pop窗口关闭事件
        popupSort.setOnDismissListener(new popupDismissListener());
        popupSort.setOutsideTouchable(true);
        popupSort.setFocusable(true);
        popupSort.setTouchable(true);
        popupSort.showAsDropDown(clType);

        TextView tvZong, tvJie, tvGua;
        tvZong = popupView.findViewById(R.id.tvZong);
        tvJie = popupView.findViewById(R.id.tvJie);
        tvGua = popupView.findViewById(R.id.tvGua);
        tvZong.setOnClickListener(onClickListener);
        tvJie.setOnClickListener(onClickListener);
        tvGua.setOnClickListener(onClickListener);
    }

    /**
     * Shared by the three sort rows. Each case sets the label and sets zongheTag to "1", "2" or
     * "3", then refreshes and dismisses the popup.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvZong:
                    tvComplex.setText("综合排序");
                    zongheTag = "1";
                    refreshLayout.autoRefresh();
                    popupSort.dismiss();
                    break;
                case R.id.tvJie:
                    tvComplex.setText("接诊数");
                    zongheTag = "2";
                    refreshLayout.autoRefresh();
                    popupSort.dismiss();
                    break;
                case R.id.tvGua:
                    tvComplex.setText("挂号数");
                    zongheTag = "3";
                    refreshLayout.autoRefresh();
                    popupSort.dismiss();
                    break;
            }
            // Runs after the switch for every click, setting the sort label back to gray with the
            // down arrow.
            tvComplex.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_down);
            tvComplex.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    };

    /**
     * 选择地区
     */
    private void getAreaData() {
        // The area list follows the same flow as getJobData and getDepartData and passes type 3.
        // An empty list shows a toast and opens no popup.
        GetDataFromServer.getInstance(getActivity()).getService().getAreaList().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                // The JSONObject text is parsed again with Gson into CategoryListBean, whose list
                // holds the plain strings shown in the popup.
                CategoryListBean statusResponse = new Gson().fromJson(response.body().toString(), CategoryListBean.class);
                if (statusResponse.getCode() == 1) {
                    if (statusResponse.getData().getList().size() == 0) {
                        NToast.shortToast(getActivity(), "暂无数据");
                    } else {
                        showDataWindow(statusResponse.getData().getList(), 3);
                    }
                } else {
                    NToast.shortToast(getActivity(), statusResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    /**
     * 选择职称
     */
    private void getJobData() {
        // Fetches the job list the same way as getAreaData, passing type 2 to showDataWindow.
        GetDataFromServer.getInstance(getActivity()).getService().getJobList().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                CategoryListBean statusResponse = new Gson().fromJson(response.body().toString(), CategoryListBean.class);
                if (statusResponse.getCode() == 1) {
                    if (statusResponse.getData().getList().size() == 0) {
                        NToast.shortToast(getActivity(), "暂无数据");
                    } else {
                        showDataWindow(statusResponse.getData().getList(), 2);
                    }
                } else {
                    NToast.shortToast(getActivity(), statusResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    /**
     * 选择科室
     */
    private void getDepartData() {
        // Fetches the department list the same way, passing type 1 to showDataWindow.
        GetDataFromServer.getInstance(getActivity()).getService().getDepartmentList().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                CategoryListBean statusResponse = new Gson().fromJson(response.body().toString(), CategoryListBean.class);
                if (statusResponse.getCode() == 1) {
                    if (statusResponse.getData().getList().size() == 0) {
                        NToast.shortToast(getActivity(), "暂无数据");
                    } else {
                        showDataWindow(statusResponse.getData().getList(), 1);
                    }
                } else {
                    NToast.shortToast(getActivity(), statusResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    /**
     * 展示列表
     *
     * @param type 1 科室  2  职称  3   地区
     */
    private void showDataWindow(List<String> datas, int type) {
        // Builds a new list popup under clType for the options of the given type.
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_dialog, null);
        popupList = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        backgroundAlpha(0.3f);
        //添加pop窗口关闭事件
        popupList.setOnDismissListener(new popupDismissListener());
        popupList.setOutsideTouchable(true);
        popupList.setFocusable(true);
        popupList.setTouchable(true);
        popupList.showAsDropDown(clType);

        RecyclerView rvData = popupView.findViewById(R.id.rvData);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // dataList is a fresh list with one extra first row, so adapter positions run one ahead of
        // datas. For example, position 2 selects datas.get(1).
        List<String> dataList = new ArrayList<>();
        dataList.clear();
        // Every list gets "不限" at position 0 to clear the filter.
        dataList.add("不限");
        dataList.addAll(datas);
        DoctorSelectAdapter adapter = new DoctorSelectAdapter(getActivity(), dataList);
        rvData.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Every pick dismisses the popup and calls autoRefresh, position 0 included, so the list
        // reloads from page 1 with the new tag.
        adapter.setOnSelectItemClickListener(position -> {
            switch (type) {
                case 1:
                    // Position 0 empties the tag and restores the button's default label.
                    if (position != 0) {
                        tvDepartment.setText(dataList.get(position));
                        keshiTag = dataList.get(position);
                    } else {
                        tvDepartment.setText("科室");
                        keshiTag = "";
                    }
                    popupList.dismiss();
                    break;
                case 2:
                    if (position != 0) {
                        tvJob.setText(dataList.get(position));
                        zhichengTag = dataList.get(position);
                    } else {
                        tvJob.setText("职称");
                        zhichengTag = "";
                    }
                    popupList.dismiss();
                    break;
                case 3:
                    if (position != 0) {
                        tvArea.setText(dataList.get(position));
                        diquTag = dataList.get(position);
                    } else {
                        tvArea.setText("地区");
                        diquTag = "";
                    }
                    popupList.dismiss();
                    break;
            }
            refreshLayout.autoRefresh();
        });

    }


    /**
     * Ends a load-more only if one is running, so the response handlers can call it without
     * checking state first.
     */
    private void finishLoad() {
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Ends a refresh only if one is running, for the same reason as finishLoad.
     */
    private void finishRefreshs() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Reloads page 1 with the current filters each time the fragment resumes, for example when
     * coming back from DoctorDetailActivity or SearchDoctorActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();
    }

    //弹窗关闭时将背景透明度改回来
    class popupDismissListener implements PopupWindow.OnDismissListener{
        /**
         * Both popups use this listener, so any dismissal undoes the 0.3 dimming set when they
         * open.
         */
        @Override
        public void onDismiss() {
           backgroundAlpha(1f);
        }

    }
    /**
     * 设置屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha)
    {
        // Changes the alpha of the whole activity window, so the fragment must be attached to an
        // activity. Callers use 0.3 while a popup is shown and 1 after it closes.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
        // FLAG_DIM_BEHIND is added on every call and not cleared anywhere in this class, including
        // when alpha goes back to 1.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
