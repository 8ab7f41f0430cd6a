/*
 * Assigns a KnowViewHolder's rounded image view and two text views by id from a source view, and
 * clears them on unbind. A missing id or a wrong type fails the lookup with an error naming the
 * field. unbind nulls the fields and then its target, so a second call throws.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.jiguang.imui.view.RoundImageView;

import com.valtefen.chatlive.R;

public class KnowledgeAdapter$KnowViewHolder_ViewBinding<T extends KnowledgeAdapter.KnowViewHolder> implements Unbinder {
  protected T target;

  public KnowledgeAdapter$KnowViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivRight = finder.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", RoundImageView.class);
    target.tvInfo = finder.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRight = null;
    target.tvInfo = null;
    target.tvNumber = null;

    this.target = null;
  }
}
