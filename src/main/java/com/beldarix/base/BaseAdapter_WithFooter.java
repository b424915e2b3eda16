/*
 * Same base as BaseAdapter, but with one extra footer row after the list that has its own view
 * holder type. getItemViewType, onCreateViewHolder and onBindViewHolder all compare against
 * listAdapter.size() to choose between a list row and the footer, so they stay in step as the list
 * grows or shrinks. The fragment component is also kept so subclasses can use it later.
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
 * Layout: list items are at 0..size-1 and the footer is at size. With 3 items the footer is at 3.
 */
public abstract class BaseAdapter_WithFooter<O, L, R, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Private view type codes; any value other than RECYCLER creates a footer holder.
     */
    private final int
            RECYCLER = 1,
            FOOTER = 2;
    public O Response_Data;
    /**
     * The same object as the caller's list, so the footer's position moves with its size.
     */
    public List<L> listAdapter;
    public Object adapterPostInfo;
    /**
     * Kept for subclasses that build nested adapters, dialogs or presenters after construction.
     */
    public BaseFragmentComponent baseFragmentComponent;
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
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
     * Response_Data is taken untyped and cast unchecked to O, as addItem does. initComponent runs
     * before subclass field initializers.
     */
    public BaseAdapter_WithFooter(BaseFragmentComponent fragmentComponent, Object adapterPostInfo, Object Response_Data, List<L> listAdapter) {
        this.Response_Data = (O) Response_Data;
        this.listAdapter = listAdapter;
        this.adapterPostInfo = adapterPostInfo;
        this.baseFragmentComponent = fragmentComponent;
        // Runs after baseFragmentComponent is stored, so initComponent may use either the argument
        // or the field.
        initComponent(fragmentComponent);
    }

    protected abstract void initComponent(BaseFragmentComponent fragmentComponent);

    @CallSuper
    protected void bindRecyclerHolder(final R holder, final int position) {

    }

    @CallSuper
    protected void bindFooterHolder(final F holder, final int position) {

    }

    /**
     * Appends to listAdapter and then redraws every row.
     */
    public void addItem(Object adapterPostInfo, Object Response_Data, List<L> listAdapter) {
        // With 3 items and 2 more added, rows 0 to 4 hold items and the footer moves from position
        // 3 to 5.
        this.listAdapter.addAll(listAdapter);
        this.Response_Data = (O) Response_Data;
        this.adapterPostInfo = adapterPostInfo;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Removing one of 3 items moves the footer from 3 to 2. Passing the footer's own position,
        // which equals size, throws IndexOutOfBoundsException.
        listAdapter.remove(position);
        notifyDataSetChanged();
    }

    public void UpdateItem(int position, L customer) {
        // position must be a list index, which is always below the footer's position.
        listAdapter.set(position, customer);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still reports 1 item.
        return listAdapter.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to size is the footer. For an empty list that is position 0, so
        // the footer is the only row.
        if (position == listAdapter.size()) {
            return FOOTER;
        } else {
            return RECYCLER;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Decides by view type, not by position, because holders are created before they are bound
        // to a position.
        if (viewType == RECYCLER) {
            return getViewHolder_Recycler(parent, viewType);
        } else {
            return getViewHolder_Footer(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == listAdapter.size()) {
            // The footer receives listAdapter.size(), one past the last valid list index.
            bindFooterHolder((F) holder, position);
        } else {
            // Positions 0 to size-1 map straight to list indexes.
            bindRecyclerHolder((R) holder, position);
        }
    }

    /**
     * Called only for RECYCLER rows.
     */
    public abstract RecyclerView.ViewHolder getViewHolder_Recycler(ViewGroup parent, int viewType);

    /**
     * Called only for the footer row, with viewType FOOTER.
     */
    public abstract RecyclerView.ViewHolder getViewHolder_Footer(ViewGroup parent, int viewType);

}
