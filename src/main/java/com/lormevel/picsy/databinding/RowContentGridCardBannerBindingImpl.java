/*
 * Writes an Image item's two labels into the card banner row. label1 goes to titleId as plain
 * text, and label2 goes to bottomTitle after HTML parsing. setListdata stores the item, sets dirty
 * bit 0x2 and schedules a rebind. executeBindings then takes and clears the flags under the lock
 * and writes both texts when bit 0x2 or the invalidate-all bit 0x4 is set. The Box variable is
 * stored by setBox, but executeBindings never reads it.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Image;

public class RowContentGridCardBannerBindingImpl extends RowContentGridCardBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without bound text appear here, at slots 3 to 5. Slot 0 (root), slot 1
        // (titleId) and slot 2 (bottomTitle) are filled by mapBindings without entries in this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCon, 3);
        sViewsWithIds.put(R.id.image_card, 4);
        sViewsWithIds.put(R.id.container_id, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowContentGridCardBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, covering the root, the two bound text views and the three ID
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowContentGridCardBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order; for example bottomTitle is slot 2
        // but the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the root and the two text views that were mapped without IDs, before
        // setRootTag records this binding on the root.
        this.bottomTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleId.setTag(null);
        setRootTag(root);
        // 0x4 is the invalidate-all bit. Because the executeBindings mask 0x6 includes it, the
        // first pass writes both texts even before any listdata is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 leaves no listdata or box bits behind, so a full
                // rebind is driven only by this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Chooses the setter by BR id. A matching id with a value of the wrong type fails at the
        // cast with ClassCastException.
        if (com.lormevel.picsy.BR.box == variableId) {
            setBox((Box) variable);
        }
        else if (com.lormevel.picsy.BR.listdata == variableId) {
            setListdata((Image) variable);
        }
        else {
            // Unknown ids change nothing and return false, so callers can tell that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBox(@Nullable Box Box) {
        // Stores the value only. No flag is set and no rebind is requested, since executeBindings
        // reads no box value.
        this.mBox = Box;
    }

    public void setListdata(@Nullable Image Listdata) {
        this.mListdata = Listdata;
        synchronized(this) {
            // 0x2 is the listdata bit. OR-ing it keeps any other pending bits, such as 0x4,
            // intact.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers first, then schedules executeBindings to copy the new labels
        // into the views.
        notifyPropertyChanged(com.lormevel.picsy.BR.listdata);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.CharSequence androidTextFromHtmlListdataLabel2 = null;
        java.lang.String listdataLabel1 = null;
        java.lang.String listdataLabel2 = null;
        com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Image listdata = mListdata;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask is 0x6, the listdata bit 0x2 OR the invalidate-all bit 0x4. The box bit 0x1 is
        // outside it, so flags of 0x1 alone read and write nothing.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, both labels stay null and the views are given null text.
                if (listdata != null) {
                    // read listdata.label2
                    listdataLabel2 = listdata.getLabel2();
                    // read listdata.label1
                    listdataLabel1 = listdata.getLabel1();
                }


                // read android.text.Html.fromHtml(listdata.label2)
                androidTextFromHtmlListdataLabel2 = android.text.Html.fromHtml(listdataLabel2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This uses the same mask as above, so the views are written exactly when the labels
            // were read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTitle, androidTextFromHtmlListdataLabel2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleId, listdataLabel1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): box
        flag 1 (0x2L): listdata
        flag 2 (0x4L): null
    flag mapping end*/
}
