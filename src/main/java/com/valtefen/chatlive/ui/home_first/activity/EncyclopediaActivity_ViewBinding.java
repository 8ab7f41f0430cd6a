/*
 * Looks up each view field of EncyclopediaActivity by resource id in the given source and assigns
 * it, and sends back-button clicks to target.onClick. unbind reverses this: it sets every field to
 * null, removes the click listener and drops the target, so a second unbind throws.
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
import com.valtefen.chatlive.ui.widget.exchange.DashPointView;
import com.valtefen.chatlive.ui.widget.shimmer.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.banner.Banner;

public class EncyclopediaActivity_ViewBinding<T extends EncyclopediaActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View viewIvBack;

  public EncyclopediaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // The description string names the field and the method and appears in the error message when
    // the view is missing.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etName = finder.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", DashPointView.class);
    target.rvCategory = finder.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.tvHot = finder.findRequiredViewAsType(source, R.id.tvHot, "field 'tvHot'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvEncyclopedia = finder.findRequiredViewAsType(source, R.id.rvEncyclopedia, "field 'rvEncyclopedia'", RecyclerView.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.empty_layout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.etName = null;
    target.banner = null;
    target.indicator = null;
    target.rvCategory = null;
    target.tvHot = null;
    target.refreshLayout = null;
    target.rvEncyclopedia = null;
    target.tvNoData = null;
    target.empty_layout = null;

    // Removing the listener keeps the view from holding the target through the anonymous listener
    // after unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
