/*
 * Connects the daily-steps layout to the fields of a DailyStepsActivity and wires the record, back
 * and save views to its onClick. The constructor fills all fourteen fields and sets three
 * debounced listeners. unbind clears every field, detaches those listeners and can run only once.
 * The clickable ids are the same three that the activity's @OnClick lists, so onClick's switch
 * sees only those.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.jiguang.imui.view.RoundImageView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.exchange.CircularProgressView;

public class DailyStepsActivity_ViewBinding<T extends DailyStepsActivity> implements Unbinder {
  protected T target;

  /**
   * Views with listeners are kept in their own fields so unbind can remove the listener after the
   * target's fields are cleared.
   */
  private View tvRecordView;

  private View ivBackView;

  private View tvSaveView;

  /**
   * Any id that is missing from source makes a required lookup throw at once, so the layout must
   * contain all fourteen.
   */
  public DailyStepsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.textTitle = finder.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvRecord, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = finder.castView(view, R.id.tvRecord, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    // Each debounced listener forwards only to the activity's onClick, which picks the action by
    // view id; repeat taps in quick succession are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views below have no click handling and are just looked up, cast and stored.
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CircularProgressView.class);
    target.tvStep = finder.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    target.tvToday = finder.findRequiredViewAsType(source, R.id.tvToday, "field 'tvToday'", TextView.class);
    target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.tvMax = finder.findRequiredViewAsType(source, R.id.tvMax, "field 'tvMax'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMonth = finder.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvDay = finder.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.rivPicture = finder.findRequiredViewAsType(source, R.id.rivPicture, "field 'rivPicture'", RoundImageView.class);
    target.tvDayStep = finder.findRequiredViewAsType(source, R.id.tvDayStep, "field 'tvDayStep'", TextView.class);
    // clPicture is the container that the activity later draws into a bitmap for sharing, so it
    // must be bound before a share is started.
    target.clPicture = finder.findRequiredViewAsType(source, R.id.clPicture, "field 'clPicture'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Since target is nulled at the end, a second call throws here and does not clear the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTitle = null;
    target.tvRecord = null;
    target.ivBack = null;
    target.progress = null;
    target.tvStep = null;
    target.tvToday = null;
    target.tvIntegral = null;
    target.tvMax = null;
    target.tvSave = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.rivPicture = null;
    target.tvDayStep = null;
    target.clPicture = null;

    // Detaching the listeners drops the link to the activity that each anonymous listener holds.
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    this.target = null;
  }
}
