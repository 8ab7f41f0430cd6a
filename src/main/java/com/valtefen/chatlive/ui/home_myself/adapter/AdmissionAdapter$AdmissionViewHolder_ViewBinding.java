/*
 * Fills the five view fields of a consultation row holder, from the avatar image to the content
 * text, by looking up each id in source with the type the field expects, and nulls them on unbind.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;

public class AdmissionAdapter$AdmissionViewHolder_ViewBinding<T extends AdmissionAdapter.AdmissionViewHolder> implements Unbinder {
  protected T target;

  public AdmissionAdapter$AdmissionViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or names a view of another type.
    target.civTitle = finder.findRequiredViewAsType(source, R.id.civTitle, "field 'civTitle'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvContent = null;

    this.target = null;
  }
}
