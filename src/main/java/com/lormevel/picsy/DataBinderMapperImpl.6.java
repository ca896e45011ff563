package com.lormevel.picsy;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lormevel.picsy.databinding.NoMasterYearbookCreatedBindingImpl;
import com.lormevel.picsy.databinding.NoProfilePhotoAddedMatchPhotosBindingImpl;
import com.lormevel.picsy.databinding.NoSchoolPhotoFoundBindingImpl;
import com.lormevel.picsy.databinding.NoSharedPhotosErrorBindingImpl;
import com.lormevel.picsy.databinding.NoUserYearbookCreatedBindingImpl;
import com.lormevel.picsy.databinding.OgItemBindingImpl;
import com.lormevel.picsy.databinding.ParentDashboardHeaderViewBindingImpl;
import com.lormevel.picsy.databinding.ProductDetailsDialogBindingImpl;
import com.lormevel.picsy.databinding.RowContentGridBannerBindingImpl;
import com.lormevel.picsy.databinding.RowContentGridCardBannerBindingImpl;
import com.lormevel.picsy.databinding.RowContentHelpBannerBindingImpl;
import com.lormevel.picsy.databinding.RowContentTrendingBannerBindingImpl;
import com.lormevel.picsy.databinding.RowContentWarmMemoriesBannerBindingImpl;
import com.lormevel.picsy.databinding.RowEmbeddedVideoBindingImpl;
import com.lormevel.picsy.databinding.RowMultiphotoItemBindingImpl;
import com.lormevel.picsy.databinding.RowRearrangeGridItemBindingImpl;
import com.lormevel.picsy.databinding.RvAlbumListBindingImpl;
import com.lormevel.picsy.databinding.RvAlbumNameListBindingImpl;
import com.lormevel.picsy.databinding.RvBannerLayoutBindingImpl;
import com.lormevel.picsy.databinding.RvBookInfoBindingImpl;
import com.lormevel.picsy.databinding.RvCalendarMonthBindingImpl;
import com.lormevel.picsy.databinding.RvCalendarSizeHorizontalBindingImpl;
import com.lormevel.picsy.databinding.RvCategoryHorizontalBindingImpl;
import com.lormevel.picsy.databinding.RvCategoryHorizontalListBindingImpl;
import com.lormevel.picsy.databinding.RvCategoryListBindingImpl;
import com.lormevel.picsy.databinding.RvCategoryMasterListBindingImpl;
import com.lormevel.picsy.databinding.RvChangePhotoListBindingImpl;
import com.lormevel.picsy.databinding.RvChangeSizeSelectionBindingImpl;
import com.lormevel.picsy.databinding.RvChildListBindingImpl;
import com.lormevel.picsy.databinding.RvCollaborationPartnerLogoBindingImpl;
import com.lormevel.picsy.databinding.RvColorBindingImpl;
import com.lormevel.picsy.databinding.RvCommonDashboardAdapterBindingImpl;
import com.lormevel.picsy.databinding.RvContainerBindingImpl;
import com.lormevel.picsy.databinding.RvCreatedPhotoPrintBindingImpl;
import com.lormevel.picsy.databinding.RvDashboardPhotoListBindingImpl;
import com.lormevel.picsy.databinding.RvEventListBindingImpl;
import com.lormevel.picsy.databinding.RvFilterOptionListBindingImpl;
import com.lormevel.picsy.databinding.RvFilterTypeListBindingImpl;
import com.lormevel.picsy.databinding.RvFolderChildBindingImpl;
import com.lormevel.picsy.databinding.RvFolderListBindingImpl;
import com.lormevel.picsy.databinding.RvFolderListInPopupBindingImpl;
import com.lormevel.picsy.databinding.RvFolderParentBindingImpl;
import com.lormevel.picsy.databinding.RvFrameBindingImpl;
import com.lormevel.picsy.databinding.RvImageUploadStatusBindingImpl;
import com.lormevel.picsy.databinding.RvInfoBindingImpl;
import com.lormevel.picsy.databinding.RvLeftCoachmarkBindingImpl;
import com.lormevel.picsy.databinding.RvListHeaderBindingImpl;
import com.lormevel.picsy.databinding.RvMasterGridBackBindingImpl;
import com.lormevel.picsy.databinding.RvMasterGridBackSquareBindingImpl;
import com.lormevel.picsy.databinding.RvMasterGridFrontBindingImpl;

