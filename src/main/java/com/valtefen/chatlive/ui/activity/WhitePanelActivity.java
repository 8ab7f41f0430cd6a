/*
 * Sets up the whiteboard screen: onCreate inflates its layout, then ButterKnife fills the seven
 * annotated view fields, among them the StarWhitePanel2 view, four Buttons and a LinearLayout.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.StarWhitePanel2;

/**
 * 白板; 只有绑定的视图, 树中没有打开它的代码.
 */
public class WhitePanelActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.painter_view)
    StarWhitePanel2 vPaintPlayer;
    @BindView(R.id.clean_btn)
    Button vCleanBtn;
    @BindView(R.id.revoke_btn)
    Button vRevokeBtn;
    @BindView(R.id.laser_btn)
    Button vLaserPenBtn;
    @BindView(R.id.select_color_btn)
    Button vSelectColorBtn;
    @BindView(R.id.select_color_view)
    LinearLayout vSelectColorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_panel);
        // Binding must come after setContentView, since ButterKnife looks up each @BindView id in
        // the content view that was just set.
        ButterKnife.bind(this);
    }
}
