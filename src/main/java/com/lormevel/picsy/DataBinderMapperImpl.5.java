package com.lormevel.picsy;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lormevel.picsy.databinding.FragmentDisplayUserYearbookPagesInGridBindingImpl;
import com.lormevel.picsy.databinding.FragmentDropdownListBindingImpl;
import com.lormevel.picsy.databinding.FragmentFFooterBindingImpl;
import com.lormevel.picsy.databinding.FragmentFbannerBindingImpl;
import com.lormevel.picsy.databinding.FragmentFcollaborationGiftBindingImpl;
import com.lormevel.picsy.databinding.FragmentFgiftCardBindingImpl;
import com.lormevel.picsy.databinding.FragmentFgrayBoarderBindingImpl;
import com.lormevel.picsy.databinding.FragmentFilterTypeListBindingImpl;
import com.lormevel.picsy.databinding.FragmentFimageBindingImpl;
import com.lormevel.picsy.databinding.FragmentFmatchedPhotoBindingImpl;
import com.lormevel.picsy.databinding.FragmentFolderListBindingImpl;
import com.lormevel.picsy.databinding.FragmentFpagerBindingImpl;
import com.lormevel.picsy.databinding.FragmentFpendingPhotosBindingImpl;
import com.lormevel.picsy.databinding.FragmentFschoolPhotoBindingImpl;
import com.lormevel.picsy.databinding.FragmentFuserMovePhotoBindingImpl;
import com.lormevel.picsy.databinding.FragmentFuserPhotoBindingImpl;
import com.lormevel.picsy.databinding.FragmentFwhiteBoarderBindingImpl;
import com.lormevel.picsy.databinding.FragmentGalleryImagesBindingImpl;
import com.lormevel.picsy.databinding.FragmentGridviewBindingImpl;
import com.lormevel.picsy.databinding.FragmentHelpBannerBindingImpl;
import com.lormevel.picsy.databinding.FragmentImageWithIndicatorBindingImpl;
import com.lormevel.picsy.databinding.FragmentOtpBindingImpl;
import com.lormevel.picsy.databinding.FragmentParentChildItemBindingImpl;
import com.lormevel.picsy.databinding.FragmentProductListBindingImpl;
import com.lormevel.picsy.databinding.FragmentProfileBindingImpl;
import com.lormevel.picsy.databinding.FragmentRegistrationBindingImpl;
import com.lormevel.picsy.databinding.FragmentReportMatchPhotoListBindingImpl;
import com.lormevel.picsy.databinding.FragmentSchoolFilterBindingImpl;
import com.lormevel.picsy.databinding.FragmentWhiteBottomborderBindingImpl;
import com.lormevel.picsy.databinding.HeaderLayoutBindingImpl;
import com.lormevel.picsy.databinding.InternetErrorBindingImpl;
import com.lormevel.picsy.databinding.ItemLayoutBindingImpl;
import com.lormevel.picsy.databinding.ItemMySavedDesignBindingImpl;
import com.lormevel.picsy.databinding.ItemPhotoPrintFilterBindingImpl;
import com.lormevel.picsy.databinding.ItemPhotoPrintGridViewBindingImpl;
import com.lormevel.picsy.databinding.ItemPhotoPrintPreviewGridBindingImpl;
import com.lormevel.picsy.databinding.LayoutApprovePhotosBindingImpl;
import com.lormevel.picsy.databinding.LayoutBookTitleBindingImpl;
import com.lormevel.picsy.databinding.LayoutFullscreenImageBindingImpl;
import com.lormevel.picsy.databinding.LayoutNoAlbumScreenBindingImpl;
import com.lormevel.picsy.databinding.LayoutNoCollectionCreatedEmptyScreenBindingImpl;
import com.lormevel.picsy.databinding.LayoutNoDataBindingImpl;
import com.lormevel.picsy.databinding.LayoutNoDataMatchedPhotoBindingImpl;
import com.lormevel.picsy.databinding.LayoutNoMyOrderBindingImpl;
import com.lormevel.picsy.databinding.LayoutNoUserPhotoUploadedEmptyScreenBindingImpl;
import com.lormevel.picsy.databinding.LayoutOrderPlacedSuccessfulBindingImpl;
import com.lormevel.picsy.databinding.LayoutOrderPlacedUnsuccessfulBindingImpl;
import com.lormevel.picsy.databinding.LayoutUpdatingDataBindingImpl;
import com.lormevel.picsy.databinding.NavigationDrawerBindingImpl;
import com.lormevel.picsy.databinding.NoLayoutOptionAvailableBindingImpl;

