/*
 * Looks up each ShoppingCartActivity view by id and stores it in the activity's matching field;
 * the finder throws if a required view is missing or has the wrong type. The back, title-right,
 * order and delete views get debouncing click listeners that all call target.onClick, which
 * switches on the view id. Those four views are also kept in fields so that unbind can detach
 * their listeners. unbind may run only once; it nulls every bound field and the stored views.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartActivity_ViewBinding<T extends ShoppingCartActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * Click-bound views are held only so that unbind can remove their listeners; the same holds for
   * the three fields below.
   */
  private View view2131297231;

  private View view2131298473;

  private View view2131298420;

  private View view2131298346;

  public ShoppingCartActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Views that also take a click listener use findRequiredView and castView: the plain View
    // receives the listener, and the typed one fills the field. The description string names both
    // the field and the method for the error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap on back or order runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = finder.castView(view, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    view2131298473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCart = finder.findRequiredViewAsType(source, R.id.rvCart, "field 'rvCart'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cbAll = finder.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvOrder, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = finder.castView(view, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    view2131298420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    view2131298346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTotal = finder.findRequiredViewAsType(source, R.id.llTotal, "field 'llTotal'", LinearLayout.class);
    target.ivNoContant = finder.findRequiredViewAsType(source, R.id.iv_no_contant, "field 'ivNoContant'", ImageView.class);
    target.rlNoContant = finder.findRequiredViewAsType(source, R.id.rl_no_contant, "field 'rlNoContant'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvTitleRight = null;
    target.rvCart = null;
    target.refreshLayout = null;
    target.cbAll = null;
    target.tvTotalPrice = null;
    target.tvOrder = null;
    target.tvDelete = null;
    target.llTotal = null;
    target.ivNoContant = null;
    target.rlNoContant = null;

    // Each listener is detached and its view reference dropped, so the views no longer reach the
    // activity through these listeners.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131298473.setOnClickListener(null);
    view2131298473 = null;
    view2131298420.setOnClickListener(null);
    view2131298420 = null;
    view2131298346.setOnClickListener(null);
    view2131298346 = null;
  }
}
