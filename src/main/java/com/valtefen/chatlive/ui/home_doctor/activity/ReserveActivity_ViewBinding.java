/*
 * Wires ReserveActivity's view fields and click handler. The constructor looks up each view by id,
 * assigns it to the matching activity field, and routes clicks on ivBack, tvPhone and tvDate to
 * the activity's onClick. It keeps those three clickable views in its own fields so that unbind
 * can detach their listeners. unbind then nulls every view field on the activity, and it may run
 * only once.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.haibin.calendarview.CalendarView;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;

public class ReserveActivity_ViewBinding<T extends ReserveActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131297231;

  private View view2131298339;

  private View view2131298427;

  public ReserveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description when the id is absent or the view
    // has a different type.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // A single lookup serves both the field and the click hookup, as the description string
    // states.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onClick once.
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
    target.tvArea = finder.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view2131298427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onClick'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    view2131298339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCalendarView = finder.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.rvDoctor = finder.findRequiredViewAsType(source, R.id.rvDoctor, "field 'rvDoctor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing later on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.civTitle = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvLevel = null;
    target.tvHospital = null;
    target.tvArea = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvDate = null;
    target.mCalendarView = null;
    target.rvDoctor = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131298427.setOnClickListener(null);
    view2131298427 = null;
    view2131298339.setOnClickListener(null);
    view2131298339 = null;

    this.target = null;
  }
}
