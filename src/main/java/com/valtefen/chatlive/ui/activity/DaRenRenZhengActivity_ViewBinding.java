/*
 * Binds the views of DaRenRenZhengActivity. The constructor looks up each required view by id in
 * source, casts it and stores it in the matching activity field, and unbind sets every one of
 * those fields back to null. Each binding serves one target, and once unbind has cleared it, a
 * second call throws.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.RoundFrameLayout;

public class DaRenRenZhengActivity_ViewBinding<T extends DaRenRenZhengActivity> implements Unbinder {
  protected T target;

  public DaRenRenZhengActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message when the id is
    // missing from source or the view has a different type.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.realName = finder.findRequiredViewAsType(source, R.id.realName, "field 'realName'", EditText.class);
    target.cardNumber = finder.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", EditText.class);
    target.card1Layout = finder.findRequiredViewAsType(source, R.id.card1Layout, "field 'card1Layout'", RoundFrameLayout.class);
    target.mengban1 = finder.findRequiredViewAsType(source, R.id.mengban1, "field 'mengban1'", ImageView.class);
    target.card2Layout = finder.findRequiredViewAsType(source, R.id.card2Layout, "field 'card2Layout'", RoundFrameLayout.class);
    target.mengban2 = finder.findRequiredViewAsType(source, R.id.mengban2, "field 'mengban2'", ImageView.class);
    target.card3Layout = finder.findRequiredViewAsType(source, R.id.card3Layout, "field 'card3Layout'", RoundFrameLayout.class);
    target.mengban3 = finder.findRequiredViewAsType(source, R.id.mengban3, "field 'mengban3'", ImageView.class);
    target.submit = finder.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.realName = null;
    target.cardNumber = null;
    target.card1Layout = null;
    target.mengban1 = null;
    target.card2Layout = null;
    target.mengban2 = null;
    target.card3Layout = null;
    target.mengban3 = null;
    target.submit = null;

    // Cleared last so that the guard at the top of unbind trips on any later call.
    this.target = null;
  }
}
