/*
 * Holder for a loading footer row; the constructor binds footerProgressbar, which needs a
 * FrameLayout with id footer_progressbar, and DefaultAdapter_WithFooter builds it from
 * footer_loading.
 */
package com.beldarix.ui.adapter.view_holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarix.R;

public class FooterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.footer_progressbar)
    public FrameLayout footerProgressbar;

    public FooterViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
