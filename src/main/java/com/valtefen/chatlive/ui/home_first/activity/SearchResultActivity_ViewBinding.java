/*
 * Finds each view of SearchResultActivity in the source through the Finder and assigns it to the
 * activity's fields. Clicks on the back, clear and search views are routed to target.onClick
 * through debouncing listeners. References to those three clickable views are kept so unbind can
 * detach their listeners. unbind then nulls every bound field and the target, so a second call
 * throws.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> implements Unbinder {
  /**
   * Cleared by unbind, which lets unbind detect a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivBackViewRef;

  private View ivClearViewRef;

  private View tvSearchViewRef;

  public SearchResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is required. The description string names the field and method for the error raised
    // when the id is absent.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackViewRef = view;
    // Debouncing suppresses repeated clicks in quick succession before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.etSearch = finder.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
    target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.rvResult = finder.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.ivBack = null;
    target.etSearch = null;
    target.ivClear = null;
    target.tvSearch = null;
    target.tabLayout = null;
    target.rvResult = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    // Detaches the click listeners so the views no longer call back into the activity.
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    ivClearViewRef.setOnClickListener(null);
    ivClearViewRef = null;
    tvSearchViewRef.setOnClickListener(null);
    tvSearchViewRef = null;

    // Marks this binding as cleared for the check at the start of unbind.
    this.target = null;
  }
}
