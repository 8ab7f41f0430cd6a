/*
 * Tests the cart screen with goods put in through the backend service before the screen is built,
 * so its first fetch already holds them. Rows are found by goods name after scrolling the list to
 * its end. Count changes are awaited through an adapter observer, and the title's right button
 * switches the footer between ordering and deleting. The third test logs in with its own phone
 * number.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.ui.home_shopping.activity.CartOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShoppingCartActivityTest extends AppTestCase {

    /** The cart lists its goods; rows are selected and summed, counts go up and down, the selected are ordered or deleted. */
    @Test
    public void changesSelectsOrdersAndDeletesGoods() throws Exception {
        login();
        // Goods id, count and sku id are strings as the service takes them; each add must answer
        // code 1.
        addToCart("5", "1", "51");
        addToCart("7", "2", "72");
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        waitUntil(() -> row(cart, "瑜伽垫") != null);
        // A fresh row shows name, spec, price, minus, count 1 and plus.
        assertEquals("[智能体脂秤, 白色, ￥129.00, -, 1, +]", Screens.texts(row(cart, "智能体脂秤")).toString());

        // Each step changes the count on the backend and the cart is fetched again; reloadAfter
        // waits for the adapter's change notice before the next step.
        reloadAfter(cart, () -> row(cart, "智能体脂秤").findViewById(R.id.tv_add).performClick());
        reloadAfter(cart, () -> row(cart, "瑜伽垫").findViewById(R.id.tv_sub).performClick());
        // The scale went from 1 to 2 and the mat from 2 to 1.
        assertEquals("2", count(cart, "智能体脂秤"));
        assertEquals("1", count(cart, "瑜伽垫"));

        row(cart, "智能体脂秤").performClick();
        // Selecting a row adds price times count, 129.00 × 2 = 258.0, shown as a double's string.
        assertEquals("258.0", text(cart, R.id.tvTotalPrice));
        row(cart, "瑜伽垫").performClick();
        // The mat adds 79.0 × 1, giving 258.0 + 79.0 = 337.0.
        assertEquals("337.0", text(cart, R.id.tvTotalPrice));
        NewAddressActivityTest.tap(cart.findViewById(R.id.tvOrder));
        String ids = Screens.<CartOrderActivity>next(cart).getIntent().getStringExtra("cartIds");
        // One id per selected row, each followed by a comma, e.g. "12,13,".
        assertTrue(ids, ids.matches("\\d+,\\d+,"));

        NewAddressActivityTest.tap(cart.findViewById(R.id.tvTitleRight));
        // In edit mode the footer shows delete instead of order.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tvDelete).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.tvOrder).getVisibility());
        cart.findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Both rows are still selected after ordering, so the confirmed delete removes both.
        waitUntil(() -> row(cart, "智能体脂秤") == null && row(cart, "瑜伽垫") == null);
    }

    /** Nothing selected is neither ordered nor deleted; a count beyond the stock is refused by the backend. */
    @Test
    public void refusesEmptyChoicesAndCountsBeyondTheStock() throws Exception {
        login();
        // A single goods with a count of 18, near its stock limit.
        addToCart("10", "18", "101");
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        waitUntil(() -> row(cart, "益生菌") != null);
        // With no row selected, ordering is refused with a toast.
        NewAddressActivityTest.tap(cart.findViewById(R.id.tvOrder));
        assertEquals("请选择购买商品", ShadowToast.getTextOfLatestToast());
        NewAddressActivityTest.tap(cart.findViewById(R.id.tvTitleRight));
        cart.findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // This refusal comes without a reply, so the toast is read right after the confirm.
        assertEquals("请选择删除商品", ShadowToast.getTextOfLatestToast());

        row(cart, "益生菌").findViewById(R.id.tv_add).performClick();
        // The stock refusal arrives in a reply, hence the wait.
        waitUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The cart is still in edit mode from the title tap above, so selecting and then deleting
        // removes the row.
        row(cart, "益生菌").performClick();
        cart.findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> row(cart, "益生菌") == null);
        // The screen stays open with no rows left.
        assertFalse(cart.isFinishing());
    }

    /** Deleting the last goods empties the cart behind it too: what was selected is no longer ordered. */
    @Test
    public void anEmptiedCartOrdersNothing() throws Exception {
        login("13800000003");
        addToCart("10", "1", "101");
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        waitUntil(() -> row(cart, "益生菌") != null);
        row(cart, "益生菌").performClick();
        NewAddressActivityTest.tap(cart.findViewById(R.id.tvTitleRight));
        cart.findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The empty view shows once the last row is gone.
        waitUntil(() -> cart.findViewById(R.id.rl_no_contant).getVisibility() == View.VISIBLE);

        NewAddressActivityTest.tap(cart.findViewById(R.id.tvTitleRight));
        // Leaving edit mode brings the order button back, and it refuses because the deleted row's
        // selection is gone too.
        NewAddressActivityTest.tap(cart.findViewById(R.id.tvOrder));
        assertEquals("请选择购买商品", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0", text(cart, R.id.tvTotalPrice));
    }

    /** Taps, then waits until the cart has been fetched again. */
    private static void reloadAfter(ShoppingCartActivity cart, Runnable tap) {
        // A one-element array lets the anonymous observer count, since a captured local must be
        // effectively final.
        final int[] reloads = {0};
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged counts; item-range notices go to other callbacks and would not
                // end the wait.
                reloads[0]++;
            }
        };
        ((RecyclerView) cart.findViewById(R.id.rvCart)).getAdapter().registerAdapterDataObserver(observer);
        tap.run();
        // The observer is removed after the wait, so later notices from other tests' taps do not
        // reach it.
        waitUntil(() -> reloads[0] > 0);
        ((RecyclerView) cart.findViewById(R.id.rvCart)).getAdapter().unregisterAdapterDataObserver(observer);
    }

    private static void addToCart(String goodsId, String num, String skuId) throws Exception {
        // Calls the app's own HTTP service synchronously with execute, outside any screen.
        assertEquals(1, GetDataFromServer.getInstance(RuntimeEnvironment.getApplication()).getService()
                .getAddCart(goodsId, num, skuId).execute().body().getIntValue("code"));
    }

    /** The cart row that shows the goods name, or null; the list is scrolled to its end, where goods added last are. */
    private static View row(ShoppingCartActivity cart, String name) {
        RecyclerView list = cart.findViewById(R.id.rvCart);
        // Scrolling by 10000 pixels brings the list's end into view, so only rows laid out there
        // are searched; a row scrolled off the top yields null.
        list.scrollBy(0, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        return null;
    }

    private static String count(ShoppingCartActivity cart, String name) {
        // Null when no row shows the name; the row is looked up a second time for the count.
        return row(cart, name) == null ? null : ((TextView) row(cart, name).findViewById(R.id.tv_value)).getText().toString();
    }

    private static String text(ShoppingCartActivity cart, int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }
}
