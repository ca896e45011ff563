/*
 * Gives typed access to the rv_created_photo_print layout: the image view, the root LinearLayout,
 * and one bindable PhotoPrintUser variable. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout id, and ViewDataBinding builds the subclass registered for that
 * id. The overloads without a component argument pass DataBindingUtil's default component. Reading
 * the variable goes through the protected field here, while storing it and scheduling the view
 * update are left to setPhotoprint in a subclass.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;

public abstract class RvCreatedPhotoPrintBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPhotoPrint;
    @NonNull
    public final LinearLayout main;
    /**
     * Holds the last value given to setPhotoprint and stays null until then; getPhotoprint returns
     * this field directly.
     */
    @Bindable
    protected PhotoPrintUser mPhotoprint;

    /**
     * Takes views that the subclass has already found and cast; _localFieldCount is the number of
     * observed fields the base class tracks.
     */
    protected RvCreatedPhotoPrintBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhotoPrint
            , LinearLayout main) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhotoPrint = ivPhotoPrint;
        this.main = main;
    }

    public static RvCreatedPhotoPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvCreatedPhotoPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // If root is given, it supplies layout parameters; with attachToRoot false the caller
        // still has to add the returned root view to a parent.
        return ViewDataBinding.<RvCreatedPhotoPrintBinding>inflateInternal(inflater, R.layout.rv_created_photo_print, root, attachToRoot, component);
    }

    public static RvCreatedPhotoPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvCreatedPhotoPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view comes back detached and its XML layout
        // parameters are not matched to any container.
        return ViewDataBinding.<RvCreatedPhotoPrintBinding>inflateInternal(inflater, R.layout.rv_created_photo_print, null, false, component);
    }

    public static RvCreatedPhotoPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvCreatedPhotoPrintBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding class is built over the existing tree, so view must
        // come from rv_created_photo_print for this cast to hold.
        return (RvCreatedPhotoPrintBinding)bind(component, view, R.layout.rv_created_photo_print);
    }

    @Nullable
    public PhotoPrintUser getPhotoprint() {
        return mPhotoprint;
    }

    /**
     * Implementations must store the value and request a rebind so that the displayed card name
     * follows it.
     */
    public abstract void setPhotoprint(@Nullable PhotoPrintUser photoprint);

}
