/*
 * Builds the view binding for a TaskLobbyActivity by handing the finder, target and source
 * straight to TaskLobbyActivity_ViewBinding, which performs the lookups.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskLobbyActivity_ViewBinder implements ViewBinder<com.valtefen.chatlive.ui.activity.TaskLobbyActivity> {
  @Override public Unbinder bind(final Finder finder,
      final com.valtefen.chatlive.ui.activity.TaskLobbyActivity target, Object source) {
    return new TaskLobbyActivity_ViewBinding<>(target, finder, source);
  }
}
