/*
 * Binds the promote screen's title, QR image, text views and share layout into a PromoteActivity,
 * then clears them on unbind. The constructor assigns the fields from views found under source.
 * unbind nulls the same seven fields and then the stored target, so it works only once per
 * binding.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class PromoteActivity_ViewBinding<T extends PromoteActivity> implements Unbinder {
  protected T target;

  /**
   * A missing id or a view of another type makes findRequiredViewAsType throw, and the later
   * fields stay unassigned.
   */
  public PromoteActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.promote_iv_qr = finder.findRequiredViewAsType(source, R.id.promote_iv_qr, "field 'promote_iv_qr'", ImageView.class);
    target.promote_boon_text = finder.findRequiredViewAsType(source, R.id.promote_boon_text, "field 'promote_boon_text'", TextView.class);
    target.promote_desc_text = finder.findRequiredViewAsType(source, R.id.promote_desc_text, "field 'promote_desc_text'", TextView.class);
    target.promote_ll_share = finder.findRequiredViewAsType(source, R.id.promote_ll_share, "field 'promote_ll_share'", LinearLayout.class);
    target.promote_save_text = finder.findRequiredViewAsType(source, R.id.promote_save_text, "field 'promote_save_text'", TextView.class);
    target.promote_copy_share = finder.findRequiredViewAsType(source, R.id.promote_copy_share, "field 'promote_copy_share'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.promote_iv_qr = null;
    target.promote_boon_text = null;
    target.promote_desc_text = null;
    target.promote_ll_share = null;
    target.promote_save_text = null;
    target.promote_copy_share = null;

    // Nulling target last makes the guard above catch any repeat call.
    this.target = null;
  }
}
