/*
 * Adapter on the raw BaseAdapter_WithHeaderAndFooter in which header, data and footer rows all
 * inflate R.layout.activity_main into a DefaultViewHolder. Each overridden bind hook casts its
 * untyped holder to DefaultViewHolder and delegates to a typed bind*Item helper, which then calls
 * the base class's version of that hook. The round trip only narrows the static type; this class
 * itself sets no view content.
 */
package com.beldarix.ui.adapter.default_adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.beldarix.R;
import com.beldarix.base.BaseAdapter_WithHeaderAndFooter;
import com.beldarix.di.components.BaseFragmentComponent;
import com.beldarix.ui.adapter.view_holder.DefaultViewHolder;

import java.util.List;

public class DefaultAdapter_WithHeaderAndFooter extends BaseAdapter_WithHeaderAndFooter {
	public DefaultAdapter_WithHeaderAndFooter(BaseFragmentComponent fragmentComponent, Object request, Object response, List dataset) {
		super(fragmentComponent, request, response, dataset);
	}

	@Override
	protected void initComponent(BaseFragmentComponent baseFragmentComponent) {
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder_Header(ViewGroup parent, int viewType) {
		return new DefaultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main, parent, false));
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder_Recycler(ViewGroup parent, int viewType) {
		return new DefaultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main, parent, false));
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder_Footer(ViewGroup parent, int viewType) {
		// Unlike DefaultAdapter_WithFooter, the footer here gets the data-row layout and a
		// DefaultViewHolder rather than footer_loading and FooterViewHolder, and the cast in
		// bindFooterHolder relies on that.
		return new DefaultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main, parent, false));
	}

	// Forwards the untyped holder to the DefaultViewHolder variant
	@Override
	protected void bindRecyclerHolder(Object holder, int position) {
		// Throws ClassCastException for any holder that is not a DefaultViewHolder.
		bindRecyclerItem((DefaultViewHolder) holder, position);
	}

	/**
	 * Serves the header slot. super is required because bindHeaderHolder here
	 * calls back into this method.
	 */
	protected void bindHeaderItem(DefaultViewHolder viewHolder, int position) {
		super.bindHeaderHolder(viewHolder, position);
	}

	// Forwards the untyped holder to the DefaultViewHolder variant
	@Override
	protected void bindHeaderHolder(Object holder, int position) {
		bindHeaderItem((DefaultViewHolder) holder, position);
	}

	protected void bindFooterItem(DefaultViewHolder viewHolder, int position) {
		// Must stay a super call: bindFooterHolder in this class calls this helper, so a plain
		// call would recurse.
		super.bindFooterHolder(viewHolder, position);
	}

	// Forwards the untyped holder to the DefaultViewHolder variant
	@Override
	protected void bindFooterHolder(RecyclerView.ViewHolder holder, int position) {
		bindFooterItem((DefaultViewHolder) holder, position);
	}

	protected void bindRecyclerItem(DefaultViewHolder viewHolder, int position) {
		super.bindRecyclerHolder(viewHolder, position);
	}
}
