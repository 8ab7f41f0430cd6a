/*
 * Shows the user's shipping addresses in a pull-to-refresh list loaded from the server, and opens
 * AddressModifyActivity to add or edit one. A load runs from refreshLayout to getAddressList, then
 * callBack, then setAddressData. setAddressData refills the shared listBeans that the adapter
 * reads and registers the row click handlers again. When started with type 1 the screen acts as a
 * picker: tapping a row returns that address to the caller and closes the screen. The list reloads
 * on each onResume as well as on a pull.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_myself.adapter.AddressAdapter;
import com.valtefen.chatlive.ui.home_myself.bean.AddressBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 收货地址
 */

public class NewAddressActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvAddress)
    RecyclerView rvAddress;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvAddAddress)
    TextView tvAddAddress;

    private AddressAdapter addressAdapter;
    /**
     * Shared by reference with addressAdapter, so it is refilled in place rather than replaced.
     */
    private List<AddressBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Read from the intent's "type" extra. A value of 1 makes a row tap return the address to the
     * caller; any other value leaves row taps with no effect.
     */
    private int type;

    @Override
    public int intiLayout() {
        return R.layout.activity_new_address;
    }

    @Override
    public void initView() {
        tvTitle.setText("收货地址");
        type = getIntent().getExtras().getInt("type");
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter(this, listBeans);
        rvAddress.setAdapter(addressAdapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAddressList();
            }
        });
        // The listener is set before autoRefresh so that the first automatic refresh already
        // reaches getAddressList.
        refreshLayout.autoRefresh();
    }

    /**
     * 获取收货地址列表
     */
    private void getAddressList() {
        GetDataFromServer.getInstance(this).getService().getAddressList().enqueue(callBack);
    }

    /**
     * A field initializer, so the callback exists before initData can trigger the first request.
     */
    private Callback<JSONObject> callBack = new Callback<JSONObject>() {
        @Override
        public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
            // Stops the spinner before any early return, so a response with a null body still ends
            // the refresh.
            finishRefresh();
            if (response.body() == null) {
                return;
            }
            // The fastjson body is turned back into text and then parsed with Gson into
            // AddressBean.
            AddressBean bean = new Gson().fromJson(response.body().toString(), AddressBean.class);
            // Only code 1 updates the list. Any other code shows the server's msg and leaves the
            // current rows as they are.
            if (bean.getCode() == 1) {
                // An empty list shows the no-data text in place of the RecyclerView.
                if (bean.getData().getList().size() == 0) {
                    tvNoData.setVisibility(View.VISIBLE);
                    rvAddress.setVisibility(View.GONE);
                } else {
                    tvNoData.setVisibility(View.GONE);
                    rvAddress.setVisibility(View.VISIBLE);
                    setAddressData(bean.getData().getList());
                }
            } else {
                NToast.shortToast(NewAddressActivity.this, bean.getMsg());
            }
        }

        @Override
        public void onFailure(Call<JSONObject> call, Throwable t) {
            finishRefresh();
            NToast.shortToast(NewAddressActivity.this, "网络请求失败");

        }
    };

    private void setAddressData(List<AddressBean.DataBean.ListBean> list) {
        if (listBeans != null) {
            listBeans.clear();
        }
        listBeans.addAll(list);
        addressAdapter.notifyDataSetChanged();
        // The listener is set again on each load. Its positions index into listBeans, which now
        // matches the adapter.
        addressAdapter.setOnAddressItemClickListener(new AddressAdapter.OnAddressItemClickListener() {
            @Override
            public void onAddressItemClick(int position) {
                if (type == 1) {
                    Intent intent = new Intent();
                    // Joins province, city, region and detail with no separator; for example "A",
                    // "B", "C" and "D" give "ABCD".
                    intent.putExtra("address", listBeans.get(position).getProvince() + listBeans.get(position).getCity() + listBeans.get(position).getRegion() + listBeans.get(position).getDetail());
                    intent.putExtra("name", listBeans.get(position).getName());
                    intent.putExtra("phone", listBeans.get(position).getPhone());
                    // The id is sent as a String, so for example 42 becomes "42".
                    intent.putExtra("id", listBeans.get(position).getAddress_id() + "");
                    setResult(1001, intent);
                    finish();
                }
            }

            @Override
            public void onAddressEditClick(int position) {
                // Edit opens the form with the row's addressId and type 2. The add button below
                // passes type 1 and no id.
                startActivity(new Intent(NewAddressActivity.this, AddressModifyActivity.class).putExtra("addressId", listBeans.get(position).getAddress_id())
                        .putExtra("type", 2));
            }

            @Override
            public void onAddressDefaultClick(int position) {

            }

            @Override
            public void onAddressDeleteClick(int position) {

            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvAddAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
                finish();
                break;
            case R.id.tvAddAddress://添加地址
                startActivity(new Intent(NewAddressActivity.this, AddressModifyActivity.class).putExtra("type", 1));
                break;
        }
    }

    private void finishRefresh() {
        // Guarded so that finishing is only requested while a refresh is in progress.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen comes back, so changes saved in AddressModifyActivity
        // appear on return.
        refreshLayout.autoRefresh();
    }
}
