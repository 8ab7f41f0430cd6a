/*
 * Finds the add/edit patient form's views in the source, fills the activity's fields with them and
 * sends taps on back, date, both sex toggles and submit to the activity's onClick. The constructor
 * does all the binding and unbind undoes it. The target field stays set between the two, and
 * nulling it in unbind marks the bindings as cleared.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class AddPatientsActivity_ViewBinding<T extends AddPatientsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it to reject a second call.
   */
  protected T target;

  /**
   * These five fields keep the views that have listeners, so unbind can detach them; the digits in
   * the names are used only as written.
   */
  private View view2131297231;

  private View view2131298339;

  private View view2131298408;

  private View view2131298418;

  private View view2131298333;

  public AddPatientsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails if its id is missing from the source, and the message names the field and,
    // where one applies, the click method.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // Every listener forwards the tapped view to the same onClick, which tells the sources apart
    // by id; the debouncing ignores repeat taps that come too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNumber = finder.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onClick'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    view2131298339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNan, "field 'tvNan' and method 'onClick'");
    target.tvNan = finder.castView(view, R.id.tvNan, "field 'tvNan'", TextView.class);
    view2131298408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNv, "field 'tvNv' and method 'onClick'");
    target.tvNv = finder.castView(view, R.id.tvNv, "field 'tvNv'", TextView.class);
    view2131298418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMobile = finder.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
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
    // A second unbind throws, because the first one set target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.etNumber = null;
    target.etName = null;
    target.tvDate = null;
    target.tvNan = null;
    target.tvNv = null;
    target.etMobile = null;
    target.tvCommit = null;

    // Listeners refer back to the activity, so they are detached before the view references are
    // dropped.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131298339.setOnClickListener(null);
    view2131298339 = null;
    view2131298408.setOnClickListener(null);
    view2131298408 = null;
    view2131298418.setOnClickListener(null);
    view2131298418 = null;
    view2131298333.setOnClickListener(null);
    view2131298333 = null;

    // Cleared last, after all the work that needs the target is done.
    this.target = null;
  }
}
