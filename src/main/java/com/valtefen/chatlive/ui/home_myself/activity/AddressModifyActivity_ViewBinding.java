/*
 * Connects an AddressModifyActivity to its layout. The constructor looks up each required view
 * through the Finder and stores it in the activity's field. Five of those views also get a
 * debounced click listener that sends every click to the activity's onClick(View). The same five
 * views are kept in private fields so unbind can remove their listeners. unbind can run only once
 * after construction: it nulls the activity's view fields, detaches the listeners and drops the
 * target, and a second call throws.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class AddressModifyActivity_ViewBinding<T extends AddressModifyActivity> implements Unbinder {
  /**
   * The activity whose view fields are filled here. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the back-button view only so unbind can clear its listener. The other four View fields
   * below do the same for their own clickable views.
   */
  private View view2131297231;

  private View view2131298311;

  private View view2131297254;

  private View view2131297239;

  private View view2131298308;

  /**
   * Every lookup is required, so a layout without one of these ids stops binding with an error
   * instead of leaving that field null. The description strings name the field and method for that
   * error.
   */
  public AddressModifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast for the activity field, and the uncast reference is kept for unbind.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // The debounced listener passes on the clicked view itself, so the activity's single onClick
    // tells the five clickable views apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = finder.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view2131298311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = finder.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    view = finder.findRequiredView(source, R.id.ivMap, "field 'ivMap' and method 'onClick'");
    target.ivMap = finder.castView(view, R.id.ivMap, "field 'ivMap'", ImageView.class);
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivDefault, "field 'ivDefault' and method 'onClick'");
    target.ivDefault = finder.castView(view, R.id.ivDefault, "field 'ivDefault'", ImageView.class);
    view2131297239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    view2131298308 = view;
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
    // Guards against a second unbind, because after the first one the target and the listener
    // fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.ivMap = null;
    target.ivDefault = null;
    target.tvAdd = null;

    // The listener is removed before the field is nulled. Swapping each pair of lines would call
    // setOnClickListener on null.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131298311.setOnClickListener(null);
    view2131298311 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131298308.setOnClickListener(null);
    view2131298308 = null;

    // Clearing the target last lets every line above still reach the activity's fields, and it is
    // what makes any later unbind throw.
    this.target = null;
  }
}
