/*
 * Fills the white-panel activity's fields from source when constructed: the title text, the
 * drawing view, four buttons and the color-picker layout. unbind sets those fields back to null.
 * The stored target also acts as a flag: once it is null the bindings are gone, and a second
 * unbind throws.
 */
package com.valtefen.chatlive.ui.activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.widget.StarWhitePanel2;

/**
 * WhitePanelActivity的ViewBinding
 *
 */

public class WhitePanelActivity_ViewBinding<T extends WhitePanelActivity> implements Unbinder {
	protected T target;

	public WhitePanelActivity_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// Each lookup goes by resource id and casts to the given class. The quoted field name
		// appears only in the error raised when the view is missing or is of another type.
		target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);

		target.vPaintPlayer = finder.findRequiredViewAsType(source, R.id.painter_view, "field 'vPaintPlayer'", StarWhitePanel2.class);
		target.vCleanBtn = finder.findRequiredViewAsType(source, R.id.clean_btn, "field 'vCleanBtn'", Button.class);
		target.vRevokeBtn = finder.findRequiredViewAsType(source, R.id.revoke_btn, "field 'vRevokeBtn'", Button.class);
		target.vLaserPenBtn = finder.findRequiredViewAsType(source, R.id.laser_btn, "field 'vLaserPenBtn'", Button.class);
		target.vSelectColorBtn = finder.findRequiredViewAsType(source, R.id.select_color_btn, "field 'vSelectColorBtn'", Button.class);
		target.vSelectColorView = finder.findRequiredViewAsType(source, R.id.select_color_view, "field 'vSelectColorView'", LinearLayout.class);

	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tv_title_center = null;

		target.vPaintPlayer = null;
		target.vCleanBtn = null;
		target.vRevokeBtn = null;
		target.vLaserPenBtn = null;
		target.vSelectColorBtn = null;
		target.vSelectColorView = null;


		// Target is cleared last, so a repeated unbind hits the exception above.
		this.target = null;
	}
}
