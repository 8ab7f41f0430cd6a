/*
 * Looks up the six views that NewAddressActivity uses from source and stores them in its fields.
 * It wires both the back button and the add-address text to the activity's onClick(View), which
 * tells the two apart by view id. unbind clears the fields, detaches both listeners through the
 * views saved at bind time, and then drops the target, so it works only once.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewAddressActivity_ViewBinding<T extends NewAddressActivity> implements Unbinder {
  protected T target;

  /**
   * The back-button view, held so that unbind can remove its listener.
   */
  private View view2131297231;

  /**
   * The add-address view, held for the same reason.
   */
  private View view2131298309;

  public NewAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAddress = finder.findRequiredViewAsType(source, R.id.rvAddress, "field 'rvAddress'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // Looked up as a plain View first so that the same instance can be cast into the field, kept,
    // and given the listener.
    view = finder.findRequiredView(source, R.id.tvAddAddress, "field 'tvAddAddress' and method 'onClick'");
    target.tvAddAddress = finder.castView(view, R.id.tvAddAddress, "field 'tvAddAddress'", TextView.class);
    view2131298309 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.rvAddress = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.tvAddAddress = null;

    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    // Listeners are removed through these saved views because the target's fields were already set
    // to null above.
    view2131298309.setOnClickListener(null);
    view2131298309 = null;

    this.target = null;
  }
}
