/*
 * Implements the ordered photo canvas preview binding over a 6-slot view array. Slot 0 is the root
 * ViewFlipper, slot 1 the main LinearLayout that holds the app_bar include at slot 2, and slots 3
 * to 5 are the zoom, custom and canvas frames. The only variable is productSize, which is stored
 * without raising any dirty bit. The dirty bits are 0x1 for a whole-object change in the app bar
 * and 0x4 for a full invalidation, and executeBindings clears them and forwards to the app bar.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

public class AOrderedPhotoCanvasPreviewBindingImpl extends AOrderedPhotoCanvasPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots in total: two views found by tag, one include, and three views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits inside slot 1, the main LinearLayout, not the root, and its binding goes to
    // slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {com.lormevel.picsy.R.layout.app_bar});
    // Only the three frames have ids; the flipper and the main layout are found through their
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lormevel.picsy.R.id.flZoomView, 3);
    sViewsWithIds.put(com.lormevel.picsy.R.id.flCustomView, 4);
    sViewsWithIds.put(com.lormevel.picsy.R.id.flMainCanvas, 5);
  }

  /**
   * All bits set, so the binding counts as pending until the first executeBindings; the
   * constructor's invalidateAll then replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public AOrderedPhotoCanvasPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills a 6-element array from the view tree, which the private constructor casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AOrderedPhotoCanvasPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in superclass parameter order: the flipper from slot 0 goes last, and the
    // zoom frame from slot 3 comes after the canvas from slot 5.
    super(bindingComponent, root, 1
        , (com.lormevel.picsy.databinding.AppBarBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (com.lormevel.picsy.canvas.customViews.CustomCanvasLayout) bindings[5]
        , (com.lormevel.picsy.canvas.customViews.ZoomableFrameLayoutWithChildClick) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ViewFlipper) bindings[0]
        );
    // The main layout and the flipper were matched by tag, so their tags are cleared once they are
    // mapped; setRootTag then marks the root as belonging to this binding.
    this.main.setTag(null);
    this.vfMainCanvas.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full rebind; assigning it drops the app bar bit, since everything is redone
        // anyway.
        mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here too.
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.productSize is accepted; any other id returns false, so a caller can tell that the
    // variable was not set.
    if (com.lormevel.picsy.BR.productSize == variableId) {
      setProductSize((ProductSize) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductSize(@Nullable ProductSize productSize) {
    // Only stores the value: no dirty bit is set and no rebind is requested, so nothing on screen
    // changes from this call alone.
    this.mProductSize = productSize;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the include observing under the same lifecycle owner as this binding.
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the app bar; any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((com.lormevel.picsy.databinding.AppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
    // A single-property change returns false and leaves the flags untouched.
    if (fieldId == com.lormevel.picsy.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before forwarding, so a change that arrives while the include binds marks
    // this binding dirty again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBar);
  }
}
