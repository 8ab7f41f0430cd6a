/*
 * Looks up nine required views of a TiXianActivity1 (six TextViews and three EditTexts) in the
 * source and stores them in the activity's fields. Unbind nulls those same fields and drops the
 * target. Binding happens in the constructor, so the views must already exist in the source, and
 * unbind may run only once.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class TiXianActivity1_ViewBinding<T extends com.valtefen.chatlive.ui.activity.TiXianActivity1> implements Unbinder {
  protected T target;

  public TiXianActivity1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.tvCoin = finder.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etAccount = finder.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etInput = finder.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.tvWithdrawal = finder.findRequiredViewAsType(source, R.id.tvWithdrawal, "field 'tvWithdrawal'", TextView.class);
    target.tvWithdrawalInstructionsMoney = finder.findRequiredViewAsType(source, R.id.tvWithdrawalInstructionsMoney, "field 'tvWithdrawalInstructionsMoney'", TextView.class);

    // The layout id tx_jl_tv differs from the field name txJLTV. The quoted description uses the
    // field name, so a missing-view error points at the Java field.
    target.txJLTV = finder.findRequiredViewAsType(source, R.id.tx_jl_tv, "field 'txJLTV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.tvCoin = null;
    target.tvMoney = null;
    target.etName = null;
    target.etAccount = null;
    target.etInput = null;
    target.tvWithdrawal = null;
    target.tvWithdrawalInstructionsMoney = null;
    target.txJLTV = null;

    // Clearing target is what makes a later unbind hit the exception above.
    this.target = null;
  }
}
