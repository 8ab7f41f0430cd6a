/*
 * Binds the views of a GoodsDetailActivity layout to its fields through ButterKnife, and wires
 * seven of them to pass clicks to target.onClick. The constructor looks up each view by resource
 * id in source with the given Finder and casts it to the field's type. For each clickable view it
 * also keeps a private reference, so that unbind can later detach the listener. unbind must run
 * once, after binding: it nulls all bound fields, removes the seven click listeners and clears
 * target, so a second call throws.
 */
package com.valtefen.chatlive.ui.home_shopping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.youth.banner_lod.Banner;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
    /**
     * The activity whose fields get filled. It is held so unbind can reach those fields, and it is
     * set to null there to mark the binding as released.
     */
    protected T target;

    /**
     * Each of these seven fields keeps one clickable view found in the constructor, so that unbind
     * can remove its listener. All of them are null again after unbind.
     */
    private View view2131297247;
    private View view2131298488;
    private View view2131298379;
    private View view2131298416;
    private View view2131298458;
    private View view2131298326;
    private View view2131298336;

    /**
     * findRequiredView and findRequiredViewAsType are ButterKnife lookups that throw instead of
     * returning null when the id is absent from source. So every field here is non-null once the
     * constructor returns. The quoted string names the field, and method, for that error message.
     */
    public GoodsDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTreatPatients, "field 'tvTitle'", TextView.class);
        View view;
        // A view that is both a field and a click target is fetched once as a raw View. It is then
        // cast into the field, stored for unbind and given a listener, so one instance serves all
        // three.
        view = finder.findRequiredView(source, R.id.ivFront, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.ivFront, "field 'ivBack'", ImageView.class);
        view2131297247 = view;
        // DebouncingOnClickListener filters out repeat clicks that come in quick succession before
        // calling doClick. The same onClick receives every button, so it must tell them apart by
        // the id of p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.banner = finder.findRequiredViewAsType(source, R.id.bannerTitle, "field 'banner'", Banner.class);
        target.tvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tvImageNum, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tvHot, "field 'tvGoodsName'", TextView.class);
        target.tvStockNum = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvStockNum'", TextView.class);
        target.tvSaleNum = finder.findRequiredViewAsType(source, R.id.tvShow, "field 'tvSaleNum'", TextView.class);
        target.tvSend = finder.findRequiredViewAsType(source, R.id.tvSpeed, "field 'tvSend'", TextView.class);
        view = finder.findRequiredView(source, R.id.tvWeibo, "field 'tvType' and method 'onClick'");
        target.tvType = finder.castView(view, R.id.tvWeibo, "field 'tvType'", TextView.class);
        view2131298488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvHospitalAddress, "field 'tvFormat' and method 'onClick'");
        target.tvFormat = finder.castView(view, R.id.tvHospitalAddress, "field 'tvFormat'", TextView.class);
        view2131298379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSort = finder.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSort'", TextView.class);
        target.rvFormat = finder.findRequiredViewAsType(source, R.id.rvType, "field 'rvFormat'", RecyclerView.class);
        target.tvEvaluate = finder.findRequiredViewAsType(source, R.id.tvGoods, "field 'tvEvaluate'", TextView.class);
        // line3 keeps the plain View type, so no castView step is needed.
        target.line3 = finder.findRequiredView(source, R.id.lineThree, "field 'line3'");
        target.rvEvaluate = finder.findRequiredViewAsType(source, R.id.rvStep, "field 'rvEvaluate'", RecyclerView.class);
        target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvNoData'", TextView.class);
        view = finder.findRequiredView(source, R.id.tvNumSubtract, "field 'tvMore' and method 'onClick'");
        target.tvMore = finder.castView(view, R.id.tvNumSubtract, "field 'tvMore'", TextView.class);
        view2131298416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.webDetail = finder.findRequiredViewAsType(source, R.id.wq_rl, "field 'webDetail'", WebView.class);
        view = finder.findRequiredView(source, R.id.tvStart, "field 'tvService' and method 'onClick'");
        target.tvService = finder.castView(view, R.id.tvStart, "field 'tvService'", TextView.class);
        view2131298458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvCity, "field 'tvAddCart' and method 'onClick'");
        target.tvAddCart = finder.castView(view, R.id.tvCity, "field 'tvAddCart'", TextView.class);
        view2131298326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvConsult, "field 'tvBuy' and method 'onClick'");
        target.tvBuy = finder.castView(view, R.id.tvConsult, "field 'tvBuy'", TextView.class);
        view2131298336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local so the null check and all the field clearing work on one
        // reference.
        T target = this.target;
        // A second call finds target already null and throws, rather than touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the activity's fields drops its references to the layout's views, so they are
        // not reachable through the activity after unbind.
        target.tvTitle = null;
        target.ivBack = null;
        target.banner = null;
        target.tvGoodsPrice = null;
        target.tvGoodsName = null;
        target.tvStockNum = null;
        target.tvSaleNum = null;
        target.tvSend = null;
        target.tvType = null;
        target.tvFormat = null;
        target.tvSort = null;
        target.rvFormat = null;
        target.tvEvaluate = null;
        target.line3 = null;
        target.rvEvaluate = null;
        target.tvNoData = null;
        target.tvMore = null;
        target.webDetail = null;
        target.tvService = null;
        target.tvAddCart = null;
        target.tvBuy = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners hold
        // target and would otherwise keep the activity reachable from the view.
        view2131297247.setOnClickListener(null);
        view2131297247 = null;
        view2131298488.setOnClickListener(null);
        view2131298488 = null;
        view2131298379.setOnClickListener(null);
        view2131298379 = null;
        view2131298416.setOnClickListener(null);
        view2131298416 = null;
        view2131298458.setOnClickListener(null);
        view2131298458 = null;
        view2131298326.setOnClickListener(null);
        view2131298326 = null;
        view2131298336.setOnClickListener(null);
        view2131298336 = null;

        // Cleared last, so the guard above rejects any later call.
        this.target = null;
    }
}
