/*
 * Looks up the nine views of the withdraw-detail screen in source by resource id and stores them
 * directly in the activity's fields, so those fields cannot be private. unbind sets each field
 * back to null and drops the target, so a second call throws IllegalStateException instead of
 * running again.
 */
package com.valtefen.chatlive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

/**
 * WithdrawDetailActivity的ViewBinding
 *
 */

public class WithdrawDetailActivity_ViewBinding<T extends WithdrawDetailActivity> implements Unbinder {
	protected T target;

	public WithdrawDetailActivity_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// Every lookup is required: a missing id or a view of another class stops the binding, and
		// the error names the quoted field.
		target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);

		target.viewDate = finder.findRequiredViewAsType(source, R.id.viewDate, "field 'viewDate'", RelativeLayout.class);

		target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", RelativeLayout.class);
		target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
		// The refresh layout is cast to VerticalSwipeRefreshLayout, so the layout file must
		// declare that widget and not a plain SwipeRefreshLayout.
		target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", VerticalSwipeRefreshLayout.class);
		target.tvYear = finder.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
		target.tvMonth = finder.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
		target.tvIncome = finder.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
		target.tvStateText = finder.findRequiredViewAsType(source, R.id.tvStateText, "field 'tvStateText'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tv_title_center = null;
		target.viewDate = null;
		target.viewEmpty = null;
		target.shimmerRecycler = null;
		target.mSwipeRefresh = null;
		target.tvYear = null;
		target.tvMonth = null;
		target.tvIncome = null;
		target.tvStateText = null;

		this.target = null;
	}
}
