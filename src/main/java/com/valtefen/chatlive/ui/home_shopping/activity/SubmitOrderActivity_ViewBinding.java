/*
 * Attaches SubmitOrderActivity's views to its fields and sends clicks on three of them to the
 * activity's onClick. unbind later undoes all of this. The constructor looks up each view in
 * source through the Finder and casts it to the field's type, so a missing or wrongly typed view
 * fails at bind time rather than at first use. Views that get a listener are also kept in the
 * view… fields so unbind can detach their listeners. unbind may run only once, because a second
 * call finds target already cleared and throws.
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

public class SubmitOrderActivity_ViewBinding<T extends SubmitOrderActivity> implements Unbinder {
    protected T target;
    /**
     * Each of these fields keeps the one view that was given a click listener, so unbind can
     * remove it: view2131296534 holds tvPay, view2131297114 holds ivBack and view2131297354 holds
     * tvAddress.
     */
    private View view2131296534;
    private View view2131297114;
    private View view2131297354;

    public SubmitOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // A clickable view is first fetched as a plain View so the same reference can be stored
        // and given a listener, and castView then checks it against the field type; the
        // description string is what the Finder reports if the view is absent.
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131297114 = view;
        // The debouncing listener drops a click that comes too soon after another one. All three
        // listeners call the same target.onClick, so the activity must tell them apart by the view
        // it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onClick'");
        target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        view2131297354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler need only the typed lookup and are not kept in a view…
        // field.
        target.rvGoods = finder.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
        target.tvFare = finder.findRequiredViewAsType(source, R.id.tvFare, "field 'tvFare'", TextView.class);
        target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
        target.textDeduction = finder.findRequiredViewAsType(source, R.id.textDeduction, "field 'textDeduction'", TextView.class);
        target.tvDeduction = finder.findRequiredViewAsType(source, R.id.tvDeduction, "field 'tvDeduction'", TextView.class);
        target.remindSwitch = finder.findRequiredViewAsType(source, R.id.remindSwitch, "field 'remindSwitch'", SwitchButton.class);
        target.etRemark = finder.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        target.tvNumber = finder.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvPayPrice = finder.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
        view = finder.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onClick'");
        target.tvPay = finder.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
        view2131296534 = view;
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
        // target doubles as the bound flag: null means unbind has already run, so a repeat call
        // fails at once and does not reach the listener fields, which were already set to null.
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

        // Removing each listener drops the anonymous class that captured target, so the views no
        // longer keep the activity reachable.
        view2131297114.setOnClickListener(null);
        view2131297114 = null;
        view2131297354.setOnClickListener(null);
        view2131297354 = null;
        view2131296534.setOnClickListener(null);
        view2131296534 = null;

        // Clearing target last marks the binding as released for the check at the top.
        this.target = null;
    }
}
