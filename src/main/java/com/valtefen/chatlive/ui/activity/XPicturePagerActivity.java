/*
 * Shows a swipeable gallery of pictures passed in the intent. onCreate parses the "Picture" extra
 * into pictures. The anonymous PagerAdapter reads that list for its page count and for each page's
 * Glide load. The page listener and the start code keep the tvIndex counter in step with the
 * current page.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.valtefen.chatlive.R;

import java.util.List;

/**
 * 图片浏览: extra "Picture" 为图片地址的 JSON 数组, "POSITION" 为首先显示的一张; 点击图片关闭。
 */
public class XPicturePagerActivity extends BaseActivity {

    private List<String> pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before the adapter is built, since the adapter's methods create each
        // ImageView and Glide request from mContext.
        mContext = this;
        setContentView(R.layout.activity_x_picture_pager);
        setHeadVisibility(View.GONE);
        ViewPager viewPager = findViewById(R.id.viewPager);
        final TextView tvIndex = findViewById(R.id.tvIndex);
        pictures = JSON.parseArray(getIntent().getStringExtra("Picture"), String.class);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a new ImageView that is added to the container and returned as the
                // page key. That is why isViewFromObject compares by identity and destroyItem
                // removes that same view.
                ImageView imageView = new ImageView(mContext);
                Glide.with(mContext).load(pictures.get(position)).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is one-based: position 0 of 5 pictures reads "1/5".
                tvIndex.setText((position + 1) + "/" + pictures.size());
            }
        });
        // The counter is set directly for the start page, e.g. POSITION 2 with 4 pictures shows
        // "3/4". Without the extra, the pager stays on page 0.
        int position = getIntent().getIntExtra("POSITION", 0);
        tvIndex.setText((position + 1) + "/" + pictures.size());
        viewPager.setCurrentItem(position);
    }
}
