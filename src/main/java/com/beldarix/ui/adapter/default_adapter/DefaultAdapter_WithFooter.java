/*
 * Adapter with two row kinds: data rows inflate R.layout.activity_main into a DefaultViewHolder,
 * and the footer slot inflates R.layout.footer_loading into a FooterViewHolder. Deciding which
 * factory runs for a position, and the real binding of both kinds, is left to
 * BaseAdapter_WithFooter, since the bind overrides here only pass straight through to it.
 */
package com.beldarix.ui.adapter.default_adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.beldarix.R;
import com.beldarix.base.BaseAdapter_WithFooter;
import com.beldarix.di.components.BaseFragmentComponent;
import com.beldarix.ui.adapter.view_holder.DefaultViewHolder;
import com.beldarix.ui.adapter.view_holder.FooterViewHolder;

import java.util.List;

/**
 * Adapter with a footer slot. Both factories inflate with attachToRoot false, so RecyclerView does
 * the attaching.
 */
public class DefaultAdapter_WithFooter extends BaseAdapter_WithFooter<Object, Object, DefaultViewHolder, FooterViewHolder> {
	public DefaultAdapter_WithFooter(BaseFragmentComponent fragmentComponent, Object request, Object response, List dataset) {
		super(fragmentComponent, request, response, dataset);
	}

	/**
	 * Does nothing, so no dependencies are pulled from the component.
	 */
	@Override
	protected void initComponent(BaseFragmentComponent baseFragmentComponent) {
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder_Recycler(ViewGroup parent, int viewType) {
		return new DefaultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main, parent, false));
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder_Footer(ViewGroup parent, int viewType) {
		// footer_loading must hold R.id.footer_progressbar as a FrameLayout, or FooterViewHolder's
		// binding throws while this holder is built.
		return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_loading, parent, false));
	}

	@Override
	protected void bindRecyclerHolder(DefaultViewHolder viewHolder, int position) {
		super.bindRecyclerHolder(viewHolder, position);
	}

	@Override
	protected void bindFooterHolder(FooterViewHolder viewHolder, int position) {
		super.bindFooterHolder(viewHolder, position);
	}
}
