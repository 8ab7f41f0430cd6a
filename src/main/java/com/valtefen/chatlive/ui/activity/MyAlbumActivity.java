/*
 * Shows the album page with its title set and the header's right-hand text hidden. The bound pager
 * and tab strip get no adapter here, so the rest of the page stays as the layout draws it.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.NoScrollViewPager;
import com.valtefen.chatlive.ui.widget.exchange.PagerSlidingTabStrip;

/**
 * 相册管理: 没有相册的服务端接口, 只显示标题和空状态。
 */
public class MyAlbumActivity extends BaseActivity {

    TextView tv_title_center;
    TextView text_right;
    NoScrollViewPager mViewPager;
    PagerSlidingTabStrip mTopNavigationTabStrip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_my_album);
        // Binding has to come after setContentView and before the title and right-text calls,
        // which would otherwise work on null fields.
        ButterKnife.bind(this);
        setHeadLayout();
        tv_title_center.setText("相册管理");
        text_right.setVisibility(View.GONE);
    }
}
