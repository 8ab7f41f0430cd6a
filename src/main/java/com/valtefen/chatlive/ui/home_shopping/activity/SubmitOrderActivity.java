package com.valtefen.chatlive.ui.home_shopping.activity;

/**
 * 立即购买的确认订单: 与购物车下单同一画面 (activity_submit_order)。
 * CartOrderActivity 按 extra "type" 为 1 时走立即购买 (buyNow / buyNow_pay)。
 */
public class SubmitOrderActivity extends CartOrderActivity {
}
