package com.lormevel.picsy;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lormevel.picsy.databinding.RvMasterGridFrontSquareBindingImpl;
import com.lormevel.picsy.databinding.RvMasterYearBookBindingImpl;
import com.lormevel.picsy.databinding.RvMasterYearbookGridPreviewBindingImpl;
import com.lormevel.picsy.databinding.RvMonthSelectionBindingImpl;
import com.lormevel.picsy.databinding.RvMorePendingMatchPhotosBindingImpl;
import com.lormevel.picsy.databinding.RvMyOrderListBindingImpl;
import com.lormevel.picsy.databinding.RvNotificationBindingImpl;
import com.lormevel.picsy.databinding.RvOrderSummaryBindingImpl;
import com.lormevel.picsy.databinding.RvPaymentDetailSummaryBindingImpl;
import com.lormevel.picsy.databinding.RvPendingApprovePhotoCardBindingImpl;
import com.lormevel.picsy.databinding.RvPhotoCanvasOrientationBindingImpl;
import com.lormevel.picsy.databinding.RvPhotoCanvasPreviewBindingImpl;
import com.lormevel.picsy.databinding.RvPhotoCanvasSizeListBindingImpl;
import com.lormevel.picsy.databinding.RvPhotoCanvasWrappingBindingImpl;
import com.lormevel.picsy.databinding.RvPhotoCanvasWrappingOptionsBindingImpl;
import com.lormevel.picsy.databinding.RvPhotoPrintSizeHorizontalBindingImpl;
import com.lormevel.picsy.databinding.RvPhotoPrintSizeListBindingImpl;
import com.lormevel.picsy.databinding.RvPickedCardImagesBindingImpl;
import com.lormevel.picsy.databinding.RvPickedImagesBindingImpl;
import com.lormevel.picsy.databinding.RvProductDynamicOptionBindingImpl;
import com.lormevel.picsy.databinding.RvProductDynamicOptionListBindingImpl;
import com.lormevel.picsy.databinding.RvRefreshAndSyncViewBindingImpl;
import com.lormevel.picsy.databinding.RvRightCoachmarkBindingImpl;
import com.lormevel.picsy.databinding.RvSchoolPhotoListBindingImpl;
import com.lormevel.picsy.databinding.RvUserCopyListBindingImpl;
import com.lormevel.picsy.databinding.RvUserPhotoHeaderBindingImpl;
import com.lormevel.picsy.databinding.RvUserPhotoListBindingImpl;
import com.lormevel.picsy.databinding.RvUserYearBook1BindingImpl;
import com.lormevel.picsy.databinding.RvUserYearBookBindingImpl;
import com.lormevel.picsy.databinding.RvUserYearBookTitleBindingImpl;
import com.lormevel.picsy.databinding.RvVideoContainarBindingImpl;
import com.lormevel.picsy.databinding.RvViwepagerCanvasBindingImpl;
import com.lormevel.picsy.databinding.RvYbPreviewBindingImpl;
import com.lormevel.picsy.databinding.RvYbSizeSelectionBindingImpl;
import com.lormevel.picsy.databinding.SearchingMatchPhotosBindingImpl;
import com.lormevel.picsy.databinding.ServerErrorBindingImpl;
import com.lormevel.picsy.databinding.StausLineViewBindingImpl;
import com.lormevel.picsy.databinding.TitleTextviewBindingImpl;
import com.lormevel.picsy.databinding.TitleYearbookHeaderBindingImpl;
import com.lormevel.picsy.databinding.ViewPagerDisplayMarkProfilePhotoBindingImpl;
import com.lormevel.picsy.databinding.VpPhotoCanvasPreviewBindingImpl;
import com.lormevel.picsy.databinding.YbGridBackItemBindingImpl;
import com.lormevel.picsy.databinding.YbGridFrontItemBindingImpl;
import com.lormevel.picsy.databinding.YbGridItemBindingImpl;
import com.lormevel.picsy.databinding.YbGridSquareBackItemBindingImpl;
import com.lormevel.picsy.databinding.YbGridSquareFrontItemBindingImpl;
import com.lormevel.picsy.databinding.YbThumbImageItemBindingImpl;
import com.lormevel.picsy.databinding.ZohoNoRegistredBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to their binding classes, checks layout tags, and provides the
 * lookups for layout ids, br ids and dependent mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 251 to 298 are routed to internalGetViewDataBinding5 because (id - 1) / 50 == 5. A
   * new constant must stay in 251..300 to be dispatched here. Each value must also be unique, or
   * two switch cases would collide.
   */
  private static final int LAYOUT_RVMASTERGRIDFRONTSQUARE = 251;

  private static final int LAYOUT_RVMASTERYEARBOOK = 252;

  private static final int LAYOUT_RVMASTERYEARBOOKGRIDPREVIEW = 253;

  private static final int LAYOUT_RVMONTHSELECTION = 254;

  private static final int LAYOUT_RVMOREPENDINGMATCHPHOTOS = 255;

  private static final int LAYOUT_RVMYORDERLIST = 256;

  private static final int LAYOUT_RVNOTIFICATION = 257;

  private static final int LAYOUT_RVORDERSUMMARY = 258;

  private static final int LAYOUT_RVPAYMENTDETAILSUMMARY = 259;

  private static final int LAYOUT_RVPENDINGAPPROVEPHOTOCARD = 260;

  private static final int LAYOUT_RVPHOTOCANVASORIENTATION = 261;

  private static final int LAYOUT_RVPHOTOCANVASPREVIEW = 262;

  private static final int LAYOUT_RVPHOTOCANVASSIZELIST = 263;

  private static final int LAYOUT_RVPHOTOCANVASWRAPPING = 264;

  private static final int LAYOUT_RVPHOTOCANVASWRAPPINGOPTIONS = 265;

  private static final int LAYOUT_RVPHOTOPRINTSIZEHORIZONTAL = 266;

  private static final int LAYOUT_RVPHOTOPRINTSIZELIST = 267;

  private static final int LAYOUT_RVPICKEDCARDIMAGES = 268;

  private static final int LAYOUT_RVPICKEDIMAGES = 269;

  private static final int LAYOUT_RVPRODUCTDYNAMICOPTION = 270;

  private static final int LAYOUT_RVPRODUCTDYNAMICOPTIONLIST = 271;

  private static final int LAYOUT_RVREFRESHANDSYNCVIEW = 272;

  private static final int LAYOUT_RVRIGHTCOACHMARK = 273;

  private static final int LAYOUT_RVSCHOOLPHOTOLIST = 274;

  private static final int LAYOUT_RVUSERCOPYLIST = 275;

  private static final int LAYOUT_RVUSERPHOTOHEADER = 276;

  private static final int LAYOUT_RVUSERPHOTOLIST = 277;

  private static final int LAYOUT_RVUSERYEARBOOK = 278;

  private static final int LAYOUT_RVUSERYEARBOOK1 = 279;

  private static final int LAYOUT_RVUSERYEARBOOKTITLE = 280;

  private static final int LAYOUT_RVVIDEOCONTAINAR = 281;

  private static final int LAYOUT_RVVIWEPAGERCANVAS = 282;

  private static final int LAYOUT_RVYBPREVIEW = 283;

  private static final int LAYOUT_RVYBSIZESELECTION = 284;

  private static final int LAYOUT_SEARCHINGMATCHPHOTOS = 285;

  private static final int LAYOUT_SERVERERROR = 286;

  private static final int LAYOUT_STAUSLINEVIEW = 287;

  private static final int LAYOUT_TITLETEXTVIEW = 288;

  private static final int LAYOUT_TITLEYEARBOOKHEADER = 289;

  private static final int LAYOUT_VIEWPAGERDISPLAYMARKPROFILEPHOTO = 290;

  private static final int LAYOUT_VPPHOTOCANVASPREVIEW = 291;

  private static final int LAYOUT_YBGRIDBACKITEM = 292;

  private static final int LAYOUT_YBGRIDFRONTITEM = 293;

  private static final int LAYOUT_YBGRIDITEM = 294;

  private static final int LAYOUT_YBGRIDSQUAREBACKITEM = 295;

  private static final int LAYOUT_YBGRIDSQUAREFRONTITEM = 296;

  private static final int LAYOUT_YBTHUMBIMAGEITEM = 297;

  private static final int LAYOUT_ZOHONOREGISTRED = 298;

  /**
   * The initial capacity is sized for 298 entries. SparseIntArray.get returns 0 for an absent key,
   * so a layout id that was never registered maps to 0. Callers read 0 as "no binding for this
   * layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(298);

  /**
   * Builds the binding for one local layout id in the 251..298 block. The view's tag must exactly
   * equal "layout/<name>_0" for that id. A tag with a different suffix, or one belonging to
   * another layout, is rejected with an exception rather than bound to the wrong class. An id with
   * no case here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_RVMASTERGRIDFRONTSQUARE: {
        // The comparison is called on the literal, so a tag of any type is safe here. A tag that
        // is not an equal String simply fails the match.
        if ("layout/rv_master_grid_front_square_0".equals(tag)) {
          return new RvMasterGridFrontSquareBindingImpl(component, view);
        }
        // The received tag is included in the message so a layout/tag mismatch can be traced from
        // the crash alone.
        throw new IllegalArgumentException("The tag for rv_master_grid_front_square is invalid. Received: " + tag);
      }
      case  LAYOUT_RVMASTERYEARBOOK: {
        if ("layout/rv_master_year_book_0".equals(tag)) {
          return new RvMasterYearBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_master_year_book is invalid. Received: " + tag);
      }
      case  LAYOUT_RVMASTERYEARBOOKGRIDPREVIEW: {
        if ("layout/rv_master_yearbook_grid_preview_0".equals(tag)) {
          return new RvMasterYearbookGridPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_master_yearbook_grid_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_RVMONTHSELECTION: {
        if ("layout/rv_month_selection_0".equals(tag)) {
          return new RvMonthSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_month_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_RVMOREPENDINGMATCHPHOTOS: {
        if ("layout/rv_more_pending_match_photos_0".equals(tag)) {
          return new RvMorePendingMatchPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_more_pending_match_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_RVMYORDERLIST: {
        if ("layout/rv_my_order_list_0".equals(tag)) {
          return new RvMyOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_my_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVNOTIFICATION: {
        if ("layout/rv_notification_0".equals(tag)) {
          return new RvNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_RVORDERSUMMARY: {
        if ("layout/rv_order_summary_0".equals(tag)) {
          return new RvOrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPAYMENTDETAILSUMMARY: {
        if ("layout/rv_payment_detail_summary_0".equals(tag)) {
          return new RvPaymentDetailSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_payment_detail_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPENDINGAPPROVEPHOTOCARD: {
        if ("layout/rv_pending_approve_photo_card_0".equals(tag)) {
          return new RvPendingApprovePhotoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_pending_approve_photo_card is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPHOTOCANVASORIENTATION: {
        if ("layout/rv_photo_canvas_orientation_0".equals(tag)) {
          return new RvPhotoCanvasOrientationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_photo_canvas_orientation is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPHOTOCANVASPREVIEW: {
        if ("layout/rv_photo_canvas_preview_0".equals(tag)) {
          return new RvPhotoCanvasPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_photo_canvas_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPHOTOCANVASSIZELIST: {
        if ("layout/rv_photo_canvas_size_list_0".equals(tag)) {
          return new RvPhotoCanvasSizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_photo_canvas_size_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPHOTOCANVASWRAPPING: {
        if ("layout/rv_photo_canvas_wrapping_0".equals(tag)) {
          return new RvPhotoCanvasWrappingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_photo_canvas_wrapping is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPHOTOCANVASWRAPPINGOPTIONS: {
        if ("layout/rv_photo_canvas_wrapping_options_0".equals(tag)) {
          return new RvPhotoCanvasWrappingOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_photo_canvas_wrapping_options is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPHOTOPRINTSIZEHORIZONTAL: {
        if ("layout/rv_photo_print_size_horizontal_0".equals(tag)) {
          return new RvPhotoPrintSizeHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_photo_print_size_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPHOTOPRINTSIZELIST: {
        if ("layout/rv_photo_print_size_list_0".equals(tag)) {
          return new RvPhotoPrintSizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_photo_print_size_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPICKEDCARDIMAGES: {
        if ("layout/rv_picked_card_images_0".equals(tag)) {
          return new RvPickedCardImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_picked_card_images is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPICKEDIMAGES: {
        if ("layout/rv_picked_images_0".equals(tag)) {
          return new RvPickedImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_picked_images is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPRODUCTDYNAMICOPTION: {
        if ("layout/rv_product_dynamic_option_0".equals(tag)) {
          return new RvProductDynamicOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_product_dynamic_option is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPRODUCTDYNAMICOPTIONLIST: {
        if ("layout/rv_product_dynamic_option_list_0".equals(tag)) {
          return new RvProductDynamicOptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_product_dynamic_option_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVREFRESHANDSYNCVIEW: {
        if ("layout/rv_refresh_and_sync_view_0".equals(tag)) {
          return new RvRefreshAndSyncViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_refresh_and_sync_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RVRIGHTCOACHMARK: {
        if ("layout/rv_right_coachmark_0".equals(tag)) {
          return new RvRightCoachmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_right_coachmark is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSCHOOLPHOTOLIST: {
        if ("layout/rv_school_photo_list_0".equals(tag)) {
          return new RvSchoolPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_school_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVUSERCOPYLIST: {
        if ("layout/rv_user_copy_list_0".equals(tag)) {
          return new RvUserCopyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_copy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVUSERPHOTOHEADER: {
        if ("layout/rv_user_photo_header_0".equals(tag)) {
          return new RvUserPhotoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_photo_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RVUSERPHOTOLIST: {
        if ("layout/rv_user_photo_list_0".equals(tag)) {
          return new RvUserPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVUSERYEARBOOK: {
        if ("layout/rv_user_year_book_0".equals(tag)) {
          return new RvUserYearBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_year_book is invalid. Received: " + tag);
      }
      // The "_1" is part of the layout name itself. The variant suffix is still "_0", as in every
      // other case.
      case  LAYOUT_RVUSERYEARBOOK1: {
        if ("layout/rv_user_year_book_1_0".equals(tag)) {
          return new RvUserYearBook1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_year_book_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RVUSERYEARBOOKTITLE: {
        if ("layout/rv_user_year_book_title_0".equals(tag)) {
          return new RvUserYearBookTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_user_year_book_title is invalid. Received: " + tag);
      }
      case  LAYOUT_RVVIDEOCONTAINAR: {
        if ("layout/rv_video_containar_0".equals(tag)) {
          return new RvVideoContainarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_video_containar is invalid. Received: " + tag);
      }
      case  LAYOUT_RVVIWEPAGERCANVAS: {
        if ("layout/rv_viwepager_canvas_0".equals(tag)) {
          return new RvViwepagerCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_viwepager_canvas is invalid. Received: " + tag);
      }
      case  LAYOUT_RVYBPREVIEW: {
        if ("layout/rv_yb_preview_0".equals(tag)) {
          return new RvYbPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_yb_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_RVYBSIZESELECTION: {
        if ("layout/rv_yb_size_selection_0".equals(tag)) {
          return new RvYbSizeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_yb_size_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHINGMATCHPHOTOS: {
        if ("layout/searching_match_photos_0".equals(tag)) {
          return new SearchingMatchPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for searching_match_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVERERROR: {
        if ("layout/server_error_0".equals(tag)) {
          return new ServerErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for server_error is invalid. Received: " + tag);
      }
      case  LAYOUT_STAUSLINEVIEW: {
        if ("layout/staus_line_view_0".equals(tag)) {
          return new StausLineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staus_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLETEXTVIEW: {
        if ("layout/title_textview_0".equals(tag)) {
          return new TitleTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEYEARBOOKHEADER: {
        if ("layout/title_yearbook_header_0".equals(tag)) {
          return new TitleYearbookHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_yearbook_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERDISPLAYMARKPROFILEPHOTO: {
        if ("layout/view_pager_display_mark_profile_photo_0".equals(tag)) {
          return new ViewPagerDisplayMarkProfilePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_display_mark_profile_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_VPPHOTOCANVASPREVIEW: {
        if ("layout/vp_photo_canvas_preview_0".equals(tag)) {
          return new VpPhotoCanvasPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_photo_canvas_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_YBGRIDBACKITEM: {
        if ("layout/yb_grid_back_item_0".equals(tag)) {
          return new YbGridBackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yb_grid_back_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YBGRIDFRONTITEM: {
        if ("layout/yb_grid_front_item_0".equals(tag)) {
          return new YbGridFrontItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yb_grid_front_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YBGRIDITEM: {
        if ("layout/yb_grid_item_0".equals(tag)) {
          return new YbGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yb_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YBGRIDSQUAREBACKITEM: {
        if ("layout/yb_grid_square_back_item_0".equals(tag)) {
          return new YbGridSquareBackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yb_grid_square_back_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YBGRIDSQUAREFRONTITEM: {
        if ("layout/yb_grid_square_front_item_0".equals(tag)) {
          return new YbGridSquareFrontItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yb_grid_square_front_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YBTHUMBIMAGEITEM: {
        if ("layout/yb_thumb_image_item_0".equals(tag)) {
          return new YbThumbImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yb_thumb_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ZOHONOREGISTRED: {
        if ("layout/zoho_no_registred_0".equals(tag)) {
          return new ZohoNoRegistredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zoho_no_registred is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside this method's cases.
    return null;
  }

  /**
   * Resolves a layout resource id to its binding. The layout must be known to the lookup and the
   * view must carry a tag. Unknown layouts return null, which lets another mapper handle them. A
   * known layout on an untagged view throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This also excludes 0, the SparseIntArray default for unregistered ids.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read once and passed down, because every branch below needs it to choose and
      // validate the binding class.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split across the lookup methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local ids 251 and 298 both give (id - 1) / 50 = 5, so every constant in
      // this class is handled by internalGetViewDataBinding5. Id 250 gives 4 and id 301 gives 6.
      // An index above 5 matches no branch and falls through to the final null.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 5) {
        return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
    }
    // Returned both for unregistered layout ids and for a method index with no matching branch.
    return null;
  }

  /**
   * Multi-root variant. Only views[0]'s tag is inspected. A null or empty array, or an
   * unregistered layout id, skips the check. It throws only when a registered layout's first view
   * has no tag. Every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] so an empty array cannot index out of bounds.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Maps a view tag string back to its layout id. A null tag and an unknown tag both yield 0. This
   * matches the "no layout" value that getDataBinder treats as unregistered.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps null out of the map lookup and gives a definite 0 for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, and get returns null for a missing key. Unboxing without this
    // check would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The id is passed straight to the lookup without a range check. The result is whatever that
   * table holds for the id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers to be consulted alongside this one. The base adapters mapper is
   * included so that bindings and ids declared in that library are resolved as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This table is kept in its own nested class, so it is initialized only when getLayoutId first
   * reads it rather than when this mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string. The initial capacity matches the 298 layouts counted by
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(298);
  }
}
