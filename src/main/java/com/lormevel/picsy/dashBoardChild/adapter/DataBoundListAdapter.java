/*
 * Base adapter for lists that use one data binding per row: subclasses supply createBinding and
 * bind, and this class wraps each binding in a DataBoundViewHolder and passes it the item at that
 * position. getItemViewType returns the position itself, so each row has its own view type and a
 * holder is never reused at another position. Of replace, addItems and refresh, only refresh
 * notifies, and only when it clears a non-empty list.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBoundListAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundViewHolder<V>> {

    protected abstract V createBinding(ViewGroup parent);

    protected abstract void bind(V binding, T item, int position);

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);


    @Override
    public final DataBoundViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        V v = createBinding(parent);
        return new DataBoundViewHolder<>(v);
    }

    @Override
    public final void onBindViewHolder(DataBoundViewHolder<V> holder, int position) {
        bind(holder.binding, items.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the given list by reference; callers must notify the adapter themselves, and a null
     * list reads as empty in getItemCount.
     */
    public void replace(List<T> update) {
        items = update;
    }

    private List<T> items = new ArrayList<>();
    private int dataVersion = 0;

    public void refresh() {
        if (items.size() > 0) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
