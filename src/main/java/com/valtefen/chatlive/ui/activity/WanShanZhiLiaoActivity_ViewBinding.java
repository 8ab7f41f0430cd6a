/*
 * Looks up each bound view of WanShanZhiLiaoActivity in the source and assigns it to the matching
 * field, then clears them again on unbind. All lookups happen at once in the constructor.
 * findRequiredViewAsType fails when an id is missing or has the wrong view type, and its message
 * quotes the field name given here.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;

public class WanShanZhiLiaoActivity_ViewBinding<T extends WanShanZhiLiaoActivity> implements Unbinder {
  /**
   * Kept until unbind() clears it; a null value shows the bindings are already gone.
   */
  protected T target;

  public WanShanZhiLiaoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each field's declared type must match the view class in the layout; for example setAutor
    // must be a CircleImageView.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.setAutor = finder.findRequiredViewAsType(source, R.id.setAutor, "field 'setAutor'", CircleImageView.class);
    target.nickName = finder.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", EditText.class);
    target.ageLayout = finder.findRequiredViewAsType(source, R.id.ageLayout, "field 'ageLayout'", RelativeLayout.class);
    target.cityLayout = finder.findRequiredViewAsType(source, R.id.cityLayout, "field 'cityLayout'", RelativeLayout.class);
    target.registNow = finder.findRequiredViewAsType(source, R.id.registNow, "field 'registNow'", Button.class);
    target.yonghuxieyi = finder.findRequiredViewAsType(source, R.id.yonghuxieyi, "field 'yonghuxieyi'", TextView.class);
    target.yinsizhengce = finder.findRequiredViewAsType(source, R.id.yinsizhengce, "field 'yinsizhengce'", TextView.class);
    target.ageTxt = finder.findRequiredViewAsType(source, R.id.ageTxt, "field 'ageTxt'", TextView.class);
    target.cityTxt = finder.findRequiredViewAsType(source, R.id.cityTxt, "field 'cityTxt'", TextView.class);
    target.tvDoctor = finder.findRequiredViewAsType(source, R.id.tvDoctor, "field 'tvDoctor'", TextView.class);
    target.tvUser = finder.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, so views are not used after unbinding.
    target.tv_title_center = null;
    target.setAutor = null;
    target.nickName = null;
    target.ageLayout = null;
    target.cityLayout = null;
    target.registNow = null;
    target.yonghuxieyi = null;
    target.yinsizhengce = null;
    target.ageTxt = null;
    target.cityTxt = null;
    target.tvDoctor = null;
    target.tvUser = null;

    this.target = null;
  }
}
