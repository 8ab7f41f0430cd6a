/*
 * Entry point that ButterKnife uses to attach the views of a PhotosFragment.
 */
package com.valtefen.chatlive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotosFragment_ViewBinder implements ViewBinder<PhotosFragment> {
  @Override
  public Unbinder bind(Finder finder, PhotosFragment target, Object source) {
    // The returned binding is also the Unbinder that later clears those view fields.
    return new PhotosFragment_ViewBinding<>(target, finder, source);
  }
}
