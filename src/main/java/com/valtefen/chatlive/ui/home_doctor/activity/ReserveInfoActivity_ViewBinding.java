/*
 * Binds the reservation screen's views into a ReserveInfoActivity, wires five of them to its
 * onClick(View), and undoes all of it on unbind. The constructor looks up each view in source
 * through the Finder and stores it in the matching target field. For each clickable view it also
 * keeps the view in a private field so the listener can be removed later. unbind may run only once
 * after construction; it nulls the activity's fields, detaches the five listeners and drops the
 * target.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;

/**
 * target stays non-null from construction until unbind, and that null check is the only guard
 * against a second unbind.
 */
public class ReserveInfoActivity_ViewBinding<T extends ReserveInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the five private view fields holds one clickable view so unbind can clear its
   * listener; they are set in the constructor and nulled in unbind.
   */
  private View view2131297231;

  private View view2131298339;

  private View view2131298470;

  private View view2131298426;

  private View view2131298333;

  public ReserveInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong view type, and the quoted
    // text names the field in that error.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // All five listeners pass the clicked view to the same onClick, so the activity must tell them
    // apart by view id; the debouncing base class ignores repeat taps that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.civTitle = finder.findRequiredViewAsType(source, R.id.civTitle, "field 'civTitle'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", TextView.class);
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvHospital = finder.findRequiredViewAsType(source, R.id.tvHospital, "field 'tvHospital'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onClick'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    view2131298339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClick'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    view2131298470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPerson, "field 'tvPerson' and method 'onClick'");
    target.tvPerson = finder.castView(view, R.id.tvPerson, "field 'tvPerson'", TextView.class);
    view2131298426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both entry fields are bound as TextView, not as an editable subtype.
    target.etMoney = finder.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", TextView.class);
    target.etPay = finder.findRequiredViewAsType(source, R.id.etPay, "field 'etPay'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    view2131298333 = view;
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
    target.civTitle = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvLevel = null;
    target.tvHospital = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvPerson = null;
    target.etMoney = null;
    target.etPay = null;
    target.tvCommit = null;

    // The listeners are removed as well, so the views stop holding the anonymous classes that
    // refer back to the activity.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131298339.setOnClickListener(null);
    view2131298339 = null;
    view2131298470.setOnClickListener(null);
    view2131298470 = null;
    view2131298426.setOnClickListener(null);
    view2131298426 = null;
    view2131298333.setOnClickListener(null);
    view2131298333 = null;

    this.target = null;
  }
}
