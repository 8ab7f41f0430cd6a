/*
 * ViewBinder entry point for MountActivity: each bind call creates a new binding that fills the
 * activity's view fields from source.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ViewBinder entry point for MyAlbumActivity: each bind call creates a new binding that fills the
 * activity's view fields from source.
 */
public final class MountActivity_ViewBinder implements ViewBinder<MountActivity> {
  @Override
  public Unbinder bind(Finder finder, MountActivity target, Object source) {
    return new MountActivity_ViewBinding<>(target, finder, source);
  }
}
