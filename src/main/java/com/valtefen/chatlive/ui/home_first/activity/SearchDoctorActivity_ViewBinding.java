/*
 * Finds each view the activity needs in the source, stores it in the activity's fields, and sends
 * clicks on ivBack, tvCancle, tvDelete and ivClear to the activity's onClick through debouncing
 * listeners. The clickable views are also kept here so unbind can null the activity's fields and
 * detach those listeners. unbind works once and throws if called again.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.exchange.ZFlowLayout;

public class SearchDoctorActivity_ViewBinding<T extends SearchDoctorActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields each hold one clickable view, so unbind can remove its listener without
   * looking the view up again.
   */
  private View view2131297231;

  private View view2131298325;

  private View view2131298346;

  private View view2131297236;

  public SearchDoctorActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the message names the field and method in
    // that error; castView then checks the view's type.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = finder.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = finder.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    view2131298325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHot = finder.findRequiredViewAsType(source, R.id.tvHot, "field 'tvHot'", TextView.class);
    target.rvHot = finder.findRequiredViewAsType(source, R.id.rvHot, "field 'rvHot'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    view2131298346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flHistory = finder.findRequiredViewAsType(source, R.id.flHistory, "field 'flHistory'", ZFlowLayout.class);
    view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
    target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    view2131297236 = view;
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
    // target doubles as the bound flag: it becomes null at the end of the first unbind, so a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.etSearch = null;
    target.tvCancle = null;
    target.tvHot = null;
    target.rvHot = null;
    target.tvDelete = null;
    target.flHistory = null;
    target.ivClear = null;

    // Removing each listener drops the view's reference to the activity through target.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131298325.setOnClickListener(null);
    view2131298325 = null;
    view2131298346.setOnClickListener(null);
    view2131298346 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;

    this.target = null;
  }
}
