/*
 * Inflates the recharge layout and binds the title label and a ListView with ButterKnife. No
 * adapter or title text is set, so the list stays empty.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.R;

/**
 * 充值中心; 只有绑定的视图, 树中没有打开它的代码.
 */
public class RechargeCentreActivity1 extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.lvRecharge)
    ListView lvRecharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_centre1);
        ButterKnife.bind(this);
    }
}
