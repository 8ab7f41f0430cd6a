/*
 * Account-binding screen: inflates activity_bind_qqwx under the head bar and binds a title, a
 * right-hand text, a bind-type label, a phone input, two row layouts and a switch button. The
 * switch state is neither read nor set here, and no listeners are attached.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.switchbutton.SwitchButton;

/**
 * 绑定QQ/微信; 只有绑定的视图, 树中没有打开它的代码.
 */
public class BindQQWXActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.bind_type)
    TextView bind_type;
    @BindView(R.id.phoneTxt)
    EditText phoneTxt;
    @BindView(R.id.location_rl)
    RelativeLayout locationRl;
    @BindView(R.id.wq_rl)
    RelativeLayout wqRl;
    @BindView(R.id.location_switch)
    SwitchButton locationSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_qqwx);
        // Bound after setContentView, since the fields are looked up in the inflated layout.
        ButterKnife.bind(this);
    }
}
