package com.lormevel.picsy;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lormevel.picsy.databinding.ActivityRegistrationNewBindingImpl;
import com.lormevel.picsy.databinding.ActivityShareProductBindingImpl;
import com.lormevel.picsy.databinding.ActivitySpalshScreenBindingImpl;
import com.lormevel.picsy.databinding.ActivityStudentProfileBindingImpl;
import com.lormevel.picsy.databinding.ActivityTermsOfUseBindingImpl;
import com.lormevel.picsy.databinding.ActivityUserMatchedPhotosBindingImpl;
import com.lormevel.picsy.databinding.ActivityUserPhotosBindingImpl;
import com.lormevel.picsy.databinding.ActivityViewSingleOrderNewBindingImpl;
import com.lormevel.picsy.databinding.ActivityWelcomeScreenBindingImpl;
import com.lormevel.picsy.databinding.ActivityYearBookPreviewBindingImpl;
import com.lormevel.picsy.databinding.AdChangePageLayoutBindingImpl;
import com.lormevel.picsy.databinding.AdFilterDataBindingImpl;
import com.lormevel.picsy.databinding.AdPageTitleVerticalDetailBindingImpl;
import com.lormevel.picsy.databinding.AdPhotoListBindingImpl;
import com.lormevel.picsy.databinding.AdProductPageElementDetailBindingImpl;
import com.lormevel.picsy.databinding.AdProductPageElementWithTitleBindingImpl;
import com.lormevel.picsy.databinding.AdSwapPhotoBindingImpl;
import com.lormevel.picsy.databinding.AddDoublePageLayoutBindingImpl;
import com.lormevel.picsy.databinding.AgiftCardShareBindingImpl;
import com.lormevel.picsy.databinding.AppBarBindingImpl;
import com.lormevel.picsy.databinding.AppbarChildDashboardBindingImpl;
import com.lormevel.picsy.databinding.AppbarDashboardBindingImpl;
import com.lormevel.picsy.databinding.AppbarImagepickerNewBindingImpl;
import com.lormevel.picsy.databinding.AppbarLayoutBindingImpl;
import com.lormevel.picsy.databinding.AppbarLayoutWithImageviewBindingImpl;
import com.lormevel.picsy.databinding.BottomNavigationViewBindingImpl;
import com.lormevel.picsy.databinding.CbGridFrontItemBindingImpl;
import com.lormevel.picsy.databinding.CbGridItemBindingImpl;
import com.lormevel.picsy.databinding.CbMasterGridFrontItemBindingImpl;
import com.lormevel.picsy.databinding.CbMasterGridItemBindingImpl;
import com.lormevel.picsy.databinding.ContentAfixingOrderBindingImpl;
import com.lormevel.picsy.databinding.ContentAnotificationBindingImpl;
import com.lormevel.picsy.databinding.ContentApproveRejectPhotoBindingImpl;
import com.lormevel.picsy.databinding.ContentChangeLayoutBindingImpl;
import com.lormevel.picsy.databinding.ContentChangeSizeAndStyleBindingImpl;
import com.lormevel.picsy.databinding.ContentChangeSizeAndStyleCanvasBindingImpl;
import com.lormevel.picsy.databinding.ContentChildDashboardBindingImpl;
import com.lormevel.picsy.databinding.ContentCollaborationDashboardBindingImpl;
import com.lormevel.picsy.databinding.ContentDisplayPhotoBindingImpl;
import com.lormevel.picsy.databinding.ContentFaceDetectionSelfieBindingImpl;
import com.lormevel.picsy.databinding.ContentFavouriteMenuBindingImpl;
import com.lormevel.picsy.databinding.ContentFooterBindingImpl;
import com.lormevel.picsy.databinding.ContentFragmentDashboardBindingImpl;
import com.lormevel.picsy.databinding.ContentGetInTouchBindingImpl;
import com.lormevel.picsy.databinding.ContentGiftCardAcitivityBindingImpl;
import com.lormevel.picsy.databinding.ContentGiftCardBindingImpl;
import com.lormevel.picsy.databinding.ContentHelpBindingImpl;
import com.lormevel.picsy.databinding.ContentHtmlPagesBindingImpl;
import com.lormevel.picsy.databinding.ContentImagePickerNewBindingImpl;
import com.lormevel.picsy.databinding.ContentImageUploadStatusBindingImpl;

