/*
 * Three-page intro. The ViewPager's adapter creates one centre-cropped ImageView for each drawable
 * in images, and a page listener passes the selected page to setPoint. setPoint marks the matching
 * dot and shows the enter button only on the last page. It is also called once at start so page 0
 * is marked before any swipe, and the button starts the home screen and closes this one.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.valtefen.chatlive.ActivityUtils;
import com.valtefen.chatlive.R;

/**
 * 引导页: 三张引导图，圆点指示当前页，最后一页显示进入按钮，进入首页。
 */
public class GuideActivity extends BaseActivity {

    ViewPager mViewPager;
    ImageView point1;
    ImageView point2;
    ImageView point3;
    Button btnBack;

    /**
     * The page count comes from this array's length, while setPoint compares against the fixed
     * positions 0 to 2.
     */
    private int[] images = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // Head bar hidden so the guide images fill the screen.
        setHeadVisibility(View.GONE);

        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, so a plain identity check
                // matches a view to its page.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(images[position]);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager drops are removed from the container; the adapter keeps no cache
                // and rebuilds them in instantiateItem.
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setPoint(position);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startHome(mContext);
                // Finishing here means going back from the home screen does not return to the
                // guide.
                finish();
            }
        });
        setPoint(0);
    }

    private void setPoint(int position) {
        point1.setImageResource(position == 0 ? R.drawable.point_select : R.drawable.point_normal);
        point2.setImageResource(position == 1 ? R.drawable.point_select : R.drawable.point_normal);
        // For position 2 only the third dot is selected; the button check uses images.length - 1,
        // which is also 2.
        point3.setImageResource(position == 2 ? R.drawable.point_select : R.drawable.point_normal);
        // 最后一页才显示进入按钮
        btnBack.setVisibility(position == images.length - 1 ? View.VISIBLE : View.GONE);
    }
}
