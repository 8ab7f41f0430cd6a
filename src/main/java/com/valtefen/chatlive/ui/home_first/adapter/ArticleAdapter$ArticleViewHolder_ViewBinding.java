/*
 * Fills an ArticleViewHolder's three view fields by id from a source view, and clears them again
 * on unbind. The constructor does every lookup at once. unbind nulls the fields and then its own
 * target, so a second unbind finds null and throws.
 */
package com.valtefen.chatlive.ui.home_first.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.jiguang.imui.view.RoundImageView;

import com.valtefen.chatlive.R;

public class ArticleAdapter$ArticleViewHolder_ViewBinding<T extends ArticleAdapter.ArticleViewHolder> implements Unbinder {
  protected T target;

  public ArticleAdapter$ArticleViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // If the id is missing or the view has another type, the Finder throws, and its error names
    // the quoted field.
    target.ivNews = finder.findRequiredViewAsType(source, R.id.ivNews, "field 'ivNews'", RoundImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivNews = null;
    target.tvName = null;
    target.tvContent = null;

    this.target = null;
  }
}
