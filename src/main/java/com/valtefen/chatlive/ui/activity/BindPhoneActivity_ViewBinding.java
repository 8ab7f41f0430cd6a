/*
 * Binds five views of a BindPhoneActivity and unbinds them: the title, the right-hand text, the
 * phone and code inputs, and the code button. Binding and unbinding walk the same list of fields,
 * so a field added to one step must also be added to the other.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  public BindPhoneActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.text_right = finder.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
    target.phoneTxt = finder.findRequiredViewAsType(source, R.id.phoneTxt, "field 'phoneTxt'", EditText.class);
    target.codeTxt = finder.findRequiredViewAsType(source, R.id.codeTxt, "field 'codeTxt'", EditText.class);
    target.getCode = finder.findRequiredViewAsType(source, R.id.getCode, "field 'getCode'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a double unbind, because the target is null only after an unbind has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.text_right = null;
    target.phoneTxt = null;
    target.codeTxt = null;
    target.getCode = null;

    // Clearing the target last drops this binding's reference to the activity and marks the
    // binding as used.
    this.target = null;
  }
}
