/*
 * Fills MyHolder's three text fields from the row view and clears them again on unbind. The target
 * stays held between the two calls, and unbind is allowed only once.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class PointsDetailAdapter$MyHolder_ViewBinding<T extends PointsDetailAdapter.MyHolder> implements Unbinder {
  protected T target;

  public PointsDetailAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // field name appears in that error.
    target.tvText = finder.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvIncome = finder.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the view references so the holder no longer points at its views.
    target.tvText = null;
    target.tvTime = null;
    target.tvIncome = null;

    this.target = null;
  }
}
