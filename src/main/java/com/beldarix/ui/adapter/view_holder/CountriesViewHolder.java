/*
 * Row holder with a single country icon; ButterKnife.bind in the constructor fills ImageCountries,
 * so the row layout must have adapter_icon_countries as an ImageView.
 */
package com.beldarix.ui.adapter.view_holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarix.R;

public class CountriesViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.adapter_icon_countries)
    public ImageView ImageCountries;

    public CountriesViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
