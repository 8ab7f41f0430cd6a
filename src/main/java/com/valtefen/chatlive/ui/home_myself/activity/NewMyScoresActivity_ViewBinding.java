/*
 * Connects NewMyScoresActivity's 25 TextView fields to views in its layout and sends taps on 12 of
 * them to the activity's onClick. The constructor looks up each view in source through the Finder
 * and stores it on the target. For the 12 clickable views it also keeps the view in a private
 * field and attaches a debouncing listener that forwards to target.onClick. unbind must come after
 * the constructor and may run only once: it nulls every field on the target, detaches the 12
 * listeners and clears target, so a second call throws.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class NewMyScoresActivity_ViewBinding<T extends NewMyScoresActivity> implements Unbinder {
  /**
   * The activity being bound; set in the constructor and set to null at the end of unbind, and
   * that null is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * This and the following View fields each hold one clickable view, so that unbind can remove its
   * listener; each is written once in the constructor and nulled in unbind.
   */
  private View view2131298317;

  private View view2131298350;

  private View view2131298419;

  private View view2131298481;

  private View view2131298469;

  private View view2131298369;

  private View view2131298365;

  private View view2131298455;

  private View view2131298451;

  private View view2131298356;

  private View view2131298409;

  private View view2131298466;

  /**
   * Binding runs top to bottom. A missing id makes findRequiredView throw an IllegalStateException
   * carrying the field description string, and a view of another class makes castView throw, so a
   * layout that lacks one of these views fails here rather than at first use.
   */
  public NewMyScoresActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // For a clickable view, lookup and cast are split: findRequiredView returns the plain View,
    // castView checks that it is a TextView for the field, and the plain reference is kept for
    // unbind.
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    view2131298317 = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once; all 12 listeners call the same target.onClick, which
    // has to tell the views apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Display-only views use findRequiredViewAsType, which does lookup and cast in one call; no
    // listener is set and no private field is kept for them.
    target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = finder.castView(view, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    view2131298350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTotal = finder.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    target.tvSafety = finder.findRequiredViewAsType(source, R.id.tvSafety, "field 'tvSafety'", TextView.class);
    // Each of tvOne to tvTen is bound the same way as tvBack and is followed by one display-only
    // TextView bound with findRequiredViewAsType.
    view = finder.findRequiredView(source, R.id.tvOne, "field 'tvOne' and method 'onClick'");
    target.tvOne = finder.castView(view, R.id.tvOne, "field 'tvOne'", TextView.class);
    view2131298419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvGoods = finder.findRequiredViewAsType(source, R.id.tvGoods, "field 'tvGoods'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvTwo, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = finder.castView(view, R.id.tvTwo, "field 'tvTwo'", TextView.class);
    view2131298481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvInquiry = finder.findRequiredViewAsType(source, R.id.tvInquiry, "field 'tvInquiry'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvThree, "field 'tvThree' and method 'onClick'");
    target.tvThree = finder.castView(view, R.id.tvThree, "field 'tvThree'", TextView.class);
    view2131298469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvStep = finder.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvFour, "field 'tvFour' and method 'onClick'");
    target.tvFour = finder.castView(view, R.id.tvFour, "field 'tvFour'", TextView.class);
    view2131298369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvDiscuss = finder.findRequiredViewAsType(source, R.id.tvDiscuss, "field 'tvDiscuss'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvFive, "field 'tvFive' and method 'onClick'");
    target.tvFive = finder.castView(view, R.id.tvFive, "field 'tvFive'", TextView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvReserve = finder.findRequiredViewAsType(source, R.id.tvReserve, "field 'tvReserve'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvSix, "field 'tvSix' and method 'onClick'");
    target.tvSix = finder.castView(view, R.id.tvSix, "field 'tvSix'", TextView.class);
    view2131298455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvLive = finder.findRequiredViewAsType(source, R.id.tvLive, "field 'tvLive'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvSeven, "field 'tvSeven' and method 'onClick'");
    target.tvSeven = finder.castView(view, R.id.tvSeven, "field 'tvSeven'", TextView.class);
    view2131298451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvLook = finder.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvEight, "field 'tvEight' and method 'onClick'");
    target.tvEight = finder.castView(view, R.id.tvEight, "field 'tvEight'", TextView.class);
    view2131298356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvArticle = finder.findRequiredViewAsType(source, R.id.tvArticle, "field 'tvArticle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvNine, "field 'tvNine' and method 'onClick'");
    target.tvNine = finder.castView(view, R.id.tvNine, "field 'tvNine'", TextView.class);
    view2131298409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvShare = finder.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvTen, "field 'tvTen' and method 'onClick'");
    target.tvTen = finder.castView(view, R.id.tvTen, "field 'tvTen'", TextView.class);
    view2131298466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Undoes the constructor's work so that neither the activity nor its listeners stay attached to
   * the views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call instead of passing silently, because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Field nulling comes first and covers all 25 fields, including the 13 display-only ones that
    // have no listener.
    target.tvBack = null;
    target.tvIntegral = null;
    target.tvDetail = null;
    target.tvTotal = null;
    target.tvSpeed = null;
    target.tvSafety = null;
    target.tvOne = null;
    target.tvGoods = null;
    target.tvTwo = null;
    target.tvInquiry = null;
    target.tvThree = null;
    target.tvStep = null;
    target.tvFour = null;
    target.tvDiscuss = null;
    target.tvFive = null;
    target.tvReserve = null;
    target.tvSix = null;
    target.tvLive = null;
    target.tvSeven = null;
    target.tvLook = null;
    target.tvEight = null;
    target.tvArticle = null;
    target.tvNine = null;
    target.tvShare = null;
    target.tvTen = null;

    // Each anonymous listener captures target, so leaving a listener on its view would keep the
    // activity reachable from the view tree; removing it and then nulling the field drops both
    // references.
    view2131298317.setOnClickListener(null);
    view2131298317 = null;
    view2131298350.setOnClickListener(null);
    view2131298350 = null;
    view2131298419.setOnClickListener(null);
    view2131298419 = null;
    view2131298481.setOnClickListener(null);
    view2131298481 = null;
    view2131298469.setOnClickListener(null);
    view2131298469 = null;
    view2131298369.setOnClickListener(null);
    view2131298369 = null;
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131298455.setOnClickListener(null);
    view2131298455 = null;
    view2131298451.setOnClickListener(null);
    view2131298451 = null;
    view2131298356.setOnClickListener(null);
    view2131298356 = null;
    view2131298409.setOnClickListener(null);
    view2131298409 = null;
    view2131298466.setOnClickListener(null);
    view2131298466 = null;

    // Cleared last, so the null check at the top makes any later unbind throw.
    this.target = null;
  }
}
