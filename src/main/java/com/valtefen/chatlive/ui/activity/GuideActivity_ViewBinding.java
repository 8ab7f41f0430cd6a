/*
 * Connects GuideActivity's view fields to views in its layout and clears them again. The
 * constructor looks up five required views by id in source and writes them into the target; unbind
 * nulls the same fields. One instance serves one bind-unbind cycle, because unbind drops its
 * reference to the target.
 */
package com.valtefen.chatlive.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  public GuideActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once with an error naming the field if the id is absent or the view has
    // another type, so no field is left null after binding succeeds.
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.point1 = finder.findRequiredViewAsType(source, R.id.point1, "field 'point1'", ImageView.class);
    target.point2 = finder.findRequiredViewAsType(source, R.id.point2, "field 'point2'", ImageView.class);
    target.point3 = finder.findRequiredViewAsType(source, R.id.point3, "field 'point3'", ImageView.class);
    target.btnBack = finder.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.point1 = null;
    target.point2 = null;
    target.point3 = null;
    target.btnBack = null;

    // Dropping the target is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
