/*
 * Implements the photo canvas preview binding over a 33-slot view array. Slot 0 is the root
 * ViewFlipper, slot 1 the main LinearLayout that contains the app_bar include at slot 2, and slots
 * 3 to 32 are the views listed by id. The private constructor casts the slots into the
 * superclass's alphabetical parameter order, clears the tags of the two views matched by tag, and
 * invalidates everything. productSize is the only variable and is stored without a rebind; the
 * dirty bits are 0x1 for a whole-object change in the app bar and 0x4 for a full invalidation, and
 * both are cleared before the app bar's bindings run.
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

import net.cachapa.expandablelayout.ExpandableLayout;

public class APhotoCanvasPreviewBindingImpl extends APhotoCanvasPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 33 slots: the flipper and the main layout (found by tag), the include, and 30 views found by
    // id.
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    // The app bar is included inside slot 1, the main layout, and its binding takes slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {com.lormevel.picsy.R.layout.app_bar});
    // Each id's slot here must match the index cast in the private constructor; moving one slot
    // means changing both places.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lormevel.picsy.R.id.lblBookInfo, 3);
    sViewsWithIds.put(com.lormevel.picsy.R.id.flZoomView, 4);
    sViewsWithIds.put(com.lormevel.picsy.R.id.flCustomView, 5);
    sViewsWithIds.put(com.lormevel.picsy.R.id.flMainCanvas, 6);
    sViewsWithIds.put(com.lormevel.picsy.R.id.rlFullView, 7);
    sViewsWithIds.put(com.lormevel.picsy.R.id.llExtraButton, 8);
    sViewsWithIds.put(com.lormevel.picsy.R.id.lblEdit, 9);
    sViewsWithIds.put(com.lormevel.picsy.R.id.lblPreview, 10);
    sViewsWithIds.put(com.lormevel.picsy.R.id.tv_create, 11);
    sViewsWithIds.put(com.lormevel.picsy.R.id.ll_bottom, 12);
    sViewsWithIds.put(com.lormevel.picsy.R.id.rv_sizelist, 13);
    sViewsWithIds.put(com.lormevel.picsy.R.id.llSize, 14);
    sViewsWithIds.put(com.lormevel.picsy.R.id.ivSize, 15);
    sViewsWithIds.put(com.lormevel.picsy.R.id.lblSize, 16);
    sViewsWithIds.put(com.lormevel.picsy.R.id.llFilter, 17);
    sViewsWithIds.put(com.lormevel.picsy.R.id.ivFilter, 18);
    sViewsWithIds.put(com.lormevel.picsy.R.id.lblFilter, 19);
    sViewsWithIds.put(com.lormevel.picsy.R.id.llWrap, 20);
    sViewsWithIds.put(com.lormevel.picsy.R.id.ivWrap, 21);
    sViewsWithIds.put(com.lormevel.picsy.R.id.lblWrap, 22);
    sViewsWithIds.put(com.lormevel.picsy.R.id.layout_order, 23);
    sViewsWithIds.put(com.lormevel.picsy.R.id.lblPhotoPrintPrice, 24);
    sViewsWithIds.put(com.lormevel.picsy.R.id.tv_order_now, 25);
    sViewsWithIds.put(com.lormevel.picsy.R.id.expand_size_img, 26);
    sViewsWithIds.put(com.lormevel.picsy.R.id.tvSize, 27);
    sViewsWithIds.put(com.lormevel.picsy.R.id.rv_sizes, 28);
    sViewsWithIds.put(com.lormevel.picsy.R.id.expand_wrapping_img, 29);
    sViewsWithIds.put(com.lormevel.picsy.R.id.rv_wrapping, 30);
    sViewsWithIds.put(com.lormevel.picsy.R.id.expand_filter_img, 31);
    sViewsWithIds.put(com.lormevel.picsy.R.id.rv_filter, 32);
  }

  /**
   * All bits set, so hasPendingBindings is true until the first bind; invalidateAll in the
   * constructor narrows this to 0x4.
   */
  private long mDirtyFlags = -1L;

  public APhotoCanvasPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an Object[33] from the view tree in one pass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private APhotoCanvasPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order rather than slot order: for example,
    // expandFilterImg is the second argument but comes from slot 31, and the root flipper at slot
    // 0 is passed last.
    super(bindingComponent, root, 1
        , (com.lormevel.picsy.databinding.AppBarBinding) bindings[2]
        , (ExpandableLayout) bindings[31]
        , (ExpandableLayout) bindings[26]
        , (ExpandableLayout) bindings[29]
        , (android.widget.FrameLayout) bindings[5]
        , (com.lormevel.picsy.canvas.customViews.CustomCanvasLayout) bindings[6]
        , (com.lormevel.picsy.canvas.customViews.ZoomableFrameLayoutWithChildClick) bindings[4]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.TextView) bindings[3]
        , (com.lormevel.picsy.view.views.TextViewPlus) bindings[9]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[24]
        , (com.lormevel.picsy.view.views.TextViewPlus) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[32]
        , (android.widget.RelativeLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (com.lormevel.picsy.view.views.TextViewPlus) bindings[11]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[27]
        , (android.widget.ViewFlipper) bindings[0]
        );
    // These two views carry binding tags instead of ids, so the tags are cleared after mapping,
    // and setRootTag then ties the root to this binding.
    this.main.setTag(null);
    this.vfMainCanvas.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 replaces every other bit, since a full rebind covers the app bar bit 0x1.
        mDirtyFlags = 0x4L;
    }
    // The include is invalidated too, so its views rebind in the same pass.
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock; the app bar is then asked outside the lock.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.productSize is recognised; for any other id the call returns false and changes
    // nothing.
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
    // Stores the size only; because no dirty bit is set and no rebind is requested, no view
    // updates from this call.
    this.mProductSize = productSize;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include shares this binding's lifecycle owner.
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, the app bar; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((com.lormevel.picsy.databinding.AppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
    // A whole-object change in the app bar sets bit 0x1 and returns true, which asks for a rebind;
    // a single-property change is ignored.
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
    // Flags are cleared first, so changes that arrive during the bind are queued again rather than
    // lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so binding only runs the included app bar's
    // pending work.
    executeBindingsOn(appBar);
  }
}
