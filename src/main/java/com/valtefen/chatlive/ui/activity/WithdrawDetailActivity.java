/*
 * Shows a paged list of withdrawal records for a chosen month, together with the total the server
 * reports. onCreate sets the month to the current one and loads page 1. Pull-to-refresh, the date
 * dialog and scrolling near the end all go through getWithdrawList, which sends the date and page
 * fields. The response callbacks share page, lists and isLoadingMore with those triggers. A page-1
 * result replaces both the list and the total, later pages append, and a failed later page is
 * rolled back.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.net.network.http.HttpException;
import com.valtefen.chatlive.net.response.InComeResponseResponse;
import com.valtefen.chatlive.net.utils.json.JsonMananger;
import com.valtefen.chatlive.ui.adapter.InComDetailAdapter;
import com.valtefen.chatlive.ui.widget.dialogorPopwindow.IOSDateAlertDialog;
import com.valtefen.chatlive.ui.widget.shimmer.SwipeRefreshHelper;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

/**
 * 提现明细
 *
 */

public class WithdrawDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.viewDate)
    RelativeLayout viewDate;
    @BindView(R.id.viewEmpty)
    RelativeLayout viewEmpty;
    @BindView(R.id.shimmer_recycler_view)
    RecyclerView shimmerRecycler;
    @BindView(R.id.swipe_refresh)
    VerticalSwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvIncome)
    TextView tvIncome;
    @BindView(R.id.tvStateText)
    TextView tvStateText;


    private LinearLayoutManager mLinearLayoutManager;
    private InComDetailAdapter adapter;
    /**
     * Sent as the date parameter of each request. onCreate sets it to the first day of the current
     * month, and the date dialog replaces it.
     */
    private String dateStr = "";
    /**
     * 1-based page for the next request; 1 replaces the list and the total, while higher values
     * append.
     */
    private int page = 1;
    /**
     * Guards against firing several load-more requests while one is still pending; cleared on
     * success or failure.
     */
    private boolean isLoadingMore = false;
    /**
     * The adapter receives this same list object, so it is changed in place and never reassigned,
     * and the adapter shows the edits after notifyDataSetChanged.
     */
    private List<InComeResponseResponse.ListBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income);
        ButterKnife.bind(this);
        setHeadLayout();
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText(R.string.withdraw_detail);
        tvStateText.setText(getString(R.string.jb_hint_3));
        Calendar time = Calendar.getInstance();
        // Formatting today as yyyy-MM-dd and parsing it back leaves the calendar on today at
        // midnight. If that fails, the calendar keeps the current instant, and only the year and
        // month are read below.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = formatter.format(new Date());
            Date strtodate = formatter.parse(dateString);
            time.setTime(strtodate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Calendar.MONTH is 0-based, hence the +1. Months below 10 get a leading zero, so index 2
        // gives 03 and index 10 gives 11, and the day is fixed at 01.
        dateStr = time.get(Calendar.YEAR) + "-" + (time.get(Calendar.MONTH) + 1 > 9 ? (time.get(Calendar.MONTH) + 1) : ("0" + (time.get(Calendar.MONTH) + 1))) + "-01";
        tvYear.setText(time.get(Calendar.YEAR) + "");
        tvMonth.setText((time.get(Calendar.MONTH) + 1 > 9 ? (time.get(Calendar.MONTH) + 1) : ("0" + (time.get(Calendar.MONTH) + 1))) + "");
        initEvent();
        initData();

    }

    private void initEvent() {
        viewDate.setOnClickListener(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        shimmerRecycler.setLayoutManager(mLinearLayoutManager);
        adapter = new InComDetailAdapter(this, lists);
        shimmerRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        initSwipeRefresh();
    }

    private void initData() {
        getWithdrawList();
    }


    public void finishRefresh() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);

        }
    }

    private void initSwipeRefresh() {
        if (mSwipeRefresh != null) {
            SwipeRefreshHelper.init(mSwipeRefresh, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh restarts at page 1, so onSuccess drops the old rows and reloads the
                    // total.
                    page = 1;
                    getWithdrawList();
                }
            });
        }
        shimmerRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more once the last visible row is within four of the end while scrolling
                // down; with 20 rows, position 16 or later triggers it.
                if (mLinearLayoutManager.findLastVisibleItemPosition() >= mLinearLayoutManager.getItemCount() - 4 && dy > 0)//向下滑动
                {
                    if (isLoadingMore) return;
                    isLoadingMore = true;
                    // The page is raised before the request, so the callbacks see the page that
                    // was asked for.
                    page++;
                    getWithdrawList();
                }

            }
        });

    }


    /**
     * @Title: getWithdrawList
     * @Description: 提现明细列表
     */
    private void getWithdrawList() {
        String jsonValue = "";
        try {
            // If building the JSON throws, jsonValue keeps its initial value and the request is
            // still sent.
            jsonValue = new JsonBuilder()
                    .put("date", dateStr)
                    .put("page", page)
                    .build();
        } catch (JSONException e) {

        }
        OKHttpUtils.getInstance().getRequest("app/user/getWithdrawList", jsonValue, new RequestCallback() {
            @Override
            public void onError(int errorCode, String message) {
                // isLoadingMore is reset here too, so after a failed load-more scrolling asks for
                // that page again.
                finishRefresh();
                isLoadingMore = false;
                // A failed first page shows the empty view; a failed later page undoes the
                // increment made by the scroll listener.
                if (page == 1)
                    viewEmpty.setVisibility(View.VISIBLE);
                else
                    page--;

            }

            @Override
            public void onSuccess(String json) {
                finishRefresh();
                isLoadingMore = false;
                // Page 1 means a refresh or a new month, so earlier rows are dropped before the
                // new ones are added.
                if (page == 1 && lists.size() > 0)
                    lists.clear();
                try {
                    InComeResponseResponse resp = JsonMananger.jsonToBean(json, InComeResponseResponse.class);
                    // The total label is updated only from page-1 responses; later pages leave it
                    // unchanged.
                    if (page == 1)
                        tvIncome.setText(resp.getTotal() + "");
                    if (resp.getList().size() > 0)
                        lists.addAll(resp.getList());
                    // The empty view follows the accumulated list rather than this page, so an
                    // empty later page keeps the earlier rows visible.
                    if (lists.size() > 0)
                        viewEmpty.setVisibility(View.GONE);
                    else
                        viewEmpty.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.viewDate:
                final IOSDateAlertDialog dialog = new IOSDateAlertDialog(this).builder();
                dialog.setTitle("选择日期");
                dialog.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                });
                dialog.setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // If the dialog string splits on dashes into two or more parts, it is used
                        // unchanged as the date, and its first two parts are shown as year and
                        // month. Otherwise the single part is shown as the year and -01-01 is
                        // appended to it.
                        String strs[] = dialog.getDateStr().split("-");
                        if (strs.length > 1) {
                            dateStr = dialog.getDateStr();
                            tvYear.setText(strs[0]);
                            tvMonth.setText(strs[1]);
                        } else {
                            dateStr = dialog.getDateStr() + "-01-01";
                            tvYear.setText(strs[0]);
                            tvMonth.setText("01");
                        }
                        // Resetting to page 1 makes the new month's rows replace the old ones.
                        page = 1;
                        getWithdrawList();

                    }
                });

                dialog.show();
                break;
        }
    }
}
