/*
 * Produces the binding for an evaluation row holder; the returned Unbinder clears the holder's
 * four view fields when unbind is called.
 */
package com.valtefen.chatlive.ui.home_shopping.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluationAdapter$EvaluateViewHolder_ViewBinder implements ViewBinder<EvaluationAdapter.EvaluateViewHolder> {
  @Override
  public Unbinder bind(Finder finder, EvaluationAdapter.EvaluateViewHolder target, Object source) {
    return new EvaluationAdapter$EvaluateViewHolder_ViewBinding<>(target, finder, source);
  }
}
