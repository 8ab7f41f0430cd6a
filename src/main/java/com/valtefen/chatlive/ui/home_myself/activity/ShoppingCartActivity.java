/*
 * Shopping cart screen: it loads the cart list from the server into goodsListBeans, which the
 * adapter shares, and keeps the select-all box and the total-price text in step with each item's
 * select flag. A pull to refresh, onResume, and each successful add, subtract or delete reload the
 * list through getShoppingCart. setCartData replaces the items, unchecks select-all and
 * re-registers the adapter listener that handles taps, quantity buttons and deletion. The
 * title-right label switches the bottom bar between ordering and deleting. Ordering passes the
 * selected cart ids to CartOrderActivity as one string extra.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.live.live.common.utils.DialogUitl;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_myself.adapter.ShoppingCartAdapter;
import com.valtefen.chatlive.ui.home_myself.bean.CartChangeBean;
import com.valtefen.chatlive.ui.home_myself.bean.CommonBean;
import com.valtefen.chatlive.ui.home_myself.bean.ShoppingCartBean;
import com.valtefen.chatlive.ui.home_shopping.activity.CartOrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.rvCart)
    RecyclerView rvCart;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.llTotal)
    LinearLayout llTotal;
    @BindView(R.id.iv_no_contant)
    ImageView ivNoContant;
    @BindView(R.id.rl_no_contant)
    RelativeLayout rlNoContant;

    private ShoppingCartAdapter cartAdapter;
    /**
     * Backing list handed to the adapter in initView. It is only cleared and refilled in place,
     * never reassigned, so the adapter keeps seeing the same list and a notify call is enough
     * after changes.
     */
    private List<ShoppingCartBean.DataBean.GoodsListBean> goodsListBeans = new ArrayList<>();
    /**
     * Filled by the order button with the selected cart ids and cleared at each order click. The
     * delete dialog builds its own local list of the same name instead.
     */
    List<String> cartIds = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initView() {
        tvTitle.setText("购物车");
        tvTitleRight.setText("管理");
        tvTotalPrice.setText("0.0");
        rvCart.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the shared list plus the price, select-all, order, delete and
        // title-right views, and the activity's later in-place list changes reach it through
        // notify calls.
        cartAdapter = new ShoppingCartAdapter(this, goodsListBeans, tvTotalPrice, cbAll, tvOrder, tvDelete, tvTitleRight);
        rvCart.setAdapter(cartAdapter);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // The listener is registered before autoRefresh so that the automatic refresh fires it and
        // makes the first getShoppingCart call.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getShoppingCart();
            }
        });
        refreshLayout.autoRefresh();
    }

    /**
     * 获取购物车列表
     */
    private void getShoppingCart() {
        GetDataFromServer.getInstance(this).getService().getShoppingCart().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // finishRefresh runs before any check, so the refresh indicator stops even when
                // the body is null or the code is not 1.
                finishRefresh();
                if (response.body() == null) {
                    return;
                }
                // The fastjson body is turned back into text and parsed with Gson. A code of 1
                // means success; any other code shows the server's message.
                ShoppingCartBean bean = new Gson().fromJson(response.body().toString(), ShoppingCartBean.class);
                if (bean.getCode() == 1) {
                    // An empty goods list swaps in the empty view and also clears goodsListBeans
                    // through setCartData.
                    if (bean.getData().getGoods_list().size() == 0) {
                        rvCart.setVisibility(View.GONE);
                        rlNoContant.setVisibility(View.VISIBLE);
                        setCartData(bean.getData().getGoods_list());
                    } else {
                        rvCart.setVisibility(View.VISIBLE);
                        rlNoContant.setVisibility(View.GONE);
                        setCartData(bean.getData().getGoods_list());
                    }
                } else {
                    NToast.shortToast(ShoppingCartActivity.this, bean.getMsg());
                }
            }

            // A network failure ends the refresh and shows a short message.
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                finishRefresh();
                NToast.shortToast(ShoppingCartActivity.this, "网络请求失败");
            }
        });
    }

    /**
     * 设置购物车数据
     */
    private void setCartData(List<ShoppingCartBean.DataBean.GoodsListBean> goodsList) {
        if (goodsListBeans != null) {
            goodsListBeans.clear();
        }
        // Clearing and then adding all items keeps the same list object the adapter holds, so a
        // single notifyDataSetChanged redraws it.
        goodsListBeans.addAll(goodsList);
        cartAdapter.notifyDataSetChanged();
        // Select-all is unchecked first, and checkAll then recomputes it from the new items'
        // flags. It ends checked only if every loaded item is selected; an empty list leaves it
        // unchecked.
        cbAll.setChecked(false);
        checkAll();
        ShowTotalPrice();
        // The listener is set again on every load. Its handlers read goodsListBeans at click time,
        // so they always see the current items.
        cartAdapter.setOnCartItemClickListener(new ShoppingCartAdapter.OnCartItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ShoppingCartBean.DataBean.GoodsListBean goodsListBean = goodsListBeans.get(position);
                // A tap flips that item's select flag and redraws only its row. Select-all and the
                // total are then recomputed from all items.
                goodsListBean.setSelect(!goodsListBean.isSelect());
                cartAdapter.notifyItemChanged(position);
                checkAll();
                ShowTotalPrice();
            }

            @Override
            public void onItemChangeClick(int position, int goodPoition, int num, int type) {
                // Type 1 asks the server to increase the item's quantity and type 2 to decrease
                // it, using the cart id at goodPoition. Any other type does nothing.
                switch (type) {
                    case 1://增加
                        getCartAdd(position, goodsListBeans.get(goodPoition).getCart_id());
                        break;
                    case 2://减少
                        getCartSub(position, goodsListBeans.get(goodPoition).getCart_id());
                        break;
                }

            }

            @Override
            public void onItemDeleteClick(int position) {
                DialogUitl.showSimpleHintDialog(ShoppingCartActivity.this, getString(R.string.prompt), "确定", getString(R.string.cancel), "是否删除该商品", true,
                        true, new DialogUitl.SimpleCallback2() {
                            @Override
                            public void onConfirmClick(Dialog dialog, String content) {

                                // On confirm, the ids of every selected item are collected, so all
                                // selected items are deleted together. With none selected, only a
                                // prompt is shown and no request is sent.
                                List<String> cartIds = new ArrayList<>();
                                for (int i = 0; i < goodsListBeans.size(); i++) {
                                    String cart_id = goodsListBeans.get(i).getCart_id() + "";
                                    if (goodsListBeans.get(i).isSelect()) {
                                        cartIds.add(cart_id);
                                    }
                                }
                                if (cartIds.isEmpty()) {
                                    NToast.shortToast(ShoppingCartActivity.this, "请选择删除商品");
                                } else {
                                    getCartDelete(cartIds, goodsListBeans);
                                }
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
            }
        });
    }

    /* 检测所有商品是否选中 */
    private void checkAll() {
        if (goodsListBeans == null || goodsListBeans.size() < 0) {
            cbAll.setChecked(false);
        } else {
            // a counts the selected items, and any unselected item unchecks the box. The box is
            // checked only when a is above zero and equals the list size. Example: with 3 items
            // and 2 selected, a=2 and the box stays unchecked; with all 3 selected, a=3 and it is
            // checked.
            int a = 0;
            for (int i = 0; i < goodsListBeans.size(); i++) {
                if (!goodsListBeans.get(i).isSelect()) {
                    cbAll.setChecked(false);
                } else {
                    a = a + 1;
                }
            }
            if (a != 0) {
                if (a == goodsListBeans.size()) {
                    cbAll.setChecked(true);
                }
            }
        }
        // The click listener is reinstalled on each call. isChecked is read after the click has
        // toggled the box, so it gives the new state, which is copied to every item before the
        // total is shown again.
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = cbAll.isChecked();
                checkAll_none(isChecked);
                ShowTotalPrice();
                cartAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置商品总额
     */
    private void ShowTotalPrice() {
        double total_prices = getTotalPrices();
        // Concatenating with an empty string prints the double's default form; for example,
        // selected totals of 12.5 and 3.0 show "15.5".
        tvTotalPrice.setText("" + total_prices);
    }

    // 计算被选中商品的总额
    private double getTotalPrices() {
        double total_prices = 0.0;
        // Only selected items add their total_price, so with no selection or an empty list the
        // result stays 0.0.
        if (goodsListBeans.size() != 0) {
            for (int j = 0; j < goodsListBeans.size(); j++) {
                ShoppingCartBean.DataBean.GoodsListBean goodsListBean = goodsListBeans.get(j);
                if (goodsListBean.isSelect()) {
                    total_prices += Double.valueOf(goodsListBean.getTotal_price());
                }
            }
        }
        return total_prices;
    }

    // 全选或全不选
    private void checkAll_none(boolean doChecked) {
        // Every item gets the same flag, and each row is notified separately.
        for (int i = 0; i < goodsListBeans.size(); i++) {
            goodsListBeans.get(i).setSelect(doChecked);
            cartAdapter.notifyItemChanged(i);
        }
    }

    /**
     * 删除购物车内商品
     */
    private void getCartDelete(List<String> cartIds, List<ShoppingCartBean.DataBean.GoodsListBean> goodsListBeans) {
        // Joins the ids with commas and no trailing comma: ["12","15","20"] becomes "12,15,20",
        // and a single id is sent alone.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < cartIds.size(); i++) {
            if (i < cartIds.size() - 1) {
                stringBuilder.append(cartIds.get(i) + ",");
            } else {
                stringBuilder.append(cartIds.get(i));
            }
        }
        GetDataFromServer.getInstance(this).getService().getCartDelete(stringBuilder.toString()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                CommonBean bean = new Gson().fromJson(response.body().toString(), CommonBean.class);
                if (bean.getCode() == 1) {
                    // On success the list reloads through autoRefresh, which fires the refresh
                    // listener and so calls getShoppingCart.
                    refreshLayout.autoRefresh();
                } else {
                    NToast.shortToast(ShoppingCartActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * 购物车-数量减去
     */
    private void getCartSub(int position, int cartId) {
        // On code 1 the whole cart is reloaded instead of patching one row, so the quantities and
        // prices shown come from the server.
        GetDataFromServer.getInstance(this).getService().getCartSub(cartId).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                CartChangeBean bean = new Gson().fromJson(response.body().toString(), CartChangeBean.class);
                if (bean.getCode() == 1) {
                    getShoppingCart();
                } else {
                    NToast.shortToast(ShoppingCartActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * 购物车-数量添加
     */
    private void getCartAdd(int position, int cartId) {
        // Mirrors getCartSub: the server changes the quantity, and success triggers a full reload
        // through getShoppingCart.
        GetDataFromServer.getInstance(this).getService().getCartAdd(cartId).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                CartChangeBean bean = new Gson().fromJson(response.body().toString(), CartChangeBean.class);
                if (bean.getCode() == 1) {
                    getShoppingCart();
                } else {
                    NToast.shortToast(ShoppingCartActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tvTitleRight, R.id.tvDelete, R.id.tvOrder})
    public void onClick(View view) {
        // The label's current text decides which mode a title-right click switches into.
        String titleRight = tvTitleRight.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvTitleRight:
                // Entering delete mode hides the total bar and order button and shows the delete
                // button. INVISIBLE keeps llTotal's space in the layout, while GONE removes the
                // order button's space. The else branch restores order mode and redraws the list.
                if (titleRight.equals("管理")) {
                    tvTitleRight.setText("完成");
                    llTotal.setVisibility(View.INVISIBLE);
                    tvOrder.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.VISIBLE);
                } else {
                    tvTitleRight.setText("管理");
                    llTotal.setVisibility(View.VISIBLE);
                    tvOrder.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.GONE);
                    cartAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvOrder:
                // Cleared first so that ids from an earlier click are not carried into this order.
                cartIds.clear();
                for (int j = 0; j < goodsListBeans.size(); j++) {
                    if (goodsListBeans.get(j).isSelect()) {
                        cartIds.add(goodsListBeans.get(j).getCart_id() + "");
                    }
                }
                StringBuilder stringBuilder = new StringBuilder();
                for (String cart_id : cartIds) {
                    if (cartIds.size() > 1) {
                        stringBuilder.append(cart_id);
                        stringBuilder.append(",");
                    } else {
                        stringBuilder.append(cart_id);
                    }
                }
                // With nothing selected, a prompt is shown and no screen opens. Otherwise the
                // joined ids are passed to CartOrderActivity under the "cartIds" extra.
                if (cartIds.size() == 0) {
                    NToast.shortToast(this, "请选择购买商品");
                } else {
                    startActivity(new Intent(this, CartOrderActivity.class).putExtra("cartIds", stringBuilder.toString()));
                }
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads the cart through the refresh listener.
        refreshLayout.autoRefresh();
        // The total is reset to 0.0 at once; it is recalculated when the cart reloads or the
        // selection changes.
        tvTotalPrice.setText("0.0");
    }

    /**
     * Guarded because getShoppingCart is also called directly after add or subtract, when no
     * refresh is running.
     */
    private void finishRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }
}
