/*
 * Connects NewSettingActivity's 11 view fields to its layout and sends taps on 9 of them to the
 * activity's onClick. The constructor finds each required view in source and casts it to the
 * field's type. For clickable views it also keeps the view in a private field and sets a
 * debouncing listener. unbind may run only once: it reverses this by nulling the 11 target fields,
 * removing the 9 listeners and dropping target.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class NewSettingActivity_ViewBinding<T extends NewSettingActivity> implements Unbinder {
  /**
   * The bound activity; set in the constructor and cleared at the end of unbind, whose null check
   * relies on it.
   */
  protected T target;

  /**
   * This and the following View fields each hold one clickable view so unbind can remove its
   * listener.
   */
  private View view2131297231;

  private View view2131298445;

  private View view2131298388;

  private View view2131298442;

  private View view2131298377;

  private View view2131298402;

  private View view2131298327;

  private View view2131298321;

  private View view2131298399;

  /**
   * A missing id or a view of the wrong class throws during construction, with the field
   * description string in the message, so a layout mismatch shows up when the screen binds.
   */
  public NewSettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // tvTitle is display-only: it is found and cast in one call, and no listener or private
    // reference is kept.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Uses R.id.ivBack, the same id the activity's onClick switches on, so back clicks match
    // the handler.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is an ImageView; the same View object is stored next so
    // unbind can reach it.
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // The debouncing listener drops repeat clicks until the main thread re-enables it, so a double
    // tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ivTitleRight gets no listener, which matches its absence from the activity's @OnClick id
    // list.
    target.ivTitleRight = finder.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'ivTitleRight'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tvSafety, "field 'tvSafety' and method 'onClick'");
    target.tvSafety = finder.castView(view, R.id.tvSafety, "field 'tvSafety'", TextView.class);
    view2131298445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvInvite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = finder.castView(view, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    view2131298388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvReport, "field 'tvReport' and method 'onClick'");
    target.tvReport = finder.castView(view, R.id.tvReport, "field 'tvReport'", TextView.class);
    view2131298442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvHelp, "field 'tvHelp' and method 'onClick'");
    target.tvHelp = finder.castView(view, R.id.tvHelp, "field 'tvHelp'", TextView.class);
    view2131298377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage' and method 'onClick'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view2131298402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onClick'");
    target.tvClear = finder.castView(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    view2131298327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvCache also gets a listener, so the size label itself leads to clearCache through onClick.
    view = finder.findRequiredView(source, R.id.tvCache, "field 'tvCache' and method 'onClick'");
    target.tvCache = finder.castView(view, R.id.tvCache, "field 'tvCache'", TextView.class);
    view2131298321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = finder.castView(view, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    view2131298399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Undoes the constructor's work so that the views no longer refer to the activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.tvSafety = null;
    target.tvInvite = null;
    target.tvReport = null;
    target.tvHelp = null;
    target.tvMessage = null;
    target.tvClear = null;
    target.tvCache = null;
    target.tvLogout = null;

    // Each anonymous listener captures target, so removing the listeners is what breaks the path
    // from the views back to the activity.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131298445.setOnClickListener(null);
    view2131298445 = null;
    view2131298388.setOnClickListener(null);
    view2131298388 = null;
    view2131298442.setOnClickListener(null);
    view2131298442 = null;
    view2131298377.setOnClickListener(null);
    view2131298377 = null;
    view2131298402.setOnClickListener(null);
    view2131298402 = null;
    view2131298327.setOnClickListener(null);
    view2131298327 = null;
    view2131298321.setOnClickListener(null);
    view2131298321 = null;
    view2131298399.setOnClickListener(null);
    view2131298399 = null;

    // Cleared last, so the check at the top rejects any later call.
    this.target = null;
  }
}
