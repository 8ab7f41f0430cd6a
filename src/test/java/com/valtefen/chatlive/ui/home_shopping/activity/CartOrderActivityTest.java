/*
 * Puts one goods in the cart through the service and opens the cart order screen on its cart id.
 * It picks another address in NewAddressActivity with type 1 and switches the points on, checking
 * the pay price, then pays. The chosen address is fed back by hand with receiveResult because the
 * order screen and the address list are built separately. The pay page is checked through the HTML
 * extra it receives.
 */
package com.valtefen.chatlive.ui.home_shopping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.ui.activity.PayWebViewActivity;
import com.valtefen.chatlive.ui.home_myself.activity.NewAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CartOrderActivityTest extends AppTestCase {

    /** The cart goods are confirmed with the address chosen and the points switched on; the order goes to the pay page unpaid. */
    @Test
    public void ordersTheCartGoodsWithTheChosenAddress() throws Exception {
        login();
        // The cart id comes from the data of the add reply and is passed alone, as a string.
        int cartId = GetDataFromServer.getInstance(RuntimeEnvironment.getApplication()).getService()
                .getAddCart("9", "1", "92").execute().body().getJSONObject("data").getIntValue("cart_id");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartOrderActivity.class).putExtra("cartIds", cartId + "");
        CartOrderActivity order = Robolectric.buildActivity(CartOrderActivity.class, intent).setup().get();
        // Price and address arrive in separate replies, so both must be filled.
        waitUntil(() -> text(order, R.id.tvTotalPrice).length() > 0 && text(order, R.id.tvAddress).length() > 0);
        // The "- " prefixes in rvGoods' texts are stripped before comparing.
        assertEquals("[复合维生素, 120粒, ￥179.00, X1]", Screens.texts(order.findViewById(R.id.rvGoods)).toString().replace("- ", ""));
        assertEquals("总价:￥179.00", text(order, R.id.tvTotalPrice));
        // The current points are parsed from tvIntegral after its prefix.
        int score = Integer.parseInt(text(order, R.id.tvIntegral).replace("当前积分:", ""));

        order.findViewById(R.id.tvAddress).performClick();
        NewAddressActivity addresses = Screens.next(order);
        assertEquals(1, addresses.getIntent().getIntExtra("type", 0));
        RecyclerView rows = addresses.findViewById(R.id.rvAddress);
        // Two rows are needed so the second one can be picked.
        waitUntil(() -> rows.getChildCount() > 1);
        rows.getChildAt(1).performClick();
        Intent chosen = shadowOf(addresses).getResultIntent();
        // The result goes back with the intent the order screen started for result, and the list's
        // own result code.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, shadowOf(addresses).getResultCode(), chosen);
        assertTrue(text(order, R.id.tvAddress).endsWith(chosen.getStringExtra("address")));

        order.findViewById(R.id.remindSwitch).performClick();
        // With points on, each 10 points take 1 off, capped at the price: 250 points give 179 −
        // 25.0 = 154.00, and 2000 points give 0.00; Locale.US keeps the decimal point.
        String pay = String.format(java.util.Locale.US, "%.2f", 179 - Math.min(179, score / 10.0));
        assertEquals("  ￥" + pay, text(order, R.id.tvPayPrice));
        order.findViewById(R.id.tvPay).performClick();
        waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        PayWebViewActivity payPage = Screens.next(order);
        String html = payPage.getIntent().getStringExtra("html");
        // The page shows the same amount and the unpaid state.
        assertTrue(html, html.contains("应付金额：￥" + pay) && html.contains("未支付 (unpaid)"));
        assertEquals("cart", payPage.getIntent().getStringExtra("option"));
    }

    private static String text(CartOrderActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
