/*
 * Binds the fragment's layout views into its fields, hooks click handling, and later undoes both.
 * The constructor lets the base binding run first. It then looks up each view in source by id,
 * casts it to the field's widget type and stores it on the target. Views that also take clicks are
 * kept in this class's own fields, and each gets a listener that forwards every tap to the
 * target's single onClick. unbind reverses this: it nulls every target field, then detaches each
 * kept view's listener and drops the reference, so the fields are only filled between construction
 * and unbind.
 */
package com.valtefen.chatlive.ui.home_myself;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic in T so the same binding serves MySelfCentreFragment and any subclass, since it only
 * touches fields and the onClick method that T inherits.
 */
public class MySelfCentreFragment_ViewBinding<T extends MySelfCentreFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Each of these twenty fields keeps one clickable view found in the constructor, and exists
     * only so unbind can remove that view's listener and release it; the names are used as they
     * stand and match the view assigned just before each listener is set.
     */
    private View view2131298601;
    private View view2131297300;
    private View view2131297255;
    private View view2131297893;
    private View view2131297895;
    private View view2131297890;
    private View view2131297892;
    private View view2131298421;
    private View view2131297901;
    private View view2131297900;
    private View view2131297888;
    private View view2131297889;
    private View view2131297425;
    private View view2131297431;
    private View view2131297885;
    private View view2131297430;
    private View view2131297418;
    private View view2131297427;
    private View view2131297417;
    private View view2131297435;

    /**
     * target is final because every anonymous listener below captures it; source is the object the
     * finder searches for each id.
     */
    public MySelfCentreFragment_ViewBinding(final T target, Finder finder, Object source) {
        // super runs first, and the base class keeps target, which unbind later reads back through
        // this.target.
        super(target, finder, source);

        // One scratch variable is reused for each clickable view: the view is found, cast into the
        // field, saved in its kept field, then given a listener before the next lookup overwrites
        // the variable.
        View view;
        // findRequiredView throws if the id is not in the layout; the quoted text names the field
        // and method and is only used in that error message.
        view = finder.findRequiredView(source, R.id.username, "field 'tv_nick' and method 'onClick'");
        // castView fails with a similar message if the layout holds a different widget type; the
        // uncast view is what gets kept below for unbinding.
        target.tv_nick = finder.castView(view, R.id.username, "field 'tv_nick'", TextView.class);
        this.view2131298601 = view;
        // DebouncingOnClickListener drops a tap that arrives right after another accepted one, and
        // that debounce is shared by all such listeners, so a quick double tap runs doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards here with itself as p0, so the fragment's onClick
                // has to tell the views apart from the view it is passed.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_userAutor, "field 'iv_userAutor' and method 'onClick'");
        target.iv_userAutor = finder.castView(view, R.id.iv_userAutor, "field 'iv_userAutor'", ImageView.class);
        this.view2131297300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call; they get no kept field because unbind has no listener to remove from
        // them.
        target.layout_hospital = finder.findRequiredViewAsType(source, R.id.user_hospital_lay, "field 'layout_hospital'", LinearLayout.class);
        target.tv_hos_lvl = finder.findRequiredViewAsType(source, R.id.user_hospital_lvl, "field 'tv_hos_lvl'", TextView.class);
        target.tv_hos = finder.findRequiredViewAsType(source, R.id.user_hospital, "field 'tv_hos'", TextView.class);
        view = finder.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'onClick'");
        target.ivMessage = finder.castView(view, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
        this.view2131297255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rlGuahao, rlJiezhen, rlDong and rlFans follow the same find, cast, keep and listen
        // steps; the order of the lookups only decides which missing view is reported first.
        view = finder.findRequiredView(source, R.id.rlGuahao, "field 'rlGuahao' and method 'onClick'");
        target.rlGuahao = finder.castView(view, R.id.rlGuahao, "field 'rlGuahao'", RelativeLayout.class);
        this.view2131297893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rlJiezhen, "field 'rlJiezhen' and method 'onClick'");
        target.rlJiezhen = finder.castView(view, R.id.rlJiezhen, "field 'rlJiezhen'", RelativeLayout.class);
        this.view2131297895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rlDong, "field 'rlDong' and method 'onClick'");
        target.rlDong = finder.castView(view, R.id.rlDong, "field 'rlDong'", RelativeLayout.class);
        this.view2131297890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rlFans, "field 'rlFans' and method 'onClick'");
        target.rlFans = finder.castView(view, R.id.rlFans, "field 'rlFans'", RelativeLayout.class);
        this.view2131297892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These seven text views are display-only, so they get neither a listener nor a kept
        // field.
        target.mTvRegistration = finder.findRequiredViewAsType(source, R.id.tvRegistration, "field 'mTvRegistration'", TextView.class);
        target.mTvLableRegistration = finder.findRequiredViewAsType(source, R.id.tvLableRegistration, "field 'mTvLableRegistration'", TextView.class);
        target.mTvTreatPatients = finder.findRequiredViewAsType(source, R.id.tvTreatPatients, "field 'mTvTreatPatients'", TextView.class);
        target.mTvLableTreatPatients = finder.findRequiredViewAsType(source, R.id.tvLableTreatPatients, "field 'mTvLableTreatPatients'", TextView.class);
        target.mTvTrends = finder.findRequiredViewAsType(source, R.id.tvTrends, "field 'mTvTrends'", TextView.class);
        target.mTvFans = finder.findRequiredViewAsType(source, R.id.tvFans, "field 'mTvFans'", TextView.class);
        target.mTvLableFans = finder.findRequiredViewAsType(source, R.id.tvLableFans, "field 'mTvLableFans'", TextView.class);
        // mTvOrderAll and tv_nick are the only TextViews here that take clicks; this one's view is
        // kept in view2131298421.
        view = finder.findRequiredView(source, R.id.tvOrderAll, "field 'mTvOrderAll' and method 'onClick'");
        target.mTvOrderAll = finder.castView(view, R.id.tvOrderAll, "field 'mTvOrderAll'", TextView.class);
        this.view2131298421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four order-state rows, rlUnpaid, rlUndelivered, rlDelivery and rlDone, each take
        // clicks, while the refunds row after them does not.
        view = finder.findRequiredView(source, R.id.rlUnpaid, "field 'mRlUnpaid' and method 'onClick'");
        target.mRlUnpaid = finder.castView(view, R.id.rlUnpaid, "field 'mRlUnpaid'", RelativeLayout.class);
        this.view2131297901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rlUndelivered, "field 'mRlUndelivered' and method 'onClick'");
        target.mRlUndelivered = finder.castView(view, R.id.rlUndelivered, "field 'mRlUndelivered'", RelativeLayout.class);
        this.view2131297900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rlDelivery, "field 'mRlDelivery' and method 'onClick'");
        target.mRlDelivery = finder.castView(view, R.id.rlDelivery, "field 'mRlDelivery'", RelativeLayout.class);
        this.view2131297888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rlDone, "field 'mRlDone' and method 'onClick'");
        target.mRlDone = finder.castView(view, R.id.rlDone, "field 'mRlDone'", RelativeLayout.class);
        this.view2131297889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mRlRefunds is only bound, unlike the four rows above it, so unbind has nothing to detach
        // from it.
        target.mRlRefunds = finder.findRequiredViewAsType(source, R.id.rlRefunds, "field 'mRlRefunds'", RelativeLayout.class);
        // Both RecyclerViews are only bound here; they show nothing until the fragment gives them
        // an adapter and a layout manager.
        target.mRvWeightLoss = finder.findRequiredViewAsType(source, R.id.rvWeightLoss, "field 'mRvWeightLoss'", RecyclerView.class);
        target.mRvCommonTools = finder.findRequiredViewAsType(source, R.id.rvCommonTools, "field 'mRvCommonTools'", RecyclerView.class);
        target.tvMessage = finder.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.tvPay = finder.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
        target.tvSend = finder.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
        target.tvReceive = finder.findRequiredViewAsType(source, R.id.tvReceive, "field 'tvReceive'", TextView.class);
        // Binding refreshLayout only stores the reference, and no refresh listener is attached
        // here.
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = finder.findRequiredView(source, R.id.llDynamic, "field 'llDynamic' and method 'onClick'");
        target.llDynamic = finder.castView(view, R.id.llDynamic, "field 'llDynamic'", LinearLayout.class);
        this.view2131297425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llMall, "field 'llMall' and method 'onClick'");
        target.llMall = finder.castView(view, R.id.llMall, "field 'llMall'", LinearLayout.class);
        this.view2131297431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvNum sits between two clickable bindings but is display-only.
        target.tvNum = finder.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        view = finder.findRequiredView(source, R.id.rlCart, "field 'rlCart' and method 'onClick'");
        target.rlCart = finder.castView(view, R.id.rlCart, "field 'rlCart'", RelativeLayout.class);
        this.view2131297885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llInfo, "field 'llInfo' and method 'onClick'");
        target.llInfo = finder.castView(view, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
        this.view2131297430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onClick'");
        target.llAddress = finder.castView(view, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
        this.view2131297418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llExpert, "field 'llExpert' and method 'onClick'");
        target.llExpert = finder.castView(view, R.id.llExpert, "field 'llExpert'", LinearLayout.class);
        this.view2131297427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llAbout, "field 'llAbout' and method 'onClick'");
        target.llAbout = finder.castView(view, R.id.llAbout, "field 'llAbout'", LinearLayout.class);
        this.view2131297417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llSetting, "field 'llSetting' and method 'onClick'");
        target.llSetting = finder.castView(view, R.id.llSetting, "field 'llSetting'", LinearLayout.class);
        this.view2131297435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The fragment's fields are cleared first, and then each kept view has its listener set to
     * null; afterwards the anonymous listeners, which hold target, no longer keep the fragment
     * reachable from those views.
     */
    @Override
    public void unbind() {
        // target is read into a local before super.unbind(), so the fields below can still be
        // cleared whatever the base does with its own reference.
        T target = this.target;
        super.unbind();

        // All 39 fields set in the constructor are nulled, so after unbind the fragment sees null
        // instead of views from the old layout.
        target.tv_nick = null;
        target.iv_userAutor = null;
        target.layout_hospital = null;
        target.tv_hos_lvl = null;
        target.tv_hos = null;
        target.ivMessage = null;
        target.rlGuahao = null;
        target.rlJiezhen = null;
        target.rlDong = null;
        target.rlFans = null;
        target.mTvRegistration = null;
        target.mTvLableRegistration = null;
        target.mTvTreatPatients = null;
        target.mTvLableTreatPatients = null;
        target.mTvTrends = null;
        target.mTvFans = null;
        target.mTvLableFans = null;
        target.mTvOrderAll = null;
        target.mRlUnpaid = null;
        target.mRlUndelivered = null;
        target.mRlDelivery = null;
        target.mRlDone = null;
        target.mRlRefunds = null;
        target.mRvWeightLoss = null;
        target.mRvCommonTools = null;
        target.tvMessage = null;
        target.tvPay = null;
        target.tvSend = null;
        target.tvReceive = null;
        target.refreshLayout = null;
        target.llDynamic = null;
        target.llMall = null;
        target.tvNum = null;
        target.rlCart = null;
        target.llInfo = null;
        target.llAddress = null;
        target.llExpert = null;
        target.llAbout = null;
        target.llSetting = null;

        // Each of the twenty kept views loses its listener and then its reference, in the same
        // order they were bound.
        view2131298601.setOnClickListener(null);
        view2131298601 = null;
        view2131297300.setOnClickListener(null);
        view2131297300 = null;
        view2131297255.setOnClickListener(null);
        view2131297255 = null;
        view2131297893.setOnClickListener(null);
        view2131297893 = null;
        view2131297895.setOnClickListener(null);
        view2131297895 = null;
        view2131297890.setOnClickListener(null);
        view2131297890 = null;
        view2131297892.setOnClickListener(null);
        view2131297892 = null;
        view2131298421.setOnClickListener(null);
        view2131298421 = null;
        view2131297901.setOnClickListener(null);
        view2131297901 = null;
        view2131297900.setOnClickListener(null);
        view2131297900 = null;
        view2131297888.setOnClickListener(null);
        view2131297888 = null;
        view2131297889.setOnClickListener(null);
        view2131297889 = null;
        view2131297425.setOnClickListener(null);
        view2131297425 = null;
        view2131297431.setOnClickListener(null);
        view2131297431 = null;
        view2131297885.setOnClickListener(null);
        view2131297885 = null;
        view2131297430.setOnClickListener(null);
        view2131297430 = null;
        view2131297418.setOnClickListener(null);
        view2131297418 = null;
        view2131297427.setOnClickListener(null);
        view2131297427 = null;
        view2131297417.setOnClickListener(null);
        view2131297417 = null;
        view2131297435.setOnClickListener(null);
        view2131297435 = null;
    }
}
