/*
 * Native screen, not a WebView, hosting GoodsListFragment in the flGoods container. The fragment
 * does the loading, and the back arrow only finishes the activity.
 */
package com.valtefen.chatlive.ui.webpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_shopping.ui.fragment.GoodsListFragment;

/**
 * 分类商品列表: extra "type" 为分类 id (0 为全部商品), 列表由 GoodsListFragment 加载。
 */
public class GoodsListActivity extends BaseActivity {

    private ImageView ivBack;
    private TextView tvTitle;

    @Override
    public int intiLayout() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("商品列表");
    }

    @Override
    public void initData() {
        // getIntExtra defaults to 0 when "type" is missing, which gives the all-goods case. The
        // extra must be an int.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flGoods, GoodsListFragment.newIntent(getIntent().getIntExtra("type", 0)))
                .commit();
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
