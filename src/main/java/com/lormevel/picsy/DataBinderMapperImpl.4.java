package com.lormevel.picsy;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lormevel.picsy.databinding.ContentLoginBindingImpl;
import com.lormevel.picsy.databinding.ContentMatchedPhotoBindingImpl;
import com.lormevel.picsy.databinding.ContentOrderBindingImpl;
import com.lormevel.picsy.databinding.ContentOrderSliderBindingImpl;
import com.lormevel.picsy.databinding.ContentParentProfileBindingImpl;
import com.lormevel.picsy.databinding.ContentProfilePhotosBindingImpl;
import com.lormevel.picsy.databinding.ContentReviewBindingImpl;
import com.lormevel.picsy.databinding.ContentTermOfUseBindingImpl;
import com.lormevel.picsy.databinding.ContentUserPhotosBindingImpl;
import com.lormevel.picsy.databinding.ContentWelcomeScreenBindingImpl;
import com.lormevel.picsy.databinding.ContextMoreOptionMenuBindingImpl;
import com.lormevel.picsy.databinding.Custom3dViewBindingImpl;
import com.lormevel.picsy.databinding.CustomActionbarBindingImpl;
import com.lormevel.picsy.databinding.CustomActionbarGalleryBindingImpl;
import com.lormevel.picsy.databinding.CustomDisplayViewBindingImpl;
import com.lormevel.picsy.databinding.CustomFrameLayoutBindingImpl;
import com.lormevel.picsy.databinding.CustomFrameViewBindingImpl;
import com.lormevel.picsy.databinding.DfAddPagesBindingImpl;
import com.lormevel.picsy.databinding.DfAddReferralCodeBindingImpl;
import com.lormevel.picsy.databinding.DfAddVerifiedCodeBindingImpl;
import com.lormevel.picsy.databinding.DfChangeMonthBindingImpl;
import com.lormevel.picsy.databinding.DfCoachmarkBindingImpl;
import com.lormevel.picsy.databinding.DfRateUsBindingImpl;
import com.lormevel.picsy.databinding.DfRemainingImageBindingImpl;
import com.lormevel.picsy.databinding.DfUpdateCoverTypeBindingImpl;
import com.lormevel.picsy.databinding.DialogApplyToAllBindingImpl;
import com.lormevel.picsy.databinding.DialogReferralCodeBindingImpl;
import com.lormevel.picsy.databinding.DialogReportWrongPhotoCommentBindingImpl;
import com.lormevel.picsy.databinding.DropdownViewChildBindingImpl;
import com.lormevel.picsy.databinding.DropdownViewHeaderBindingImpl;
import com.lormevel.picsy.databinding.EditAlbumBindingImpl;
import com.lormevel.picsy.databinding.EmptyScreenNotificationBindingImpl;
import com.lormevel.picsy.databinding.FAdditionOptionalCanvasBindingImpl;
import com.lormevel.picsy.databinding.FAlbumBottomSheetDialogBindingImpl;
import com.lormevel.picsy.databinding.FCoachmarkBindingImpl;
import com.lormevel.picsy.databinding.FCreatePhotoPrintBindingImpl;
import com.lormevel.picsy.databinding.FEditingPageDetailBindingImpl;
import com.lormevel.picsy.databinding.FLayoutOptionPageBindingImpl;
import com.lormevel.picsy.databinding.FLayoutOptionPageBottomViewBindingImpl;
import com.lormevel.picsy.databinding.FMySavedDesignBindingImpl;
import com.lormevel.picsy.databinding.FProductPageElementEditingBindingImpl;
import com.lormevel.picsy.databinding.FSelectOrCreateAlbumsBindingImpl;
import com.lormevel.picsy.databinding.FYbSizeSelectionBindingImpl;
import com.lormevel.picsy.databinding.FZoomViewMasterPageVpBindingImpl;
import com.lormevel.picsy.databinding.FZoomViewPageVpBindingImpl;
import com.lormevel.picsy.databinding.FooterLayoutBindingImpl;
import com.lormevel.picsy.databinding.FragmentAlbumsBindingImpl;
import com.lormevel.picsy.databinding.FragmentCardTitleBindingImpl;
import com.lormevel.picsy.databinding.FragmentChangePasswordBindingImpl;
import com.lormevel.picsy.databinding.FragmentDashbordMySavedDesignBindingImpl;

