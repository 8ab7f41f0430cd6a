/*
 * Checks that the orders screen loads a web page whose URL carries the "type" extra and the
 * logged-in user's token, and that its back icon finishes the activity.
 */
package com.valtefen.chatlive.ui.home_myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class OrderListActivityTest extends AppTestCase {

    /** The orders page of the chosen type opens for the logged-in user; back closes it. */
    @Test
    public void opensTheOrdersOfTheTypeForTheUser() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("type", 1);
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        WebView web = orders.findViewById(R.id.webOrder);
        // The expected URL is built from the same token, so the next assertion checks that the
        // token is non-empty; an empty token would still match here.
        assertEquals("https://api.shop.example/h5/#/pages/order/order?type=1&token=" + UserInfoUtil.getToken(), shadowOf(web).getLastLoadedUrl());
        assertTrue(UserInfoUtil.getToken().length() > 0);
        orders.findViewById(R.id.ivBack).performClick();
        // isFinishing is true as soon as finish() has been called, with no wait for destruction.
        assertTrue(orders.isFinishing());
    }
}