/**
 * Maps a localized layout id to the binding class for that layout, checking the view's tag before
 * building it. This mapper only covers ids 151 through 200 in internalGetViewDataBinding3. Each
 * binding class is chosen by its id alone, so an id must never appear in two cases.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for the given view when localizedLayoutId is between 151 and 200 and the
   * tag matches. Throws IllegalArgumentException when the id is in range but the tag does not
   * match. Returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag){
    // The switch has no default branch, so an unknown id falls through to the null return below
    // instead of throwing.
    switch(localizedLayoutId) {
        // For each case, the id picks the layout and the tag confirms it. Both must agree, or the
        // view is rejected.
        case  151: {
          // The call is made on the string literal rather than on tag, so a null tag or a
          // non-String tag just fails the check and reaches the throw. It cannot cause a
          // NullPointerException. The match is exact and case-sensitive, including the "layout/"
          // prefix and the "_0" suffix.
          if ("layout/fragment_display_user_yearbook_pages_in_grid_0".equals(tag)) {
            // A new binding object is built on every call, and nothing is cached here. The
            // component and view are passed through unchanged.
            return new FragmentDisplayUserYearbookPagesInGridBindingImpl(component, view);
          }
          // The message includes the received tag, so a null tag shows up as "Received: null".
          // This makes a wrong view for this id easy to spot.
          throw new IllegalArgumentException("The tag for fragment_display_user_yearbook_pages_in_grid is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/fragment_dropdown_list_0".equals(tag)) {
            return new FragmentDropdownListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dropdown_list is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/fragment_f_footer_0".equals(tag)) {
            return new FragmentFFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f_footer is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/fragment_fbanner_0".equals(tag)) {
            return new FragmentFbannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fbanner is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/fragment_fcollaboration_gift_0".equals(tag)) {
            return new FragmentFcollaborationGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fcollaboration_gift is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/fragment_fgift_card_0".equals(tag)) {
            return new FragmentFgiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fgift_card is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/fragment_fgray_boarder_0".equals(tag)) {
            return new FragmentFgrayBoarderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fgray_boarder is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/fragment_filter_type_list_0".equals(tag)) {
            return new FragmentFilterTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_type_list is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/fragment_fimage_0".equals(tag)) {
            return new FragmentFimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fimage is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/fragment_fmatched_photo_0".equals(tag)) {
            return new FragmentFmatchedPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fmatched_photo is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/fragment_folder_list_0".equals(tag)) {
            return new FragmentFolderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder_list is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/fragment_fpager_0".equals(tag)) {
            return new FragmentFpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fpager is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/fragment_fpending_photos_0".equals(tag)) {
            return new FragmentFpendingPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fpending_photos is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/fragment_fschool_photo_0".equals(tag)) {
            return new FragmentFschoolPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fschool_photo is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/fragment_fuser_move_photo_0".equals(tag)) {
            return new FragmentFuserMovePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fuser_move_photo is invalid. Received: " + tag);
        }
        // The tag keeps the underscore in "f_footer", while the class name folds it into
        // FragmentFFooter. When renaming, edit the tag string and the class separately.
        case  166: {
          if ("layout/fragment_fuser_photo_0".equals(tag)) {
            return new FragmentFuserPhotoBindingImpl(component, view);
          }
          // The tag and class name must spell the layout exactly as "fgray_boarder" is spelled
          // here. Changing either one alone makes this case throw.
          throw new IllegalArgumentException("The tag for fragment_fuser_photo is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/fragment_fwhite_boarder_0".equals(tag)) {
            return new FragmentFwhiteBoarderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fwhite_boarder is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/fragment_gallery_images_0".equals(tag)) {
            return new FragmentGalleryImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_images is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/fragment_gridview_0".equals(tag)) {
            return new FragmentGridviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gridview is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/fragment_help_banner_0".equals(tag)) {
            return new FragmentHelpBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_banner is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/fragment_image_with_indicator_0".equals(tag)) {
            return new FragmentImageWithIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_with_indicator is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/fragment_otp_0".equals(tag)) {
            // The tag keeps the double underscore in "collection__created", while the class name
            // drops it. Changing the tag to a single underscore would make every view for this id
            // throw.
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/fragment_parent_child_item_0".equals(tag)) {
            return new FragmentParentChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_child_item is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new FragmentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/fragment_report_match_photo_list_0".equals(tag)) {
            return new FragmentReportMatchPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_match_photo_list is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/fragment_school_filter_0".equals(tag)) {
            return new FragmentSchoolFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_filter is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/fragment_white_bottomborder_0".equals(tag)) {
            return new FragmentWhiteBottomborderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_white_bottomborder is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/header_layout_0".equals(tag)) {
            return new HeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/internet_error_0".equals(tag)) {
            return new InternetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internet_error is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/item_layout_0".equals(tag)) {
            return new ItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/item_my_saved_design_0".equals(tag)) {
            return new ItemMySavedDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_saved_design is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/item_photo_print_filter_0".equals(tag)) {
            return new ItemPhotoPrintFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_print_filter is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/item_photo_print_grid_view_0".equals(tag)) {
            return new ItemPhotoPrintGridViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_print_grid_view is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/item_photo_print_preview_grid_0".equals(tag)) {
            return new ItemPhotoPrintPreviewGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_print_preview_grid is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/layout_approve_photos_0".equals(tag)) {
            return new LayoutApprovePhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_approve_photos is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/layout_book_title_0".equals(tag)) {
            return new LayoutBookTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_title is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/layout_fullscreen_image_0".equals(tag)) {
            return new LayoutFullscreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fullscreen_image is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/layout_no_album_screen_0".equals(tag)) {
            return new LayoutNoAlbumScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_album_screen is invalid. Received: " + tag);
        }
        case  191: {
          // The match needs the exact double underscore;
          // "layout/layout_no_collection_created_empty_screen_0" would not pass.
          if ("layout/layout_no_collection__created_empty_screen_0".equals(tag)) {
            return new LayoutNoCollectionCreatedEmptyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_collection__created_empty_screen is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/layout_no_data_0".equals(tag)) {
            return new LayoutNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/layout_no_data_matched_photo_0".equals(tag)) {
            return new LayoutNoDataMatchedPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data_matched_photo is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/layout_no_my_order_0".equals(tag)) {
            return new LayoutNoMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_my_order is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/layout_no_user_photo_uploaded_empty_screen_0".equals(tag)) {
            return new LayoutNoUserPhotoUploadedEmptyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_user_photo_uploaded_empty_screen is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/layout_order_placed_successful_0".equals(tag)) {
            return new LayoutOrderPlacedSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_placed_successful is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/layout_order_placed_unsuccessful_0".equals(tag)) {
            return new LayoutOrderPlacedUnsuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_placed_unsuccessful is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/layout_updating_data_0".equals(tag)) {
            return new LayoutUpdatingDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_updating_data is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/navigation_drawer_0".equals(tag)) {
            return new NavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer is invalid. Received: " + tag);
        }
        // Id 200 is the last id this method handles. Any higher id goes to the null return.
        case  200: {
          if ("layout/no_layout_option_available_0".equals(tag)) {
            return new NoLayoutOptionAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_layout_option_available is invalid. Received: " + tag);
        }
    }
    // This point is reached only when the id matched no case, because every matched case either
    // returns a binding or throws. Callers must handle null here.
    return null;
  }

}
