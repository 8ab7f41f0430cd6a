/*
 * Binds the user detail screen's views into a UserDetailActivity and connects the back arrow to
 * its no-argument onClick. The constructor looks up each required view through the Finder and
 * stores it in the activity. Only the back arrow gets a listener, so it is the only view kept in a
 * private field. unbind reverses this once: it nulls the nine view fields, detaches that listener
 * and clears target.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserDetailActivity_ViewBinding<T extends UserDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back arrow so unbind can remove its listener.
   */
  private View view2131297231;

  public UserDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // The clicked view is ignored, because the activity's onClick takes no argument and only
    // closes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // A missing id or wrong view type throws here, so the layout must contain all nine views.
    target.civTitle = finder.findRequiredViewAsType(source, R.id.civTitle, "field 'civTitle'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGreat = finder.findRequiredViewAsType(source, R.id.tvGreat, "field 'tvGreat'", TextView.class);
    target.tvAttention = finder.findRequiredViewAsType(source, R.id.tvAttention, "field 'tvAttention'", TextView.class);
    target.tvLike = finder.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.rvUser = finder.findRequiredViewAsType(source, R.id.rvUser, "field 'rvUser'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.civTitle = null;
    target.tvName = null;
    target.tvGreat = null;
    target.tvAttention = null;
    target.tvLike = null;
    target.rvUser = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    view2131297231.setOnClickListener(null);
    view2131297231 = null;

    this.target = null;
  }
}
