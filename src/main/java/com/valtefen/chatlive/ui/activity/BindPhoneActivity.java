/*
 * Phone-binding screen: inflates activity_bind_mobile under the head bar and binds a title, a
 * right-hand text, phone and code inputs and a get-code button. No input handling or requests
 * happen here.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.R;

/**
 * 绑定手机号; 只有绑定的视图, 树中没有打开它的代码.
 */
public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.phoneTxt)
    EditText phoneTxt;
    @BindView(R.id.codeTxt)
    EditText codeTxt;
    @BindView(R.id.getCode)
    Button getCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        // Bound after setContentView; until then every bound field is null.
        ButterKnife.bind(this);
    }
}
