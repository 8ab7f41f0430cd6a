/*
 * Inflates the signature layout and binds a title label, a current-text label and an edit field
 * with ButterKnife @BindView; nothing here fills them in.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.R;

/**
 * 个性签名; 只有绑定的视图, 树中没有打开它的代码.
 */
public class MySignatureActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.currentTxt)
    TextView currentTxt;
    @BindView(R.id.signatureTxt)
    EditText signatureTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_signature);
        // Every @BindView field stays null until this call, and ButterKnife fails if a required id
        // is absent from the layout.
        ButterKnife.bind(this);
    }
}
