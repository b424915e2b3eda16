/*
 * Assigns DefaultViewHolder's textView_signup from the row view and clears it on unbind; the field
 * is protected, which this class can still write because it shares the package.
 */
package com.beldarix.ui.adapter.view_holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarix.R;

public class DefaultViewHolder_ViewBinding implements Unbinder {
	private DefaultViewHolder target;

	@UiThread
	public DefaultViewHolder_ViewBinding(DefaultViewHolder target, View source) {
		this.target = target;

		target.textView_signup = Utils.findRequiredViewAsType(source, R.id.frg_login_to_signup, "field 'textView_signup'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DefaultViewHolder target = this.target;
		// Throwing here rather than returning quietly makes a double unbind show up at once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.textView_signup = null;
	}
}
