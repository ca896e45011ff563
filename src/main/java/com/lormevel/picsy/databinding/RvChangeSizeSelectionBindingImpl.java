/*
 * Concrete binding for rv_change_size_selection that writes a ProductSize's size label into the
 * radio button. setProductSize sets bit 0x1 and schedules a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under a lock. If either bit is set, it reads the
 * label with a null check and sets it as the text.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

public class RvChangeSizeSelectionBindingImpl extends RvChangeSizeSelectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // ll_main sits at slot 2, with the root CardView at slot 0 and the radio button at slot 1,
    // three slots in all.
    sViewsWithIds.put(R.id.ll_main, 2);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public RvChangeSizeSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RvChangeSizeSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.RadioButton) bindings[1]
        );
    // The root CardView is kept privately, and its tag is cleared along with the radio button's.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.rbMonth.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Writing 0x2 rather than OR-ing it replaces any earlier bits. Since 0x2 lies inside the 0x3
   * mask, the next pass rewrites the label even if productSize is null.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns false for any id other than productSize, and a value of another type fails at the
   * cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 26: productSize
    if (com.lormevel.picsy.BR.productSize == variableId) {
      setProductSize((com.lormevel.picsy.splashModule.pojo.product.ProductSize) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The bit is set under the lock before notifying and requesting the rebind, so the coming pass
   * sees it.
   */
  @Override
  public void setProductSize(@Nullable ProductSize ProductSize) {
    this.mProductSize = ProductSize;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.lormevel.picsy.BR.productSize);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // productSize
      com.lormevel.picsy.splashModule.pojo.product.ProductSize productSize = mProductSize;
      // productSize.sizeLabel
      String productSizeSizeLabel = null;

      // Example: after setProductSize(null) the flags are 0x1. Since 0x1 & 0x3 is nonzero and
      // productSize is null, the radio button's text is set to null.
      if ((dirtyFlags & 0x3L) != 0) {



                if (productSize != null) {
                    // read productSize.sizeLabel
                    productSizeSizeLabel = productSize.getSizeLabel();
                }
      }
      if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbMonth, productSizeSizeLabel);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): productSize
      flag 1 (0x2L): null
    flag mapping end*/
}
