package com.valtefen.chatlive.ui.home_myself;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;
import com.valtefen.chatlive.ui.activity.HomeActivity;
import com.valtefen.chatlive.ui.home_myself.activity.NewMyScoresActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MySelfCentreFragmentTest extends AppTestCase {

    @Test
    public void showsTheUsersCountsAndTheScoresRowOpensThem() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mTabbar.setSelectTab(4);
        waitUntil(() -> home.findViewById(R.id.tvLableFans) != null
                && "积分".equals(((TextView) home.findViewById(R.id.tvLableFans)).getText().toString()));
        TextView points = home.findViewById(R.id.tvFans);
        assertEquals("小林", ((TextView) home.findViewById(R.id.username)).getText().toString());

        RecyclerView tools = home.findViewById(R.id.rvCommonTools);
        tools.getChildAt(2).performClick();
        NewMyScoresActivity scores = Screens.next(home);
        TextView shown = scores.findViewById(R.id.tvIntegral);
        waitUntil(() -> shown.getText().length() > 0);
        assertEquals(points.getText().toString(), shown.getText().toString());
    }
}
