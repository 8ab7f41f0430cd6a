/*
 * Fills IntroductionActivity's fourteen view fields with views found by id, and connects ivBack
 * and tvCallPhone to its onClick, the two ids that method switches on. Everything is bound in the
 * constructor at once. A missing view or a view of the wrong class throws there, before the later
 * fields are set. unbind undoes the binding a single time, nulling the fields, detaching both
 * listeners and dropping the target.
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

public class IntroductionActivity_ViewBinding<T extends IntroductionActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the ivBack view so that unbind can remove its listener after the activity's field is
   * nulled.
   */
  private View view2131297231;

  /**
   * Keeps the tvCallPhone view for the same cleanup.
   */
  private View view2131298322;

  public IntroductionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // A back tap goes through the debouncing wrapper to onClick, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.civTitle = finder.findRequiredViewAsType(source, R.id.civTitle, "field 'civTitle'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // A plain TextView is enough here, since the activity sets a SpannableString on it.
    target.tvInfo = finder.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvHospitalName = finder.findRequiredViewAsType(source, R.id.tvHospitalName, "field 'tvHospitalName'", TextView.class);
    target.tvProfession = finder.findRequiredViewAsType(source, R.id.tvProfession, "field 'tvProfession'", TextView.class);
    target.tvProfile = finder.findRequiredViewAsType(source, R.id.tvProfile, "field 'tvProfile'", TextView.class);
    target.tvHospitalPhone = finder.findRequiredViewAsType(source, R.id.tvHospitalPhone, "field 'tvHospitalPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvCallPhone, "field 'tvCallPhone' and method 'onClick'");
    target.tvCallPhone = finder.castView(view, R.id.tvCallPhone, "field 'tvCallPhone'", TextView.class);
    view2131298322 = view;
    // A tap on this view reaches onClick, which dials the phone stored from the last successful
    // response.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvHospital = finder.findRequiredViewAsType(source, R.id.tvHospital, "field 'tvHospital'", TextView.class);
    target.tvDouyin = finder.findRequiredViewAsType(source, R.id.tvDouyin, "field 'tvDouyin'", TextView.class);
    target.tvWeibo = finder.findRequiredViewAsType(source, R.id.tvWeibo, "field 'tvWeibo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, before the nulled listener fields below would be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.civTitle = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvLevel = null;
    target.tvHospitalName = null;
    target.tvProfession = null;
    target.tvProfile = null;
    target.tvHospitalPhone = null;
    target.tvCallPhone = null;
    target.tvAddress = null;
    target.tvHospital = null;
    target.tvDouyin = null;
    target.tvWeibo = null;

    // Detaching the listeners stops the views from calling into, or keeping alive, the captured
    // activity.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131298322.setOnClickListener(null);
    view2131298322 = null;

    // Clearing target marks the binding as spent.
    this.target = null;
  }
}
