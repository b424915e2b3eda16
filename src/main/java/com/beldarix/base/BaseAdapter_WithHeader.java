/*
 * Base RecyclerView adapter that shows one header row above a list of items. Adapter position 0 is
 * the header, and every later position p maps to list index p - 1. getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder all rely on that one-row offset. Subclasses supply the
 * two view holders, the bind logic and their own injection through initComponent. The add, remove
 * and update helpers change the shared list and then redraw every row.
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

public abstract class BaseAdapter_WithHeader<O, L, R, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int
            HEADER = 0,
            RECYCLER = 1,
            FOOTER = 2;
    public O Response_Data;
    public List<L> listAdapter;
    public Object adapterPostInfo;
    /**
     * Bound to the main looper, so work posted through it runs on the UI thread whichever thread
     * posts it.
     */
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
     * initComponent is called last, after the three data fields are set. Because it runs from the
     * superclass constructor, subclass field initializers have not run yet, and the injected
     * fields stay null until initComponent injects them.
     */
    public BaseAdapter_WithHeader(BaseFragmentComponent fragmentComponent, Object adapterPostInfo, O Response_Data, List<L> listAdapter) {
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
     * Appends the new items to the existing list, which must therefore be mutable. Response_Data
     * and adapterPostInfo are replaced, not merged. The cast to O is unchecked, so a wrong type
     * only surfaces where the field is later read.
     */
    public void addItem(Object adapterPostInfo, Object Response_Data, List<L> listAdapter) {
        this.listAdapter.addAll(listAdapter);
        this.Response_Data = (O) Response_Data;
        this.adapterPostInfo = adapterPostInfo;
        notifyDataSetChanged();
    }

    /**
     * position is a list index, not an adapter position. The row shown at adapter position 3 is
     * removed with index 2.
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
        // One extra slot for the header. Four items give a count of 5, and an empty list still
        // shows the header alone.
        return listAdapter.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        } else {
            return RECYCLER;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value getItemViewType returned, so only position 0 ever gets the header
        // holder.
        if (viewType == HEADER) {
            return getViewHolder_Header(parent, viewType);
        } else {
            return getViewHolder_Recycler(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            bindHeaderHolder((H) holder, position);
        } else {
            // Subtracting one turns the adapter position into a list index, so the first item, at
            // position 1, is bound with 0.
            bindRecyclerHolder((R) holder, position - 1);
        }
    }

    public abstract RecyclerView.ViewHolder getViewHolder_Header(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder getViewHolder_Recycler(ViewGroup parent, int viewType);

}
