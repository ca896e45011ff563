/*
 * Concrete binding for rv_category_master_list that copies fields of a MasterData photoBook into
 * the item's labels and images. The constructor maps the inflated hierarchy into a 27-slot array,
 * hands the slots to the base class and marks everything dirty. Setting photoBook records a dirty
 * bit and schedules a rebind. executeBindings later takes and clears the bits under a lock. If the
 * photoBook bit or the full-invalidate bit is set, it reads the nested values with null checks and
 * pushes them to the views. Setting image only stores it and changes no view.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;

public class RvCategoryMasterListBindingImpl extends RvCategoryMasterListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view that has an id but no expression to its slot in the bindings array, slots 9 to
   * 26. Slots 0 to 8 are not listed here and are located by mapBindings from the layout itself.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.flYearBookImage, 9);
    sViewsWithIds.put(R.id.flCustomView, 10);
    sViewsWithIds.put(R.id.ivCustomYearBook, 11);
    sViewsWithIds.put(R.id.flOfflineView, 12);
    sViewsWithIds.put(R.id.ivYearBookOverlay, 13);
    sViewsWithIds.put(R.id.flCalendarH, 14);
    sViewsWithIds.put(R.id.flCustomView1, 15);
    sViewsWithIds.put(R.id.ivCustomCalendar, 16);
    sViewsWithIds.put(R.id.flOfflineViewCalendar, 17);
    sViewsWithIds.put(R.id.llSize, 18);
    sViewsWithIds.put(R.id.tv_size, 19);
    sViewsWithIds.put(R.id.llPage, 20);
    sViewsWithIds.put(R.id.tv_book_pages, 21);
    sViewsWithIds.put(R.id.tv_est_delivery, 22);
    sViewsWithIds.put(R.id.llOrderEdit, 23);
    sViewsWithIds.put(R.id.tv_preview, 24);
    sViewsWithIds.put(R.id.llCreate, 25);
    sViewsWithIds.put(R.id.lblCreate, 26);
  }

  // views
  @NonNull
  private final TextView mboundView7;

  /**
   * The 27 passed to mapBindings is the slot count, indices 0 through 26, matching the highest
   * index used in the private constructor below.
   */
  public RvCategoryMasterListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private RvCategoryMasterListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields, so onFieldChange is never given work. Each argument is cast from
    // its slot in the order the base constructor declares them; for example, slot 1 becomes
    // ivYearBook and slot 2 becomes ivCalendarH.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView) bindings[16]
        , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[19]
        );
    // Views tied to expressions have their tags cleared to null, except the three labels below,
    // which receive fixed string tags. The estDelivery label at slot 7 has no public field and is
    // kept privately.
    this.cvYearBookDetail.setTag(null);
    this.ivCalendarH.setTag(null);
    this.ivYearBook.setTag(null);
    this.lblPrice.setTag(null);
    this.lblYearBookDescription.setTag(null);
    this.lblYearBookName.setTag("1");
    this.lblYearBookPage.setTag("0");
    this.lblYearBookSize.setTag("0");
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    // setRootTag links the root view to this binding. invalidateAll comes last so the first pass
    // sees every view already assigned.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces all bits with 0x4, the bit with no variable behind it. Because executeBindings tests
   * the mask 0x6, this alone makes the next pass rebind every view, even when photoBook is null.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * True from construction until a pass has run, and true again after each setPhotoBook or
   * invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Sets a variable by BR id. Returns false for any id other than Image or PhotoBook, and a value
   * of the wrong type fails with ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3: image, 4: photoBook
    if (com.lormevel.picsy.BR.Image == variableId) {
      setImage((com.lormevel.picsy.productList.pojo.yearBookList.MasterData) variable);
    }
    else if (com.lormevel.picsy.BR.PhotoBook == variableId) {
      setPhotoBook((com.lormevel.picsy.productList.pojo.yearBookList.MasterData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value: no dirty bit is set, no notification is sent and no rebind is
   * requested. So no view here changes when image changes.
   */
  @Override
  public void setImage(@Nullable MasterData Image) {
    this.mImage = Image;
  }

  /**
   * Sets bit 0x2 under the lock before notifying and scheduling, so the next pass is sure to see
   * it. Repeated calls before that pass add no extra bits.
   */
  @Override
  public void setPhotoBook(@Nullable MasterData PhotoBook) {
    this.mPhotoBook = PhotoBook;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.lormevel.picsy.BR.PhotoBook);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so there is never a field change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Snapshots and clears the bits under the lock first. A setter called while views are being
   * updated then sets fresh bits for a later pass instead of having them wiped.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // photoBook
      com.lormevel.picsy.productList.pojo.yearBookList.MasterData photoBook = mPhotoBook;
      // photoBook.pagesInfo
      String photoBookPagesInfo = null;
      // photoBook != null
      boolean photoBookJavaLangObjectNull = false;
      // photoBook.yearbookName
      String photoBookYearbookName = null;
      // photoBook.yearbookDescription.price
      java.lang.String photoBookYearbookDescriptionPrice = null;
      // photoBook.yearbookDescription.size
      java.lang.String photoBookYearbookDescriptionSize = null;
      // photoBook.yearbookDescription
      com.lormevel.picsy.productList.pojo.yearBookList.YearBookDescription photoBookYearbookDescription = null;
      // photoBook.yearbookDescription.description
      java.lang.String photoBookYearbookDescriptionDescription = null;
      // photoBook.estDelivery
      String photoBookEstDelivery = null;

      // Mask 0x6 covers photoBook (0x2) and full invalidation (0x4); the image bit 0x1 never
      // triggers anything. Example: after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so
      // values are read and bound.
      if ((dirtyFlags & 0x6L) != 0) {



                // With photoBook null every string stays null, so each label is set to null text
                // rather than keeping what it showed before.
                if (photoBook != null) {
                    // read photoBook.pagesInfo
                    photoBookPagesInfo = photoBook.getPagesInfo();
                    // read photoBook.yearbookName
                    photoBookYearbookName = photoBook.getYearbookName();
                    // read photoBook.estDelivery
                    photoBookEstDelivery = photoBook.getEstDelivery();

                    // read photoBook.yearbookDescription
                    photoBookYearbookDescription = photoBook.getYearbookDescription();
                }
                // read photoBook != null
                photoBookJavaLangObjectNull = (photoBook) != (null);


                // Description, price and size are read only when both photoBook and its
                // yearbookDescription are non-null. A photoBook without a description leaves those
                // three labels null, while name, pages and delivery still show.
                if (photoBookJavaLangObjectNull) {


                    if (photoBookYearbookDescription != null) {
                        // read photoBook.yearbookDescription.description
                        photoBookYearbookDescriptionDescription = photoBookYearbookDescription.getDescription();
                        // read photoBook.yearbookDescription.price
                        photoBookYearbookDescriptionPrice = photoBookYearbookDescription.getPrice();
                        // read photoBook.yearbookDescription.size
                        photoBookYearbookDescriptionSize = photoBookYearbookDescription.getSize();
                    }
                }
      }
      // Both image views receive the whole photoBook, which may be null. mboundView7 shows
      // estDelivery, while the public tvEstDelivery field is a separate view left untouched here.
      if ((dirtyFlags & 0x6L) != 0) {

        com.lormevel.picsy.base.CustomBindingAdapter.loadImage(this.ivCalendarH, photoBook);
        com.lormevel.picsy.base.CustomBindingAdapter.loadImage(this.ivYearBook, photoBook);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPrice, photoBookYearbookDescriptionPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblYearBookDescription, photoBookYearbookDescriptionDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblYearBookName, photoBookYearbookName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblYearBookPage, photoBookPagesInfo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblYearBookSize, photoBookYearbookDescriptionSize);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, photoBookEstDelivery);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): image
      flag 1 (0x2L): photoBook
      flag 2 (0x4L): null
    flag mapping end*/
}
