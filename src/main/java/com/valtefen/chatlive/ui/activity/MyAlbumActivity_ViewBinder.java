package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding of a MyAlbumActivity to a new binding object; the returned Unbinder clears the
 * views again.
 */
public final class MyAlbumActivity_ViewBinder implements ViewBinder<MyAlbumActivity> {
  @Override
  public Unbinder bind(Finder finder, MyAlbumActivity target, Object source) {
    return new MyAlbumActivity_ViewBinding<>(target, finder, source);
  }
}
