/*
 * Butter Knife binding that assigns three views of a MySignatureActivity from the given source
 * when constructed, and nulls them again in unbind. Each lookup throws if its view is missing or
 * of another type. Only the first unbind call on an instance succeeds.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class MySignatureActivity_ViewBinding<T extends MySignatureActivity> implements Unbinder {
  protected T target;

  public MySignatureActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.currentTxt = finder.findRequiredViewAsType(source, R.id.currentTxt, "field 'currentTxt'", TextView.class);
    target.signatureTxt = finder.findRequiredViewAsType(source, R.id.signatureTxt, "field 'signatureTxt'", EditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.currentTxt = null;
    target.signatureTxt = null;

    this.target = null;
  }
}
