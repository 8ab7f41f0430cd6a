/*
 * Fills a followed-account row holder's avatar and name fields by finding each required id in
 * source, and nulls both on unbind; a second unbind throws because target is already cleared.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;

public class FollowAdapter$FollowViewHolder_ViewBinding<T extends FollowAdapter.FollowViewHolder> implements Unbinder {
  protected T target;

  public FollowAdapter$FollowViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if either id is missing from the row layout or names a view of another type.
    target.authImg = finder.findRequiredViewAsType(source, R.id.authImg, "field 'authImg'", CircleImageView.class);
    target.authName = finder.findRequiredViewAsType(source, R.id.authName, "field 'authName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.authImg = null;
    target.authName = null;

    this.target = null;
  }
}
