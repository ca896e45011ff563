/*
 * A generic RecyclerView adapter for data-binding rows. Subclasses create the binding, bind one
 * item to it, and decide when two items are the same or have equal contents. On every update the
 * adapter runs DiffUtil from the stored list to the new one through the inner callback and
 * dispatches the resulting notifications. Only after that does it store the new list, because the
 * diff must read the old list before it is replaced.
 */
package com.lormevel.picsy.base;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataBoundAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BaseDataBoundViewHolder<V>> {
    /**
     * Starts as an empty list, so the first update diffs against zero old items and reports every
     * new item as inserted.
     */
    private List<T> items = new ArrayList<>();
    private int dataVersion = 0;

    @Override
    public final BaseDataBoundViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Final, so every row is built through createBinding and wrapped in the shared view
        // holder.
        V binding = createBinding(parent);
        return new BaseDataBoundViewHolder<>(binding);
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public final void onBindViewHolder(BaseDataBoundViewHolder<V> holder, int position) {
        bind(holder.binding, items.get(position), position);
    }

    /**
     * The given list is stored by reference, not copied, so later changes to it by the caller
     * alter what the adapter shows without any notification.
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
        // Mutates the caller's list: with current items [a, b] and argument [c], the argument
        // becomes [a, b, c], and if the subclass matches a and b with themselves the diff reports
        // one insertion after them. The argument must support addAll at index 0.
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
     * items is replaced with newList after the updates are dispatched, so getItemCount and binding
     * use newList after this call.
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

    /**
     * Returns a primitive boolean; the callback boxes it, and DiffUtil receives that Boolean as
     * the change payload.
     */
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
            return BaseDataBoundAdapter.this.areItemsTheSame(oldList, newList, oldItemPosition, newItemPosition);
        }


        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return BaseDataBoundAdapter.this.areContentsTheSame(oldList, newList, oldItemPosition, newItemPosition);
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return BaseDataBoundAdapter.this.getChangePayload(oldList, newList, oldItemPosition, newItemPosition);
        }
    }

}
