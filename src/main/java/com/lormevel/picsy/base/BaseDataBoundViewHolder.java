/*
 * Wraps a data-binding object as a RecyclerView row whose item view is the binding's root; the
 * package-private constructor limits creation to classes in this package.
 */
package com.lormevel.picsy.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseDataBoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    BaseDataBoundViewHolder(T binding) {
        super(binding.getRoot());
        setListener();
        this.binding = binding;
    }

    private void setListener() {
    }
}
