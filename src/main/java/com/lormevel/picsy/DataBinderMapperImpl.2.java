package com.lormevel.picsy;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.databinding.ABookZoomViewBindingImpl;
import com.lormevel.picsy.databinding.AChangeLayoutBindingImpl;
import com.lormevel.picsy.databinding.AChangeSizeAndStyleBindingImpl;
import com.lormevel.picsy.databinding.AChangeSizeAndStyleCanvasBindingImpl;
import com.lormevel.picsy.databinding.ACreatePhotoPrintBindingImpl;
import com.lormevel.picsy.databinding.AFixingOrderBindingImpl;
import com.lormevel.picsy.databinding.AGridBindingImpl;
import com.lormevel.picsy.databinding.AMasterGridPreviewBindingImpl;
import com.lormevel.picsy.databinding.AMySavedDesignBindingImpl;
import com.lormevel.picsy.databinding.AOptVerificationBindingImpl;
import com.lormevel.picsy.databinding.AOrderedPhotoCanvasPreviewBindingImpl;
import com.lormevel.picsy.databinding.APhotoCanvasPreviewBindingImpl;
import com.lormevel.picsy.databinding.APhotoCanvasRoomPreviewBindingImpl;
import com.lormevel.picsy.databinding.APhotoPrintCropBindingImpl;
import com.lormevel.picsy.databinding.APhotoPrintPreviewBindingImpl;
import com.lormevel.picsy.databinding.AProductEditingBindingImpl;
import com.lormevel.picsy.databinding.ARearrangeBindingImpl;
import com.lormevel.picsy.databinding.AWelcomeScreenBindingImpl;
import com.lormevel.picsy.databinding.ActivityAchildDashBoardBindingImpl;
import com.lormevel.picsy.databinding.ActivityAdisplayImageBindingImpl;
import com.lormevel.picsy.databinding.ActivityAgiftCardBindingImpl;
import com.lormevel.picsy.databinding.ActivityApartnerBindingImpl;
import com.lormevel.picsy.databinding.ActivityApendingPhotosBindingImpl;
import com.lormevel.picsy.databinding.ActivityApproveRejectPhotoBindingImpl;
import com.lormevel.picsy.databinding.ActivityAschoolPhotoesBindingImpl;
import com.lormevel.picsy.databinding.ActivityAsharedAlbumsBindingImpl;
import com.lormevel.picsy.databinding.ActivityAuserYearBookListBindingImpl;
import com.lormevel.picsy.databinding.ActivityCategoryListBindingImpl;
import com.lormevel.picsy.databinding.ActivityDashboardBindingImpl;
import com.lormevel.picsy.databinding.ActivityDisplayMySingleBindingImpl;
import com.lormevel.picsy.databinding.ActivityFaceDetectionSelfieBindingImpl;
import com.lormevel.picsy.databinding.ActivityGetInTouchBindingImpl;
import com.lormevel.picsy.databinding.ActivityHelpBindingImpl;
import com.lormevel.picsy.databinding.ActivityHtmlPagesBindingImpl;
import com.lormevel.picsy.databinding.ActivityImagePickerNewBindingImpl;
import com.lormevel.picsy.databinding.ActivityImageUploadStatusBindingImpl;
import com.lormevel.picsy.databinding.ActivityLoginBindingImpl;
import com.lormevel.picsy.databinding.ActivityLoginNewBindingImpl;
import com.lormevel.picsy.databinding.ActivityMyAccountBindingImpl;
import com.lormevel.picsy.databinding.ActivityMyOrderBindingImpl;
import com.lormevel.picsy.databinding.ActivityMyProfileNewBindingImpl;
import com.lormevel.picsy.databinding.ActivityMyProfilephotoBindingImpl;
import com.lormevel.picsy.databinding.ActivityNotificationBindingImpl;
import com.lormevel.picsy.databinding.ActivityOrderBindingImpl;
import com.lormevel.picsy.databinding.ActivityParentProfileBindingImpl;
import com.lormevel.picsy.databinding.ActivityPhotoBookListBindingImpl;
import com.lormevel.picsy.databinding.ActivityPhotoPrintEditingBindingImpl;
import com.lormevel.picsy.databinding.ActivityPhotoPrintGridBindingImpl;
import com.lormevel.picsy.databinding.ActivityPhotoPrintSizeBindingImpl;
import com.lormevel.picsy.databinding.ActivityRegistrationBindingImpl;

