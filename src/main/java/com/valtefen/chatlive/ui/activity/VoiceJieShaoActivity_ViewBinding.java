/*
 * Looks up twelve views by resource id in the given source, stores them in the activity's fields,
 * and clears those same fields on unbind. The constructor does every lookup at once, so the views
 * must already exist in the source. Unbind may run only once: it nulls the held target, and a
 * second call throws.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class VoiceJieShaoActivity_ViewBinding<T extends VoiceJieShaoActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the activity; set to null after unbinding, which marks this binding
   * as spent.
   */
  protected T target;

  public VoiceJieShaoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not of
    // the given class, so a layout missing any of these views stops binding here.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.mFabRecord = finder.findRequiredViewAsType(source, R.id.record_audio_fab_record, "field 'mFabRecord'", ImageView.class);
    target.mChronometerTime = finder.findRequiredViewAsType(source, R.id.record_audio_chronometer_time, "field 'mChronometerTime'", Chronometer.class);
    target.playFlag = finder.findRequiredViewAsType(source, R.id.playFlag, "field 'playFlag'", TextView.class);
    target.playLayout = finder.findRequiredViewAsType(source, R.id.playLayout, "field 'playLayout'", LinearLayout.class);
    target.playSeekBar = finder.findRequiredViewAsType(source, R.id.playSeekBar, "field 'playSeekBar'", SeekBar.class);
    target.currentSecond = finder.findRequiredViewAsType(source, R.id.currentSecond, "field 'currentSecond'", TextView.class);
    target.totalMinute = finder.findRequiredViewAsType(source, R.id.totalMinute, "field 'totalMinute'", TextView.class);
    target.optionLayout = finder.findRequiredViewAsType(source, R.id.optionLayout, "field 'optionLayout'", RelativeLayout.class);
    target.resetAudio = finder.findRequiredViewAsType(source, R.id.resetAudio, "field 'resetAudio'", ImageView.class);
    target.playAudio = finder.findRequiredViewAsType(source, R.id.playAudio, "field 'playAudio'", ImageView.class);
    target.saveAudio = finder.findRequiredViewAsType(source, R.id.saveAudio, "field 'saveAudio'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these lines the activity no longer holds references to the views.
    target.tv_title_center = null;
    target.mFabRecord = null;
    target.mChronometerTime = null;
    target.playFlag = null;
    target.playLayout = null;
    target.playSeekBar = null;
    target.currentSecond = null;
    target.totalMinute = null;
    target.optionLayout = null;
    target.resetAudio = null;
    target.playAudio = null;
    target.saveAudio = null;

    this.target = null;
  }
}