/**
 * Maps layout ids in the range 201 to 250 to their binding classes, checking each view's tag
 * before a binding is built. Each case ties together three things: an id, an exact tag string and
 * one binding class. If any one of them is changed alone, the view is either rejected or bound
 * with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Returns a new binding for the view when internalId is between 201 and 250 and the tag matches
   * that id. It throws IllegalArgumentException when the id is in range but the tag does not
   * match, and returns null for any id outside 201 to 250. It keeps no state, so every call with a
   * valid pair builds a fresh binding object.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases run without gaps from 201 to 250, and each one either returns or throws, so none
    // falls through to the next. A new case needs its own return or throw, or control would run on
    // into the following case.
    switch(internalId) {
      case  201: {
        // Calling equals on the literal keeps a null tag from raising NullPointerException. A null
        // tag makes the check false, so it reaches the throw below, and the message then reads
        // "Received: null". The match is exact and case-sensitive, with no trimming, so any other
        // suffix or casing is rejected.
        if ("layout/no_master_yearbook_created_0".equals(tag)) {
          // The binding is built only after the tag check succeeds, so a view with the wrong tag
          // never gets a half-built binding object.
          return new NoMasterYearbookCreatedBindingImpl(component, view);
        }
        // The message puts the layout name together with the tag that was actually received, so a
        // mismatch can be traced to the view involved. The failure is raised here, where the
        // binding would be made, rather than later when binding to a view that has the wrong
        // structure.
        throw new IllegalArgumentException("The tag for no_master_yearbook_created is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/no_profile_photo_added_match_photos_0".equals(tag)) {
          return new NoProfilePhotoAddedMatchPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_profile_photo_added_match_photos is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/no_school_photo_found_0".equals(tag)) {
          return new NoSchoolPhotoFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_school_photo_found is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/no_shared_photos_error_0".equals(tag)) {
          return new NoSharedPhotosErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_shared_photos_error is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/no_user_yearbook_created_0".equals(tag)) {
          return new NoUserYearbookCreatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_user_yearbook_created is invalid. Received: " + tag);
      }
      case  206: {
        // Worked example: internalId 206 with tag "layout/og_item_0" returns an OgItemBindingImpl.
        // The same id with "layout/og_item_1", with null, or with the tag of another layout
        // throws. Id 251 with any tag returns null from this method.
        if ("layout/og_item_0".equals(tag)) {
          return new OgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for og_item is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/parent_dashboard_header_view_0".equals(tag)) {
          return new ParentDashboardHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parent_dashboard_header_view is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/product_details_dialog_0".equals(tag)) {
          return new ProductDetailsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_dialog is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/row_content_grid_banner_0".equals(tag)) {
          return new RowContentGridBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_content_grid_banner is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/row_content_grid_card_banner_0".equals(tag)) {
          return new RowContentGridCardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_content_grid_card_banner is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/row_content_help_banner_0".equals(tag)) {
          return new RowContentHelpBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_content_help_banner is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/row_content_trending_banner_0".equals(tag)) {
          return new RowContentTrendingBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_content_trending_banner is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/row_content_warm_memories_banner_0".equals(tag)) {
          return new RowContentWarmMemoriesBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_content_warm_memories_banner is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/row_embedded_video_0".equals(tag)) {
          return new RowEmbeddedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_embedded_video is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/row_multiphoto_item_0".equals(tag)) {
          return new RowMultiphotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_multiphoto_item is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/row_rearrange_grid_item_0".equals(tag)) {
          return new RowRearrangeGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_rearrange_grid_item is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/rv_album_list_0".equals(tag)) {
          return new RvAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_album_list is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/rv_album_name_list_0".equals(tag)) {
          return new RvAlbumNameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_album_name_list is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/rv_banner_layout_0".equals(tag)) {
          return new RvBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_banner_layout is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/rv_book_info_0".equals(tag)) {
          return new RvBookInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_book_info is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/rv_calendar_month_0".equals(tag)) {
          return new RvCalendarMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_calendar_month is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/rv_calendar_size_horizontal_0".equals(tag)) {
          return new RvCalendarSizeHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_calendar_size_horizontal is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/rv_category_horizontal_0".equals(tag)) {
          return new RvCategoryHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_category_horizontal is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/rv_category_horizontal_list_0".equals(tag)) {
          return new RvCategoryHorizontalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_category_horizontal_list is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/rv_category_list_0".equals(tag)) {
          return new RvCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_category_list is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/rv_category_master_list_0".equals(tag)) {
          return new RvCategoryMasterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_category_master_list is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/rv_change_photo_list_0".equals(tag)) {
          return new RvChangePhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_change_photo_list is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/rv_change_size_selection_0".equals(tag)) {
          return new RvChangeSizeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_change_size_selection is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/rv_child_list_0".equals(tag)) {
          return new RvChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_child_list is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/rv_collaboration_partner_logo_0".equals(tag)) {
          return new RvCollaborationPartnerLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_collaboration_partner_logo is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/rv_color_0".equals(tag)) {
          return new RvColorBindingImpl(component, view);
        }
        // This case stays separate from 248 even though the names are similar, because each tag
        // maps to its own binding class.
        throw new IllegalArgumentException("The tag for rv_color is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/rv_common_dashboard_adapter_0".equals(tag)) {
          return new RvCommonDashboardAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_common_dashboard_adapter is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/rv_container_0".equals(tag)) {
          return new RvContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_container is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/rv_created_photo_print_0".equals(tag)) {
          return new RvCreatedPhotoPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_created_photo_print is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/rv_dashboard_photo_list_0".equals(tag)) {
          return new RvDashboardPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_dashboard_photo_list is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/rv_event_list_0".equals(tag)) {
          return new RvEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_event_list is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/rv_filter_option_list_0".equals(tag)) {
          return new RvFilterOptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_filter_option_list is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/rv_filter_type_list_0".equals(tag)) {
          return new RvFilterTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_filter_type_list is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/rv_folder_child_0".equals(tag)) {
          return new RvFolderChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_folder_child is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/rv_folder_list_0".equals(tag)) {
          return new RvFolderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_folder_list is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/rv_folder_list_in_popup_0".equals(tag)) {
          return new RvFolderListInPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_folder_list_in_popup is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/rv_folder_parent_0".equals(tag)) {
          return new RvFolderParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_folder_parent is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/rv_frame_0".equals(tag)) {
          return new RvFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_frame is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/rv_image_upload_status_0".equals(tag)) {
          return new RvImageUploadStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_image_upload_status is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/rv_info_0".equals(tag)) {
          return new RvInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_info is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/rv_left_coachmark_0".equals(tag)) {
          return new RvLeftCoachmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_left_coachmark is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/rv_list_header_0".equals(tag)) {
          return new RvListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_list_header is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/rv_master_grid_back_0".equals(tag)) {
          return new RvMasterGridBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_master_grid_back is invalid. Received: " + tag);
      }
      // The constructor receives component and view exactly as they were passed in, and this
      // method adds no checks on either one beyond the tag test.
      case  249: {
        if ("layout/rv_master_grid_back_square_0".equals(tag)) {
          return new RvMasterGridBackSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_master_grid_back_square is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/rv_master_grid_front_0".equals(tag)) {
          return new RvMasterGridFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_master_grid_front is invalid. Received: " + tag);
      }
    }
    // Ids outside 201 to 250 fall through to here. The null tells the caller this method has no
    // mapping for that id, which is different from the throw above, where the id is known but the
    // tag is wrong. Callers must handle the null and not use the result directly.
    return null;
  }
  
}
