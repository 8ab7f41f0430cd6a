/*
 * Creates the view binding for a VideoConversationFragment, passing along the finder and view
 * source it is given.
 */
package com.valtefen.chatlive.video.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoConversationFragment_ViewBinder implements ViewBinder<VideoConversationFragment> {
  @Override public Unbinder bind(Finder finder, VideoConversationFragment target, Object source) {
    return new VideoConversationFragment_ViewBinding<>(target, finder, source);
  }
}
