/*
 * Gives ButterKnife a factory: each bind call builds a new binding that fills the activity's view
 * fields and can later clear them.
 */
package com.valtefen.chatlive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoiceJieShaoActivity_ViewBinder implements ViewBinder<VoiceJieShaoActivity> {
  @Override
  public Unbinder bind(Finder finder, VoiceJieShaoActivity target, Object source) {
    return new VoiceJieShaoActivity_ViewBinding<>(target, finder, source);
  }
}
