/*
 * Shows a paged doctor list that the user can filter by sort order, department, job title and
 * area. A pull-to-refresh sets page to 1, and each load-more raises page until totalPage. Both
 * call initDoctorList, which sends the current page and the four filter tags, and setDoctorList
 * then replaces the list on page 1 or appends to it on later pages. A filter tap fetches its
 * options and shows them in a popup under clType; the pick is stored in a tag field and
 * autoRefresh reloads from page 1. isRefresh is shared with the response callbacks so they stop
 * the right spinner, and popups dim the window until dismissed.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_doctor.activity.DoctorDetailActivity;
import com.valtefen.chatlive.ui.home_doctor.adapter.DoctorAdapter;
import com.valtefen.chatlive.ui.home_doctor.adapter.DoctorSelectAdapter;
import com.valtefen.chatlive.ui.home_doctor.bean.DoctorListBean;
import com.valtefen.chatlive.ui.home_myself.bean.CategoryListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 疾速问诊
 * 备注：通过筛选条件
 * 进行搜索
 */
public class RapidlyActivity extends BaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.doctor_home_recycle)
    RecyclerView doctorHomeRecycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rvData)
    RecyclerView rvData;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvComplex)
    TextView tvComplex;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.tvArea)
    TextView tvArea;
    /**
     * 1-based page sent with the next request; reset to 1 by every refresh and compared against
     * totalPage before a load-more.
     */
    private int page = 1;
    /**
     * Sort tag sent as "paixu"; the sort popup sets "1", "2" or "3" together with the matching
     * tvComplex label, and it starts at "1".
     */
    private String zongheTag = "1";
    private String keshiTag = "";
    private String zhichengTag = "";
    /**
     * An empty string means no area filter; the "不限" option resets it to empty.
     */
    private String diquTag = "";
    /**
     * Set just before each request so that the callbacks know whether to close the refresh header
     * or the load-more footer.
     */
    private boolean isRefresh = true;
    /**
     * Taken from the last successful response; it stays 0 until then, so a load-more before any
     * data arrives goes straight to the no-more-data toast.
     */
    private int totalPage;
    /**
     * Backing list owned by adapter; it is changed in place so the adapter keeps the same
     * reference.
     */
    private List<DoctorListBean.DataBeanX.ListBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Backing list for selectAdapter on rvData, filled only by setComplexData.
     */
    private List<String> dataList = new ArrayList<>();
    private DoctorSelectAdapter selectAdapter;
    private PopupWindow popupList;
    private PopupWindow popupSort;
    private DoctorAdapter adapter;
    @BindView(R.id.clData)
    ConstraintLayout clData;
    @BindView(R.id.clType)
    ConstraintLayout clType;
    private boolean isComplex = false;
    private boolean isDepart = false;
    private boolean isJob = false;
    private boolean isArea = false;

    @Override
    public void initListener() {

    }

    /**
     * Binds the doctor adapter to dataBeans once, so later loads only change the list and call
     * notifyDataSetChanged.
     */
    @Override
    public void initView() {
        tvTitle.setText("问诊");
        doctorHomeRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DoctorAdapter(this, dataBeans);
        doctorHomeRecycle.setAdapter(adapter);
        clData.setAlpha(0.3f);
    }

    /**
     * 请求网络数据
     */
    @Override
    public void initData() {
        // The refresh listener must be set before autoRefresh on the next line, or that first
        // automatic refresh would not request data.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh=true;
                initDoctorList();
            }
        });
        // Starts the first load; it runs the refresh path, so page is 1 and isRefresh is true.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With totalPage 3, load-more asks for pages 2 and then 3; the next pull finds
                // page equal to totalPage, so it only closes the footer and shows a toast.
                if (page < totalPage) {
                    page++;
                    isRefresh=false;
                    initDoctorList();
                } else {
                    refreshlayout.setNoMoreData(false);
                    finishLoad();
                    NToast.shortToast(RapidlyActivity.this, "暂无更多数据");
                }
            }
        });
        // rvData uses the dataList and selectAdapter pair that setComplexData fills.
        rvData.setLayoutManager(new LinearLayoutManager(this));
        selectAdapter = new DoctorSelectAdapter(this, dataList);
        rvData.setAdapter(selectAdapter);
    }

    /**
     * 请求科室列表
     */
    private void getDepartData() {
        // Loads department names and opens them as filter type 1; the popup opens only on code 1
        // with a non-empty list, and a failed call shows nothing.
        GetDataFromServer.getInstance(this).getService().getDepartmentList().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // An empty body (for example from an error status) ends here, before Gson parsing.
                if (response.body() == null) return;
                String data = response.body().toString();
                CategoryListBean bean = new Gson().fromJson(data, CategoryListBean.class);
                if (bean.getCode() == 1) {
                    if (bean.getData().getList().size() == 0) {
                        NToast.shortToast(RapidlyActivity.this, "暂无数据");
                    } else {
                        setDoctorData(bean.getData().getList(), 1);
                    }
                } else {
                    NToast.shortToast(RapidlyActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * 填充筛选列表数据（1 科室，2 职称，3 地区）
     */
    private void setDoctorData(List<String> list, final int type) {
        // Builds a new popup on each call and replaces popupList, so dismiss in the click handler
        // acts on the popup being shown.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_list_dialog, null);
        popupList = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Dims the activity window; popupDismissListener puts it back to full opacity whenever the
        // popup closes, however it is closed.
        backgroundAlpha(0.3f);
        popupList.setOnDismissListener(new popupDismissListener());
        popupList.setOutsideTouchable(true);
        // Focusable together with outside-touchable lets a tap outside or the back key close the
        // popup.
        popupList.setFocusable(true);
        popupList.setTouchable(true);
        popupList.showAsDropDown(clType);
        RecyclerView optionList = contentView.findViewById(R.id.rvData);
        optionList.setLayoutManager(new LinearLayoutManager(this));
        // A fresh list is made for each popup so that the "不限" entry is not added twice when the
        // popup is opened again.
        List<String> options = new ArrayList<>();
        options.clear();
        // Every list gets "不限" at index 0, so position 0 clears the filter.
        options.add("不限");
        options.addAll(list);
        DoctorSelectAdapter optionAdapter = new DoctorSelectAdapter(this, options);
        optionList.setAdapter(optionAdapter);
        optionAdapter.notifyDataSetChanged();
        // type selects which label and tag change: 1 department, 2 job title, 3 area. An unknown
        // type changes nothing but still refreshes.
        optionAdapter.setOnSelectItemClickListener(position -> {
            switch (type) {
                case 1:
                    // Picking "不限" puts the header label back and clears the tag to empty, which
                    // removes that filter from the next request.
                    if (position != 0) {
                        tvDepartment.setText(options.get(position));
                        keshiTag = options.get(position);
                    } else {
                        tvDepartment.setText("科室");
                        keshiTag = "";
                    }
                    popupList.dismiss();
                    break;
                case 2:
                    if (position != 0) {
                        tvJob.setText(options.get(position));
                        zhichengTag = options.get(position);
                    } else {
                        tvJob.setText("职称");
                        zhichengTag = "";
                    }
                    popupList.dismiss();
                    break;
                case 3:
                    if (position != 0) {
                        tvArea.setText(options.get(position));
                        diquTag = options.get(position);
                    } else {
                        tvArea.setText("地区");
                        diquTag = "";
                    }
                    popupList.dismiss();
                    break;
            }
            // Reloading through autoRefresh runs onRefresh, so the filtered results start again
            // from page 1 instead of being appended.
            refreshLayout.autoRefresh();
        });
    }

    /**
     * 请求医生列表
     */
    private void initDoctorList() {
        // All six parameters are sent on every call, with empty strings for unset filters, so the
        // server always gets the full current filter state.
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", "");
        map.put("page", page);
        map.put("paixu", zongheTag);
        map.put("keshi", keshiTag);
        map.put("zhicheng", zhichengTag);
        map.put("area", diquTag);
        GetDataFromServer.getInstance(this).getService().getDoctorList(map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The spinner is closed before the body is checked, so it also stops on an empty
                // or failed response.
                if (isRefresh) {
                    finishRefreshs();
                } else {
                    finishLoad();
                }
                if (response.body() == null) return;
                String data = response.body().toString();
                DoctorListBean bean = new Gson().fromJson(data, DoctorListBean.class);
                if (bean.getCode() == 1) {
                    // totalPage is updated on each successful page, so load-more works against the
                    // latest count the server reports.
                    totalPage = bean.getData().getTotal_page();
                    // An empty page shows the no-data text instead of the list. This also applies
                    // to an empty later page, which leaves dataBeans as they were.
                    if (bean.getData().getList().getData().size() == 0) {
                        tvNoData.setVisibility(View.VISIBLE);
                        doctorHomeRecycle.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.GONE);
                        doctorHomeRecycle.setVisibility(View.VISIBLE);
                        setDoctorList(bean.getData().getList().getData());
                    }
                } else {
                    NToast.shortToast(RapidlyActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // On a failed load-more, page is lowered again so the next pull asks for the same
                // page; for example, a failure on page 3 puts page back to 2.
                if (isRefresh) {
                    finishRefreshs();
                } else {
                    finishLoad();
                    page--;
                }
                NToast.shortToast(RapidlyActivity.this, "网络请求失败");
            }
        });
    }

    /**
     * 填充医生列表
     */
    private void setDoctorList(List<DoctorListBean.DataBeanX.ListBean.DataBean> list) {
        // Page 1 means a refresh or a new filter, so old rows are cleared; later pages are
        // appended after them.
        if (page == 1) {
            dataBeans.clear();
        }
        dataBeans.addAll(list);
        adapter.notifyDataSetChanged();
        // The listener is set again on each load; it reads dataBeans at click time, so positions
        // always match the rows currently shown.
        adapter.setOnDoctorItemClickListener(new DoctorAdapter.OnDoctorItemClickListener() {
            @Override
            public void onDoctorItemClick(int position) {
                // Opens the doctor detail screen, passing the row's id as a string extra under
                // "USER_ID".
                startActivity(new Intent(RapidlyActivity.this, DoctorDetailActivity.class).putExtra("USER_ID", dataBeans.get(position).getId() + ""));
            }
        });
    }

    /**
     * Only closes the footer if it is loading, so calling this on the refresh path or twice does
     * nothing.
     */
    private void finishLoad() {
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    private void finishRefreshs() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Reloads page 1 each time the activity comes back to the foreground, so returning from the
     * detail screen shows fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_rapidly;
    }

    /**
     * The back button closes the activity; the sort header opens the local popup, while the other
     * three headers request their options first.
     */
    @OnClick({R.id.ivBack, R.id.tvComplex, R.id.tvDepartment, R.id.tvJob, R.id.tvArea})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvComplex:
                showSortDialog();
                break;
            case R.id.tvDepartment:
                getDepartData();
                break;
            case R.id.tvJob:
                getJobData();
                break;
            case R.id.tvArea:
                getAreaData();
                break;
        }
    }

    /**
     * Shared by the three sort entries: each sets the header label and sort tag, reloads from page
     * 1, then closes popupSort.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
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
        }
    };

    /**
     * Uses the same dimming, dismiss and anchor setup as the filter popup, but with a fixed layout
     * of three sort choices.
     */
    private void showSortDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_sort_dialog, null);
        popupSort = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        backgroundAlpha(0.3f);
        popupSort.setOnDismissListener(new popupDismissListener());
        popupSort.setOutsideTouchable(true);
        popupSort.setFocusable(true);
        popupSort.setTouchable(true);
        popupSort.showAsDropDown(clType);
        TextView zongView = contentView.findViewById(R.id.tvZong);
        TextView jieView = contentView.findViewById(R.id.tvJie);
        TextView guaView = contentView.findViewById(R.id.tvGua);
        zongView.setOnClickListener(onClickListener);
        jieView.setOnClickListener(onClickListener);
        guaView.setOnClickListener(onClickListener);
    }

    /**
     * 请求地区数据
     */
    private void getAreaData() {
        // Loads area names as filter type 3; the empty-list and error-code handling is the same as
        // for departments.
        GetDataFromServer.getInstance(this).getService().getAreaList().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) return;
                String data = response.body().toString();
                CategoryListBean bean = new Gson().fromJson(data, CategoryListBean.class);
                if (bean.getCode() == 1) {
                    if (bean.getData().getList().size() == 0) {
                        NToast.shortToast(RapidlyActivity.this, "暂无数据");
                    } else {
                        setDoctorData(bean.getData().getList(), 3);
                    }
                } else {
                    NToast.shortToast(RapidlyActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * 请求职称数据
     */
    private void getJobData() {
        // Loads job titles as filter type 2; the empty-list and error-code handling is the same as
        // for departments.
        GetDataFromServer.getInstance(this).getService().getJobList().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) return;
                String data = response.body().toString();
                CategoryListBean bean = new Gson().fromJson(data, CategoryListBean.class);
                if (bean.getCode() == 1) {
                    if (bean.getData().getList().size() == 0) {
                        NToast.shortToast(RapidlyActivity.this, "暂无数据");
                    } else {
                        setDoctorData(bean.getData().getList(), 2);
                    }
                } else {
                    NToast.shortToast(RapidlyActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * 填充排序列表数据
     */
    private void setComplexData() {
        // Fills the shared dataList with three sort labels; tapping one hides rvData, stores the
        // tapped label in zongheTag and reloads.
        List<String> data = new ArrayList<>();
        if (dataList != null) {
            dataList.clear();
        }
        data.add("综合排序");
        data.add("接诊数");
        data.add("挂号数");
        dataList.addAll(data);
        selectAdapter.notifyDataSetChanged();
        selectAdapter.setOnSelectItemClickListener(new DoctorSelectAdapter.OnSelectItemClickListener() {
            @Override
            public void onItemClick(int position) {
                rvData.setVisibility(View.GONE);
                zongheTag = dataList.get(position);
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window; 0.3 dims it behind a popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Restores full window opacity on every popup dismissal, whether by selection, outside tap or
     * back key.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
