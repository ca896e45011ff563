/*
 * Gives typed access to the rv_folder_child layout: a folder image, labels for the folder name and
 * the image count, and the LinearLayout llChild, with no bindable variables. Every static inflate
 * and bind overload passes this layout id to ViewDataBinding, which creates the subclass
 * registered for it. The overloads without a component argument use DataBindingUtil's default
 * component. Callers fill in the views through the public fields.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class RvFolderChildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFolderImage;
    @NonNull
    public final TextViewPlus lblFolderName;
    @NonNull
    public final TextViewPlus lblImageCount;
    @NonNull
    public final LinearLayout llChild;

    /**
     * Receives the four views in this fixed order from the subclass, which has already found and
     * cast them.
     */
    protected RvFolderChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFolderImage
            , TextViewPlus lblFolderName, TextViewPlus lblImageCount, LinearLayout llChild) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFolderImage = ivFolderImage;
        this.lblFolderName = lblFolderName;
        this.lblImageCount = lblImageCount;
        this.llChild = llChild;
    }

    public static RvFolderChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvFolderChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // root supplies layout parameters; only when attachToRoot is true is the tree also added
        // to it.
        return ViewDataBinding.<RvFolderChildBinding>inflateInternal(inflater, R.layout.rv_folder_child, root, attachToRoot, component);
    }

    public static RvFolderChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvFolderChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent returns a detached root that the caller must add.
        return ViewDataBinding.<RvFolderChildBinding>inflateInternal(inflater, R.layout.rv_folder_child, null, false, component);
    }

    public static RvFolderChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvFolderChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class is chosen by the layout id, so view has to be the root of an
        // rv_folder_child tree.
        return (RvFolderChildBinding)bind(component, view, R.layout.rv_folder_child);
    }

}