/**
 * Data binder mapper for the app's layouts. For a layout id from 51 to 100
 * it checks the layout tag and returns a new binding, or null for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id in the range 51 to 100, checking first that the view's
   * tag names the same layout. The id picks the case and the tag only confirms it, so both must
   * agree. A matching pair always yields a new binding instance and nothing is cached, so two
   * calls with the same view give two separate bindings. A known id with the wrong tag throws, and
   * an id outside the range returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case ends in a return or a throw, so control never falls through into the next case. A
    // case added here needs both exits too, or a mismatched tag would drop into the following
    // layout's check and fail with that layout's name in the message.
    switch(localizedLayoutId) {
      case  51: {
        // The literal is the receiver of equals, so a null tag compares as false and reaches the
        // throw below instead of raising a NullPointerException. The comparison is exact and
        // case-sensitive, so the literal must match the tag character for character.
        if ("layout/activity_registration_new_0".equals(tag)) {
          // The component may be null for any layout, since it is passed straight through to the
          // binding's constructor without a check here.
          return new ActivityRegistrationNewBindingImpl(component, view);
        }
        // Reached only when the id is known but the tag is not the one expected for it. The
        // message repeats the received tag, which will be "null" when the view had none, so a
        // wrong or missing tag can be told apart in the log.
        throw new IllegalArgumentException("The tag for activity_registration_new is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_share_product_0".equals(tag)) {
          return new ActivityShareProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_product is invalid. Received: " + tag);
      }
      case  53: {
        // Ids, tag strings and class names are tied together one-to-one. Renaming a layout means
        // changing the id's case, the tag literal and the binding class together, or lookups for
        // that id will throw.
        if ("layout/activity_spalsh_screen_0".equals(tag)) {
          return new ActivitySpalshScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spalsh_screen is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_student_profile_0".equals(tag)) {
          return new ActivityStudentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_profile is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_terms_of_use_0".equals(tag)) {
          return new ActivityTermsOfUseBindingImpl(component, view);
        }
        // Tag literals keep the layout file names exactly as spelled. A corrected spelling here
        // would no longer equal the tag set on the inflated view, and every lookup for this id
        // would throw.
        throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_user_matched_photos_0".equals(tag)) {
          return new ActivityUserMatchedPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_matched_photos is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_user_photos_0".equals(tag)) {
          return new ActivityUserPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_photos is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_view_single_order_new_0".equals(tag)) {
          return new ActivityViewSingleOrderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_single_order_new is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_welcome_screen_0".equals(tag)) {
          return new ActivityWelcomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_screen is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_year_book_preview_0".equals(tag)) {
          return new ActivityYearBookPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_year_book_preview is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/ad_change_page_layout_0".equals(tag)) {
          return new AdChangePageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_change_page_layout is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/ad_filter_data_0".equals(tag)) {
          return new AdFilterDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_filter_data is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/ad_page_title_vertical_detail_0".equals(tag)) {
          return new AdPageTitleVerticalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_page_title_vertical_detail is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/ad_photo_list_0".equals(tag)) {
          return new AdPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_photo_list is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/ad_product_page_element_detail_0".equals(tag)) {
          return new AdProductPageElementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_product_page_element_detail is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/ad_product_page_element_with_title_0".equals(tag)) {
          return new AdProductPageElementWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_product_page_element_with_title is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/ad_swap_photo_0".equals(tag)) {
          return new AdSwapPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_swap_photo is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/add_double_page_layout_0".equals(tag)) {
          return new AddDoublePageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_double_page_layout is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/agift_card_share_0".equals(tag)) {
          return new AgiftCardShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agift_card_share is invalid. Received: " + tag);
      }
      case  70: {
        // "app_bar" and the "appbar_..." tags below belong to different layouts with their own
        // ids. Matching on a shared prefix instead of the full string would let one layout's view
        // build another layout's binding.
        if ("layout/app_bar_0".equals(tag)) {
          return new AppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/appbar_child_dashboard_0".equals(tag)) {
          return new AppbarChildDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_child_dashboard is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/appbar_dashboard_0".equals(tag)) {
          return new AppbarDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_dashboard is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/appbar_imagepicker_new_0".equals(tag)) {
          return new AppbarImagepickerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_imagepicker_new is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/appbar_layout_0".equals(tag)) {
          return new AppbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_layout is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/appbar_layout_with_imageview_0".equals(tag)) {
          return new AppbarLayoutWithImageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_layout_with_imageview is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/bottom_navigation_view_0".equals(tag)) {
          return new BottomNavigationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_view is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/cb_grid_front_item_0".equals(tag)) {
          return new CbGridFrontItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cb_grid_front_item is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/cb_grid_item_0".equals(tag)) {
          return new CbGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cb_grid_item is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/cb_master_grid_front_item_0".equals(tag)) {
          return new CbMasterGridFrontItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cb_master_grid_front_item is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/cb_master_grid_item_0".equals(tag)) {
          return new CbMasterGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cb_master_grid_item is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/content_afixing_order_0".equals(tag)) {
          return new ContentAfixingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_afixing_order is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/content_anotification_0".equals(tag)) {
          return new ContentAnotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_anotification is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/content_approve_reject_photo_0".equals(tag)) {
          return new ContentApproveRejectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_approve_reject_photo is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/content_change_layout_0".equals(tag)) {
          return new ContentChangeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_change_layout is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/content_change_size_and_style_0".equals(tag)) {
          return new ContentChangeSizeAndStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_change_size_and_style is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/content_change_size_and_style_canvas_0".equals(tag)) {
          return new ContentChangeSizeAndStyleCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_change_size_and_style_canvas is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/content_child_dashboard_0".equals(tag)) {
          return new ContentChildDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_child_dashboard is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/content_collaboration_dashboard_0".equals(tag)) {
          return new ContentCollaborationDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_collaboration_dashboard is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/content_display_photo_0".equals(tag)) {
          return new ContentDisplayPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_display_photo is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/content_face_detection_selfie_0".equals(tag)) {
          return new ContentFaceDetectionSelfieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_face_detection_selfie is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/content_favourite_menu_0".equals(tag)) {
          return new ContentFavouriteMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_favourite_menu is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/content_footer_0".equals(tag)) {
          return new ContentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_footer is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/content_fragment_dashboard_0".equals(tag)) {
          return new ContentFragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fragment_dashboard is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/content_get_in_touch_0".equals(tag)) {
          return new ContentGetInTouchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_get_in_touch is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/content_gift_card_0".equals(tag)) {
          return new ContentGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_gift_card is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/content_gift_card_acitivity_0".equals(tag)) {
          return new ContentGiftCardAcitivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_gift_card_acitivity is invalid. Received: " + tag);
      }
      // Cases run in ascending, gap-free order from 51 up to 100. A layout placed out of order
      // still works, because the switch matches by value and not by position.
      case  97: {
        if ("layout/content_help_0".equals(tag)) {
          return new ContentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_help is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/content_html_pages_0".equals(tag)) {
          return new ContentHtmlPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_html_pages is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/content_image_picker_new_0".equals(tag)) {
          return new ContentImagePickerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_image_picker_new is invalid. Received: " + tag);
      }
      // Upper bound of the ids this method knows. A larger id skips every case and ends at the
      // null return, so it must be handled elsewhere and not added after this case without
      // widening the stated range.
      case  100: {
        if ("layout/content_image_upload_status_0".equals(tag)) {
          return new ContentImageUploadStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_image_upload_status is invalid. Received: " + tag);
      }
    }
    // Null means this method does not know the id. It is not an error, and a caller can go on to
    // look the id up elsewhere. A known id never reaches here, because its case has already
    // returned or thrown.
    return null;
  }
}
