package com.lormevel.picsy;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/*
 * Lookup tables that map layout resource keys to layout ids and binding variable ids to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder class so the table fills only when sKeys is first touched. The JVM runs the static
   * block once under its class-initialisation lock, so every thread that reads sKeys sees all 298
   * entries and none sees a half-filled map. The map stays a plain mutable HashMap afterwards, so
   * it has to be treated as read-only after the block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 298 equals the number of put calls below. HashMap rounds the capacity up to 512
     * buckets, and with the default load factor 0.75 the resize threshold is 384. All 298 entries
     * therefore load without a rehash, and up to 86 more could be added before the first resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(298);

    static {
      // Each key is "layout/" + the layout resource name + "_0", and its value is the R.layout
      // field with exactly that name. The compiler checks the R field but not the string. If a
      // layout is renamed and only the field is updated, the code still compiles, but lookups with
      // the new key return null from get.
      sKeys.put("layout/a_book_zoom_view_0", R.layout.a_book_zoom_view);
      sKeys.put("layout/a_change_layout_0", R.layout.a_change_layout);
      sKeys.put("layout/a_change_size_and_style_0", R.layout.a_change_size_and_style);
      sKeys.put("layout/a_change_size_and_style_canvas_0", R.layout.a_change_size_and_style_canvas);
      sKeys.put("layout/a_create_photo_print_0", R.layout.a_create_photo_print);
      sKeys.put("layout/a_fixing_order_0", R.layout.a_fixing_order);
      sKeys.put("layout/a_grid_0", R.layout.a_grid);
      sKeys.put("layout/a_master_grid_preview_0", R.layout.a_master_grid_preview);
      sKeys.put("layout/a_my_saved_design_0", R.layout.a_my_saved_design);
      sKeys.put("layout/a_opt_verification_0", R.layout.a_opt_verification);
      sKeys.put("layout/a_ordered_photo_canvas_preview_0", R.layout.a_ordered_photo_canvas_preview);
      sKeys.put("layout/a_photo_canvas_preview_0", R.layout.a_photo_canvas_preview);
      sKeys.put("layout/a_photo_canvas_room_preview_0", R.layout.a_photo_canvas_room_preview);
      sKeys.put("layout/a_photo_print_crop_0", R.layout.a_photo_print_crop);
      sKeys.put("layout/a_photo_print_preview_0", R.layout.a_photo_print_preview);
      sKeys.put("layout/a_product_editing_0", R.layout.a_product_editing);
      sKeys.put("layout/a_rearrange_0", R.layout.a_rearrange);
      sKeys.put("layout/a_welcome_screen_0", R.layout.a_welcome_screen);
      sKeys.put("layout/activity_achild_dash_board_0", R.layout.activity_achild_dash_board);
      sKeys.put("layout/activity_adisplay_image_0", R.layout.activity_adisplay_image);
      sKeys.put("layout/activity_agift_card_0", R.layout.activity_agift_card);
      sKeys.put("layout/activity_apartner_0", R.layout.activity_apartner);
      sKeys.put("layout/activity_apending_photos_0", R.layout.activity_apending_photos);
      sKeys.put("layout/activity_approve_reject_photo_0", R.layout.activity_approve_reject_photo);
      sKeys.put("layout/activity_aschool_photoes_0", R.layout.activity_aschool_photoes);
      sKeys.put("layout/activity_ashared_albums_0", R.layout.activity_ashared_albums);
      sKeys.put("layout/activity_auser_year_book_list_0", R.layout.activity_auser_year_book_list);
      sKeys.put("layout/activity_category_list_0", R.layout.activity_category_list);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_display_my_single_0", R.layout.activity_display_my_single);
      sKeys.put("layout/activity_face_detection_selfie_0", R.layout.activity_face_detection_selfie);
      sKeys.put("layout/activity_get_in_touch_0", R.layout.activity_get_in_touch);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_html_pages_0", R.layout.activity_html_pages);
      sKeys.put("layout/activity_image_picker_new_0", R.layout.activity_image_picker_new);
      sKeys.put("layout/activity_image_upload_status_0", R.layout.activity_image_upload_status);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Both login layouts have their own entries. Keys are compared as whole strings, so
      // "activity_login_0" never matches "activity_login_new_0".
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_my_account_0", R.layout.activity_my_account);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_profile_new_0", R.layout.activity_my_profile_new);
      sKeys.put("layout/activity_my_profilephoto_0", R.layout.activity_my_profilephoto);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_parent_profile_0", R.layout.activity_parent_profile);
      sKeys.put("layout/activity_photo_book_list_0", R.layout.activity_photo_book_list);
      sKeys.put("layout/activity_photo_print_editing_0", R.layout.activity_photo_print_editing);
      sKeys.put("layout/activity_photo_print_grid_0", R.layout.activity_photo_print_grid);
      sKeys.put("layout/activity_photo_print_size_0", R.layout.activity_photo_print_size);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_registration_new_0", R.layout.activity_registration_new);
      sKeys.put("layout/activity_share_product_0", R.layout.activity_share_product);
      // Spellings such as this one have to stay as they are. The key string, the R.layout field
      // and the layout file name must all match character for character. Changing only one of them
      // leaves a key that no longer points at the intended layout, or a lookup that finds nothing.
      sKeys.put("layout/activity_spalsh_screen_0", R.layout.activity_spalsh_screen);
      sKeys.put("layout/activity_student_profile_0", R.layout.activity_student_profile);
      sKeys.put("layout/activity_terms_of_use_0", R.layout.activity_terms_of_use);
      sKeys.put("layout/activity_user_matched_photos_0", R.layout.activity_user_matched_photos);
      sKeys.put("layout/activity_user_photos_0", R.layout.activity_user_photos);
      sKeys.put("layout/activity_view_single_order_new_0", R.layout.activity_view_single_order_new);
      // This key and the "layout/a_welcome_screen_0" entry are separate keys for separate layouts,
      // so both mappings are kept.
      sKeys.put("layout/activity_welcome_screen_0", R.layout.activity_welcome_screen);
      sKeys.put("layout/activity_year_book_preview_0", R.layout.activity_year_book_preview);
      sKeys.put("layout/ad_change_page_layout_0", R.layout.ad_change_page_layout);
      sKeys.put("layout/ad_filter_data_0", R.layout.ad_filter_data);
      sKeys.put("layout/ad_page_title_vertical_detail_0", R.layout.ad_page_title_vertical_detail);
      sKeys.put("layout/ad_photo_list_0", R.layout.ad_photo_list);
      sKeys.put("layout/ad_product_page_element_detail_0", R.layout.ad_product_page_element_detail);
      sKeys.put("layout/ad_product_page_element_with_title_0", R.layout.ad_product_page_element_with_title);
      sKeys.put("layout/ad_swap_photo_0", R.layout.ad_swap_photo);
      sKeys.put("layout/add_double_page_layout_0", R.layout.add_double_page_layout);
      sKeys.put("layout/agift_card_share_0", R.layout.agift_card_share);
      sKeys.put("layout/app_bar_0", R.layout.app_bar);
      sKeys.put("layout/appbar_child_dashboard_0", R.layout.appbar_child_dashboard);
      sKeys.put("layout/appbar_dashboard_0", R.layout.appbar_dashboard);
      sKeys.put("layout/appbar_imagepicker_new_0", R.layout.appbar_imagepicker_new);
      sKeys.put("layout/appbar_layout_0", R.layout.appbar_layout);
      sKeys.put("layout/appbar_layout_with_imageview_0", R.layout.appbar_layout_with_imageview);
      sKeys.put("layout/bottom_navigation_view_0", R.layout.bottom_navigation_view);
      sKeys.put("layout/cb_grid_front_item_0", R.layout.cb_grid_front_item);
      sKeys.put("layout/cb_grid_item_0", R.layout.cb_grid_item);
      sKeys.put("layout/cb_master_grid_front_item_0", R.layout.cb_master_grid_front_item);
      sKeys.put("layout/cb_master_grid_item_0", R.layout.cb_master_grid_item);
      sKeys.put("layout/content_afixing_order_0", R.layout.content_afixing_order);
      sKeys.put("layout/content_anotification_0", R.layout.content_anotification);
      sKeys.put("layout/content_approve_reject_photo_0", R.layout.content_approve_reject_photo);
      sKeys.put("layout/content_change_layout_0", R.layout.content_change_layout);
      sKeys.put("layout/content_change_size_and_style_0", R.layout.content_change_size_and_style);
      sKeys.put("layout/content_change_size_and_style_canvas_0", R.layout.content_change_size_and_style_canvas);
      sKeys.put("layout/content_child_dashboard_0", R.layout.content_child_dashboard);
      sKeys.put("layout/content_collaboration_dashboard_0", R.layout.content_collaboration_dashboard);
      sKeys.put("layout/content_display_photo_0", R.layout.content_display_photo);
      sKeys.put("layout/content_face_detection_selfie_0", R.layout.content_face_detection_selfie);
      sKeys.put("layout/content_favourite_menu_0", R.layout.content_favourite_menu);
      sKeys.put("layout/content_footer_0", R.layout.content_footer);
      sKeys.put("layout/content_fragment_dashboard_0", R.layout.content_fragment_dashboard);
      sKeys.put("layout/content_get_in_touch_0", R.layout.content_get_in_touch);
      sKeys.put("layout/content_gift_card_0", R.layout.content_gift_card);
      sKeys.put("layout/content_gift_card_acitivity_0", R.layout.content_gift_card_acitivity);
      sKeys.put("layout/content_help_0", R.layout.content_help);
      sKeys.put("layout/content_html_pages_0", R.layout.content_html_pages);
      sKeys.put("layout/content_image_picker_new_0", R.layout.content_image_picker_new);
      sKeys.put("layout/content_image_upload_status_0", R.layout.content_image_upload_status);
      sKeys.put("layout/content_login_0", R.layout.content_login);
      sKeys.put("layout/content_matched_photo_0", R.layout.content_matched_photo);
      sKeys.put("layout/content_order_0", R.layout.content_order);
      sKeys.put("layout/content_order_slider_0", R.layout.content_order_slider);
      sKeys.put("layout/content_parent_profile_0", R.layout.content_parent_profile);
      sKeys.put("layout/content_profile_photos_0", R.layout.content_profile_photos);
      sKeys.put("layout/content_review_0", R.layout.content_review);
      sKeys.put("layout/content_term_of_use_0", R.layout.content_term_of_use);
      sKeys.put("layout/content_user_photos_0", R.layout.content_user_photos);
      sKeys.put("layout/content_welcome_screen_0", R.layout.content_welcome_screen);
      sKeys.put("layout/context_more_option_menu_0", R.layout.context_more_option_menu);
      sKeys.put("layout/custom_3d_view_0", R.layout.custom_3d_view);
      sKeys.put("layout/custom_actionbar_0", R.layout.custom_actionbar);
      sKeys.put("layout/custom_actionbar_gallery_0", R.layout.custom_actionbar_gallery);
      sKeys.put("layout/custom_display_view_0", R.layout.custom_display_view);
      sKeys.put("layout/custom_frame_layout_0", R.layout.custom_frame_layout);
      sKeys.put("layout/custom_frame_view_0", R.layout.custom_frame_view);
      sKeys.put("layout/df_add_pages_0", R.layout.df_add_pages);
      sKeys.put("layout/df_add_referral_code_0", R.layout.df_add_referral_code);
      sKeys.put("layout/df_add_verified_code_0", R.layout.df_add_verified_code);
      sKeys.put("layout/df_change_month_0", R.layout.df_change_month);
      sKeys.put("layout/df_coachmark_0", R.layout.df_coachmark);
      sKeys.put("layout/df_rate_us_0", R.layout.df_rate_us);
      sKeys.put("layout/df_remaining_image_0", R.layout.df_remaining_image);
      sKeys.put("layout/df_update_cover_type_0", R.layout.df_update_cover_type);
      sKeys.put("layout/dialog_apply_to_all_0", R.layout.dialog_apply_to_all);
      sKeys.put("layout/dialog_referral_code_0", R.layout.dialog_referral_code);
      sKeys.put("layout/dialog_report_wrong_photo_comment_0", R.layout.dialog_report_wrong_photo_comment);
      sKeys.put("layout/dropdown_view_child_0", R.layout.dropdown_view_child);
      sKeys.put("layout/dropdown_view_header_0", R.layout.dropdown_view_header);
      sKeys.put("layout/edit_album_0", R.layout.edit_album);
      sKeys.put("layout/empty_screen_notification_0", R.layout.empty_screen_notification);
      sKeys.put("layout/f_addition_optional_canvas_0", R.layout.f_addition_optional_canvas);
      sKeys.put("layout/f_album_bottom_sheet_dialog_0", R.layout.f_album_bottom_sheet_dialog);
      sKeys.put("layout/f_coachmark_0", R.layout.f_coachmark);
      sKeys.put("layout/f_create_photo_print_0", R.layout.f_create_photo_print);
      sKeys.put("layout/f_editing_page_detail_0", R.layout.f_editing_page_detail);
      sKeys.put("layout/f_layout_option_page_0", R.layout.f_layout_option_page);
      sKeys.put("layout/f_layout_option_page_bottom_view_0", R.layout.f_layout_option_page_bottom_view);
      sKeys.put("layout/f_my_saved_design_0", R.layout.f_my_saved_design);
      sKeys.put("layout/f_product_page_element_editing_0", R.layout.f_product_page_element_editing);
      sKeys.put("layout/f_select_or_create_albums_0", R.layout.f_select_or_create_albums);
      sKeys.put("layout/f_yb_size_selection_0", R.layout.f_yb_size_selection);
      sKeys.put("layout/f_zoom_view_master_page_vp_0", R.layout.f_zoom_view_master_page_vp);
      sKeys.put("layout/f_zoom_view_page_vp_0", R.layout.f_zoom_view_page_vp);
      sKeys.put("layout/footer_layout_0", R.layout.footer_layout);
      sKeys.put("layout/fragment_albums_0", R.layout.fragment_albums);
      sKeys.put("layout/fragment_card_title_0", R.layout.fragment_card_title);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_dashbord_my_saved_design_0", R.layout.fragment_dashbord_my_saved_design);
      sKeys.put("layout/fragment_display_user_yearbook_pages_in_grid_0", R.layout.fragment_display_user_yearbook_pages_in_grid);
      sKeys.put("layout/fragment_dropdown_list_0", R.layout.fragment_dropdown_list);
      sKeys.put("layout/fragment_f_footer_0", R.layout.fragment_f_footer);
      sKeys.put("layout/fragment_fbanner_0", R.layout.fragment_fbanner);
      sKeys.put("layout/fragment_fcollaboration_gift_0", R.layout.fragment_fcollaboration_gift);
      sKeys.put("layout/fragment_fgift_card_0", R.layout.fragment_fgift_card);
      sKeys.put("layout/fragment_fgray_boarder_0", R.layout.fragment_fgray_boarder);
      sKeys.put("layout/fragment_filter_type_list_0", R.layout.fragment_filter_type_list);
      sKeys.put("layout/fragment_fimage_0", R.layout.fragment_fimage);
      sKeys.put("layout/fragment_fmatched_photo_0", R.layout.fragment_fmatched_photo);
      sKeys.put("layout/fragment_folder_list_0", R.layout.fragment_folder_list);
      sKeys.put("layout/fragment_fpager_0", R.layout.fragment_fpager);
      sKeys.put("layout/fragment_fpending_photos_0", R.layout.fragment_fpending_photos);
      sKeys.put("layout/fragment_fschool_photo_0", R.layout.fragment_fschool_photo);
      sKeys.put("layout/fragment_fuser_move_photo_0", R.layout.fragment_fuser_move_photo);
      sKeys.put("layout/fragment_fuser_photo_0", R.layout.fragment_fuser_photo);
      sKeys.put("layout/fragment_fwhite_boarder_0", R.layout.fragment_fwhite_boarder);
      sKeys.put("layout/fragment_gallery_images_0", R.layout.fragment_gallery_images);
      sKeys.put("layout/fragment_gridview_0", R.layout.fragment_gridview);
      sKeys.put("layout/fragment_help_banner_0", R.layout.fragment_help_banner);
      sKeys.put("layout/fragment_image_with_indicator_0", R.layout.fragment_image_with_indicator);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_parent_child_item_0", R.layout.fragment_parent_child_item);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/fragment_report_match_photo_list_0", R.layout.fragment_report_match_photo_list);
      sKeys.put("layout/fragment_school_filter_0", R.layout.fragment_school_filter);
      sKeys.put("layout/fragment_white_bottomborder_0", R.layout.fragment_white_bottomborder);
      sKeys.put("layout/header_layout_0", R.layout.header_layout);
      sKeys.put("layout/internet_error_0", R.layout.internet_error);
      sKeys.put("layout/item_layout_0", R.layout.item_layout);
      sKeys.put("layout/item_my_saved_design_0", R.layout.item_my_saved_design);
      sKeys.put("layout/item_photo_print_filter_0", R.layout.item_photo_print_filter);
      sKeys.put("layout/item_photo_print_grid_view_0", R.layout.item_photo_print_grid_view);
      sKeys.put("layout/item_photo_print_preview_grid_0", R.layout.item_photo_print_preview_grid);
      sKeys.put("layout/layout_approve_photos_0", R.layout.layout_approve_photos);
      sKeys.put("layout/layout_book_title_0", R.layout.layout_book_title);
      sKeys.put("layout/layout_fullscreen_image_0", R.layout.layout_fullscreen_image);
      sKeys.put("layout/layout_no_album_screen_0", R.layout.layout_no_album_screen);
      // The double underscore is part of the resource name and is kept in the key. Collapsing it
      // in the string alone would break the exact-match lookup.
      sKeys.put("layout/layout_no_collection__created_empty_screen_0", R.layout.layout_no_collection__created_empty_screen);
      sKeys.put("layout/layout_no_data_0", R.layout.layout_no_data);
      sKeys.put("layout/layout_no_data_matched_photo_0", R.layout.layout_no_data_matched_photo);
      sKeys.put("layout/layout_no_my_order_0", R.layout.layout_no_my_order);
      sKeys.put("layout/layout_no_user_photo_uploaded_empty_screen_0", R.layout.layout_no_user_photo_uploaded_empty_screen);
      sKeys.put("layout/layout_order_placed_successful_0", R.layout.layout_order_placed_successful);
      sKeys.put("layout/layout_order_placed_unsuccessful_0", R.layout.layout_order_placed_unsuccessful);
      sKeys.put("layout/layout_updating_data_0", R.layout.layout_updating_data);
      sKeys.put("layout/navigation_drawer_0", R.layout.navigation_drawer);
      sKeys.put("layout/no_layout_option_available_0", R.layout.no_layout_option_available);
      sKeys.put("layout/no_master_yearbook_created_0", R.layout.no_master_yearbook_created);
      sKeys.put("layout/no_profile_photo_added_match_photos_0", R.layout.no_profile_photo_added_match_photos);
      sKeys.put("layout/no_school_photo_found_0", R.layout.no_school_photo_found);
      sKeys.put("layout/no_shared_photos_error_0", R.layout.no_shared_photos_error);
      sKeys.put("layout/no_user_yearbook_created_0", R.layout.no_user_yearbook_created);
      sKeys.put("layout/og_item_0", R.layout.og_item);
      sKeys.put("layout/parent_dashboard_header_view_0", R.layout.parent_dashboard_header_view);
      sKeys.put("layout/product_details_dialog_0", R.layout.product_details_dialog);
      sKeys.put("layout/row_content_grid_banner_0", R.layout.row_content_grid_banner);
      sKeys.put("layout/row_content_grid_card_banner_0", R.layout.row_content_grid_card_banner);
      sKeys.put("layout/row_content_help_banner_0", R.layout.row_content_help_banner);
      sKeys.put("layout/row_content_trending_banner_0", R.layout.row_content_trending_banner);
      sKeys.put("layout/row_content_warm_memories_banner_0", R.layout.row_content_warm_memories_banner);
      sKeys.put("layout/row_embedded_video_0", R.layout.row_embedded_video);
      sKeys.put("layout/row_multiphoto_item_0", R.layout.row_multiphoto_item);
      sKeys.put("layout/row_rearrange_grid_item_0", R.layout.row_rearrange_grid_item);
      sKeys.put("layout/rv_album_list_0", R.layout.rv_album_list);
      sKeys.put("layout/rv_album_name_list_0", R.layout.rv_album_name_list);
      sKeys.put("layout/rv_banner_layout_0", R.layout.rv_banner_layout);
      sKeys.put("layout/rv_book_info_0", R.layout.rv_book_info);
      sKeys.put("layout/rv_calendar_month_0", R.layout.rv_calendar_month);
      sKeys.put("layout/rv_calendar_size_horizontal_0", R.layout.rv_calendar_size_horizontal);
      sKeys.put("layout/rv_category_horizontal_0", R.layout.rv_category_horizontal);
      sKeys.put("layout/rv_category_horizontal_list_0", R.layout.rv_category_horizontal_list);
      sKeys.put("layout/rv_category_list_0", R.layout.rv_category_list);
      sKeys.put("layout/rv_category_master_list_0", R.layout.rv_category_master_list);
      sKeys.put("layout/rv_change_photo_list_0", R.layout.rv_change_photo_list);
      sKeys.put("layout/rv_change_size_selection_0", R.layout.rv_change_size_selection);
      sKeys.put("layout/rv_child_list_0", R.layout.rv_child_list);
      sKeys.put("layout/rv_collaboration_partner_logo_0", R.layout.rv_collaboration_partner_logo);
      sKeys.put("layout/rv_color_0", R.layout.rv_color);
      sKeys.put("layout/rv_common_dashboard_adapter_0", R.layout.rv_common_dashboard_adapter);
      sKeys.put("layout/rv_container_0", R.layout.rv_container);
      sKeys.put("layout/rv_created_photo_print_0", R.layout.rv_created_photo_print);
      sKeys.put("layout/rv_dashboard_photo_list_0", R.layout.rv_dashboard_photo_list);
      sKeys.put("layout/rv_event_list_0", R.layout.rv_event_list);
      sKeys.put("layout/rv_filter_option_list_0", R.layout.rv_filter_option_list);
      sKeys.put("layout/rv_filter_type_list_0", R.layout.rv_filter_type_list);
      sKeys.put("layout/rv_folder_child_0", R.layout.rv_folder_child);
      sKeys.put("layout/rv_folder_list_0", R.layout.rv_folder_list);
      sKeys.put("layout/rv_folder_list_in_popup_0", R.layout.rv_folder_list_in_popup);
      sKeys.put("layout/rv_folder_parent_0", R.layout.rv_folder_parent);
      sKeys.put("layout/rv_frame_0", R.layout.rv_frame);
      sKeys.put("layout/rv_image_upload_status_0", R.layout.rv_image_upload_status);
      sKeys.put("layout/rv_info_0", R.layout.rv_info);
      sKeys.put("layout/rv_left_coachmark_0", R.layout.rv_left_coachmark);
      sKeys.put("layout/rv_list_header_0", R.layout.rv_list_header);
      sKeys.put("layout/rv_master_grid_back_0", R.layout.rv_master_grid_back);
      sKeys.put("layout/rv_master_grid_back_square_0", R.layout.rv_master_grid_back_square);
      sKeys.put("layout/rv_master_grid_front_0", R.layout.rv_master_grid_front);
      sKeys.put("layout/rv_master_grid_front_square_0", R.layout.rv_master_grid_front_square);
      sKeys.put("layout/rv_master_year_book_0", R.layout.rv_master_year_book);
      sKeys.put("layout/rv_master_yearbook_grid_preview_0", R.layout.rv_master_yearbook_grid_preview);
      sKeys.put("layout/rv_month_selection_0", R.layout.rv_month_selection);
      sKeys.put("layout/rv_more_pending_match_photos_0", R.layout.rv_more_pending_match_photos);
      sKeys.put("layout/rv_my_order_list_0", R.layout.rv_my_order_list);
      sKeys.put("layout/rv_notification_0", R.layout.rv_notification);
      sKeys.put("layout/rv_order_summary_0", R.layout.rv_order_summary);
      sKeys.put("layout/rv_payment_detail_summary_0", R.layout.rv_payment_detail_summary);
      sKeys.put("layout/rv_pending_approve_photo_card_0", R.layout.rv_pending_approve_photo_card);
      sKeys.put("layout/rv_photo_canvas_orientation_0", R.layout.rv_photo_canvas_orientation);
      sKeys.put("layout/rv_photo_canvas_preview_0", R.layout.rv_photo_canvas_preview);
      sKeys.put("layout/rv_photo_canvas_size_list_0", R.layout.rv_photo_canvas_size_list);
      sKeys.put("layout/rv_photo_canvas_wrapping_0", R.layout.rv_photo_canvas_wrapping);
      sKeys.put("layout/rv_photo_canvas_wrapping_options_0", R.layout.rv_photo_canvas_wrapping_options);
      sKeys.put("layout/rv_photo_print_size_horizontal_0", R.layout.rv_photo_print_size_horizontal);
      sKeys.put("layout/rv_photo_print_size_list_0", R.layout.rv_photo_print_size_list);
      sKeys.put("layout/rv_picked_card_images_0", R.layout.rv_picked_card_images);
      sKeys.put("layout/rv_picked_images_0", R.layout.rv_picked_images);
      sKeys.put("layout/rv_product_dynamic_option_0", R.layout.rv_product_dynamic_option);
      sKeys.put("layout/rv_product_dynamic_option_list_0", R.layout.rv_product_dynamic_option_list);
      sKeys.put("layout/rv_refresh_and_sync_view_0", R.layout.rv_refresh_and_sync_view);
      sKeys.put("layout/rv_right_coachmark_0", R.layout.rv_right_coachmark);
      sKeys.put("layout/rv_school_photo_list_0", R.layout.rv_school_photo_list);
      sKeys.put("layout/rv_user_copy_list_0", R.layout.rv_user_copy_list);
      sKeys.put("layout/rv_user_photo_header_0", R.layout.rv_user_photo_header);
      sKeys.put("layout/rv_user_photo_list_0", R.layout.rv_user_photo_list);
      sKeys.put("layout/rv_user_year_book_0", R.layout.rv_user_year_book);
      // The "_0" suffix is appended even when the resource name already ends in a digit. That is
      // why this key ends in "_1_0", and it is distinct from the "rv_user_year_book_0" entry just
      // above it.
      sKeys.put("layout/rv_user_year_book_1_0", R.layout.rv_user_year_book_1);
      sKeys.put("layout/rv_user_year_book_title_0", R.layout.rv_user_year_book_title);
      sKeys.put("layout/rv_video_containar_0", R.layout.rv_video_containar);
      sKeys.put("layout/rv_viwepager_canvas_0", R.layout.rv_viwepager_canvas);
      sKeys.put("layout/rv_yb_preview_0", R.layout.rv_yb_preview);
      sKeys.put("layout/rv_yb_size_selection_0", R.layout.rv_yb_size_selection);
      sKeys.put("layout/searching_match_photos_0", R.layout.searching_match_photos);
      sKeys.put("layout/server_error_0", R.layout.server_error);
      sKeys.put("layout/staus_line_view_0", R.layout.staus_line_view);
      sKeys.put("layout/title_textview_0", R.layout.title_textview);
      sKeys.put("layout/title_yearbook_header_0", R.layout.title_yearbook_header);
      sKeys.put("layout/view_pager_display_mark_profile_photo_0", R.layout.view_pager_display_mark_profile_photo);
      sKeys.put("layout/vp_photo_canvas_preview_0", R.layout.vp_photo_canvas_preview);
      sKeys.put("layout/yb_grid_back_item_0", R.layout.yb_grid_back_item);
      sKeys.put("layout/yb_grid_front_item_0", R.layout.yb_grid_front_item);
      sKeys.put("layout/yb_grid_item_0", R.layout.yb_grid_item);
      sKeys.put("layout/yb_grid_square_back_item_0", R.layout.yb_grid_square_back_item);
      sKeys.put("layout/yb_grid_square_front_item_0", R.layout.yb_grid_square_front_item);
      sKeys.put("layout/yb_thumb_image_item_0", R.layout.yb_thumb_image_item);
      // This is the last entry. Every key in the block is unique, which is why the map ends with
      // 298 entries. A repeated key would not raise an error: HashMap.put would silently replace
      // the earlier value, leaving the count short and one layout unreachable. The entries are
      // listed in ASCII order of their keys only for reading; a HashMap keeps no order.
      sKeys.put("layout/zoho_no_registred_0", R.layout.zoho_no_registred);
    }
  }

  /**
   * Holder for the binding-variable names, keyed by int id. It is filled once on first access,
   * like the layout table. SparseArray stores the int keys unboxed, so the 34 lookups need no
   * Integer objects.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 34 covers ids 0 to 33 with no gaps, so the backing arrays never grow while the
     * block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Ids 1 to 33 follow the ASCII order of the names. Uppercase names come first because 'C'
      // through 'S' sort below '_' (95) and lowercase letters (97 and up). For example,
      // "StudentList" gets 6 and "album" gets 7.
      sKeys.put(1, "Category");
      sKeys.put(2, "ElementWithPageTitle");
      sKeys.put(3, "Image");
      sKeys.put(4, "PhotoBook");
      sKeys.put(5, "ProductPageTitle");
      sKeys.put(6, "StudentList");
      // "_all" breaks the alphabetical numbering. By name it would sort between "StudentList" and
      // "album", but it holds id 0. It is put after ids 1 to 6, so SparseArray's binary-search
      // insert places it at the front and shifts those six entries one slot. The finished array is
      // the same whatever order the puts run in, because SparseArray keeps its keys sorted.
      sKeys.put(0, "_all");
      sKeys.put(7, "album");
      sKeys.put(8, "background");
      sKeys.put(9, "bookType");
      sKeys.put(10, "box");
      sKeys.put(11, "bucketImage");
      sKeys.put(12, "childDetails");
      sKeys.put(13, "date");
      sKeys.put(14, "datum");
      sKeys.put(15, "frame");
      sKeys.put(16, "isfromparent");
      sKeys.put(17, "istrue");
      sKeys.put(18, "listdata");
      sKeys.put(19, "masterData");
      // "monthDetail" here and "month_detail" on the next line are two different names with ids 20
      // and 21. Lookups are by id and the names are returned exactly as stored, so one spelling
      // never stands in for the other.
      sKeys.put(20, "monthDetail");
      sKeys.put(21, "month_detail");
      sKeys.put(22, "notificationDetail");
      sKeys.put(23, "orderdata");
      sKeys.put(24, "photoprint");
      // "prefmanager" is stored in lower case and maps to id 25 only. A caller asking by name has
      // to use this exact spelling.
      sKeys.put(25, "prefmanager");
      sKeys.put(26, "productSize");
      sKeys.put(27, "productlisting");
      sKeys.put(28, "ratio");
      // "size_detail" keeps its underscore and "productSize" keeps its camel case. Each name is
      // returned exactly as written, with no normalisation between the two styles.
      sKeys.put(29, "size_detail");
      sKeys.put(30, "swapImageTitle");
      sKeys.put(31, "user");
      sKeys.put(32, "userData");
      // This is the highest id. SparseArray.get returns null for any id outside 0 to 33, and for
      // any id that was never put. Putting an id a second time would replace its name rather than
      // add an entry, so each id must appear once to keep 34 distinct names.
      sKeys.put(33, "width");
    }
  }
}
