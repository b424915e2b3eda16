/*
 * Shows each Lang's flag image in its own CountriesViewHolder row, loading it through Glide; list
 * storage and base binding come from BaseAdapter.
 */
package com.beldarix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.beldarix.R;
import com.beldarix.base.BaseAdapter;
import com.beldarix.di.components.BaseFragmentComponent;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.mvp.model.Lang;
import com.beldarix.ui.adapter.view_holder.CountriesViewHolder;

import java.util.List;

public class Adapter_Images extends BaseAdapter<Object, Lang, CountriesViewHolder> {

    public Adapter_Images(BaseFragmentComponent baseFragmentComponent, Json_Post jsonPost, Object response, List<Lang> listData) {
        super(baseFragmentComponent, jsonPost, response, listData);
    }

    @Override
    protected void initComponent(BaseFragmentComponent baseFragmentComponent) {
        // Runs the component's injection so that context and the other base fields are set before
        // any row binds.
        baseFragmentComponent.inject(this);
    }
    @Override
    protected void bindRecyclerHolder(CountriesViewHolder holder, int position) {
        super.bindRecyclerHolder(holder, position);
        // Unlike the conference image, no placeholder is set, so a row shows nothing until its
        // flag loads.
        Glide.with(context.getApplicationContext()).load(listAdapter.get(position).getFlag()).into(holder.ImageCountries);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder_Recycler(ViewGroup parent, int viewType) {
        View myView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_images, parent, false);
        return new CountriesViewHolder(myView);
    }

}
