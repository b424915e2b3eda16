/*
 * Row holder used by all four default adapters; its constructor binds textView_signup, so any
 * layout it wraps must contain frg_login_to_signup as a TextView.
 */
package com.beldarix.ui.adapter.view_holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarix.R;

public class DefaultViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.frg_login_to_signup)
	protected TextView textView_signup;

	public DefaultViewHolder(View itemView) {
		super(itemView);

		ButterKnife.bind(this, itemView);
	}
}
