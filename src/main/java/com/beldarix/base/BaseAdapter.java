/*
 * Base RecyclerView adapter for a single kind of row. It holds the response object, the backing
 * list and an extra post-info value, and asks subclasses to inject their dependencies, create
 * holders and bind rows. addItem, removeItem and UpdateItem change the shared list and then redraw
 * every row. getItemCount follows the list's size directly.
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

/**
 * One row per element of listAdapter, no header and no footer. The list is kept by reference, so
 * the caller's list and this adapter change together.
 */
public abstract class BaseAdapter<O, L, R extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The last response passed in; addItem replaces it, while the list only grows.
     */
    public O Response_Data;
    public List<L> listAdapter;
    /**
     * Extra value from the caller, replaced on each addItem.
     */
    public Object adapterPostInfo;
    /**
     * Bound to the main looper, so work posted to it runs on the UI thread whichever thread
     * created the adapter.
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
     * initComponent runs inside this constructor, before any subclass field initializers have run.
     */
    public BaseAdapter(BaseFragmentComponent fragmentComponent, Object adapterPostInfo, O Response_Data, List<L> listAdapter) {
        this.Response_Data = Response_Data;
        this.listAdapter = listAdapter;
        this.adapterPostInfo = adapterPostInfo;
        // Called last, after the three fields are set, so initComponent can already read them.
        initComponent(fragmentComponent);
    }

    protected abstract void initComponent(BaseFragmentComponent fragmentComponent);

    @CallSuper
    protected void bindRecyclerHolder(final R holder, final int position) {

    }

    /**
     * Appends to the current list instead of replacing it. Response_Data is cast unchecked to O.
     */
    public void addItem(Object adapterPostInfo, Object Response_Data, List<L> listAdapter) {
        // addAll on the held list also changes the caller's list, since both are the same object.
        // An empty list adds nothing but still redraws.
        this.listAdapter.addAll(listAdapter);
        this.Response_Data = (O) Response_Data;
        this.adapterPostInfo = adapterPostInfo;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // remove(int) shifts later items down by one: with items a, b, c, removing position 1
        // leaves a, c. A position out of range throws IndexOutOfBoundsException.
        listAdapter.remove(position);
        notifyDataSetChanged();
    }

    public void UpdateItem(int position, L customer) {
        // set keeps the size the same, so position must already exist in the list.
        listAdapter.set(position, customer);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException here, so callers must pass a list, even an empty
        // one.
        return listAdapter.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder_Recycler(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Adapter positions are list indexes here.
        bindRecyclerHolder((R) holder, position);
    }

    /**
     * viewType is always 0 here, because getItemViewType is not overridden and
     * RecyclerView.Adapter returns 0 by default.
     */
    public abstract RecyclerView.ViewHolder getViewHolder_Recycler(ViewGroup parent, int viewType);

}
