/*
 * Wires the views of a cart order screen into fields of the given activity and sends clicks on the
 * back icon, address text and pay button to its onClick, then undoes all of it in unbind. The
 * constructor sets everything up, and unbind may run only once, because a second call finds target
 * null and throws.
 */
package com.valtefen.chatlive.ui.home_shopping.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.switchbutton.SwitchButton;

public class CartOrderActivity_ViewBinding<T extends CartOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.ivBack so unbind can still remove the listener after that field is set
   * to null; the same holds for the two View fields below.
   */
  private View ivBackView;

  private View tvAddressView;

  private View tvPayView;

  public CartOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is of another type, and the
    // description string names the field in that error.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // Lookup and cast are split here so the same View can be stored as a field and also given a
    // click listener.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All three listeners call the same onClick, so the activity must tell them apart by the id of
    // v; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvGoods = finder.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.tvFare = finder.findRequiredViewAsType(source, R.id.tvFare, "field 'tvFare'", TextView.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.textDeduction = finder.findRequiredViewAsType(source, R.id.textDeduction, "field 'textDeduction'", TextView.class);
    target.tvDeduction = finder.findRequiredViewAsType(source, R.id.tvDeduction, "field 'tvDeduction'", TextView.class);
    // remindSwitch is bound as the app's own SwitchButton widget, so the layout view must be of
    // that type.
    target.remindSwitch = finder.findRequiredViewAsType(source, R.id.remindSwitch, "field 'remindSwitch'", SwitchButton.class);
    target.etRemark = finder.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvPayPrice = finder.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onClick'");
    target.tvPay = finder.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.tvAddress = null;
    target.rvGoods = null;
    target.tvFare = null;
    target.tvTotalPrice = null;
    target.tvIntegral = null;
    target.textDeduction = null;
    target.tvDeduction = null;
    target.remindSwitch = null;
    target.etRemark = null;
    target.tvNumber = null;
    target.tvPayPrice = null;
    target.tvPay = null;

    // Clearing the listeners removes the anonymous listeners, which capture target, from the
    // views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;

    // Cleared last so that a later unbind call hits the check above.
    this.target = null;
  }
}
