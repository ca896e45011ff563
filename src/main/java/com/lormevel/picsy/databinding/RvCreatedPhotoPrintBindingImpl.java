/*
 * Fills one text view with the card name of the bound PhotoPrintUser. The constructor maps the
 * layout's views into an array, passes the image and the root to the base class, keeps the text
 * view that has no id, and then marks everything dirty. setPhotoprint and invalidateAll set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, and it writes the text only when a bit inside 0x3 is set.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;

public class RvCreatedPhotoPrintBindingImpl extends RvCreatedPhotoPrintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id go to the given slot of the mapped array, so ivPhotoPrint lands in
        // slot 2; the root takes slot 0 and the text view, found by its layout tag, takes slot 1.
        sViewsWithIds.put(R.id.ivPhotoPrint, 2);
    }

    /**
     * Bit 0x1 marks a new photoprint and bit 0x2 a full refresh. The starting value of -1 has
     * every bit set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView1;

    public RvCreatedPhotoPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the view array: root, text view and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RvCreatedPhotoPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
        );

        // Removes the layout tag that the view was found by, now that the reference is held in a
        // field.
        this.main.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);

        // Runs last, so the first rebind happens only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the refresh bit alone; 2 & 0x3 is non-zero, so the
            // text is still rewritten.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is ignored and reported as false.
        if (com.lormevel.picsy.BR.photoprint == variableId) {
            // Throws ClassCastException if variable is not null and not a PhotoPrintUser.
            setPhotoprint((PhotoPrintUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhotoprint(@Nullable PhotoPrintUser photoprint) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // value.
        this.mPhotoprint = photoprint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lormevel.picsy.BR.photoprint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass sets its bit again and triggers another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String photoprintCardName = null;
        com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser photoprint = mPhotoprint;

        // Example: after only setPhotoprint, dirtyFlags is 1 and 1 & 3 = 1, so the name is read. A
        // null photoprint leaves photoprintCardName null, and null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {


            if (photoprint != null) {
                // read photoprint.cardName
                photoprintCardName = photoprint.getCardName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, photoprintCardName);
        }
    }
}
