/*
 * Shows an order confirmation screen and turns it into a payment page. The int extra type chooses
 * the mode: type 1 is a single-item buy-now, and any other value is a cart checkout. initView
 * reads the extras and sets up the goods list. initData then starts two independent requests, one
 * for the goods and prices and one for the shipping address, and their results may arrive in
 * either order. The points switch changes the shown pay amount and isScore. Tapping pay creates
 * the order with the chosen address, remark and isScore, then fetches the payment page HTML and
 * opens it in PayWebViewActivity.
 */
package com.valtefen.chatlive.ui.home_shopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.activity.PayWebViewActivity;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_myself.activity.NewAddressActivity;
import com.valtefen.chatlive.ui.home_myself.bean.AddressBean;
import com.valtefen.chatlive.ui.home_shopping.adapter.CartGoodsAdapter;
import com.valtefen.chatlive.ui.home_shopping.bean.CartGoodsBean;
import com.valtefen.chatlive.ui.home_shopping.bean.CreateOrderBean;
import com.valtefen.chatlive.ui.widget.switchbutton.SwitchButton;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.valtefen.chatlive.utils.exchange.BigDecimalUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartOrderActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvPayPrice)
    TextView tvPayPrice;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvFare)
    TextView tvFare;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.tvDeduction)
    TextView tvDeduction;
    @BindView(R.id.textDeduction)
    TextView textDeduction;
    @BindView(R.id.remindSwitch)
    SwitchButton remindSwitch;

    /**
     * number, goodsId and sku_id are only used on the buy-now path (type 1). cartIds is used on
     * the cart path.
     */
    private String number;
    private CartGoodsAdapter goodsAdapter;
    private String addressId;
    private String cartIds;
    private String goodsNum;
    private String goodsId;
    private String sku_id;
    /**
     * 1 selects the buy-now requests in getOrderGoods and getPayOrder. Any other value, including
     * 0 when the extra is absent, selects the cart requests.
     */
    private int type;
    /**
     * The money value of the user's points, set when the goods response arrives: score divided by
     * 10, to two decimals.
     */
    private String scorePrice;//积分抵扣
    private String payMoney;
    /**
     * Sent as is_score when the order is created. It is 1 only while the switch is on.
     */
    private int isScore=0;

    @Override
    public int intiLayout() {
        return R.layout.activity_submit_order;
    }

    /**
     * The server's pay price before any points deduction. Turning the switch off shows this value
     * again.
     */
    private String payPrice;
    /**
     * The same list instance is handed to CartGoodsAdapter, so new goods must be written into it
     * in place rather than by replacing it.
     */
    private List<CartGoodsBean.DataBean.GoodsListBean> listBeans = new ArrayList<>();

    @Override
    public void initView() {
        tvTitle.setText("确认订单");
        Bundle extras = getIntent().getExtras();
        // The extras are read without a null check, so the starting activity must always pass a
        // bundle.
        cartIds = extras.getString("cartIds");
        // 立即购买 (SubmitOrderActivity) 带 goodsId、number、sku_id 和 type 1
        goodsId = extras.getString("goodsId");
        number = extras.getString("number");
        sku_id = extras.getString("sku_id");
        type = extras.getInt("type");
        // The first four characters are the label. From index 4, the "(可选)" part is drawn grey at
        // 0.8 size.
        SpannableString spanString = new SpannableString("积分抵扣(可选)");
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_666666)), 4,
                spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new RelativeSizeSpan(0.8f), 4, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textDeduction.setText(spanString);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new CartGoodsAdapter(this, listBeans);
        rvGoods.setAdapter(goodsAdapter);
    }

    @Override
    public void initData() {
        // The two requests run independently. Neither one waits for the other, so the UI parts
        // they fill may update in any order.
        getOrderGoods();
        getAddressList();
    }

    //获取收货地址列表
    private void getAddressList() {
        GetDataFromServer.getInstance(this).getService().getAddressList()
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // A null body, as Retrofit gives for an error status, ends the callback
                        // with no message.
                        if (response.body() == null) return;
                        AddressBean model = new Gson().fromJson(response.body().toString(), AddressBean.class);
                        if (model.getCode() == 1) {//表示请求成功
                            // With an empty list, only the prompt is shown and addressId stays
                            // unset until the user picks one.
                            if (model.getData().getList().size() == 0) {
                                tvAddress.setText("请选择收货地址");
                            } else {
                                //有地址时，设置地址数据
                                setAddressData(model.getData().getList());
                            }
                        } else {
                            NToast.shortToast(CartOrderActivity.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable throwable) {

                    }
                });
    }

    /**
     * Only the first entry is used, so whatever address the server lists first becomes the
     * default.
     */
    private void setAddressData(List<AddressBean.DataBean.ListBean> listBeans) {
        String name = listBeans.get(0).getName();
        String namePhone = name + "  " + listBeans.get(0).getPhone();
        //取详细地址的信息
        String address = listBeans.get(0).getProvince() + listBeans.get(0).getCity() + listBeans.get(0).getRegion()
                + listBeans.get(0).getDetail();

        // The span runs from the end of the name to the end of namePhone. For name "Ann" and phone
        // "123", namePhone is "Ann  123", so indices 3 to 8 (the two spaces and the phone) are
        // grey at 0.9 size.
        SpannableString span = new SpannableString(namePhone + "\n\n" + address);
        span.setSpan(new RelativeSizeSpan(0.9f), name.length(), namePhone.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_666666)),
                name.length(), namePhone.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAddress.setText(span);
        // This id is what getPayOrder later sends as adress_id.
        addressId = "" + listBeans.get(0).getAddress_id();
    }

    private void getOrderGoods() {
        (type == 1 ? GetDataFromServer.getInstance(this).getService().getBuyNow(goodsId, number, sku_id)
                : GetDataFromServer.getInstance(this).getService().getCartOrder(cartIds))
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (response.body() == null) return;
                        CartGoodsBean model = new Gson().fromJson(response.body().toString(), CartGoodsBean.class);
                        if (model.getCode() == 1) {
                            //设置商品数据
                            setOrderGoodsData(model.getData());
                        } else {
                            NToast.shortToast(CartOrderActivity.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable throwable) {
                    }
                });
    }

    private void setOrderGoodsData(CartGoodsBean.DataBean data) {
        tvFare.setText("运费:￥" + data.getExpress_price());
        tvTotalPrice.setText("总价:￥" + data.getOrder_total_price());
        tvIntegral.setText("当前积分:" + data.getScore());
        //计算可用积分价格
        scorePrice = BigDecimalUtils.div(data.getScore() + "", "10", 2);
        // Shows the smaller of the total and the points value. With a total of 30.00 and points
        // worth 25.00 it shows 25.00; with a total of 20.00 it shows 20.00.
        if (BigDecimalUtils.compare(data.getOrder_total_price(), scorePrice)) {//总价超过积分时
            tvDeduction.setText("可抵扣:￥" + scorePrice);
        } else {
            tvDeduction.setText("可抵扣:￥" + data.getOrder_total_price());
        }

        goodsNum = data.getOrder_total_num() + "";
        SpannableString spanString = new SpannableString("共" + data.getOrder_total_num() + "件,合计:");
        // Colours the character at index 1, which is where the count starts.
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_red)),
                1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNumber.setText(spanString);
        // Kept as the base that the switch subtracts from or restores.
        payPrice = data.getOrder_pay_price();
        tvPayPrice.setText("  ￥" + data.getOrder_pay_price());
        setGoodsData(data.getGoods_list());
    }


    private void setGoodsData(List<CartGoodsBean.DataBean.GoodsListBean> data) {
        if (listBeans != null) {
            // Clearing then adding keeps the adapter's list instance, so notifyDataSetChanged sees
            // the new goods.
            listBeans.clear();
        }
        listBeans.addAll(data);
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        remindSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When on, the shown pay price is payPrice minus scorePrice, floored at 0.00. For
                // example, 30.00 minus 25.00 shows 5.00, and 20.00 minus 25.00 shows 0.00. Only
                // isScore reaches the server: the amount later charged comes from the pay_price in
                // the create-order response.
                if (isChecked) {//打开状态
                    remindSwitch.setChecked(true);
                    isScore=1;
                    //实付价格--抵扣的金额
                    if (BigDecimalUtils.compare(payPrice, scorePrice)) {
                        tvPayPrice.setText("  ￥" + BigDecimalUtils.sub(payPrice,scorePrice,2));
                        payMoney=BigDecimalUtils.sub(payPrice,scorePrice,2);
                    } else {
                        tvPayPrice.setText("  ￥" + "0.00");
                        payMoney="0.00";
                    }
                } else {//关闭状态
                    remindSwitch.setChecked(false);
                    isScore=0;
                    tvPayPrice.setText("  ￥" + payPrice);
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvPay, R.id.tvAddress})
    public void onClick(View view) {
        // The remark is read on every click but used only for pay.
        String remark = etRemark.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvAddress:
                Intent intent = new Intent(this, NewAddressActivity.class);
                // The chosen address comes back in onActivityResult under request code 1001.
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1001);
                break;
            case R.id.tvPay:
                getPayOrder(remark);
                break;
            default:
                break;
        }
    }

    private void getPayOrder(String remark) {
        HashMap<String, Object> parent = new HashMap<>();
        parent.put("cart_ids", cartIds);
        // Buy-now swaps the cart ids for the single goods id, count and sku that the buy-now order
        // needs.
        if (type == 1) {
            // 立即购买没有购物车 id; Retrofit 的 QueryMap 不收 null 值
            parent.remove("cart_ids");
            parent.put("goods_id", goodsId);
            parent.put("goods_num", number);
            parent.put("goods_sku_id", sku_id);
        }
        parent.put("adress_id", addressId);
        parent.put("paytype", "");
        parent.put("remark", remark);
        parent.put("is_score", isScore);
        (type == 1 ? GetDataFromServer.getInstance(this).getService().getOrderPay(parent)
                : GetDataFromServer.getInstance(this).getService().getCartPay(parent))
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (response.body() == null) return;
                        CreateOrderBean model = new Gson().fromJson(response.body().toString(), CreateOrderBean.class);
                        if (model.getCode() == 1) {
                            // The order id and pay price come from this response, so the amount
                            // paid is whatever the server computed, not the price on screen.
                            getPay(model.getData().getOrder_id(), model.getData().getPay_price());
                        } else {
                            NToast.shortToast(CartOrderActivity.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable throwable) {
                    }
                });
    }


    /**
     * Builds the JSON for the payment page, with money and extra_money both set to the server's
     * pay price. If building throws, params stays the empty string and is still sent.
     */
    private void getPay(String orderId, String money) {
        String params = "";
        try {
            params = new JsonBuilder()
                    .put("scene", 1)
                    .put("type", 0)
                    .put("token", UserInfoUtil.getToken())
                    .put("android", "android")
                    .put("money",money)
                    .put("extra_money", money)
                    .put("order_id", orderId)
                    .build();
        } catch (JSONException e) {
        }
        // On success, the returned body is handed to PayWebViewActivity as "html", with option
        // "cart". Errors are ignored and the user stays on this screen.
        OKHttpUtils.getInstance().getRequest2("apph5/newpay/paypage", params,
                new RequestCallback() {
                    @Override
                    public void onSuccess(String model) {
                        Intent intent = new Intent(CartOrderActivity.this, PayWebViewActivity.class);
                        intent.putExtra("html", model);
                        intent.putExtra("option", "cart");
                        startActivity(intent);
                    }

                    @Override
                    public void onError(int i, String msg) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any return from request 1001 that carries data replaces the
        // address. A null data intent leaves the current one.
        if (requestCode == 1001) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            String address = extras.getString("address");
            String name = extras.getString("name");
            String phone = extras.getString("phone");
            String namePhone = name + "  " + phone;
            // Uses the same name-and-phone span layout as setAddressData.
            SpannableString span = new SpannableString(namePhone + "\n\n" + address);
            span.setSpan(new RelativeSizeSpan(0.9f), name.length(), namePhone.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_666666)),
                    name.length(), namePhone.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAddress.setText(span);
            // From here on, the picked address's "id" extra is what gets sent as adress_id.
            addressId = extras.getString("id");
        }
    }
}
