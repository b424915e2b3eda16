/*
 * Base RecyclerView adapter that wraps a list of items with one header row above it and one footer
 * row below it. Position 0 is the header, position listAdapter.size() + 1 is the footer, and each
 * position in between maps to list index position - 1. The item count, view type, holder creation
 * and binding all use these same rules, so a change to one must be made in all of them. Subclasses
 * provide the three holders and the bind logic, and do their own injection through initComponent.
 */
package com.beldarix.base;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.beldarix.di.components.BaseFragmentComponent;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class BaseAdapter_WithHeaderAndFooter<O, L, R, H, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int
            HEADER = 0,
            RECYCLER = 1,
            FOOTER = 2;
    public O Response_Data;
    public List<L> listAdapter;
    public Object adapterPostInfo;
    public Handler handler = new Handler(Looper.getMainLooper());
    @Inject
    @Named(value = "normal")
    public Typeface typeface;
    @Inject
    @Named(value = "bold")
    public Typeface typeface_bold;
    @Inject
    public AppCompatActivity appCompatActivity;
    @Inject
    public Context context;
    @Inject
    public CustomSharedPrefrences sharedPreferences;
    @Inject
    public CustomSharedPrefrencesEditor editor;

    /**
     * initComponent runs inside the superclass constructor, after the data fields are set.
     * Subclass field initializers have not run yet at that point, and the injected fields stay
     * null until it injects them.
     */
    public BaseAdapter_WithHeaderAndFooter(BaseFragmentComponent fragmentComponent, Object adapterPostInfo, O Response_Data, List<L> listAdapter) {
        this.Response_Data = Response_Data;
        this.listAdapter = listAdapter;
        this.adapterPostInfo = adapterPostInfo;
        initComponent(fragmentComponent);
    }

    protected abstract void initComponent(BaseFragmentComponent fragmentComponent);

    @CallSuper
    protected void bindHeaderHolder(final H holder, final int position) {

    }

    @CallSuper
    protected void bindRecyclerHolder(final R holder, final int position) {

    }

    /**
     * Receives position - 1, which here equals listAdapter.size(). This is one past the last item
     * index, not a valid index into the list.
     */
    @CallSuper
    protected void bindFooterHolder(final F holder, final int position) {

    }

    /**
     * Appends to the existing list, which must be mutable, and replaces Response_Data and
     * adapterPostInfo. The footer moves down by the number of items added.
     */
    public void addItem(Object adapterPostInfo, Object Response_Data, List<L> listAdapter) {
        this.listAdapter.addAll(listAdapter);
        this.Response_Data = (O) Response_Data;
        this.adapterPostInfo = adapterPostInfo;
        notifyDataSetChanged();
    }

    /**
     * Takes a list index: the item at adapter position 2 is removed with index 1.
     */
    public void removeItem(int position) {
        listAdapter.remove(position);
        notifyDataSetChanged();
    }

    public void UpdateItem(int position, L customer) {
        listAdapter.set(position, customer);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Two extra slots. With 3 items the count is 5: position 0 is the header, 1 to 3 are the
        // items and 4 is the footer. An empty list gives a header at 0 and a footer at 1.
        return listAdapter.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        } else if (position - 1 == listAdapter.size()) {
            return FOOTER;
        } else {
            return RECYCLER;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            return getViewHolder_Header(parent, viewType);
        } else if (viewType == RECYCLER) {
            return getViewHolder_Recycler(parent, viewType);
        } else {
            // Any view type other than HEADER or RECYCLER falls through to the footer holder.
            return getViewHolder_Footer(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            bindHeaderHolder((H) holder, position);
        } else if (position - 1 == listAdapter.size()) {
            bindFooterHolder((F) holder, position - 1);
        } else {
            bindRecyclerHolder((R) holder, position - 1);
        }
    }

    public abstract RecyclerView.ViewHolder getViewHolder_Header(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder getViewHolder_Recycler(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder getViewHolder_Footer(ViewGroup parent, int viewType);

}
