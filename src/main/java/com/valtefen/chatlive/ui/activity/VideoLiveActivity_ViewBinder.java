/*
 * Builds the binding for a VideoLiveActivity by passing finder, target and source to
 * VideoLiveActivity_ViewBinding and returning it as the Unbinder.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoLiveActivity_ViewBinder implements ViewBinder<com.valtefen.chatlive.ui.activity.VideoLiveActivity> {
  @Override public Unbinder bind(final Finder finder,
      final com.valtefen.chatlive.ui.activity.VideoLiveActivity target, Object source) {
    return new VideoLiveActivity_ViewBinding<>(target, finder, source);
  }
}
