/*
 * Connects the views found through the Finder to GoodsDetailActivity. The constructor looks up
 * each required view and stores it in the target's field. For seven of them it also installs a
 * debouncing click listener that forwards to target.onClick. Those seven views are kept in private
 * fields so unbind can later detach their listeners. unbind clears every target field and listener
 * and then drops target, so it may run only once per binding.
 */
package com.valtefen.chatlive.ui.home_shopping.activity;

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

/**
 * Binds the views of GoodsDetailActivity to its fields; back, type, format, more, service, add to
 * cart and buy send their clicks to the one onClick.
 */
public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. Its being null is how unbind detects that the
     * bindings were already cleared.
     */
    protected T target;
    /**
     * Each of these seven fields holds one clickable view (this one ivBack, then tvService,
     * tvAddCart, tvBuy, tvFormat, tvMore, tvType), so unbind can remove its listener without
     * looking it up again.
     */
    private View view2131297231;
    private View view2131298450;
    private View view2131298310;
    private View view2131298320;
    private View view2131298368;
    private View view2131298406;
    private View view2131298482;

    /**
     * Target fields are assigned directly from this class, so they must not be private in
     * GoodsDetailActivity.
     */
    public GoodsDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up the id and casts the result in one step. A missing view
        // or a view of another type throws, so the layout and the field types must stay in step.
        target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
        target.tvStockNum = finder.findRequiredViewAsType(source, R.id.tvStockNum, "field 'tvStockNum'", TextView.class);
        target.tvSaleNum = finder.findRequiredViewAsType(source, R.id.tvSaleNum, "field 'tvSaleNum'", TextView.class);
        // Clickable views take two steps: findRequiredView gets the plain View for the listener,
        // then castView types it for the field. The description names both the field and the
        // method, so a failure message points to either.
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // Kept so unbind can reach this exact view after the target field has been nulled.
        view2131297231 = view;
        // DebouncingOnClickListener drops a further click that arrives before the main thread
        // re-enables clicks, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view to the same target.onClick, which must
                // tell the seven apart by the view it receives.
                target.onClick(p0);
            }
        });
        target.tvSend = finder.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
        view = finder.findRequiredView(source, R.id.tvService, "field 'tvService' and method 'onClick'");
        target.tvService = finder.castView(view, R.id.tvService, "field 'tvService'", TextView.class);
        view2131298450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvAddCart, "field 'tvAddCart' and method 'onClick'");
        target.tvAddCart = finder.castView(view, R.id.tvAddCart, "field 'tvAddCart'", TextView.class);
        view2131298310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onClick'");
        target.tvBuy = finder.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
        view2131298320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvFormat, "field 'tvFormat' and method 'onClick'");
        target.tvFormat = finder.castView(view, R.id.tvFormat, "field 'tvFormat'", TextView.class);
        view2131298368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.webDetail = finder.findRequiredViewAsType(source, R.id.webDetail, "field 'webDetail'", WebView.class);
        target.tvEvaluate = finder.findRequiredViewAsType(source, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
        view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
        target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
        view2131298406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvEvaluate = finder.findRequiredViewAsType(source, R.id.rvEvaluate, "field 'rvEvaluate'", RecyclerView.class);
        target.tvNoData = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.rvFormat = finder.findRequiredViewAsType(source, R.id.rvFormat, "field 'rvFormat'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onClick'");
        target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
        view2131298482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // line3 is bound as a plain View, so no cast is done and any view type with that id
        // satisfies it.
        target.line3 = finder.findRequiredView(source, R.id.line3, "field 'line3'");
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    /**
     * May run only once. A second call finds target null and throws instead of touching the views
     * again.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, every bound field on the activity reads null, so code running after unbind
        // must not use these views.
        target.banner = null;
        target.tvGoodsPrice = null;
        target.tvGoodsName = null;
        target.tvStockNum = null;
        target.tvSaleNum = null;
        target.ivBack = null;
        target.tvSend = null;
        target.tvService = null;
        target.tvAddCart = null;
        target.tvBuy = null;
        target.tvFormat = null;
        target.webDetail = null;
        target.tvEvaluate = null;
        target.tvMore = null;
        target.rvEvaluate = null;
        target.tvNoData = null;
        target.rvFormat = null;
        target.tvType = null;
        target.line3 = null;
        target.tvTitle = null;

        // Listeners are removed before the references are dropped. Each anonymous listener holds
        // target, so a view that outlives this binding would otherwise keep calling into the
        // activity.
        view2131297231.setOnClickListener(null);
        view2131297231 = null;
        view2131298450.setOnClickListener(null);
        view2131298450 = null;
        view2131298310.setOnClickListener(null);
        view2131298310 = null;
        view2131298320.setOnClickListener(null);
        view2131298320 = null;
        view2131298368.setOnClickListener(null);
        view2131298368 = null;
        view2131298406.setOnClickListener(null);
        view2131298406 = null;
        view2131298482.setOnClickListener(null);
        view2131298482 = null;

        // Cleared last, which arms the already-cleared check for any second call.
        this.target = null;
    }
}
