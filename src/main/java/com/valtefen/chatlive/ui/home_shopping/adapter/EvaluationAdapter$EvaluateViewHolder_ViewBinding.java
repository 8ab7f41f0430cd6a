/*
 * Sets the avatar, name, time and evaluation-text fields of an
 * EvaluationAdapter.EvaluateViewHolder from the row view, and fails at once if any view is missing
 * or has the wrong type. unbind sets those four fields to null and throws if it is called a second
 * time.
 */
package com.valtefen.chatlive.ui.home_shopping.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;

public class EvaluationAdapter$EvaluateViewHolder_ViewBinding<T extends EvaluationAdapter.EvaluateViewHolder> implements Unbinder {
  protected T target;

  public EvaluationAdapter$EvaluateViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.civTitle = finder.findRequiredViewAsType(source, R.id.civTitle, "field 'civTitle'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvEvaluate = finder.findRequiredViewAsType(source, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvEvaluate = null;

    this.target = null;
  }
}
