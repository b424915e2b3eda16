/*
 * Header-capable adapter built on the raw BaseAdapter_WithHeader, so its bind hooks receive
 * untyped holders. Both factories inflate R.layout.activity_main into a DefaultViewHolder. Each
 * bind hook casts its holder to DefaultViewHolder and hands it to a typed helper, which calls back
 * into the base implementation of the same hook.
 */
package com.beldarix.ui.adapter.default_adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.beldarix.R;
import com.beldarix.base.BaseAdapter_WithHeader;
import com.beldarix.di.components.BaseFragmentComponent;
import com.beldarix.ui.adapter.view_holder.DefaultViewHolder;

import java.util.List;

public class DefaultAdapter_WithHeader extends BaseAdapter_WithHeader{
	public DefaultAdapter_WithHeader(BaseFragmentComponent fragmentComponent, Object request, Object response, List dataset) {
		super(fragmentComponent, request, response, dataset);
	}

	@Override
	protected void initComponent(BaseFragmentComponent baseFragmentComponent) {
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder_Header(ViewGroup parent, int viewType) {
		// Header and data rows share one layout and one holder type, which is what the casts in
		// both bind hooks depend on.
		return new DefaultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main, parent, false));
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder_Recycler(ViewGroup parent, int viewType) {
		return new DefaultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main, parent, false));
	}

	// Forwards the untyped holder to the DefaultViewHolder variant
	@Override
	protected void bindRecyclerHolder(Object holder, int position) {
		// Throws ClassCastException for any holder that is not a DefaultViewHolder.
		bindRecyclerItem((DefaultViewHolder) holder, position);
	}

	protected void bindRecyclerItem(DefaultViewHolder holder, int position) {
		// super reaches the base implementation; calling bindRecyclerHolder on this instead would
		// come straight back here and recurse without end.
		super.bindRecyclerHolder(holder, position);
	}

	// Forwards the untyped holder to the DefaultViewHolder variant
	@Override
	protected void bindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
		bindHeaderItem((DefaultViewHolder) holder, position);
	}

	protected void bindHeaderItem(DefaultViewHolder holder, int position) {
		// Calling super avoids re-entering bindHeaderHolder.
		super.bindHeaderHolder(holder, position);
	}

}
