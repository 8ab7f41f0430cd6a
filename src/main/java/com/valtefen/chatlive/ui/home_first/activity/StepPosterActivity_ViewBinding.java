/*
 * Looks up StepPosterActivity's seven views in the source by id and type and stores them in its
 * fields. Clicks on the background, share and download icons are routed to its onClick(View). The
 * three clickable views are kept here so unbind() can detach their listeners after nulling the
 * fields, and unbind() may run only once per binding.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.exchange.HKYTextView;

public class StepPosterActivity_ViewBinding<T extends StepPosterActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views held only so unbind() can remove their listeners.
   */
  private View ivBgClickView;

  private View ivShareClickView;

  private View ivDownClickView;

  public StepPosterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source. Its message names both the
    // field and the click method bound to that view.
    ivBgClickView = view = finder.findRequiredView(source, R.id.ivBg, "field 'ivBg' and method 'onClick'");
    target.ivBg = finder.castView(view, R.id.ivBg, "field 'ivBg'", ImageView.class);
    // DebouncingOnClickListener ignores clicks that arrive before the first one has been handled,
    // so rapid repeat taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShareBg = finder.findRequiredViewAsType(source, R.id.ivShareBg, "field 'ivShareBg'", ImageView.class);
    target.tvStep = finder.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", HKYTextView.class);
    ivShareClickView = view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
    target.ivShare = finder.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ivDownClickView = view = finder.findRequiredView(source, R.id.ivDown, "field 'ivDown' and method 'onClick'");
    target.ivDown = finder.castView(view, R.id.ivDown, "field 'ivDown'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStepShare = finder.findRequiredViewAsType(source, R.id.tvStepShare, "field 'tvStepShare'", HKYTextView.class);
    target.clShare = finder.findRequiredViewAsType(source, R.id.clShare, "field 'clShare'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBg = null;
    target.ivShareBg = null;
    target.tvStep = null;
    target.ivShare = null;
    target.ivDown = null;
    target.tvStepShare = null;
    target.clShare = null;

    // Listeners are removed as well as the fields, so these views no longer call into the
    // activity.
    ivBgClickView.setOnClickListener(null);
    ivBgClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    ivDownClickView.setOnClickListener(null);
    ivDownClickView = null;

    this.target = null;
  }
}
