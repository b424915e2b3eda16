/*
 * Adapter whose only concrete work is creating row holders: each data row inflates
 * R.layout.activity_main into a DefaultViewHolder, while dependency setup, item handling and
 * binding stay with BaseAdapter.
 */
package com.beldarix.ui.adapter.default_adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.beldarix.R;
import com.beldarix.base.BaseAdapter;
import com.beldarix.di.components.BaseFragmentComponent;
import com.beldarix.ui.adapter.view_holder.DefaultViewHolder;

import java.util.List;

/**
 * Item and data types are both Object, and every row holder is a DefaultViewHolder.
 */
public class DefaultAdapter extends BaseAdapter<Object, Object, DefaultViewHolder> {

	public DefaultAdapter(BaseFragmentComponent fragmentComponent, Object request, Object response, List dataset) {
		super(fragmentComponent, request, response, dataset);
	}

	/**
	 * Does nothing, so this adapter takes no dependencies from the fragment component.
	 */
	@Override
	protected void initComponent(BaseFragmentComponent baseFragmentComponent) {
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder_Recycler(ViewGroup parent, int viewType) {
		// With attachToRoot false the parent only supplies layout params, and RecyclerView adds
		// the view to itself later.
		return new DefaultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main, parent, false));
	}

	@Override
	protected void bindRecyclerHolder(DefaultViewHolder viewHolder, int position) {
		super.bindRecyclerHolder(viewHolder, position);
	}
}
