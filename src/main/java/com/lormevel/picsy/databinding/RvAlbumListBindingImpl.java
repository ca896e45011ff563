/*
 * Binds a LinearLayout-rooted view tree to an Album, writing the album's name into an untagged
 * TextView held in slot 5. setAlbum stores the album, sets dirty flag 0x1, notifies listeners of
 * BR.album and requests a rebind. invalidateAll instead sets flag 0x2, which stands for the whole
 * layout. executeBindings takes and clears the flags under a lock; if either flag is set, it reads
 * the name from the album, or uses null when there is no album, and passes it to
 * TextViewBindingAdapter.setText.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RvAlbumListBindingImpl extends RvAlbumListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four views with ids are listed here, in slots 1 to 4. The TextView in slot 5
        // has no id and reaches the array through its binding tag instead.
        sViewsWithIds.put(R.id.chSelectPhoto, 1);
        sViewsWithIds.put(R.id.ivAlbum, 2);
        sViewsWithIds.put(R.id.ivContributors, 3);
        sViewsWithIds.put(R.id.main, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the TextView the album name is written to. It is private because it has no id and is
     * not exposed on the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RvAlbumListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers slots 0 to 5: the root, the four id views and the tagged TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvAlbumListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 must be a TextView, otherwise this cast throws ClassCastException. Its tag is
        // cleared after mapping, as the root's is.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 means the whole layout. Assigning it drops a pending 0x1, but the 0x3
                // mask in executeBindings still rereads the album.
                mDirtyFlags = 0x2L;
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
        // Starts true and drops to false only when the id is not BR.album, so the result tells the
        // caller whether this binding has that variable.
        boolean variableSet = true;
        if (com.lormevel.picsy.BR.album == variableId) {
            setAlbum((com.lormevel.picsy.album.pojo.Album) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlbum(@Nullable com.lormevel.picsy.album.pojo.Album Album) {
        // The field is written before the flag is set, so a pass that sees flag 0x1 always reads
        // the new album.
        this.mAlbum = Album;
        synchronized(this) {
            // OR keeps any whole-layout flag 0x2 already pending, so a full rebind is not reduced
            // to an album-only one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.album before the rebind is requested.
        notifyPropertyChanged(com.lormevel.picsy.BR.album);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under one lock means a setAlbum that runs during
            // this pass sets 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The name stays null when the album is null. In that case null is what reaches the
        // TextView, not a stale name.
        java.lang.String albumAlbumName = null;
        com.lormevel.picsy.album.pojo.Album album = mAlbum;

        // 0x3 combines flag 0x1 (album changed) and flag 0x2 (whole layout). For example, after
        // setAlbum alone the flags are 0x1, and 0x1 & 0x3 is 1, so the name is read and written.
        if ((dirtyFlags & 0x3L) != 0) {

                // This guard avoids a NullPointerException after setAlbum(null); the text is then
                // set to null.
                if (album != null) {
                    // read album.albumName
                    albumAlbumName = album.getAlbumName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, albumAlbumName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
