/*
 * Inflates fragment_photo_grid through BaseFragment and binds eight views: a GridView, a CheckBox,
 * two TextViews, an ImageView, two FrameLayouts and a LinearLayout. The hooks are empty, so each
 * view keeps its layout defaults.
 */
package com.valtefen.chatlive.ui.fragment;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valtefen.chatlive.R;

/**
 * 相册照片; 只有绑定的视图, 树中没有打开它的代码.
 */
public class PhotosFragment extends BaseFragment {

    @BindView(R.id.photoGrid)
    GridView photoGrid;
    @BindView(R.id.deleteLayout)
    FrameLayout deleteLayout;
    /**
     * No listener is set on quanxuanCheck here, so toggling it changes only its own checked state.
     */
    @BindView(R.id.quanxuanCheck)
    CheckBox quanxuanCheck;
    @BindView(R.id.setCount)
    TextView setCount;
    @BindView(R.id.deleteCount)
    TextView deleteCount;
    @BindView(R.id.noDataLay)
    ImageView noDataLay;
    @BindView(R.id.photoLayout)
    FrameLayout photoLayout;
    @BindView(R.id.upLoadLay)
    LinearLayout upLoadLay;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_photo_grid;
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }
}