/**
 * Turns a view and its tag into the binding class generated for that layout. The method shown
 * covers only the ids 101 to 150. The component and view it receives are passed straight to the
 * matching binding constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout IDs 101 through 150 to their generated binding implementations,
   * validating each layout tag and returning null for unknown IDs.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id, tag literal and binding class form one triple that must stay in step, because the
    // tag names the layout that the class in the same case was built for. Changing a case number
    // without moving its tag and class, or reusing a number, hands a view to the wrong binding or
    // leaves a layout unreachable. The cases run contiguously from 101 to 150, sorted by layout
    // name.
    switch(internalId) {
      // This is the lowest id of the range. An id just below it matches no case here and falls
      // through to the null return.
      case  101: {
        // The literal is the receiver of equals, so a null tag compares false and ends in the
        // IllegalArgumentException below instead of a NullPointerException. The match is exact and
        // case-sensitive. The "_0" suffix is part of the required text, so a tag with any other
        // suffix is rejected even when the layout name before it matches.
        if ("layout/content_login_0".equals(tag)) {
          // A new binding object is created on every call. Nothing here caches or reuses an
          // earlier instance for the same view, so two calls with the same view yield two distinct
          // bindings.
          return new ContentLoginBindingImpl(component, view);
        }
        // Failing here keeps a view from being bound by a class built for another layout. The
        // message echoes the received tag, which reads "null" when the view carried no tag, so the
        // log shows both the expected layout name and what actually arrived.
        throw new IllegalArgumentException("The tag for content_login is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/content_matched_photo_0".equals(tag)) {
          return new ContentMatchedPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_matched_photo is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/content_order_0".equals(tag)) {
          return new ContentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_order is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/content_order_slider_0".equals(tag)) {
          return new ContentOrderSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_order_slider is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/content_parent_profile_0".equals(tag)) {
          return new ContentParentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_parent_profile is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/content_profile_photos_0".equals(tag)) {
          return new ContentProfilePhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_profile_photos is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/content_review_0".equals(tag)) {
          return new ContentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_review is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/content_term_of_use_0".equals(tag)) {
          return new ContentTermOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_term_of_use is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/content_user_photos_0".equals(tag)) {
          return new ContentUserPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_user_photos is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/content_welcome_screen_0".equals(tag)) {
          return new ContentWelcomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_welcome_screen is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/context_more_option_menu_0".equals(tag)) {
          return new ContextMoreOptionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for context_more_option_menu is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/custom_3d_view_0".equals(tag)) {
          return new Custom3dViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_3d_view is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/custom_actionbar_0".equals(tag)) {
          return new CustomActionbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_actionbar is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/custom_actionbar_gallery_0".equals(tag)) {
          return new CustomActionbarGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_actionbar_gallery is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/custom_display_view_0".equals(tag)) {
          return new CustomDisplayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_display_view is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/custom_frame_layout_0".equals(tag)) {
          return new CustomFrameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_frame_layout is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/custom_frame_view_0".equals(tag)) {
          return new CustomFrameViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_frame_view is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/df_add_pages_0".equals(tag)) {
          return new DfAddPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_add_pages is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/df_add_referral_code_0".equals(tag)) {
          return new DfAddReferralCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_add_referral_code is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/df_add_verified_code_0".equals(tag)) {
          return new DfAddVerifiedCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_add_verified_code is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/df_change_month_0".equals(tag)) {
          return new DfChangeMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_change_month is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/df_coachmark_0".equals(tag)) {
          return new DfCoachmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_coachmark is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/df_rate_us_0".equals(tag)) {
          return new DfRateUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_rate_us is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/df_remaining_image_0".equals(tag)) {
          return new DfRemainingImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_remaining_image is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/df_update_cover_type_0".equals(tag)) {
          return new DfUpdateCoverTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_update_cover_type is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_apply_to_all_0".equals(tag)) {
          return new DialogApplyToAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_to_all is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_referral_code_0".equals(tag)) {
          return new DialogReferralCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referral_code is invalid. Received: " + tag);
      }
      case  128: {
        // The longest layout name in this range follows the same rule: the tag is "layout/", the
        // name, then "_0". A tag such as "layout/dialog_report_wrong_photo_comment" without the
        // suffix still throws.
        if ("layout/dialog_report_wrong_photo_comment_0".equals(tag)) {
          return new DialogReportWrongPhotoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_wrong_photo_comment is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dropdown_view_child_0".equals(tag)) {
          return new DropdownViewChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dropdown_view_child is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dropdown_view_header_0".equals(tag)) {
          return new DropdownViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dropdown_view_header is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/edit_album_0".equals(tag)) {
          return new EditAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_album is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/empty_screen_notification_0".equals(tag)) {
          return new EmptyScreenNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_screen_notification is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/f_addition_optional_canvas_0".equals(tag)) {
          return new FAdditionOptionalCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_addition_optional_canvas is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/f_album_bottom_sheet_dialog_0".equals(tag)) {
          return new FAlbumBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_album_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/f_coachmark_0".equals(tag)) {
          return new FCoachmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_coachmark is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/f_create_photo_print_0".equals(tag)) {
          return new FCreatePhotoPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_create_photo_print is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/f_editing_page_detail_0".equals(tag)) {
          return new FEditingPageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_editing_page_detail is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/f_layout_option_page_0".equals(tag)) {
          return new FLayoutOptionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_layout_option_page is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/f_layout_option_page_bottom_view_0".equals(tag)) {
          return new FLayoutOptionPageBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_layout_option_page_bottom_view is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/f_my_saved_design_0".equals(tag)) {
          return new FMySavedDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_my_saved_design is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/f_product_page_element_editing_0".equals(tag)) {
          return new FProductPageElementEditingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_product_page_element_editing is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/f_select_or_create_albums_0".equals(tag)) {
          return new FSelectOrCreateAlbumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_select_or_create_albums is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/f_yb_size_selection_0".equals(tag)) {
          return new FYbSizeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_yb_size_selection is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/f_zoom_view_master_page_vp_0".equals(tag)) {
          return new FZoomViewMasterPageVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_zoom_view_master_page_vp is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/f_zoom_view_page_vp_0".equals(tag)) {
          return new FZoomViewPageVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_zoom_view_page_vp is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/footer_layout_0".equals(tag)) {
          return new FooterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_layout is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_albums_0".equals(tag)) {
          return new FragmentAlbumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_albums is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_card_title_0".equals(tag)) {
          return new FragmentCardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_title is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      // This is the highest id of the range. Any case added past 150 would stretch the range
      // stated in the method comment, so the comment and the switch have to be kept in agreement.
      case  150: {
        // The comparison is character for character, so this literal must keep the layout name
        // exactly as spelled, "dashbord" included. This literal and the tag the view carries can
        // only change together.
        if ("layout/fragment_dashbord_my_saved_design_0".equals(tag)) {
          return new FragmentDashbordMySavedDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashbord_my_saved_design is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId falls outside 101 to 150. Here null means this
    // range does not own the id. That is different from a known id with a wrong tag, which never
    // gets this far, because every case either returns a binding or throws.
    return null;
  }

}
