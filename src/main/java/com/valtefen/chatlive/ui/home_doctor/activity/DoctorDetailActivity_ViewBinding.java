/*
 * Connects DoctorDetailActivity's view fields to views found by id in a source, and sends clicks
 * on ten of them to the activity's single onClick method. The constructor does every lookup and
 * attaches every listener in one pass. Each required view must exist and have the expected class,
 * or binding stops with an exception before the later fields are set, and any listeners already
 * attached stay attached. The private View fields keep the clickable views so that unbind can
 * detach their listeners later. unbind clears the activity's fields, then the listeners, then the
 * target, and can run only once.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.widget.exchange.NoScrollViewPager;
import com.xiaozhiguang.views.TagTextView;

public class DoctorDetailActivity_ViewBinding<T extends DoctorDetailActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, and that null is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each private View field keeps one clickable view, here the one bound to ivBack, uncast. unbind
   * uses it to remove the listener after the activity's own field has been nulled.
   */
  private View view2131297231;

  private View view2131298452;

  private View view2131296628;

  private View view2131297424;

  private View view2131296637;

  private View view2131296642;

  private View view2131298354;

  private View view2131298307;

  private View view2131298454;

  private View view2131298366;

  /**
   * target is final so the anonymous listeners below can capture it. The generic T lets a subclass
   * of the activity reuse this binding.
   */
  public DoctorDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when source has no view with this id, and the quoted description
    // names the field and method in that error. The view is then cast for the activity's field but
    // kept as a plain View for listener cleanup.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // The debouncing wrapper forwards each click to target.onClick. Because ten views share that
    // one method, it must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onClick'");
    target.tvShare = finder.castView(view, R.id.tvShare, "field 'tvShare'", TextView.class);
    view2131298452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.civTitle, "field 'civTitle' and method 'onClick'");
    target.civTitle = finder.castView(view, R.id.civTitle, "field 'civTitle'", CircleImageView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one step. A view of the wrong class fails binding here.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", TextView.class);
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvHospital = finder.findRequiredViewAsType(source, R.id.tvHospital, "field 'tvHospital'", TextView.class);
    // tvInfo is cast to TagTextView, so the layout's view with this id must be castable to that
    // class.
    target.tvInfo = finder.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TagTextView.class);
    view = finder.findRequiredView(source, R.id.llDetail, "field 'llDetail' and method 'onClick'");
    target.llDetail = finder.castView(view, R.id.llDetail, "field 'llDetail'", LinearLayout.class);
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.tvRegistered = finder.findRequiredViewAsType(source, R.id.tvRegistered, "field 'tvRegistered'", TextView.class);
    target.tvInquiry = finder.findRequiredViewAsType(source, R.id.tvInquiry, "field 'tvInquiry'", TextView.class);
    target.tvGraphicPrice = finder.findRequiredViewAsType(source, R.id.tvGraphicPrice, "field 'tvGraphicPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.clLeft, "field 'clLeft' and method 'onClick'");
    target.clLeft = finder.castView(view, R.id.clLeft, "field 'clLeft'", ConstraintLayout.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvReservePrice = finder.findRequiredViewAsType(source, R.id.tvReservePrice, "field 'tvReservePrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.clRight, "field 'clRight' and method 'onClick'");
    target.clRight = finder.castView(view, R.id.clRight, "field 'clRight'", ConstraintLayout.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDynamic, "field 'tvDynamic' and method 'onClick'");
    target.tvDynamic = finder.castView(view, R.id.tvDynamic, "field 'tvDynamic'", TextView.class);
    view2131298354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAcademic, "field 'tvAcademic' and method 'onClick'");
    target.tvAcademic = finder.castView(view, R.id.tvAcademic, "field 'tvAcademic'", TextView.class);
    view2131298307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvShow, "field 'tvShow' and method 'onClick'");
    target.tvShow = finder.castView(view, R.id.tvShow, "field 'tvShow'", TextView.class);
    view2131298454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvFocus, "field 'tvFocus' and method 'onClick'");
    target.tvFocus = finder.castView(view, R.id.tvFocus, "field 'tvFocus'", TextView.class);
    view2131298366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewPager is the last lookup. If it fails, every listener set above has already been
    // attached, yet no Unbinder is returned to detach them.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException here, instead of failing later on the private
    // View fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's references are dropped first. The listeners are then removed through the
    // views this class kept, since the activity's fields no longer hold them.
    target.ivBack = null;
    target.tvShare = null;
    target.civTitle = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvLevel = null;
    target.tvHospital = null;
    target.tvInfo = null;
    target.llDetail = null;
    target.tvYear = null;
    target.tvRegistered = null;
    target.tvInquiry = null;
    target.tvGraphicPrice = null;
    target.clLeft = null;
    target.tvReservePrice = null;
    target.clRight = null;
    target.tvDynamic = null;
    target.tvAcademic = null;
    target.tvShow = null;
    target.tvFocus = null;
    target.viewPager = null;

    // Each listener captures target. Setting it to null stops a view that outlives the binding
    // from calling into the activity or keeping it reachable.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131298452.setOnClickListener(null);
    view2131298452 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131298354.setOnClickListener(null);
    view2131298354 = null;
    view2131298307.setOnClickListener(null);
    view2131298307 = null;
    view2131298454.setOnClickListener(null);
    view2131298454 = null;
    view2131298366.setOnClickListener(null);
    view2131298366 = null;

    // Clearing target last marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
