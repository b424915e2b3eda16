/*
 * Binds FooterViewHolder's footerProgressbar from the row view and clears it on unbind. A missing
 * id, or a view there that is not a FrameLayout, throws IllegalStateException at construction.
 */
package com.beldarix.ui.adapter.view_holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarix.R;

public class FooterViewHolder_ViewBinding implements Unbinder {
	private FooterViewHolder target;

	@UiThread
	public FooterViewHolder_ViewBinding(FooterViewHolder target, View source) {
		this.target = target;

		target.footerProgressbar = Utils.findRequiredViewAsType(source, R.id.footer_progressbar, "field 'footerProgressbar'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FooterViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this the holder no longer references the progress view.
		target.footerProgressbar = null;
	}
}
