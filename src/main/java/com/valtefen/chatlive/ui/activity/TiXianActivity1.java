/*
 * Inflates the withdrawal layout and binds its views with ButterKnife: the title, the coin and
 * money labels, three edit fields for name, account and amount, and three more labels. Nothing
 * here reads from them or fills them in.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.R;

/**
 * 提现; 只有绑定的视图, 树中没有打开它的代码.
 */
public class TiXianActivity1 extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.tvCoin)
    TextView tvCoin;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.tvWithdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.tvWithdrawalInstructionsMoney)
    TextView tvWithdrawalInstructionsMoney;
    @BindView(R.id.tx_jl_tv)
    TextView txJLTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian1);
        // Every @BindView field is null until this call, and ButterKnife fails if a required id is
        // missing from the layout.
        ButterKnife.bind(this);
    }
}
