/*
 * Binds and later clears the single ImageCountries field of one CountriesViewHolder; the lookup
 * throws IllegalStateException when adapter_icon_countries is missing under source or is not an
 * ImageView.
 */
package com.beldarix.ui.adapter.view_holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarix.R;

public class CountriesViewHolder_ViewBinding implements Unbinder {
	private CountriesViewHolder target;

	@UiThread
	public CountriesViewHolder_ViewBinding(CountriesViewHolder target, View source) {
		this.target = target;

		target.ImageCountries = Utils.findRequiredViewAsType(source, R.id.adapter_icon_countries, "field 'ImageCountries'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CountriesViewHolder target = this.target;
		// unbind runs at most once: target is nulled right after this check, so a repeat call
		// throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ImageCountries = null;
	}
}
