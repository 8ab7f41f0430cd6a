/*
 * Opens goods detail screens by id and drives their spec sheet, a Dialog reached through
 * ShadowDialog. Chosen spec values set the sheet's price, stock and chosen text, and the quantity
 * steps are bounded. The sheet's complete button adds to the cart or starts SubmitOrderActivity,
 * depending on the button that opened it. open waits for the name and then one more second before
 * returning; spec waits until each value can be clicked, and click finds a view by exact text and
 * clicks the nearest view at or above it that has a click listener.
 */
package com.valtefen.chatlive.ui.home_shopping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.home_myself.activity.ShoppingCartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GoodsDetailActivityTest extends AppTestCase {

    /** The goods shows its data; the spec chosen sets price and stock, and its quantity goes into the cart. */
    @Test
    public void showsTheGoodsAndAddsTheChosenSpecToTheCart() {
        login();
        GoodsDetailActivity detail = open(1);
        // Price, stock and sold count come with the goods reply that open waited for.
        assertEquals("￥59.00", text(detail, R.id.tvGoodsPrice));
        assertEquals("库存:110", text(detail, R.id.tvStockNum));
        assertEquals("已售:1200", text(detail, R.id.tvSaleNum));
        // the reviews come in a reply of their own
        waitUntil(() -> "商品评价(3)".equals(text(detail, R.id.tvEvaluate)));

        // Chocolate with 20袋 is a sku with no stock.
        Dialog sheet = spec(detail, R.id.tvAddCart, "巧克力", "20袋");
        assertEquals("库存:0", text(sheet, R.id.tvStockNum));
        // Changing the flavour keeps 20袋 chosen, so the vanilla 20袋 sku sets price 109.00 and
        // stock 20.
        click(sheet.getWindow().getDecorView(), "香草");
        // An always-true wait just lets the tap's work run before the texts are read.
        waitUntil(() -> true);
        assertEquals("已选:香草,20袋", text(sheet, R.id.tvNorm));
        assertEquals("￥109.00", text(sheet, R.id.tvBottomPrice));
        assertEquals("库存:20", text(sheet, R.id.tvStockNum));
        // the size taken back matches no sku: the goods' own price and stock show again
        click(sheet.getWindow().getDecorView(), "20袋");
        waitUntil(() -> true);
        assertEquals("已选:香草", text(sheet, R.id.tvNorm));
        assertEquals("￥59.00", text(sheet, R.id.tvBottomPrice));
        assertEquals("库存:110", text(sheet, R.id.tvStockNum));
        // Choosing 20袋 again restores the vanilla 20袋 sku that the cart row shows below.
        click(sheet.getWindow().getDecorView(), "20袋");
        waitUntil(() -> true);
        // One step up from 1 makes the quantity 2, the count the cart row shows.
        sheet.findViewById(R.id.tvNumAdd).performClick();
        assertEquals("加入购物车", text(sheet, R.id.tvComplete));
        sheet.findViewById(R.id.tvComplete).performClick();
        waitUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));

        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        waitUntil(() -> Screens.texts(cart.findViewById(R.id.rvCart)).contains("- 香草,20袋"));
        String row = Screens.texts(cart.findViewById(R.id.rvCart)).toString();
        // The row reads name, spec, price, minus, count and plus, in that order.
        assertTrue(row, row.contains("- 燕麦代餐奶昔, - 香草,20袋, - ￥109.00, - -, - 2, - +"));
    }

    /** Buy now confirms the chosen spec and quantity on the order screen and goes to the pay page, unpaid. */
    @Test
    public void buysTheChosenSpecNow() {
        login();
        GoodsDetailActivity detail = open(6);
        Dialog sheet = spec(detail, R.id.tvBuy, "无绳款");
        sheet.findViewById(R.id.tvNumAdd).performClick();
        assertEquals("立即购买", text(sheet, R.id.tvComplete));
        sheet.findViewById(R.id.tvComplete).performClick();
        // Buy now starts the order screen straight from the detail screen.
        SubmitOrderActivity order = Screens.next(detail);
        // Goods 6, number "2" and sku "62" are string extras, while type 1 is an int.
        assertEquals("[6, 2, 62, 1]", java.util.Arrays.asList(order.getIntent().getStringExtra("goodsId"), order.getIntent().getStringExtra("number"),
                order.getIntent().getStringExtra("sku_id"), order.getIntent().getIntExtra("type", 0)).toString());
        // the address comes in a reply of its own; paying needs it
        waitUntil(() -> ((TextView) order.findViewById(R.id.tvTotalPrice)).getText().length() > 0
                && ((TextView) order.findViewById(R.id.tvAddress)).getText().length() > 0);
        assertEquals("[跳绳, 无绳款, ￥59.00, X2]", Screens.texts(order.findViewById(R.id.rvGoods)).toString().replace("- ", ""));
        // 59.00 × 2 = 118.00.
        assertEquals("总价:￥118.00", ((TextView) order.findViewById(R.id.tvTotalPrice)).getText().toString());

        order.findViewById(R.id.tvPay).performClick();
        waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        String html = Screens.next(order).getIntent().getStringExtra("html");
        assertTrue(html, html.contains("应付金额：￥118.00") && html.contains("未支付 (unpaid)"));
    }

    /** The quantity stays within 1 and the chosen spec's stock; a cart add without a full spec is refused. */
    @Test
    public void keepsTheQuantityInBoundsAndNeedsASpec() {
        login();
        GoodsDetailActivity detail = open(2);
        detail.findViewById(R.id.tvAddCart).performClick();
        // The sheet is opened directly, with no spec chosen.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvNumSubtract).performClick();
        // At quantity 1 a subtraction is refused.
        assertEquals("数量不能在减少了", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.tvNumAdd).performClick();
        assertEquals("数量不能再增加了", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.tvComplete).performClick();
        // The spec check's toast comes later, so it is waited for.
        waitUntil(() -> "请选择规格".equals(ShadowToast.getTextOfLatestToast()));

        // A second sheet, opened by tvFormat with only 12盒 chosen.
        sheet = spec(detail, R.id.tvFormat, "12盒");
        // From 1, 29 taps reach 30 and the 30th is refused, so 30 is this spec's upper bound.
        for (int i = 0; i < 30; i++) sheet.findViewById(R.id.tvNumAdd).performClick();
        assertEquals("30", text(sheet, R.id.etNumber));
        assertEquals("数量不能再增加了", ShadowToast.getTextOfLatestToast());
    }

    private static GoodsDetailActivity open(int id) {
        // The goods id goes in as an int extra named id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", id);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitUntil(() -> text(detail, R.id.tvGoodsName).length() > 0);
        // onResume loads the goods a second time; its reply replaces the specs the sheet reads
        long settled = System.currentTimeMillis() + 1000;
        // Uses wall-clock time rather than a condition, since nothing on screen marks the second
        // load.
        waitUntil(() -> System.currentTimeMillis() > settled);
        return detail;
    }

    /** Opens the spec sheet by the given button and taps the given values. */
    private static Dialog spec(GoodsDetailActivity detail, int button, String... values) {
        detail.findViewById(button).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (String value : values) {
            // Each value is retried until its text is found and clicked, since the sheet's rows
            // may fill after it shows.
            waitUntil(() -> click(sheet.getWindow().getDecorView(), value));
        }
        // Runs the last tap's work before the caller reads the sheet.
        waitUntil(() -> true);
        return sheet;
    }

    /** Taps the row that shows the text. */
    private static boolean click(View view, String text) {
        // Only an exact text match counts; from that view it walks up to the first view with a
        // click listener and returns performClick's result.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = (View) v.getParent()) {
                if (v.hasOnClickListeners()) return v.performClick();
            }
        }
        // Otherwise children are searched depth first in order, so a text shown twice clicks the
        // first one found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        // False when nothing matched, which keeps spec's wait going.
        return false;
    }

    private static String text(GoodsDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
