/*
 * Binds the personal-information screen's widgets into fields of a PersonalInformationActivity and
 * later clears them. The constructor fills each field by looking its view up by id under the given
 * source. unbind sets the same fields back to null. The target reference held between the two
 * calls is the only shared state, so binding must come first and unbinding may happen only once.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;

/**
 * The type parameter lets the same binding serve PersonalInformationActivity or any subclass, and
 * the fields it writes must be reachable from this package.
 */
public class PersonalInformationActivity_ViewBinding<T extends PersonalInformationActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, where it is cleared; a null here is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Each lookup runs in order against source, so the first required id that is absent or has
   * another widget type throws and stops the remaining assignments.
   */
  public PersonalInformationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is only the description Finder puts into its error message when this
    // view cannot be found or cast.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.text_right = finder.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
    target.rootLayout = finder.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.autorImg = finder.findRequiredViewAsType(source, R.id.autorImg, "field 'autorImg'", CircleImageView.class);
    target.headerImgLayout = finder.findRequiredViewAsType(source, R.id.headerImgLayout, "field 'headerImgLayout'", RelativeLayout.class);
    target.cityLayout = finder.findRequiredViewAsType(source, R.id.cityLayout, "field 'cityLayout'", RelativeLayout.class);
    target.ageLayout = finder.findRequiredViewAsType(source, R.id.ageLayout, "field 'ageLayout'", RelativeLayout.class);
    target.myTagLayout = finder.findRequiredViewAsType(source, R.id.myTagLayout, "field 'myTagLayout'", RelativeLayout.class);
    target.signatureLayout = finder.findRequiredViewAsType(source, R.id.signatureLayout, "field 'signatureLayout'", RelativeLayout.class);
    target.nickNameLayout = finder.findRequiredViewAsType(source, R.id.nickNameLayout, "field 'nickNameLayout'", RelativeLayout.class);
    target.voiceLayout = finder.findRequiredViewAsType(source, R.id.voiceLayout, "field 'voiceLayout'", RelativeLayout.class);
    target.sexRL = finder.findRequiredViewAsType(source, R.id.sexRL, "field 'sexRL'", RelativeLayout.class);
    target.shuxingRL = finder.findRequiredViewAsType(source, R.id.shuxingRL, "field 'shuxingRL'", RelativeLayout.class);
    target.shuxingTv = finder.findRequiredViewAsType(source, R.id.shuxingTv, "field 'shuxingTv'", TextView.class);
    target.cityTxt = finder.findRequiredViewAsType(source, R.id.cityTxt, "field 'cityTxt'", TextView.class);
    target.ageTxt = finder.findRequiredViewAsType(source, R.id.ageTxt, "field 'ageTxt'", TextView.class);
    target.sexTxt = finder.findRequiredViewAsType(source, R.id.sexTxt, "field 'sexTxt'", TextView.class);
    target.userName = finder.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.signatureTxt = finder.findRequiredViewAsType(source, R.id.signatureTxt, "field 'signatureTxt'", TextView.class);
    target.tagsTxt = finder.findRequiredViewAsType(source, R.id.tagsTxt, "field 'tagsTxt'", TextView.class);
    target.speechIntroduction = finder.findRequiredViewAsType(source, R.id.speechIntroduction, "field 'speechIntroduction'", TextView.class);
      // These two fields are bound as EditText rather than TextView, so the layout must supply
      // editable text widgets under these ids or the cast check fails.
      target.tvDouyin = finder.findRequiredViewAsType(source, R.id.tvDouyin, "field 'tvDouyin'", EditText.class);
      target.tvWebo = finder.findRequiredViewAsType(source, R.id.tvWebo, "field 'tvWebo'", EditText.class);
      target.saveBtn = finder.findRequiredViewAsType(source, R.id.saveBtn, "field 'saveBtn'", Button.class);
    target.myPhoneLayout = finder.findRequiredViewAsType(source, R.id.myPhoneLayout, "field 'myPhoneLayout'", RelativeLayout.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  /**
   * Drops every widget reference the constructor assigned, so the activity keeps no views once the
   * binding is released.
   */
  @Override
  public void unbind() {
    // Reading the field into a local once lets the null check and the clearing below act on the
    // same reference.
    T target = this.target;
    // Calling unbind a second time reaches this line with a null target and fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.text_right = null;
    target.rootLayout = null;
    target.autorImg = null;
    target.headerImgLayout = null;
    target.cityLayout = null;
    target.ageLayout = null;
    target.myTagLayout = null;
    target.signatureLayout = null;
    target.nickNameLayout = null;
    target.voiceLayout = null;
    target.sexRL = null;
    target.shuxingRL = null;
    target.shuxingTv = null;
    target.cityTxt = null;
    target.ageTxt = null;
    target.sexTxt = null;
    target.userName = null;
    target.signatureTxt = null;
    target.tagsTxt = null;
    target.speechIntroduction = null;
      target.tvDouyin = null;
      target.tvWebo = null;
      target.saveBtn = null;
    target.myPhoneLayout = null;
    target.tvPhone = null;
    target.tvVersion = null;

    // Cleared last, after the fields, so that any later unbind call hits the guard above.
    this.target = null;
  }
}
