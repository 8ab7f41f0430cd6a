/*
 * Binds BaodianActivity's views in its constructor and releases them in unbind. It looks up each
 * view by id from source through Finder, casts it to the field's type and assigns it to the
 * matching field. It also routes clicks on the back button to target.onClick through a
 * DebouncingOnClickListener. unbind nulls the same fields and removes that click listener.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaodianActivity_ViewBinding<T extends BaodianActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can detach its click listener after the target's fields are
   * cleared.
   */
  private View view2131297231;

  public BaodianActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing or the view is not the
    // requested type, naming the field in the message.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // The debouncing listener collapses rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.rvCategory = finder.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvArticle = finder.findRequiredViewAsType(source, R.id.rvArticle, "field 'rvArticle'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tabLayout = null;
    target.rvCategory = null;
    target.rvArticle = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    view2131297231.setOnClickListener(null);
    view2131297231 = null;
  }
}
