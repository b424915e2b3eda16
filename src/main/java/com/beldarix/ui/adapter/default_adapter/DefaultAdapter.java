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
 * Item, data and callback types are all Object, and every row holder is a DefaultViewHolder.
 */
public class DefaultAdapter extends BaseAdapter<Object, Object, DefaultViewHolder> {

	public DefaultAdapter(BaseFragmentComponent fragmentComponent, Object callback, Object fragment, List dataset) {
		super(fragmentComponent, callback, fragment, dataset);
	}

	@Override
	protected void initComponent(BaseFragmentComponent baseFragmentComponent) {
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder_Recycler(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself; the parent only
		// supplies layout params.
		return new DefaultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main, parent, false));
	}

	@Override
	protected void bindRecyclerHolder(DefaultViewHolder viewHolder, int position) {
		super.bindRecyclerHolder(viewHolder, position);
	}
}
