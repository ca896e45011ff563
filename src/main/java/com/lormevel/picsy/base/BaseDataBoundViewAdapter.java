/*
 * Gives the same diff-driven list handling as the data-binding adapter. Here subclasses return a
 * ready RecyclerView.ViewHolder from createBinding, and bind receives that holder directly instead
 * of a binding. The current list is replaced only after DiffUtil has compared it with the new one
 * and dispatched the changes to this adapter.
 */
package com.lormevel.picsy.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataBoundViewAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    /**
     * The empty initial list keeps getItemCount at zero until the first update and gives the first
     * diff an empty old side.
     */
    private List<T> items = new ArrayList<>();
    private int dataVersion = 0;

    @Override
    public final V onCreateViewHolder(ViewGroup parent, int viewType) {
        // Whatever holder the subclass returns is used unchanged; this class adds no wrapping.
        return createBinding(parent);
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public final void onBindViewHolder(V holder, int position) {
        // Despite its name, the first argument of bind is the view holder itself.
        bind(holder, items.get(position), position);
    }

    /**
     * Stores the given list itself, so edits the caller makes to it afterward show up without a
     * diff.
     */
    public void replace(List<T> items) {
        updateListUsingDiffreplace(items);
    }

    private void updateListUsingDiffreplace(List<T> newList) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiffCallBack(getItems(), newList));
        diffResult.dispatchUpdatesTo(this);
        this.items = newList;
    }

    /**
     * Prepends the current items to the given list and shows the combined list.
     */
    public void addItems(final List<T> items) {
        // Example: current items [x, y] and argument [z] leave the argument as [x, y, z], which
        // then becomes the adapter's list; an unmodifiable argument throws
        // UnsupportedOperationException here.
        items.addAll(0, this.items);
        updateListUsingDiffadd(items);
    }

    private void updateListUsingDiffadd(List<T> newList) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiffCallBack(getItems(), newList));
        diffResult.dispatchUpdatesTo(this);
        // newList already holds the old items followed by the added ones
        this.items = newList;
    }

    /**
     * The diff runs against the current list, then newList becomes the list the adapter reports and binds.
     */
    public void updateListUsingDiff(List<T> newList) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiffCallBack(getItems(), newList));
        diffResult.dispatchUpdatesTo(this);
        this.items = newList;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    protected abstract V createBinding(ViewGroup parent);

    protected abstract void bind(V binding, T item, int position);

    protected abstract boolean areItemsTheSame(List<T> oldItems, List<T> newItems, int oldItemPosition, int newItemPosition);

    protected abstract boolean areContentsTheSame(List<T> oldItems, List<T> newItems, int oldItemPosition, int newItemPosition);

    protected abstract boolean getChangePayload(List<T> oldItems, List<T> newItems, int oldItemPosition, int newItemPosition);

    /**
     * T ...Sometime object type
     * V ..viewBinding type
     */
    public class BaseDiffCallBack extends DiffUtil.Callback {
        List oldList;
        List newList;

        public BaseDiffCallBack(List oldBindingList, List newbindingList) {
            this.oldList = oldBindingList;
            this.newList = newbindingList;
        }


        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }


        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return BaseDataBoundViewAdapter.this.areItemsTheSame(oldList, newList, oldItemPosition, newItemPosition);
        }


        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return BaseDataBoundViewAdapter.this.areContentsTheSame(oldList, newList, oldItemPosition, newItemPosition);
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return BaseDataBoundViewAdapter.this.getChangePayload(oldList, newList, oldItemPosition, newItemPosition);
        }
    }

}
