/*
 * Form for adding (type 1) or editing (type 2) a delivery address. initView reads the type, and
 * initData sets the title; for an edit, it also fetches the address by addressId and fills in the
 * fields, the region parts and the default flag. The region comes from the city dialog or from the
 * MapViewActivity result, and both split a comma-separated string into province, city and area.
 * Submit checks that the name, phone and detail are filled in, then sends an add or an edit
 * request, and closes the screen when the server returns code 1.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.valtefen.chatlive.ui.home_myself.bean.AddressInfoBean;
import com.valtefen.chatlive.ui.home_myself.bean.CommonBean;
import com.valtefen.chatlive.ui.widget.dialogorPopwindow.IOSCityAlertDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressModifyActivity extends BaseActivity {

    /**
     * 1：新增地址
     * 2：修改地址
     */
    private int type;
    /**
     * For an edit, this starts as the "addressId" extra and is then replaced by the id the server
     * returns. Only the edit request sends it.
     */
    private int addressId;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.ivMap)
    ImageView ivMap;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.ivDefault)
    ImageView ivDefault;
    @BindView(R.id.tvAdd)
    TextView tvAdd;

    /**
     * 1: 默认，0 否
     */
    private int isdefault = 0;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    /**
     * 省市区
     */
    private String address;
    /**
     * Filled from the map result, but the requests send the etAddress text instead.
     */
    private String detail;

    @Override
    public int intiLayout() {
        return R.layout.activity_address_modify;
    }

    @Override
    public void initView() {
        // type is expected to be 1 or 2; any other value leaves the title unset and makes submit
        // send nothing.
        type = getIntent().getExtras().getInt("type");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        switch (type) {
            case 1:
                tvTitle.setText("新增地址");
                break;
            case 2:
                tvTitle.setText("编辑地址");
                addressId = getIntent().getExtras().getInt("addressId");
                getAddressData(addressId);
                break;
        }
    }


    /**
     * 获取地址详情
     */
    private void getAddressData(int addressId) {
        // The failure callback is empty, so a network error leaves the form blank with no message.
        GetDataFromServer.getInstance(this).getService().getAddressDetail(addressId).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                AddressInfoBean mBean = new Gson().fromJson(response.body().toString(), AddressInfoBean.class);
                if (mBean.getCode() == 1) {
                    setAddressData(mBean.getData());
                } else {
                    NToast.shortToast(AddressModifyActivity.this, mBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable throwable) {

            }
        });
    }

    /**
     * 设置返回的地址信息
     */
    private void setAddressData(AddressInfoBean.DataBean data) {
        addressId = data.getAddress_id();
        province = data.getProvince();
        city = data.getCity();
        area = data.getRegion();
        etName.setText(data.getName());
        etPhone.setText(data.getPhone());
        // Shows the region in the same "province,city,region" comma format that the dialog and map
        // produce.
        tvAddress.setText(data.getProvince() + "," + data.getCity() + "," + data.getRegion());
        etAddress.setText(data.getDetail());

        // An isdefault value other than "0" or "1" leaves the icon unchanged. The local isdefault
        // field follows the server value, so an edit keeps it unless toggled.
        switch (data.getIsdefault()) {
            case "0":
                ivDefault.setImageResource(R.drawable.icon_default_close);
                isdefault = 0;
                break;
            case "1":
                ivDefault.setImageResource(R.drawable.icon_default_open);
                isdefault = 1;
                break;
        }
    }

    /**
     * The region parts are sent as the "province", "city" and "region" request fields; they stay
     * null until a region is loaded, picked or returned from the map.
     */
    private String longitude;
    private String latitude;
    private String province;
    private String city;
    private String area;


    /**
     * 点击事件
     */
    @OnClick({R.id.ivBack, R.id.ivDefault, R.id.tvAdd, R.id.tvAddress, R.id.ivMap})
    public void onClick(View view) {
        // The inputs are read on every click, including back and the default toggle, but only
        // submit uses them.
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String addr = etAddress.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDefault:
                // Flips the default flag between 0 and 1 and swaps the icon to match; the flag is
                // sent with both add and edit.
                if (isdefault == 0) {
                    ivDefault.setImageResource(R.drawable.icon_default_open);
                    isdefault = 1;
                } else {
                    ivDefault.setImageResource(R.drawable.icon_default_close);
                    isdefault = 0;
                }
                break;
            case R.id.ivMap:
                Intent intent = new Intent(this, MapViewActivity.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.tvAdd:
                // Only emptiness is checked, and the region is not required, so a request can
                // carry null province, city and region.
                if (TextUtils.isEmpty(name)) {
                    NToast.shortToast(this, "请输入收货人名字");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    NToast.shortToast(this, "请输入收货人手机号");
                    return;
                }

                if (TextUtils.isEmpty(addr)) {
                    NToast.shortToast(this, "请输入详细地址");
                    return;
                }
                switch (type) {
                    case 1:
                        getAddAddress(name, phone, addr);
                        break;
                    case 2:
                        getEditAddress(name, phone, addr);
                        break;
                }
                break;
            case R.id.tvAddress:
                IOSCityAlertDialog alertDialog = new IOSCityAlertDialog(this);
                alertDialog.builder().setTitle(getString(R.string.wszl_city));
                alertDialog.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                alertDialog.setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        address = alertDialog.getCityStr();
                        tvAddress.setText(address);
                        // The dialog string must have at least three comma-separated parts, for
                        // example "A,B,C" gives province A, city B and area C; fewer parts throw
                        // ArrayIndexOutOfBoundsException.
                        String[] split = address.split(",");
                        province = split[0];
                        city = split[1];
                        area = split[2];
                    }
                });
                alertDialog.show();
                break;
        }
    }

    /**
     * 编辑地址
     */
    private void getEditAddress(String name, String phone, String detail) {
        // The edit sends the same fields as the add, plus the id of the address being changed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", addressId);
        map.put("name", name);
        map.put("phone", phone);
        map.put("isdefault", isdefault);
        map.put("province", province);
        map.put("city", city);
        map.put("region", area);
        map.put("detail", detail);

        GetDataFromServer.getInstance(this).getService().getAddressEdit(map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                CommonBean mBean = new Gson().fromJson(response.body().toString(), CommonBean.class);
                if (mBean.getCode() == 1) {
                    NToast.shortToast(AddressModifyActivity.this, mBean.getMsg());
                    finish();
                } else {
                    NToast.shortToast(AddressModifyActivity.this, mBean.getMsg());
                }

            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable throwable) {

            }
        });
    }


    /**
     * 新增地址
     */
    private void getAddAddress(String name, String phone, String detail) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("isdefault", isdefault);
        map.put("province", province);
        map.put("city", city);
        map.put("region", area);
        map.put("detail", detail);
        GetDataFromServer.getInstance(this).getService().getAddressAdd(map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                CommonBean mBean = new Gson().fromJson(response.body().toString(), CommonBean.class);
                if (mBean.getCode() == 1) {
                    NToast.shortToast(AddressModifyActivity.this, mBean.getMsg());
                    finish();
                } else {
                    NToast.shortToast(AddressModifyActivity.this, mBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable throwable) {

            }
        });
    }

    /**
     * 获取返回的地址
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the map request code is handled; resultCode is not checked, so any returned data is
        // applied.
        if (requestCode == 1000) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();

            address = bundle.getString("address");
            detail = bundle.getString("detail");
            tvAddress.setText(address);
            etAddress.setText(detail);
            // Splits the same way as the city dialog, and needs at least three comma-separated
            // parts in the returned address.
            String[] split = address.split(",");
            province = split[0];
            city = split[1];
            area = split[2];
        }
    }
}