/**
 * Maps the layouts of this app to their binding classes. Adding a layout takes a new case with an
 * unused number, its exact tag string, the matching binding class and its import. A case missing
 * here means that layout never gets a binding from this method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for internal layout ids 1 to 50 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case number alone chooses the binding class, and the tag only confirms the choice. If
    // the number reaching this switch stops lining up with the layout that was inflated, the tag
    // check turns that into an IllegalArgumentException rather than a binding of the wrong class.
    switch(internalId) {
      case 1: {
        // The literal is the receiver of equals, so a null tag cannot raise a NullPointerException
        // here. It reaches the throw below instead, and the message then reads "Received: null".
        // Every case behaves the same way.
        if ("layout/a_book_zoom_view_0".equals(tag)) {
          return new ABookZoomViewBindingImpl(component, view);
        }
        // Each case ends inside its own block, either by returning or by throwing. No case can
        // fall through into the next one, so a failed check never builds a binding of some other
        // class.
        throw new IllegalArgumentException("The tag for a_book_zoom_view is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/a_change_layout_0".equals(tag)) {
          return new AChangeLayoutBindingImpl(component, view);
        }
        // The message gives the layout name without its prefix and suffix, followed by the tag
        // actually received. The two can then be compared directly when the error shows up.
        throw new IllegalArgumentException("The tag for a_change_layout is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/a_change_size_and_style_0".equals(tag)) {
          return new AChangeSizeAndStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_change_size_and_style is invalid. Received: " + tag);
      }
      case 4: {
        // Matching is exact, not by prefix. "layout/a_change_size_and_style_0" fails here and
        // succeeds only in case 3, and the canvas tag fails in case 3. Each tag is accepted by
        // exactly one case.
        if ("layout/a_change_size_and_style_canvas_0".equals(tag)) {
          return new AChangeSizeAndStyleCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_change_size_and_style_canvas is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/a_create_photo_print_0".equals(tag)) {
          return new ACreatePhotoPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_create_photo_print is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/a_fixing_order_0".equals(tag)) {
          return new AFixingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_fixing_order is invalid. Received: " + tag);
      }
      case 7: {
        // Only the full string with the "layout/" prefix and the "_0" suffix passes. For example,
        // "layout/a_grid_1" or "a_grid" given to case 7 both throw, even though they name the same
        // layout.
        if ("layout/a_grid_0".equals(tag)) {
          return new AGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_grid is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/a_master_grid_preview_0".equals(tag)) {
          return new AMasterGridPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_master_grid_preview is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/a_my_saved_design_0".equals(tag)) {
          return new AMySavedDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_my_saved_design is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/a_opt_verification_0".equals(tag)) {
          return new AOptVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_opt_verification is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/a_ordered_photo_canvas_preview_0".equals(tag)) {
          return new AOrderedPhotoCanvasPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_ordered_photo_canvas_preview is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/a_photo_canvas_preview_0".equals(tag)) {
          return new APhotoCanvasPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_photo_canvas_preview is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/a_photo_canvas_room_preview_0".equals(tag)) {
          return new APhotoCanvasRoomPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_photo_canvas_room_preview is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/a_photo_print_crop_0".equals(tag)) {
          return new APhotoPrintCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_photo_print_crop is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/a_photo_print_preview_0".equals(tag)) {
          return new APhotoPrintPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_photo_print_preview is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/a_product_editing_0".equals(tag)) {
          return new AProductEditingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_product_editing is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/a_rearrange_0".equals(tag)) {
          return new ARearrangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_rearrange is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/a_welcome_screen_0".equals(tag)) {
          return new AWelcomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_welcome_screen is invalid. Received: " + tag);
      }
      case 19: {
        // From this case on, the names switch from the "a_" prefix to "activity_". Any new case
        // must copy the layout name exactly as it is, since a guessed spelling will never equal
        // the tag.
        if ("layout/activity_achild_dash_board_0".equals(tag)) {
          return new ActivityAchildDashBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achild_dash_board is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_adisplay_image_0".equals(tag)) {
          return new ActivityAdisplayImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adisplay_image is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_agift_card_0".equals(tag)) {
          return new ActivityAgiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agift_card is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_apartner_0".equals(tag)) {
          return new ActivityApartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apartner is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_apending_photos_0".equals(tag)) {
          return new ActivityApendingPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apending_photos is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_approve_reject_photo_0".equals(tag)) {
          return new ActivityApproveRejectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_reject_photo is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_aschool_photoes_0".equals(tag)) {
          return new ActivityAschoolPhotoesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aschool_photoes is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_ashared_albums_0".equals(tag)) {
          return new ActivityAsharedAlbumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ashared_albums is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_auser_year_book_list_0".equals(tag)) {
          return new ActivityAuserYearBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auser_year_book_list is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_category_list_0".equals(tag)) {
          return new ActivityCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_display_my_single_0".equals(tag)) {
          return new ActivityDisplayMySingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_display_my_single is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_face_detection_selfie_0".equals(tag)) {
          return new ActivityFaceDetectionSelfieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_detection_selfie is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_get_in_touch_0".equals(tag)) {
          return new ActivityGetInTouchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_in_touch is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_html_pages_0".equals(tag)) {
          return new ActivityHtmlPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_pages is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_image_picker_new_0".equals(tag)) {
          return new ActivityImagePickerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_picker_new is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_image_upload_status_0".equals(tag)) {
          return new ActivityImageUploadStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_upload_status is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 38: {
        // The same exact match keeps the two login layouts apart. "layout/activity_login_0" is
        // rejected here despite the shared prefix, and only case 37 accepts it.
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_my_profile_new_0".equals(tag)) {
          return new ActivityMyProfileNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile_new is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_my_profilephoto_0".equals(tag)) {
          return new ActivityMyProfilephotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profilephoto is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_parent_profile_0".equals(tag)) {
          return new ActivityParentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_profile is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_photo_book_list_0".equals(tag)) {
          return new ActivityPhotoBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_book_list is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_photo_print_editing_0".equals(tag)) {
          return new ActivityPhotoPrintEditingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_print_editing is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_photo_print_grid_0".equals(tag)) {
          return new ActivityPhotoPrintGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_print_grid is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_photo_print_size_0".equals(tag)) {
          return new ActivityPhotoPrintSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_print_size is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
    }
    // An internalId outside 1 to 50 matches no case and reaches this line, so the caller gets
    // null, not an exception. A known id with a bad tag throws, while an unknown id returns null,
    // and callers see the two failures differently.
    return null;
  }

}
