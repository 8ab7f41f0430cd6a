/*
 * Binds the eight view fields of PhotosFragment from the source layout and clears them again on
 * unbind. The constructor lets BaseFragment_ViewBinding bind first and then looks up each view.
 * Unbind calls the base first and then nulls every field, so the fragment keeps no view
 * references.
 */
package com.valtefen.chatlive.ui.fragment;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class PhotosFragment_ViewBinding<T extends PhotosFragment> extends BaseFragment_ViewBinding<T> {
  public PhotosFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup fails with an error naming the quoted field if the id is absent or the view is
    // not of the given class, so a layout change must keep these ids and types.
    target.photoGrid = finder.findRequiredViewAsType(source, R.id.photoGrid, "field 'photoGrid'", GridView.class);
    target.deleteLayout = finder.findRequiredViewAsType(source, R.id.deleteLayout, "field 'deleteLayout'", FrameLayout.class);
    target.quanxuanCheck = finder.findRequiredViewAsType(source, R.id.quanxuanCheck, "field 'quanxuanCheck'", CheckBox.class);
    target.setCount = finder.findRequiredViewAsType(source, R.id.setCount, "field 'setCount'", TextView.class);
    target.deleteCount = finder.findRequiredViewAsType(source, R.id.deleteCount, "field 'deleteCount'", TextView.class);
    target.noDataLay = finder.findRequiredViewAsType(source, R.id.noDataLay, "field 'noDataLay'", ImageView.class);
    target.photoLayout = finder.findRequiredViewAsType(source, R.id.photoLayout, "field 'photoLayout'", FrameLayout.class);
    target.upLoadLay = finder.findRequiredViewAsType(source, R.id.upLoadLay, "field 'upLoadLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the fields below are cleared
    // through this local.
    PhotosFragment target = (PhotosFragment) this.target;
    super.unbind();

    target.photoGrid = null;
    target.deleteLayout = null;
    target.quanxuanCheck = null;
    target.setCount = null;
    target.deleteCount = null;
    target.noDataLay = null;
    target.photoLayout = null;
    target.upLoadLay = null;
  }
}
