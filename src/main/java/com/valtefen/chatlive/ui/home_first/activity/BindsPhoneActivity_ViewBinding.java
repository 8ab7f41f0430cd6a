/*
 * Connects the phone-binding screen's views to the fields of a BindsPhoneActivity through
 * ButterKnife's Finder and routes clicks on its back, code and login controls to the activity's
 * onClick. The constructor does all the lookups and listener wiring as soon as it is built. unbind
 * undoes both and may run only once.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.ClearWriteEditText;

public class BindsPhoneActivity_ViewBinding<T extends BindsPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Views that got a click listener are kept here so unbind can detach the listener even after the
   * target's fields are nulled.
   */
  private View ivBackView;

  private View codeBtnView;

  private View loginBtnView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source, so a layout
   * without any of these six ids fails right here.
   */
  public BindsPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The same View object both fills the target field and gets the listener, so one lookup covers
    // both.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accountEt = finder.findRequiredViewAsType(source, R.id.account_et_1, "field 'accountEt'", ClearWriteEditText.class);
    target.codeEt = finder.findRequiredViewAsType(source, R.id.code_et_1, "field 'codeEt'", ClearWriteEditText.class);
    view = finder.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onClick'");
    target.codeBtn = finder.castView(view, R.id.code_btn, "field 'codeBtn'", Button.class);
    codeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so a second unbind call fails here and does not touch
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.accountEt = null;
    target.codeEt = null;
    target.codeBtn = null;
    target.loginBtn = null;

    // Removing the listeners stops the anonymous classes, which hold the target, from keeping the
    // activity alive through the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;

    // Null only after every field and listener is cleared, so the guard at the top reports a
    // completed unbind.
    this.target = null;
  }
}
