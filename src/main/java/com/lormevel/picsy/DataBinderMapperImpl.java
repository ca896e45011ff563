/*
 * Turns an inflated view into its data binding object. getDataBinder looks up the resource layout
 * id in INTERNAL_LAYOUT_ID_LOOKUP to get a local number from 1 to 298, insists that the view
 * carries a tag, and then calls one of six switch methods, chosen by (number - 1) / 50. Each
 * switch compares the tag with the layout's expected string and either builds the matching binding
 * class or throws. getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. These static tables
 * must stay in step with the switch cases.
 */
package com.lormevel.picsy;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * Extends androidx DataBinderMapper. Maps layout ids to their binding classes, checks layout tags,
 * and provides the lookups for layout ids, br ids and dependent mappers. It holds private static
 * final int constants, one per layout name. Being private, no other class can refer to these
 * values, so renumbering them affects only code inside this class. Adding a layout takes a new
 * case with an unused number, its exact tag string, the matching binding class and its import. A
 * case missing here means that layout never gets a binding from this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The count starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder treats a looked-up 0 as a layout this mapper does not know. A
     * constant of 0 could not be told apart from an unknown id, so its layout would never be
     * bound. This first constant belongs to the first group: (1 - 1) / 50 = 0 sends it to
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ABOOKZOOMVIEW = 1;

    /**
     * Each constant name is its layout file name upper-cased with the underscores removed, so
     * a_change_layout becomes ACHANGELAYOUT. Two layout names that differ only by underscores
     * would give the same constant name, and the class would not compile, so such a pair would
     * need one name chosen by hand. The binding class comes from the same file name with the first
     * letter of each underscore-separated part raised: AChangeLayoutBindingImpl.
     */
    private static final int LAYOUT_ACHANGELAYOUT = 2;

    private static final int LAYOUT_ACHANGESIZEANDSTYLE = 3;

    /**
     * a_change_size_and_style (3) comes before a_change_size_and_style_canvas (4) because a name
     * that is a prefix of another sorts first. The same rule orders layout_no_data (192) before
     * layout_no_data_matched_photo (193), and rv_user_year_book (278) before rv_user_year_book_1
     * (279).
     */
    private static final int LAYOUT_ACHANGESIZEANDSTYLECANVAS = 4;

    private static final int LAYOUT_ACREATEPHOTOPRINT = 5;

    private static final int LAYOUT_AFIXINGORDER = 6;

    private static final int LAYOUT_AGRID = 7;

    private static final int LAYOUT_AMASTERGRIDPREVIEW = 8;

    private static final int LAYOUT_AMYSAVEDDESIGN = 9;

    private static final int LAYOUT_AOPTVERIFICATION = 10;

    private static final int LAYOUT_AORDEREDPHOTOCANVASPREVIEW = 11;

    private static final int LAYOUT_APHOTOCANVASPREVIEW = 12;

    private static final int LAYOUT_APHOTOCANVASROOMPREVIEW = 13;

    private static final int LAYOUT_APHOTOPRINTCROP = 14;

    private static final int LAYOUT_APHOTOPRINTPREVIEW = 15;

    private static final int LAYOUT_APRODUCTEDITING = 16;

    private static final int LAYOUT_AREARRANGE = 17;

    private static final int LAYOUT_AWELCOMESCREEN = 18;

    /**
     * a_welcome_screen (18) comes before activity_achild_dash_board (19) because the numbers
     * follow the character order of the layout file names, and '_' (code 95) sorts before 'c'
     * (code 99). A layout slotted alphabetically into the middle would push every later number up,
     * which would move constants across the groups of 50 used by getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYACHILDDASHBOARD = 19;

    private static final int LAYOUT_ACTIVITYADISPLAYIMAGE = 20;

    private static final int LAYOUT_ACTIVITYAGIFTCARD = 21;

    private static final int LAYOUT_ACTIVITYAPARTNER = 22;

    private static final int LAYOUT_ACTIVITYAPENDINGPHOTOS = 23;

    private static final int LAYOUT_ACTIVITYAPPROVEREJECTPHOTO = 24;

    private static final int LAYOUT_ACTIVITYASCHOOLPHOTOES = 25;

    private static final int LAYOUT_ACTIVITYASHAREDALBUMS = 26;

    private static final int LAYOUT_ACTIVITYAUSERYEARBOOKLIST = 27;

    private static final int LAYOUT_ACTIVITYCATEGORYLIST = 28;

    private static final int LAYOUT_ACTIVITYDASHBOARD = 29;

    private static final int LAYOUT_ACTIVITYDISPLAYMYSINGLE = 30;

    private static final int LAYOUT_ACTIVITYFACEDETECTIONSELFIE = 31;

    private static final int LAYOUT_ACTIVITYGETINTOUCH = 32;

    private static final int LAYOUT_ACTIVITYHELP = 33;

    private static final int LAYOUT_ACTIVITYHTMLPAGES = 34;

    private static final int LAYOUT_ACTIVITYIMAGEPICKERNEW = 35;

    private static final int LAYOUT_ACTIVITYIMAGEUPLOADSTATUS = 36;

    private static final int LAYOUT_ACTIVITYLOGIN = 37;

    private static final int LAYOUT_ACTIVITYLOGINNEW = 38;

    private static final int LAYOUT_ACTIVITYMYACCOUNT = 39;

    private static final int LAYOUT_ACTIVITYMYORDER = 40;

    private static final int LAYOUT_ACTIVITYMYPROFILENEW = 41;

    /**
     * activity_my_profile_new gets 41 and activity_my_profilephoto gets 42. After the shared
     * "activity_my_profile", '_' sorts before 'p'. Because of that same ordering, these two
     * adjacent names are numbered in file-name order, not in the order their binding classes are
     * imported.
     */
    private static final int LAYOUT_ACTIVITYMYPROFILEPHOTO = 42;

    private static final int LAYOUT_ACTIVITYNOTIFICATION = 43;

    private static final int LAYOUT_ACTIVITYORDER = 44;

    private static final int LAYOUT_ACTIVITYPARENTPROFILE = 45;

    private static final int LAYOUT_ACTIVITYPHOTOBOOKLIST = 46;

    private static final int LAYOUT_ACTIVITYPHOTOPRINTEDITING = 47;

    private static final int LAYOUT_ACTIVITYPHOTOPRINTGRID = 48;

    private static final int LAYOUT_ACTIVITYPHOTOPRINTSIZE = 49;

    private static final int LAYOUT_ACTIVITYREGISTRATION = 50;

    /**
     * This is the first constant of the second group: (51 - 1) / 50 = 1, so its case lives in
     * internalGetViewDataBinding1. The constant just above it, 50, gives 49 / 50 = 0 and stays
     * with internalGetViewDataBinding0. If a renumbering moved either value across that line, the
     * case would also have to move, or getDataBinder would reach a method with no matching label
     * and return null.
     */
    private static final int LAYOUT_ACTIVITYREGISTRATIONNEW = 51;

    private static final int LAYOUT_ACTIVITYSHAREPRODUCT = 52;

    private static final int LAYOUT_ACTIVITYSPALSHSCREEN = 53;

    private static final int LAYOUT_ACTIVITYSTUDENTPROFILE = 54;

    private static final int LAYOUT_ACTIVITYTERMSOFUSE = 55;

    private static final int LAYOUT_ACTIVITYUSERMATCHEDPHOTOS = 56;

    private static final int LAYOUT_ACTIVITYUSERPHOTOS = 57;

    private static final int LAYOUT_ACTIVITYVIEWSINGLEORDERNEW = 58;

    private static final int LAYOUT_ACTIVITYWELCOMESCREEN = 59;

    private static final int LAYOUT_ACTIVITYYEARBOOKPREVIEW = 60;

    private static final int LAYOUT_ADCHANGEPAGELAYOUT = 61;

    private static final int LAYOUT_ADFILTERDATA = 62;

    private static final int LAYOUT_ADPAGETITLEVERTICALDETAIL = 63;

    private static final int LAYOUT_ADPHOTOLIST = 64;

    private static final int LAYOUT_ADPRODUCTPAGEELEMENTDETAIL = 65;

    private static final int LAYOUT_ADPRODUCTPAGEELEMENTWITHTITLE = 66;

    private static final int LAYOUT_ADSWAPPHOTO = 67;

    /**
     * add_double_page_layout (68) follows ad_swap_photo (67) because at the third character '_'
     * sorts before 'd'. For the same reason it precedes agift_card_share (69), since 'd' sorts
     * before 'g'. The constant names alone (ADSWAPPHOTO, ADDDOUBLEPAGELAYOUT) hide the underscore
     * that decides this order.
     */
    private static final int LAYOUT_ADDDOUBLEPAGELAYOUT = 68;

    private static final int LAYOUT_AGIFTCARDSHARE = 69;

    /**
     * app_bar gets 70, ahead of the appbar_* layouts at 71 to 75, because '_' sorts before 'b'.
     * With underscores removed, their constants share the APPBAR prefix, but the tags and classes
     * keep them apart: 'layout/app_bar_0' gives AppBarBindingImpl, while appbar_layout gives
     * AppbarLayoutBindingImpl with a lower-case b.
     */
    private static final int LAYOUT_APPBAR = 70;

    private static final int LAYOUT_APPBARCHILDDASHBOARD = 71;

    private static final int LAYOUT_APPBARDASHBOARD = 72;

    private static final int LAYOUT_APPBARIMAGEPICKERNEW = 73;

    private static final int LAYOUT_APPBARLAYOUT = 74;

    private static final int LAYOUT_APPBARLAYOUTWITHIMAGEVIEW = 75;

    private static final int LAYOUT_BOTTOMNAVIGATIONVIEW = 76;

    private static final int LAYOUT_CBGRIDFRONTITEM = 77;

    private static final int LAYOUT_CBGRIDITEM = 78;

    private static final int LAYOUT_CBMASTERGRIDFRONTITEM = 79;

    private static final int LAYOUT_CBMASTERGRIDITEM = 80;

    /**
     * content_afixing_order starts the content_* run at 81, right after cb_master_grid_item at 80.
     * Being adjacent in number does not make two layouts related; it reflects only where their
     * file names fall in character order.
     */
    private static final int LAYOUT_CONTENTAFIXINGORDER = 81;

    private static final int LAYOUT_CONTENTANOTIFICATION = 82;

    private static final int LAYOUT_CONTENTAPPROVEREJECTPHOTO = 83;

    private static final int LAYOUT_CONTENTCHANGELAYOUT = 84;

    private static final int LAYOUT_CONTENTCHANGESIZEANDSTYLE = 85;

    private static final int LAYOUT_CONTENTCHANGESIZEANDSTYLECANVAS = 86;

    private static final int LAYOUT_CONTENTCHILDDASHBOARD = 87;

    private static final int LAYOUT_CONTENTCOLLABORATIONDASHBOARD = 88;

    private static final int LAYOUT_CONTENTDISPLAYPHOTO = 89;

    private static final int LAYOUT_CONTENTFACEDETECTIONSELFIE = 90;

    private static final int LAYOUT_CONTENTFAVOURITEMENU = 91;

    private static final int LAYOUT_CONTENTFOOTER = 92;

    private static final int LAYOUT_CONTENTFRAGMENTDASHBOARD = 93;

    private static final int LAYOUT_CONTENTGETINTOUCH = 94;

    private static final int LAYOUT_CONTENTGIFTCARD = 95;

    /**
     * content_gift_card (95) is numbered before content_gift_card_acitivity (96) because it is a
     * prefix of it. The import list orders the two binding classes the other way round, so the
     * import order cannot be used to predict a constant's value.
     */
    private static final int LAYOUT_CONTENTGIFTCARDACITIVITY = 96;

    private static final int LAYOUT_CONTENTHELP = 97;

    private static final int LAYOUT_CONTENTHTMLPAGES = 98;

    private static final int LAYOUT_CONTENTIMAGEPICKERNEW = 99;

    private static final int LAYOUT_CONTENTIMAGEUPLOADSTATUS = 100;

    /**
     * 101 opens the third group, since 100 / 50 = 2. Its case is the first label in
     * internalGetViewDataBinding2. The constant just before it, 100, gives 99 / 50 = 1 and sits as
     * the last label in internalGetViewDataBinding1.
     */
    private static final int LAYOUT_CONTENTLOGIN = 101;

    private static final int LAYOUT_CONTENTMATCHEDPHOTO = 102;

    private static final int LAYOUT_CONTENTORDER = 103;

    private static final int LAYOUT_CONTENTORDERSLIDER = 104;

    private static final int LAYOUT_CONTENTPARENTPROFILE = 105;

    private static final int LAYOUT_CONTENTPROFILEPHOTOS = 106;

    private static final int LAYOUT_CONTENTREVIEW = 107;

    private static final int LAYOUT_CONTENTTERMOFUSE = 108;

    private static final int LAYOUT_CONTENTUSERPHOTOS = 109;

    private static final int LAYOUT_CONTENTWELCOMESCREEN = 110;

    /**
     * context_more_option_menu (111) follows the whole content_* run, ending with
     * content_welcome_screen at 110, because after "conte" 'n' sorts before 'x'. It is then
     * followed by custom_3d_view at 112, since "con" sorts before "cus".
     */
    private static final int LAYOUT_CONTEXTMOREOPTIONMENU = 111;

    private static final int LAYOUT_CUSTOM3DVIEW = 112;

    private static final int LAYOUT_CUSTOMACTIONBAR = 113;

    private static final int LAYOUT_CUSTOMACTIONBARGALLERY = 114;

    private static final int LAYOUT_CUSTOMDISPLAYVIEW = 115;

    private static final int LAYOUT_CUSTOMFRAMELAYOUT = 116;

    private static final int LAYOUT_CUSTOMFRAMEVIEW = 117;

    private static final int LAYOUT_DFADDPAGES = 118;

    private static final int LAYOUT_DFADDREFERRALCODE = 119;

    private static final int LAYOUT_DFADDVERIFIEDCODE = 120;

    private static final int LAYOUT_DFCHANGEMONTH = 121;

    private static final int LAYOUT_DFCOACHMARK = 122;

    private static final int LAYOUT_DFRATEUS = 123;

    private static final int LAYOUT_DFREMAININGIMAGE = 124;

    private static final int LAYOUT_DFUPDATECOVERTYPE = 125;

    private static final int LAYOUT_DIALOGAPPLYTOALL = 126;

    private static final int LAYOUT_DIALOGREFERRALCODE = 127;

    private static final int LAYOUT_DIALOGREPORTWRONGPHOTOCOMMENT = 128;

    private static final int LAYOUT_DROPDOWNVIEWCHILD = 129;

    private static final int LAYOUT_DROPDOWNVIEWHEADER = 130;

    private static final int LAYOUT_EDITALBUM = 131;

    private static final int LAYOUT_EMPTYSCREENNOTIFICATION = 132;

    private static final int LAYOUT_FADDITIONOPTIONALCANVAS = 133;

    private static final int LAYOUT_FALBUMBOTTOMSHEETDIALOG = 134;

    private static final int LAYOUT_FCOACHMARK = 135;

    private static final int LAYOUT_FCREATEPHOTOPRINT = 136;

    private static final int LAYOUT_FEDITINGPAGEDETAIL = 137;

    private static final int LAYOUT_FLAYOUTOPTIONPAGE = 138;

    private static final int LAYOUT_FLAYOUTOPTIONPAGEBOTTOMVIEW = 139;

    private static final int LAYOUT_FMYSAVEDDESIGN = 140;

    private static final int LAYOUT_FPRODUCTPAGEELEMENTEDITING = 141;

    private static final int LAYOUT_FSELECTORCREATEALBUMS = 142;

    private static final int LAYOUT_FYBSIZESELECTION = 143;

    private static final int LAYOUT_FZOOMVIEWMASTERPAGEVP = 144;

    private static final int LAYOUT_FZOOMVIEWPAGEVP = 145;

    /**
     * footer_layout (146) falls between f_zoom_view_page_vp (145) and fragment_albums (147). "f_"
     * sorts before "fo", and "fo" before "fr", so the position follows the file names even though
     * the F-prefixed constants around it look unrelated.
     */
    private static final int LAYOUT_FOOTERLAYOUT = 146;

    private static final int LAYOUT_FRAGMENTALBUMS = 147;

    private static final int LAYOUT_FRAGMENTCARDTITLE = 148;

    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 149;

    private static final int LAYOUT_FRAGMENTDASHBORDMYSAVEDDESIGN = 150;

    /**
     * 151 gives 150 / 50 = 3, so fragment_display_user_yearbook_pages_in_grid is the first case of
     * internalGetViewDataBinding3. The constant just before it, 150, gives 149 / 50 = 2 and is
     * handled by internalGetViewDataBinding2.
     */
    private static final int LAYOUT_FRAGMENTDISPLAYUSERYEARBOOKPAGESINGRID = 151;

    private static final int LAYOUT_FRAGMENTDROPDOWNLIST = 152;

    private static final int LAYOUT_FRAGMENTFFOOTER = 153;

    private static final int LAYOUT_FRAGMENTFBANNER = 154;

    private static final int LAYOUT_FRAGMENTFCOLLABORATIONGIFT = 155;

    private static final int LAYOUT_FRAGMENTFGIFTCARD = 156;

    private static final int LAYOUT_FRAGMENTFGRAYBOARDER = 157;

    /**
     * fragment_filter_type_list (158) sits between fragment_fgray_boarder (157) and
     * fragment_fimage (159): "fg" sorts before "fi", and "fil" before "fim". Read only as constant
     * names, FRAGMENTFILTERTYPELIST amid the FRAGMENTF... names looks out of place, but it is in
     * file-name order.
     */
    private static final int LAYOUT_FRAGMENTFILTERTYPELIST = 158;

    private static final int LAYOUT_FRAGMENTFIMAGE = 159;

    private static final int LAYOUT_FRAGMENTFMATCHEDPHOTO = 160;

    private static final int LAYOUT_FRAGMENTFOLDERLIST = 161;

    private static final int LAYOUT_FRAGMENTFPAGER = 162;

    private static final int LAYOUT_FRAGMENTFPENDINGPHOTOS = 163;

    private static final int LAYOUT_FRAGMENTFSCHOOLPHOTO = 164;

    private static final int LAYOUT_FRAGMENTFUSERMOVEPHOTO = 165;

    private static final int LAYOUT_FRAGMENTFUSERPHOTO = 166;

    private static final int LAYOUT_FRAGMENTFWHITEBOARDER = 167;

    private static final int LAYOUT_FRAGMENTGALLERYIMAGES = 168;

    private static final int LAYOUT_FRAGMENTGRIDVIEW = 169;

    private static final int LAYOUT_FRAGMENTHELPBANNER = 170;

    private static final int LAYOUT_FRAGMENTIMAGEWITHINDICATOR = 171;

    private static final int LAYOUT_FRAGMENTOTP = 172;

    private static final int LAYOUT_FRAGMENTPARENTCHILDITEM = 173;

    private static final int LAYOUT_FRAGMENTPRODUCTLIST = 174;

    private static final int LAYOUT_FRAGMENTPROFILE = 175;

    private static final int LAYOUT_FRAGMENTREGISTRATION = 176;

    private static final int LAYOUT_FRAGMENTREPORTMATCHPHOTOLIST = 177;

    private static final int LAYOUT_FRAGMENTSCHOOLFILTER = 178;

    private static final int LAYOUT_FRAGMENTWHITEBOTTOMBORDER = 179;

    private static final int LAYOUT_HEADERLAYOUT = 180;

    private static final int LAYOUT_INTERNETERROR = 181;

    private static final int LAYOUT_ITEMLAYOUT = 182;

    private static final int LAYOUT_ITEMMYSAVEDDESIGN = 183;

    private static final int LAYOUT_ITEMPHOTOPRINTFILTER = 184;

    private static final int LAYOUT_ITEMPHOTOPRINTGRIDVIEW = 185;

    private static final int LAYOUT_ITEMPHOTOPRINTPREVIEWGRID = 186;

    private static final int LAYOUT_LAYOUTAPPROVEPHOTOS = 187;

    private static final int LAYOUT_LAYOUTBOOKTITLE = 188;

    private static final int LAYOUT_LAYOUTFULLSCREENIMAGE = 189;

    private static final int LAYOUT_LAYOUTNOALBUMSCREEN = 190;

    private static final int LAYOUT_LAYOUTNOCOLLECTIONCREATEDEMPTYSCREEN = 191;

    private static final int LAYOUT_LAYOUTNODATA = 192;

    /**
     * This constant has one more than layout_no_data. Its tag,
     * 'layout/layout_no_data_matched_photo_0', is a different full string, not an extension the
     * shorter case could match, because every case compares the whole tag with equals.
     */
    private static final int LAYOUT_LAYOUTNODATAMATCHEDPHOTO = 193;

    private static final int LAYOUT_LAYOUTNOMYORDER = 194;

    private static final int LAYOUT_LAYOUTNOUSERPHOTOUPLOADEDEMPTYSCREEN = 195;

    private static final int LAYOUT_LAYOUTORDERPLACEDSUCCESSFUL = 196;

    private static final int LAYOUT_LAYOUTORDERPLACEDUNSUCCESSFUL = 197;

    private static final int LAYOUT_LAYOUTUPDATINGDATA = 198;

    private static final int LAYOUT_NAVIGATIONDRAWER = 199;

    private static final int LAYOUT_NOLAYOUTOPTIONAVAILABLE = 200;

    /**
     * 201 gives 200 / 50 = 4 and starts internalGetViewDataBinding4. no_layout_option_available at
     * 200 gives 199 / 50 = 3 and is the last case of internalGetViewDataBinding3.
     */
    private static final int LAYOUT_NOMASTERYEARBOOKCREATED = 201;

    private static final int LAYOUT_NOPROFILEPHOTOADDEDMATCHPHOTOS = 202;

    private static final int LAYOUT_NOSCHOOLPHOTOFOUND = 203;

    private static final int LAYOUT_NOSHAREDPHOTOSERROR = 204;

    private static final int LAYOUT_NOUSERYEARBOOKCREATED = 205;

    private static final int LAYOUT_OGITEM = 206;

    private static final int LAYOUT_PARENTDASHBOARDHEADERVIEW = 207;

    private static final int LAYOUT_PRODUCTDETAILSDIALOG = 208;

    private static final int LAYOUT_ROWCONTENTGRIDBANNER = 209;

    private static final int LAYOUT_ROWCONTENTGRIDCARDBANNER = 210;

    private static final int LAYOUT_ROWCONTENTHELPBANNER = 211;

    private static final int LAYOUT_ROWCONTENTTRENDINGBANNER = 212;

    private static final int LAYOUT_ROWCONTENTWARMMEMORIESBANNER = 213;

    private static final int LAYOUT_ROWEMBEDDEDVIDEO = 214;

    private static final int LAYOUT_ROWMULTIPHOTOITEM = 215;

    private static final int LAYOUT_ROWREARRANGEGRIDITEM = 216;

    private static final int LAYOUT_RVALBUMLIST = 217;

    private static final int LAYOUT_RVALBUMNAMELIST = 218;

    private static final int LAYOUT_RVBANNERLAYOUT = 219;

    private static final int LAYOUT_RVBOOKINFO = 220;

    private static final int LAYOUT_RVCALENDARMONTH = 221;

    private static final int LAYOUT_RVCALENDARSIZEHORIZONTAL = 222;

    private static final int LAYOUT_RVCATEGORYHORIZONTAL = 223;

    private static final int LAYOUT_RVCATEGORYHORIZONTALLIST = 224;

    private static final int LAYOUT_RVCATEGORYLIST = 225;

    private static final int LAYOUT_RVCATEGORYMASTERLIST = 226;

    private static final int LAYOUT_RVCHANGEPHOTOLIST = 227;

    private static final int LAYOUT_RVCHANGESIZESELECTION = 228;

    private static final int LAYOUT_RVCHILDLIST = 229;

    private static final int LAYOUT_RVCOLLABORATIONPARTNERLOGO = 230;

    private static final int LAYOUT_RVCOLOR = 231;

    /**
     * rv_collaboration_partner_logo (230), rv_color (231) and rv_common_dashboard_adapter (232)
     * are ordered by their fourth and fifth letters: "colla" before "color" because 'l' comes
     * before 'o', and "colo" before "comm" because 'l' comes before 'm'.
     */
    private static final int LAYOUT_RVCOMMONDASHBOARDADAPTER = 232;

    private static final int LAYOUT_RVCONTAINER = 233;

    private static final int LAYOUT_RVCREATEDPHOTOPRINT = 234;

    private static final int LAYOUT_RVDASHBOARDPHOTOLIST = 235;

    private static final int LAYOUT_RVEVENTLIST = 236;

    private static final int LAYOUT_RVFILTEROPTIONLIST = 237;

    private static final int LAYOUT_RVFILTERTYPELIST = 238;

    private static final int LAYOUT_RVFOLDERCHILD = 239;

    /**
     * Numbering runs from 1 in steps of 1 up to LAYOUT_ZOHONOREGISTRED, so the number of constants
     * equals its value: 298 entries. A new constant needs 299 or above to stay distinct from every
     * existing one. Inserting it mid-list with a reused number would give two names the same value.
     */
    private static final int LAYOUT_RVFOLDERLIST = 240;

    private static final int LAYOUT_RVFOLDERLISTINPOPUP = 241;

    private static final int LAYOUT_RVFOLDERPARENT = 242;

    private static final int LAYOUT_RVFRAME = 243;

    private static final int LAYOUT_RVIMAGEUPLOADSTATUS = 244;

    private static final int LAYOUT_RVINFO = 245;

    private static final int LAYOUT_RVLEFTCOACHMARK = 246;

    private static final int LAYOUT_RVLISTHEADER = 247;

    private static final int LAYOUT_RVMASTERGRIDBACK = 248;

    private static final int LAYOUT_RVMASTERGRIDBACKSQUARE = 249;

    private static final int LAYOUT_RVMASTERGRIDFRONT = 250;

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

  /**
   * rv_user_year_book (278) sorts before this one because it is a prefix of it.
   * rv_user_year_book_title follows at 280 because the digit '1' sorts before 't'. The trailing 1
   * is kept in the constant name, while the underscore before it is dropped.
   */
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

  /**
   * yb_grid_item (294) falls between yb_grid_front_item (293) and yb_grid_square_back_item (295):
   * after "yb_grid_", 'f' sorts before 'i', and 'i' before 's'.
   */
  private static final int LAYOUT_YBGRIDITEM = 294;

  private static final int LAYOUT_YBGRIDSQUAREBACKITEM = 295;

  private static final int LAYOUT_YBGRIDSQUAREFRONTITEM = 296;

  private static final int LAYOUT_YBTHUMBIMAGEITEM = 297;

  /**
   * The highest number equals the entry count, and both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys are created with 298 as their capacity. Those capacities only size
   * the storage up front. Leaving them at 298 after adding layouts makes the containers grow on
   * insertion but does not lose any entries.
   */
  private static final int LAYOUT_ZOHONOREGISTRED = 298;

  /**
   * The keys are R.layout resource ids and the values are the private numbers above. 298 is only
   * the starting capacity; puts beyond it make the internal arrays grow. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so the put order in the static block does not
   * affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(298);

  static {
    // This block runs once, when DataBinderMapperImpl is initialized, so the table is complete
    // before any getDataBinder call can read it. Every layout that has a switch case also needs a
    // put here. Without the put, getDataBinder reads 0 for that resource id and returns null
    // without even checking the tag. A second put for the same resource id would replace the
    // earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_book_zoom_view, LAYOUT_ABOOKZOOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_change_layout, LAYOUT_ACHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_change_size_and_style, LAYOUT_ACHANGESIZEANDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_change_size_and_style_canvas, LAYOUT_ACHANGESIZEANDSTYLECANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_create_photo_print, LAYOUT_ACREATEPHOTOPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_fixing_order, LAYOUT_AFIXINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_grid, LAYOUT_AGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_master_grid_preview, LAYOUT_AMASTERGRIDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_my_saved_design, LAYOUT_AMYSAVEDDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_opt_verification, LAYOUT_AOPTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_ordered_photo_canvas_preview, LAYOUT_AORDEREDPHOTOCANVASPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_photo_canvas_preview, LAYOUT_APHOTOCANVASPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_photo_canvas_room_preview, LAYOUT_APHOTOCANVASROOMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_photo_print_crop, LAYOUT_APHOTOPRINTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_photo_print_preview, LAYOUT_APHOTOPRINTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_product_editing, LAYOUT_APRODUCTEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_rearrange, LAYOUT_AREARRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.a_welcome_screen, LAYOUT_AWELCOMESCREEN);
    // From here the keys are activity_* resource ids. Only the value side, the private constant,
    // decides which switch method handles a layout. The numeric values of the R.layout ids
    // themselves play no part in the grouping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_achild_dash_board, LAYOUT_ACTIVITYACHILDDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_adisplay_image, LAYOUT_ACTIVITYADISPLAYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_agift_card, LAYOUT_ACTIVITYAGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_apartner, LAYOUT_ACTIVITYAPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_apending_photos, LAYOUT_ACTIVITYAPENDINGPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_approve_reject_photo, LAYOUT_ACTIVITYAPPROVEREJECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_aschool_photoes, LAYOUT_ACTIVITYASCHOOLPHOTOES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_ashared_albums, LAYOUT_ACTIVITYASHAREDALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_auser_year_book_list, LAYOUT_ACTIVITYAUSERYEARBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_display_my_single, LAYOUT_ACTIVITYDISPLAYMYSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_face_detection_selfie, LAYOUT_ACTIVITYFACEDETECTIONSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_get_in_touch, LAYOUT_ACTIVITYGETINTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_html_pages, LAYOUT_ACTIVITYHTMLPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_image_picker_new, LAYOUT_ACTIVITYIMAGEPICKERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_image_upload_status, LAYOUT_ACTIVITYIMAGEUPLOADSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_my_profile_new, LAYOUT_ACTIVITYMYPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_my_profilephoto, LAYOUT_ACTIVITYMYPROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_parent_profile, LAYOUT_ACTIVITYPARENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_photo_book_list, LAYOUT_ACTIVITYPHOTOBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_photo_print_editing, LAYOUT_ACTIVITYPHOTOPRINTEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_photo_print_grid, LAYOUT_ACTIVITYPHOTOPRINTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_photo_print_size, LAYOUT_ACTIVITYPHOTOPRINTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_registration_new, LAYOUT_ACTIVITYREGISTRATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_share_product, LAYOUT_ACTIVITYSHAREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_spalsh_screen, LAYOUT_ACTIVITYSPALSHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_student_profile, LAYOUT_ACTIVITYSTUDENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_terms_of_use, LAYOUT_ACTIVITYTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_user_matched_photos, LAYOUT_ACTIVITYUSERMATCHEDPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_user_photos, LAYOUT_ACTIVITYUSERPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_view_single_order_new, LAYOUT_ACTIVITYVIEWSINGLEORDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_welcome_screen, LAYOUT_ACTIVITYWELCOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.activity_year_book_preview, LAYOUT_ACTIVITYYEARBOOKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.ad_change_page_layout, LAYOUT_ADCHANGEPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.ad_filter_data, LAYOUT_ADFILTERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.ad_page_title_vertical_detail, LAYOUT_ADPAGETITLEVERTICALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.ad_photo_list, LAYOUT_ADPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.ad_product_page_element_detail, LAYOUT_ADPRODUCTPAGEELEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.ad_product_page_element_with_title, LAYOUT_ADPRODUCTPAGEELEMENTWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.ad_swap_photo, LAYOUT_ADSWAPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.add_double_page_layout, LAYOUT_ADDDOUBLEPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.agift_card_share, LAYOUT_AGIFTCARDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.appbar_child_dashboard, LAYOUT_APPBARCHILDDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.appbar_dashboard, LAYOUT_APPBARDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.appbar_imagepicker_new, LAYOUT_APPBARIMAGEPICKERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.appbar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.appbar_layout_with_imageview, LAYOUT_APPBARLAYOUTWITHIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.bottom_navigation_view, LAYOUT_BOTTOMNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.cb_grid_front_item, LAYOUT_CBGRIDFRONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.cb_grid_item, LAYOUT_CBGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.cb_master_grid_front_item, LAYOUT_CBMASTERGRIDFRONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.cb_master_grid_item, LAYOUT_CBMASTERGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_afixing_order, LAYOUT_CONTENTAFIXINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_anotification, LAYOUT_CONTENTANOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_approve_reject_photo, LAYOUT_CONTENTAPPROVEREJECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_change_layout, LAYOUT_CONTENTCHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_change_size_and_style, LAYOUT_CONTENTCHANGESIZEANDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_change_size_and_style_canvas, LAYOUT_CONTENTCHANGESIZEANDSTYLECANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_child_dashboard, LAYOUT_CONTENTCHILDDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_collaboration_dashboard, LAYOUT_CONTENTCOLLABORATIONDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_display_photo, LAYOUT_CONTENTDISPLAYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_face_detection_selfie, LAYOUT_CONTENTFACEDETECTIONSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_favourite_menu, LAYOUT_CONTENTFAVOURITEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_footer, LAYOUT_CONTENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_fragment_dashboard, LAYOUT_CONTENTFRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_get_in_touch, LAYOUT_CONTENTGETINTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_gift_card, LAYOUT_CONTENTGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_gift_card_acitivity, LAYOUT_CONTENTGIFTCARDACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_help, LAYOUT_CONTENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_html_pages, LAYOUT_CONTENTHTMLPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_image_picker_new, LAYOUT_CONTENTIMAGEPICKERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_image_upload_status, LAYOUT_CONTENTIMAGEUPLOADSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_login, LAYOUT_CONTENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_matched_photo, LAYOUT_CONTENTMATCHEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_order, LAYOUT_CONTENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_order_slider, LAYOUT_CONTENTORDERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_parent_profile, LAYOUT_CONTENTPARENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_profile_photos, LAYOUT_CONTENTPROFILEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_review, LAYOUT_CONTENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_term_of_use, LAYOUT_CONTENTTERMOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_user_photos, LAYOUT_CONTENTUSERPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.content_welcome_screen, LAYOUT_CONTENTWELCOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.context_more_option_menu, LAYOUT_CONTEXTMOREOPTIONMENU);
    // The digit appears in every form of this name: the constant CUSTOM3DVIEW, the tag
    // 'layout/custom_3d_view_0' and the class Custom3dViewBindingImpl. '3d' keeps its lower-case d
    // because only the first character of each underscore-separated part is raised, and '3' has no
    // upper case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.custom_3d_view, LAYOUT_CUSTOM3DVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.custom_actionbar, LAYOUT_CUSTOMACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.custom_actionbar_gallery, LAYOUT_CUSTOMACTIONBARGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.custom_display_view, LAYOUT_CUSTOMDISPLAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.custom_frame_layout, LAYOUT_CUSTOMFRAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.custom_frame_view, LAYOUT_CUSTOMFRAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.df_add_pages, LAYOUT_DFADDPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.df_add_referral_code, LAYOUT_DFADDREFERRALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.df_add_verified_code, LAYOUT_DFADDVERIFIEDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.df_change_month, LAYOUT_DFCHANGEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.df_coachmark, LAYOUT_DFCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.df_rate_us, LAYOUT_DFRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.df_remaining_image, LAYOUT_DFREMAININGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.df_update_cover_type, LAYOUT_DFUPDATECOVERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.dialog_apply_to_all, LAYOUT_DIALOGAPPLYTOALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.dialog_referral_code, LAYOUT_DIALOGREFERRALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.dialog_report_wrong_photo_comment, LAYOUT_DIALOGREPORTWRONGPHOTOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.dropdown_view_child, LAYOUT_DROPDOWNVIEWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.dropdown_view_header, LAYOUT_DROPDOWNVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.edit_album, LAYOUT_EDITALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.empty_screen_notification, LAYOUT_EMPTYSCREENNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.f_addition_optional_canvas, LAYOUT_FADDITIONOPTIONALCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.f_album_bottom_sheet_dialog, LAYOUT_FALBUMBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.f_coachmark, LAYOUT_FCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.f_create_photo_print, LAYOUT_FCREATEPHOTOPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.f_editing_page_detail, LAYOUT_FEDITINGPAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.f_layout_option_page, LAYOUT_FLAYOUTOPTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.f_layout_option_page_bottom_view, LAYOUT_FLAYOUTOPTIONPAGEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.f_my_saved_design, LAYOUT_FMYSAVEDDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.f_product_page_element_editing, LAYOUT_FPRODUCTPAGEELEMENTEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.f_select_or_create_albums, LAYOUT_FSELECTORCREATEALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.f_yb_size_selection, LAYOUT_FYBSIZESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.f_zoom_view_master_page_vp, LAYOUT_FZOOMVIEWMASTERPAGEVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.f_zoom_view_page_vp, LAYOUT_FZOOMVIEWPAGEVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.footer_layout, LAYOUT_FOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_albums, LAYOUT_FRAGMENTALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_card_title, LAYOUT_FRAGMENTCARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_dashbord_my_saved_design, LAYOUT_FRAGMENTDASHBORDMYSAVEDDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_display_user_yearbook_pages_in_grid, LAYOUT_FRAGMENTDISPLAYUSERYEARBOOKPAGESINGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_dropdown_list, LAYOUT_FRAGMENTDROPDOWNLIST);
    // A one-letter part still becomes its own capital: fragment_f_footer gives the class
    // FragmentFFooterBindingImpl, while fragment_fbanner on the next line gives
    // FragmentFbannerBindingImpl. The constant FRAGMENTFFOOTER drops the underscore, but the
    // resource reference and the tag must keep it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_f_footer, LAYOUT_FRAGMENTFFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_fbanner, LAYOUT_FRAGMENTFBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_fcollaboration_gift, LAYOUT_FRAGMENTFCOLLABORATIONGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_fgift_card, LAYOUT_FRAGMENTFGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_fgray_boarder, LAYOUT_FRAGMENTFGRAYBOARDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_filter_type_list, LAYOUT_FRAGMENTFILTERTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_fimage, LAYOUT_FRAGMENTFIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_fmatched_photo, LAYOUT_FRAGMENTFMATCHEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_folder_list, LAYOUT_FRAGMENTFOLDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_fpager, LAYOUT_FRAGMENTFPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_fpending_photos, LAYOUT_FRAGMENTFPENDINGPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_fschool_photo, LAYOUT_FRAGMENTFSCHOOLPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_fuser_move_photo, LAYOUT_FRAGMENTFUSERMOVEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_fuser_photo, LAYOUT_FRAGMENTFUSERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_fwhite_boarder, LAYOUT_FRAGMENTFWHITEBOARDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_gallery_images, LAYOUT_FRAGMENTGALLERYIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_gridview, LAYOUT_FRAGMENTGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_help_banner, LAYOUT_FRAGMENTHELPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_image_with_indicator, LAYOUT_FRAGMENTIMAGEWITHINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_parent_child_item, LAYOUT_FRAGMENTPARENTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_report_match_photo_list, LAYOUT_FRAGMENTREPORTMATCHPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_school_filter, LAYOUT_FRAGMENTSCHOOLFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.fragment_white_bottomborder, LAYOUT_FRAGMENTWHITEBOTTOMBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.internet_error, LAYOUT_INTERNETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.item_layout, LAYOUT_ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.item_my_saved_design, LAYOUT_ITEMMYSAVEDDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.item_photo_print_filter, LAYOUT_ITEMPHOTOPRINTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.item_photo_print_grid_view, LAYOUT_ITEMPHOTOPRINTGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.item_photo_print_preview_grid, LAYOUT_ITEMPHOTOPRINTPREVIEWGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.layout_approve_photos, LAYOUT_LAYOUTAPPROVEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.layout_book_title, LAYOUT_LAYOUTBOOKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.layout_fullscreen_image, LAYOUT_LAYOUTFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.layout_no_album_screen, LAYOUT_LAYOUTNOALBUMSCREEN);
    // The resource name has two underscores between collection and created. The constant and the
    // binding class drop both, but R.layout.layout_no_collection__created_empty_screen and the tag
    // 'layout/layout_no_collection__created_empty_screen_0' keep them. Writing one underscore in
    // the R reference would fail to compile, and in the tag would make the case throw at runtime.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.layout_no_collection__created_empty_screen, LAYOUT_LAYOUTNOCOLLECTIONCREATEDEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.layout_no_data_matched_photo, LAYOUT_LAYOUTNODATAMATCHEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.layout_no_my_order, LAYOUT_LAYOUTNOMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.layout_no_user_photo_uploaded_empty_screen, LAYOUT_LAYOUTNOUSERPHOTOUPLOADEDEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.layout_order_placed_successful, LAYOUT_LAYOUTORDERPLACEDSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.layout_order_placed_unsuccessful, LAYOUT_LAYOUTORDERPLACEDUNSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.layout_updating_data, LAYOUT_LAYOUTUPDATINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.navigation_drawer, LAYOUT_NAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.no_layout_option_available, LAYOUT_NOLAYOUTOPTIONAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.no_master_yearbook_created, LAYOUT_NOMASTERYEARBOOKCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.no_profile_photo_added_match_photos, LAYOUT_NOPROFILEPHOTOADDEDMATCHPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.no_school_photo_found, LAYOUT_NOSCHOOLPHOTOFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.no_shared_photos_error, LAYOUT_NOSHAREDPHOTOSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.no_user_yearbook_created, LAYOUT_NOUSERYEARBOOKCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.og_item, LAYOUT_OGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.parent_dashboard_header_view, LAYOUT_PARENTDASHBOARDHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.product_details_dialog, LAYOUT_PRODUCTDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.row_content_grid_banner, LAYOUT_ROWCONTENTGRIDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.row_content_grid_card_banner, LAYOUT_ROWCONTENTGRIDCARDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.row_content_help_banner, LAYOUT_ROWCONTENTHELPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.row_content_trending_banner, LAYOUT_ROWCONTENTTRENDINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.row_content_warm_memories_banner, LAYOUT_ROWCONTENTWARMMEMORIESBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.row_embedded_video, LAYOUT_ROWEMBEDDEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.row_multiphoto_item, LAYOUT_ROWMULTIPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.row_rearrange_grid_item, LAYOUT_ROWREARRANGEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_album_list, LAYOUT_RVALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_album_name_list, LAYOUT_RVALBUMNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_banner_layout, LAYOUT_RVBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_book_info, LAYOUT_RVBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_calendar_month, LAYOUT_RVCALENDARMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_calendar_size_horizontal, LAYOUT_RVCALENDARSIZEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_category_horizontal, LAYOUT_RVCATEGORYHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_category_horizontal_list, LAYOUT_RVCATEGORYHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_category_list, LAYOUT_RVCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_category_master_list, LAYOUT_RVCATEGORYMASTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_change_photo_list, LAYOUT_RVCHANGEPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_change_size_selection, LAYOUT_RVCHANGESIZESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_child_list, LAYOUT_RVCHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_collaboration_partner_logo, LAYOUT_RVCOLLABORATIONPARTNERLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_color, LAYOUT_RVCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_common_dashboard_adapter, LAYOUT_RVCOMMONDASHBOARDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_container, LAYOUT_RVCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_created_photo_print, LAYOUT_RVCREATEDPHOTOPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_dashboard_photo_list, LAYOUT_RVDASHBOARDPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_event_list, LAYOUT_RVEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_filter_option_list, LAYOUT_RVFILTEROPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_filter_type_list, LAYOUT_RVFILTERTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_folder_child, LAYOUT_RVFOLDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_folder_list, LAYOUT_RVFOLDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_folder_list_in_popup, LAYOUT_RVFOLDERLISTINPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_folder_parent, LAYOUT_RVFOLDERPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_frame, LAYOUT_RVFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_image_upload_status, LAYOUT_RVIMAGEUPLOADSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_info, LAYOUT_RVINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_left_coachmark, LAYOUT_RVLEFTCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_list_header, LAYOUT_RVLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_master_grid_back, LAYOUT_RVMASTERGRIDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_master_grid_back_square, LAYOUT_RVMASTERGRIDBACKSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_master_grid_front, LAYOUT_RVMASTERGRIDFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_master_grid_front_square, LAYOUT_RVMASTERGRIDFRONTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_master_year_book, LAYOUT_RVMASTERYEARBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_master_yearbook_grid_preview, LAYOUT_RVMASTERYEARBOOKGRIDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_month_selection, LAYOUT_RVMONTHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_more_pending_match_photos, LAYOUT_RVMOREPENDINGMATCHPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_my_order_list, LAYOUT_RVMYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_notification, LAYOUT_RVNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_order_summary, LAYOUT_RVORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_payment_detail_summary, LAYOUT_RVPAYMENTDETAILSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_pending_approve_photo_card, LAYOUT_RVPENDINGAPPROVEPHOTOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_photo_canvas_orientation, LAYOUT_RVPHOTOCANVASORIENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_photo_canvas_preview, LAYOUT_RVPHOTOCANVASPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_photo_canvas_size_list, LAYOUT_RVPHOTOCANVASSIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_photo_canvas_wrapping, LAYOUT_RVPHOTOCANVASWRAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_photo_canvas_wrapping_options, LAYOUT_RVPHOTOCANVASWRAPPINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_photo_print_size_horizontal, LAYOUT_RVPHOTOPRINTSIZEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_photo_print_size_list, LAYOUT_RVPHOTOPRINTSIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_picked_card_images, LAYOUT_RVPICKEDCARDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_picked_images, LAYOUT_RVPICKEDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_product_dynamic_option, LAYOUT_RVPRODUCTDYNAMICOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_product_dynamic_option_list, LAYOUT_RVPRODUCTDYNAMICOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_refresh_and_sync_view, LAYOUT_RVREFRESHANDSYNCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_right_coachmark, LAYOUT_RVRIGHTCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_school_photo_list, LAYOUT_RVSCHOOLPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_user_copy_list, LAYOUT_RVUSERCOPYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_user_photo_header, LAYOUT_RVUSERPHOTOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_user_photo_list, LAYOUT_RVUSERPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_user_year_book, LAYOUT_RVUSERYEARBOOK);
    // rv_user_year_book_1 is a separate layout from rv_user_year_book on the line above. Its
    // constant is RVUSERYEARBOOK1 (279), and its tag ends in '_1_0': the _1 belongs to the file
    // name and the _0 is the suffix every tag in this class carries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_user_year_book_1, LAYOUT_RVUSERYEARBOOK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_user_year_book_title, LAYOUT_RVUSERYEARBOOKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_video_containar, LAYOUT_RVVIDEOCONTAINAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_viwepager_canvas, LAYOUT_RVVIWEPAGERCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_yb_preview, LAYOUT_RVYBPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.rv_yb_size_selection, LAYOUT_RVYBSIZESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.searching_match_photos, LAYOUT_SEARCHINGMATCHPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.server_error, LAYOUT_SERVERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.staus_line_view, LAYOUT_STAUSLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.title_textview, LAYOUT_TITLETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.title_yearbook_header, LAYOUT_TITLEYEARBOOKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.view_pager_display_mark_profile_photo, LAYOUT_VIEWPAGERDISPLAYMARKPROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.vp_photo_canvas_preview, LAYOUT_VPPHOTOCANVASPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.yb_grid_back_item, LAYOUT_YBGRIDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.yb_grid_front_item, LAYOUT_YBGRIDFRONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.yb_grid_item, LAYOUT_YBGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.yb_grid_square_back_item, LAYOUT_YBGRIDSQUAREBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.yb_grid_square_front_item, LAYOUT_YBGRIDSQUAREFRONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.yb_thumb_image_item, LAYOUT_YBTHUMBIMAGEITEM);
    // This is the last put; after it the table holds 298 entries, matching the capacity given at
    // construction. Adding a layout takes this put, a constant, a case in the switch method chosen
    // by (local id - 1) / 50, and an entry in InnerLayoutIdLookup so that getLayoutId can find it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lormevel.picsy.R.layout.zoho_no_registred, LAYOUT_ZOHONOREGISTRED);
  }

  // Builds the binding for internal layout ids 1 to 50 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the local number, so every label is one of the constants 1 to 50. When a
    // case matches but the tag is wrong, it throws instead of falling to the return at the end, so
    // an unexpected tag is reported at once rather than leaving the caller with a null binding.
    switch(internalId) {
      // Example path: R.layout.a_book_zoom_view is stored against 1 in INTERNAL_LAYOUT_ID_LOOKUP.
      // getDataBinder reads 1, checks that the tag is not null, computes (1 - 1) / 50 = 0, calls
      // this method, and lands on this label.
      case LAYOUT_ABOOKZOOMVIEW: {
        // The literal is the receiver of equals, so a tag that is not a String, or is any other
        // text, simply compares false and leads to the throw; no cast of the tag is needed. The
        // expected text is 'layout/' plus the file name plus '_0'. It must stay identical to this
        // layout's key in InnerLayoutIdLookup, or getLayoutId and getDataBinder will disagree.
        if ("layout/a_book_zoom_view_0".equals(tag)) {
          // A new binding object is built on every call that reaches this line. Nothing in this
          // class stores or reuses it, so repeated calls for the same layout each get their own
          // instance. The component and view arguments are handed to the constructor unchanged.
          return new ABookZoomViewBindingImpl(component, view);
        }
        // String concatenation turns the tag into text through its toString, so the message shows
        // what the view actually carried, for example a tag meant for a different layout. The
        // layout name inside the message is a fixed string and has to be edited together with the
        // tag literal if the layout is renamed.
        throw new IllegalArgumentException("The tag for a_book_zoom_view is invalid. Received: " + tag);
      }
      case LAYOUT_ACHANGELAYOUT: {
        if ("layout/a_change_layout_0".equals(tag)) {
          return new AChangeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_change_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACHANGESIZEANDSTYLE: {
        if ("layout/a_change_size_and_style_0".equals(tag)) {
          return new AChangeSizeAndStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_change_size_and_style is invalid. Received: " + tag);
      }
      case LAYOUT_ACHANGESIZEANDSTYLECANVAS: {
        if ("layout/a_change_size_and_style_canvas_0".equals(tag)) {
          return new AChangeSizeAndStyleCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_change_size_and_style_canvas is invalid. Received: " + tag);
      }
      case LAYOUT_ACREATEPHOTOPRINT: {
        if ("layout/a_create_photo_print_0".equals(tag)) {
          return new ACreatePhotoPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_create_photo_print is invalid. Received: " + tag);
      }
      case LAYOUT_AFIXINGORDER: {
        if ("layout/a_fixing_order_0".equals(tag)) {
          return new AFixingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_fixing_order is invalid. Received: " + tag);
      }
      case LAYOUT_AGRID: {
        if ("layout/a_grid_0".equals(tag)) {
          return new AGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_grid is invalid. Received: " + tag);
      }
      case LAYOUT_AMASTERGRIDPREVIEW: {
        if ("layout/a_master_grid_preview_0".equals(tag)) {
          return new AMasterGridPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_master_grid_preview is invalid. Received: " + tag);
      }
      case LAYOUT_AMYSAVEDDESIGN: {
        if ("layout/a_my_saved_design_0".equals(tag)) {
          return new AMySavedDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_my_saved_design is invalid. Received: " + tag);
      }
      case LAYOUT_AOPTVERIFICATION: {
        if ("layout/a_opt_verification_0".equals(tag)) {
          return new AOptVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_opt_verification is invalid. Received: " + tag);
      }
      case LAYOUT_AORDEREDPHOTOCANVASPREVIEW: {
        if ("layout/a_ordered_photo_canvas_preview_0".equals(tag)) {
          return new AOrderedPhotoCanvasPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_ordered_photo_canvas_preview is invalid. Received: " + tag);
      }
      case LAYOUT_APHOTOCANVASPREVIEW: {
        if ("layout/a_photo_canvas_preview_0".equals(tag)) {
          return new APhotoCanvasPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_photo_canvas_preview is invalid. Received: " + tag);
      }
      case LAYOUT_APHOTOCANVASROOMPREVIEW: {
        if ("layout/a_photo_canvas_room_preview_0".equals(tag)) {
          return new APhotoCanvasRoomPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_photo_canvas_room_preview is invalid. Received: " + tag);
      }
      case LAYOUT_APHOTOPRINTCROP: {
        if ("layout/a_photo_print_crop_0".equals(tag)) {
          return new APhotoPrintCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_photo_print_crop is invalid. Received: " + tag);
      }
      case LAYOUT_APHOTOPRINTPREVIEW: {
        if ("layout/a_photo_print_preview_0".equals(tag)) {
          return new APhotoPrintPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_photo_print_preview is invalid. Received: " + tag);
      }
      case LAYOUT_APRODUCTEDITING: {
        if ("layout/a_product_editing_0".equals(tag)) {
          return new AProductEditingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_product_editing is invalid. Received: " + tag);
      }
      case LAYOUT_AREARRANGE: {
        if ("layout/a_rearrange_0".equals(tag)) {
          return new ARearrangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_rearrange is invalid. Received: " + tag);
      }
      case LAYOUT_AWELCOMESCREEN: {
        if ("layout/a_welcome_screen_0".equals(tag)) {
          return new AWelcomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_welcome_screen is invalid. Received: " + tag);
      }
      // The binding class name is the file name split at underscores, with the first letter of
      // each part raised: activity_achild_dash_board gives Activity, Achild, Dash, Board, hence
      // ActivityAchildDashBoardBindingImpl. Letters inside a part are left as they are, which is
      // why 'achild' keeps its lower-case c.
      case LAYOUT_ACTIVITYACHILDDASHBOARD: {
        if ("layout/activity_achild_dash_board_0".equals(tag)) {
          return new ActivityAchildDashBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achild_dash_board is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADISPLAYIMAGE: {
        if ("layout/activity_adisplay_image_0".equals(tag)) {
          return new ActivityAdisplayImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adisplay_image is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAGIFTCARD: {
        if ("layout/activity_agift_card_0".equals(tag)) {
          return new ActivityAgiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agift_card is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAPARTNER: {
        if ("layout/activity_apartner_0".equals(tag)) {
          return new ActivityApartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apartner is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAPENDINGPHOTOS: {
        if ("layout/activity_apending_photos_0".equals(tag)) {
          return new ActivityApendingPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apending_photos is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAPPROVEREJECTPHOTO: {
        if ("layout/activity_approve_reject_photo_0".equals(tag)) {
          return new ActivityApproveRejectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_reject_photo is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYASCHOOLPHOTOES: {
        if ("layout/activity_aschool_photoes_0".equals(tag)) {
          return new ActivityAschoolPhotoesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aschool_photoes is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYASHAREDALBUMS: {
        if ("layout/activity_ashared_albums_0".equals(tag)) {
          return new ActivityAsharedAlbumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ashared_albums is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAUSERYEARBOOKLIST: {
        if ("layout/activity_auser_year_book_list_0".equals(tag)) {
          return new ActivityAuserYearBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auser_year_book_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCATEGORYLIST: {
        if ("layout/activity_category_list_0".equals(tag)) {
          return new ActivityCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDISPLAYMYSINGLE: {
        if ("layout/activity_display_my_single_0".equals(tag)) {
          return new ActivityDisplayMySingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_display_my_single is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFACEDETECTIONSELFIE: {
        if ("layout/activity_face_detection_selfie_0".equals(tag)) {
          return new ActivityFaceDetectionSelfieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_detection_selfie is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGETINTOUCH: {
        if ("layout/activity_get_in_touch_0".equals(tag)) {
          return new ActivityGetInTouchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_in_touch is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHTMLPAGES: {
        if ("layout/activity_html_pages_0".equals(tag)) {
          return new ActivityHtmlPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_pages is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIMAGEPICKERNEW: {
        if ("layout/activity_image_picker_new_0".equals(tag)) {
          return new ActivityImagePickerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_picker_new is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIMAGEUPLOADSTATUS: {
        if ("layout/activity_image_upload_status_0".equals(tag)) {
          return new ActivityImageUploadStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_upload_status is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGINNEW: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYACCOUNT: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYPROFILENEW: {
        if ("layout/activity_my_profile_new_0".equals(tag)) {
          return new ActivityMyProfileNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile_new is invalid. Received: " + tag);
      }
      // activity_my_profilephoto has no underscore between profile and photo, so its class is
      // ActivityMyProfilephotoBindingImpl with a lower-case p. The case just above,
      // activity_my_profile_new, becomes ActivityMyProfileNewBindingImpl. Following this rule is
      // what keeps each case pointing at the binding class for its own layout.
      case LAYOUT_ACTIVITYMYPROFILEPHOTO: {
        if ("layout/activity_my_profilephoto_0".equals(tag)) {
          return new ActivityMyProfilephotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profilephoto is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPARENTPROFILE: {
        if ("layout/activity_parent_profile_0".equals(tag)) {
          return new ActivityParentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPHOTOBOOKLIST: {
        if ("layout/activity_photo_book_list_0".equals(tag)) {
          return new ActivityPhotoBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_book_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPHOTOPRINTEDITING: {
        if ("layout/activity_photo_print_editing_0".equals(tag)) {
          return new ActivityPhotoPrintEditingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_print_editing is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPHOTOPRINTGRID: {
        if ("layout/activity_photo_print_grid_0".equals(tag)) {
          return new ActivityPhotoPrintGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_print_grid is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPHOTOPRINTSIZE: {
        if ("layout/activity_photo_print_size_0".equals(tag)) {
          return new ActivityPhotoPrintSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_print_size is invalid. Received: " + tag);
      }
      // Local id 50 is the last one this method handles, since (50 - 1) / 50 = 0. The next
      // constant, 51, gives 1 and goes to internalGetViewDataBinding1. If a renumbering pushed
      // this constant to 51, its label here could no longer be reached through getDataBinder.
      case LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
    }
    // No case matched, so null goes back to getDataBinder, which returns it unchanged. The tag is
    // not examined on this path, so no exception is raised for it.
    return null;
  }

  /**
   * This is the second of the six group methods, called by getDataBinder for local ids 51 to 100.
   * Its id parameter is named localizedLayoutId, as in getDataBinder and
   * internalGetViewDataBinding3, where the other groups say internalId. In every group the value
   * is a local number from INTERNAL_LAYOUT_ID_LOOKUP, never a raw R.layout id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Ids 51 to 100 arrive here. A label added to this switch for an id outside that range would
    // compile but would never be reached through getDataBinder, which routes such ids to a
    // different method.
    switch(localizedLayoutId) {
      // activity_registration_new is a different layout from activity_registration, the last case
      // of the previous method. Each has its own constant, tag and binding class, and a view
      // carrying one of the two tags fails the other's equals and throws.
      case  LAYOUT_ACTIVITYREGISTRATIONNEW: {
        if ("layout/activity_registration_new_0".equals(tag)) {
          return new ActivityRegistrationNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREPRODUCT: {
        if ("layout/activity_share_product_0".equals(tag)) {
          return new ActivityShareProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPALSHSCREEN: {
        if ("layout/activity_spalsh_screen_0".equals(tag)) {
          return new ActivitySpalshScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spalsh_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTPROFILE: {
        if ("layout/activity_student_profile_0".equals(tag)) {
          return new ActivityStudentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSOFUSE: {
        if ("layout/activity_terms_of_use_0".equals(tag)) {
          return new ActivityTermsOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMATCHEDPHOTOS: {
        if ("layout/activity_user_matched_photos_0".equals(tag)) {
          return new ActivityUserMatchedPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_matched_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPHOTOS: {
        if ("layout/activity_user_photos_0".equals(tag)) {
          return new ActivityUserPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWSINGLEORDERNEW: {
        if ("layout/activity_view_single_order_new_0".equals(tag)) {
          return new ActivityViewSingleOrderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_single_order_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOMESCREEN: {
        if ("layout/activity_welcome_screen_0".equals(tag)) {
          return new ActivityWelcomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYEARBOOKPREVIEW: {
        if ("layout/activity_year_book_preview_0".equals(tag)) {
          return new ActivityYearBookPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_year_book_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ADCHANGEPAGELAYOUT: {
        if ("layout/ad_change_page_layout_0".equals(tag)) {
          return new AdChangePageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_change_page_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADFILTERDATA: {
        if ("layout/ad_filter_data_0".equals(tag)) {
          return new AdFilterDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_filter_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ADPAGETITLEVERTICALDETAIL: {
        if ("layout/ad_page_title_vertical_detail_0".equals(tag)) {
          return new AdPageTitleVerticalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_page_title_vertical_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADPHOTOLIST: {
        if ("layout/ad_photo_list_0".equals(tag)) {
          return new AdPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADPRODUCTPAGEELEMENTDETAIL: {
        if ("layout/ad_product_page_element_detail_0".equals(tag)) {
          return new AdProductPageElementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_product_page_element_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADPRODUCTPAGEELEMENTWITHTITLE: {
        if ("layout/ad_product_page_element_with_title_0".equals(tag)) {
          return new AdProductPageElementWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_product_page_element_with_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ADSWAPPHOTO: {
        if ("layout/ad_swap_photo_0".equals(tag)) {
          return new AdSwapPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_swap_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDDOUBLEPAGELAYOUT: {
        if ("layout/add_double_page_layout_0".equals(tag)) {
          return new AddDoublePageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_double_page_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AGIFTCARDSHARE: {
        if ("layout/agift_card_share_0".equals(tag)) {
          return new AgiftCardShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agift_card_share is invalid. Received: " + tag);
      }
      // app_bar and the appbar_* layouts below share the APPBAR prefix in their constants but
      // differ in their classes. The underscore in app_bar yields AppBarBindingImpl with a capital
      // B, while appbar_dashboard yields AppbarDashboardBindingImpl. The tags keep the difference
      // too: 'layout/app_bar_0' against 'layout/appbar_..._0'.
      case  LAYOUT_APPBAR: {
        if ("layout/app_bar_0".equals(tag)) {
          return new AppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARCHILDDASHBOARD: {
        if ("layout/appbar_child_dashboard_0".equals(tag)) {
          return new AppbarChildDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_child_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARDASHBOARD: {
        if ("layout/appbar_dashboard_0".equals(tag)) {
          return new AppbarDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARIMAGEPICKERNEW: {
        if ("layout/appbar_imagepicker_new_0".equals(tag)) {
          return new AppbarImagepickerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_imagepicker_new is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARLAYOUT: {
        if ("layout/appbar_layout_0".equals(tag)) {
          return new AppbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARLAYOUTWITHIMAGEVIEW: {
        if ("layout/appbar_layout_with_imageview_0".equals(tag)) {
          return new AppbarLayoutWithImageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_layout_with_imageview is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVIGATIONVIEW: {
        if ("layout/bottom_navigation_view_0".equals(tag)) {
          return new BottomNavigationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CBGRIDFRONTITEM: {
        if ("layout/cb_grid_front_item_0".equals(tag)) {
          return new CbGridFrontItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cb_grid_front_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CBGRIDITEM: {
        if ("layout/cb_grid_item_0".equals(tag)) {
          return new CbGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cb_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CBMASTERGRIDFRONTITEM: {
        if ("layout/cb_master_grid_front_item_0".equals(tag)) {
          return new CbMasterGridFrontItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cb_master_grid_front_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CBMASTERGRIDITEM: {
        if ("layout/cb_master_grid_item_0".equals(tag)) {
          return new CbMasterGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cb_master_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTAFIXINGORDER: {
        if ("layout/content_afixing_order_0".equals(tag)) {
          return new ContentAfixingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_afixing_order is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTANOTIFICATION: {
        if ("layout/content_anotification_0".equals(tag)) {
          return new ContentAnotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_anotification is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTAPPROVEREJECTPHOTO: {
        if ("layout/content_approve_reject_photo_0".equals(tag)) {
          return new ContentApproveRejectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_approve_reject_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHANGELAYOUT: {
        if ("layout/content_change_layout_0".equals(tag)) {
          return new ContentChangeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_change_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHANGESIZEANDSTYLE: {
        if ("layout/content_change_size_and_style_0".equals(tag)) {
          return new ContentChangeSizeAndStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_change_size_and_style is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHANGESIZEANDSTYLECANVAS: {
        if ("layout/content_change_size_and_style_canvas_0".equals(tag)) {
          return new ContentChangeSizeAndStyleCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_change_size_and_style_canvas is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHILDDASHBOARD: {
        if ("layout/content_child_dashboard_0".equals(tag)) {
          return new ContentChildDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_child_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCOLLABORATIONDASHBOARD: {
        if ("layout/content_collaboration_dashboard_0".equals(tag)) {
          return new ContentCollaborationDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_collaboration_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDISPLAYPHOTO: {
        if ("layout/content_display_photo_0".equals(tag)) {
          return new ContentDisplayPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_display_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFACEDETECTIONSELFIE: {
        if ("layout/content_face_detection_selfie_0".equals(tag)) {
          return new ContentFaceDetectionSelfieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_face_detection_selfie is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFAVOURITEMENU: {
        if ("layout/content_favourite_menu_0".equals(tag)) {
          return new ContentFavouriteMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_favourite_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFOOTER: {
        if ("layout/content_footer_0".equals(tag)) {
          return new ContentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFRAGMENTDASHBOARD: {
        if ("layout/content_fragment_dashboard_0".equals(tag)) {
          return new ContentFragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTGETINTOUCH: {
        if ("layout/content_get_in_touch_0".equals(tag)) {
          return new ContentGetInTouchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_get_in_touch is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTGIFTCARD: {
        if ("layout/content_gift_card_0".equals(tag)) {
          return new ContentGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_gift_card is invalid. Received: " + tag);
      }
      // equals compares whole strings, so the tag of content_gift_card,
      // 'layout/content_gift_card_0', never satisfies this case even though the two names share a
      // prefix. In the same way, this case's tag is rejected by the content_gift_card case above.
      // Each case accepts only its own full tag.
      case  LAYOUT_CONTENTGIFTCARDACITIVITY: {
        if ("layout/content_gift_card_acitivity_0".equals(tag)) {
          return new ContentGiftCardAcitivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_gift_card_acitivity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTHELP: {
        if ("layout/content_help_0".equals(tag)) {
          return new ContentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_help is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTHTMLPAGES: {
        if ("layout/content_html_pages_0".equals(tag)) {
          return new ContentHtmlPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_html_pages is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTIMAGEPICKERNEW: {
        if ("layout/content_image_picker_new_0".equals(tag)) {
          return new ContentImagePickerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_image_picker_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTIMAGEUPLOADSTATUS: {
        if ("layout/content_image_upload_status_0".equals(tag)) {
          return new ContentImageUploadStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_image_upload_status is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Maps layout IDs 101 through 150 to their generated binding implementations,
   * validating each layout tag and returning null for unknown IDs.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The range stated in the javadoc holds because the constants from LAYOUT_CONTENTLOGIN to
    // LAYOUT_FRAGMENTDASHBORDMYSAVEDDESIGN carry exactly those values. Renumbering any of them
    // without moving its case would send it, through getDataBinder, to a method with no matching
    // label, and the view would get no binding.
    switch(internalId) {
      // R.layout.content_login maps to 101. getDataBinder computes (101 - 1) / 50 = 2 and calls
      // this method, which matches this first label and then tests the tag
      // 'layout/content_login_0'.
      case  LAYOUT_CONTENTLOGIN: {
        if ("layout/content_login_0".equals(tag)) {
          return new ContentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_login is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMATCHEDPHOTO: {
        if ("layout/content_matched_photo_0".equals(tag)) {
          return new ContentMatchedPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_matched_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTORDER: {
        if ("layout/content_order_0".equals(tag)) {
          return new ContentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_order is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTORDERSLIDER: {
        if ("layout/content_order_slider_0".equals(tag)) {
          return new ContentOrderSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_order_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPARENTPROFILE: {
        if ("layout/content_parent_profile_0".equals(tag)) {
          return new ContentParentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_parent_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPROFILEPHOTOS: {
        if ("layout/content_profile_photos_0".equals(tag)) {
          return new ContentProfilePhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_profile_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTREVIEW: {
        if ("layout/content_review_0".equals(tag)) {
          return new ContentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_review is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTTERMOFUSE: {
        if ("layout/content_term_of_use_0".equals(tag)) {
          return new ContentTermOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_term_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTUSERPHOTOS: {
        if ("layout/content_user_photos_0".equals(tag)) {
          return new ContentUserPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_user_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTWELCOMESCREEN: {
        if ("layout/content_welcome_screen_0".equals(tag)) {
          return new ContentWelcomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_welcome_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTEXTMOREOPTIONMENU: {
        if ("layout/context_more_option_menu_0".equals(tag)) {
          return new ContextMoreOptionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for context_more_option_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOM3DVIEW: {
        if ("layout/custom_3d_view_0".equals(tag)) {
          return new Custom3dViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_3d_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMACTIONBAR: {
        if ("layout/custom_actionbar_0".equals(tag)) {
          return new CustomActionbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_actionbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMACTIONBARGALLERY: {
        if ("layout/custom_actionbar_gallery_0".equals(tag)) {
          return new CustomActionbarGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_actionbar_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDISPLAYVIEW: {
        if ("layout/custom_display_view_0".equals(tag)) {
          return new CustomDisplayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_display_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMFRAMELAYOUT: {
        if ("layout/custom_frame_layout_0".equals(tag)) {
          return new CustomFrameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_frame_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMFRAMEVIEW: {
        if ("layout/custom_frame_view_0".equals(tag)) {
          return new CustomFrameViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_frame_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DFADDPAGES: {
        if ("layout/df_add_pages_0".equals(tag)) {
          return new DfAddPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_add_pages is invalid. Received: " + tag);
      }
      case  LAYOUT_DFADDREFERRALCODE: {
        if ("layout/df_add_referral_code_0".equals(tag)) {
          return new DfAddReferralCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_add_referral_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DFADDVERIFIEDCODE: {
        if ("layout/df_add_verified_code_0".equals(tag)) {
          return new DfAddVerifiedCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_add_verified_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DFCHANGEMONTH: {
        if ("layout/df_change_month_0".equals(tag)) {
          return new DfChangeMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_change_month is invalid. Received: " + tag);
      }
      case  LAYOUT_DFCOACHMARK: {
        if ("layout/df_coachmark_0".equals(tag)) {
          return new DfCoachmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_coachmark is invalid. Received: " + tag);
      }
      case  LAYOUT_DFRATEUS: {
        if ("layout/df_rate_us_0".equals(tag)) {
          return new DfRateUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_rate_us is invalid. Received: " + tag);
      }
      case  LAYOUT_DFREMAININGIMAGE: {
        if ("layout/df_remaining_image_0".equals(tag)) {
          return new DfRemainingImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_remaining_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DFUPDATECOVERTYPE: {
        if ("layout/df_update_cover_type_0".equals(tag)) {
          return new DfUpdateCoverTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_update_cover_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPLYTOALL: {
        if ("layout/dialog_apply_to_all_0".equals(tag)) {
          return new DialogApplyToAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_to_all is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFERRALCODE: {
        if ("layout/dialog_referral_code_0".equals(tag)) {
          return new DialogReferralCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_referral_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTWRONGPHOTOCOMMENT: {
        if ("layout/dialog_report_wrong_photo_comment_0".equals(tag)) {
          return new DialogReportWrongPhotoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_wrong_photo_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DROPDOWNVIEWCHILD: {
        if ("layout/dropdown_view_child_0".equals(tag)) {
          return new DropdownViewChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dropdown_view_child is invalid. Received: " + tag);
      }
      case  LAYOUT_DROPDOWNVIEWHEADER: {
        if ("layout/dropdown_view_header_0".equals(tag)) {
          return new DropdownViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dropdown_view_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITALBUM: {
        if ("layout/edit_album_0".equals(tag)) {
          return new EditAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_album is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSCREENNOTIFICATION: {
        if ("layout/empty_screen_notification_0".equals(tag)) {
          return new EmptyScreenNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_screen_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FADDITIONOPTIONALCANVAS: {
        if ("layout/f_addition_optional_canvas_0".equals(tag)) {
          return new FAdditionOptionalCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_addition_optional_canvas is invalid. Received: " + tag);
      }
      case  LAYOUT_FALBUMBOTTOMSHEETDIALOG: {
        if ("layout/f_album_bottom_sheet_dialog_0".equals(tag)) {
          return new FAlbumBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_album_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FCOACHMARK: {
        if ("layout/f_coachmark_0".equals(tag)) {
          return new FCoachmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_coachmark is invalid. Received: " + tag);
      }
      case  LAYOUT_FCREATEPHOTOPRINT: {
        if ("layout/f_create_photo_print_0".equals(tag)) {
          return new FCreatePhotoPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_create_photo_print is invalid. Received: " + tag);
      }
      case  LAYOUT_FEDITINGPAGEDETAIL: {
        if ("layout/f_editing_page_detail_0".equals(tag)) {
          return new FEditingPageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_editing_page_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FLAYOUTOPTIONPAGE: {
        if ("layout/f_layout_option_page_0".equals(tag)) {
          return new FLayoutOptionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_layout_option_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FLAYOUTOPTIONPAGEBOTTOMVIEW: {
        if ("layout/f_layout_option_page_bottom_view_0".equals(tag)) {
          return new FLayoutOptionPageBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_layout_option_page_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FMYSAVEDDESIGN: {
        if ("layout/f_my_saved_design_0".equals(tag)) {
          return new FMySavedDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_my_saved_design is invalid. Received: " + tag);
      }
      case  LAYOUT_FPRODUCTPAGEELEMENTEDITING: {
        if ("layout/f_product_page_element_editing_0".equals(tag)) {
          return new FProductPageElementEditingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_product_page_element_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_FSELECTORCREATEALBUMS: {
        if ("layout/f_select_or_create_albums_0".equals(tag)) {
          return new FSelectOrCreateAlbumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_select_or_create_albums is invalid. Received: " + tag);
      }
      case  LAYOUT_FYBSIZESELECTION: {
        if ("layout/f_yb_size_selection_0".equals(tag)) {
          return new FYbSizeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_yb_size_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FZOOMVIEWMASTERPAGEVP: {
        if ("layout/f_zoom_view_master_page_vp_0".equals(tag)) {
          return new FZoomViewMasterPageVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_zoom_view_master_page_vp is invalid. Received: " + tag);
      }
      case  LAYOUT_FZOOMVIEWPAGEVP: {
        if ("layout/f_zoom_view_page_vp_0".equals(tag)) {
          return new FZoomViewPageVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_zoom_view_page_vp is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERLAYOUT: {
        if ("layout/footer_layout_0".equals(tag)) {
          return new FooterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMS: {
        if ("layout/fragment_albums_0".equals(tag)) {
          return new FragmentAlbumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_albums is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDTITLE: {
        if ("layout/fragment_card_title_0".equals(tag)) {
          return new FragmentCardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      // This is the last label of the third group: (150 - 1) / 50 = 2. The next constant, 151,
      // belongs to internalGetViewDataBinding3, so no case for it should be added here.
      case  LAYOUT_FRAGMENTDASHBORDMYSAVEDDESIGN: {
        if ("layout/fragment_dashbord_my_saved_design_0".equals(tag)) {
          return new FragmentDashbordMySavedDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashbord_my_saved_design is invalid. Received: " + tag);
      }
    }
    // Null means the id had no label among 101 to 150. getDataBinder passes it straight on as its
    // own result.
    return null;
  }

  /**
   * This fourth group method covers local ids 151 to 200 (dispatch index 3). Like the others, it
   * returns a new binding when the tag matches, throws IllegalArgumentException when it does not,
   * and returns null only when the id has no case.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag){
    // Every case block ends in return or throw, so no label falls through into the next. A new
    // case must keep that shape; otherwise one layout's view would go on to be tested against the
    // following layout's tag.
    switch(localizedLayoutId) {
        // Only the tag string is checked, not the view's class or its children. Any view tagged
        // 'layout/fragment_display_user_yearbook_pages_in_grid_0' is passed straight to the
        // constructor.
        case  LAYOUT_FRAGMENTDISPLAYUSERYEARBOOKPAGESINGRID: {
          if ("layout/fragment_display_user_yearbook_pages_in_grid_0".equals(tag)) {
            return new FragmentDisplayUserYearbookPagesInGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_display_user_yearbook_pages_in_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDROPDOWNLIST: {
          if ("layout/fragment_dropdown_list_0".equals(tag)) {
            return new FragmentDropdownListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dropdown_list is invalid. Received: " + tag);
        }
        // The tag keeps the underscore that the constant drops. 'layout/fragment_f_footer_0'
        // matches; 'layout/fragment_ffooter_0' would not, because equals compares the exact
        // characters.
        case  LAYOUT_FRAGMENTFFOOTER: {
          if ("layout/fragment_f_footer_0".equals(tag)) {
            return new FragmentFFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFBANNER: {
          if ("layout/fragment_fbanner_0".equals(tag)) {
            return new FragmentFbannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fbanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFCOLLABORATIONGIFT: {
          if ("layout/fragment_fcollaboration_gift_0".equals(tag)) {
            return new FragmentFcollaborationGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fcollaboration_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFGIFTCARD: {
          if ("layout/fragment_fgift_card_0".equals(tag)) {
            return new FragmentFgiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fgift_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFGRAYBOARDER: {
          if ("layout/fragment_fgray_boarder_0".equals(tag)) {
            return new FragmentFgrayBoarderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fgray_boarder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERTYPELIST: {
          if ("layout/fragment_filter_type_list_0".equals(tag)) {
            return new FragmentFilterTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIMAGE: {
          if ("layout/fragment_fimage_0".equals(tag)) {
            return new FragmentFimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fimage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFMATCHEDPHOTO: {
          if ("layout/fragment_fmatched_photo_0".equals(tag)) {
            return new FragmentFmatchedPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fmatched_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLDERLIST: {
          if ("layout/fragment_folder_list_0".equals(tag)) {
            return new FragmentFolderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFPAGER: {
          if ("layout/fragment_fpager_0".equals(tag)) {
            return new FragmentFpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFPENDINGPHOTOS: {
          if ("layout/fragment_fpending_photos_0".equals(tag)) {
            return new FragmentFpendingPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fpending_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFSCHOOLPHOTO: {
          if ("layout/fragment_fschool_photo_0".equals(tag)) {
            return new FragmentFschoolPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fschool_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUSERMOVEPHOTO: {
          if ("layout/fragment_fuser_move_photo_0".equals(tag)) {
            return new FragmentFuserMovePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fuser_move_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUSERPHOTO: {
          if ("layout/fragment_fuser_photo_0".equals(tag)) {
            return new FragmentFuserPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fuser_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFWHITEBOARDER: {
          if ("layout/fragment_fwhite_boarder_0".equals(tag)) {
            return new FragmentFwhiteBoarderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fwhite_boarder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYIMAGES: {
          if ("layout/fragment_gallery_images_0".equals(tag)) {
            return new FragmentGalleryImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRIDVIEW: {
          if ("layout/fragment_gridview_0".equals(tag)) {
            return new FragmentGridviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gridview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPBANNER: {
          if ("layout/fragment_help_banner_0".equals(tag)) {
            return new FragmentHelpBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEWITHINDICATOR: {
          if ("layout/fragment_image_with_indicator_0".equals(tag)) {
            return new FragmentImageWithIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_with_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTCHILDITEM: {
          if ("layout/fragment_parent_child_item_0".equals(tag)) {
            return new FragmentParentChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new FragmentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTMATCHPHOTOLIST: {
          if ("layout/fragment_report_match_photo_list_0".equals(tag)) {
            return new FragmentReportMatchPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_match_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLFILTER: {
          if ("layout/fragment_school_filter_0".equals(tag)) {
            return new FragmentSchoolFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHITEBOTTOMBORDER: {
          if ("layout/fragment_white_bottomborder_0".equals(tag)) {
            return new FragmentWhiteBottomborderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_white_bottomborder is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLAYOUT: {
          if ("layout/header_layout_0".equals(tag)) {
            return new HeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNETERROR: {
          if ("layout/internet_error_0".equals(tag)) {
            return new InternetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internet_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUT: {
          if ("layout/item_layout_0".equals(tag)) {
            return new ItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSAVEDDESIGN: {
          if ("layout/item_my_saved_design_0".equals(tag)) {
            return new ItemMySavedDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_saved_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOPRINTFILTER: {
          if ("layout/item_photo_print_filter_0".equals(tag)) {
            return new ItemPhotoPrintFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_print_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOPRINTGRIDVIEW: {
          if ("layout/item_photo_print_grid_view_0".equals(tag)) {
            return new ItemPhotoPrintGridViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_print_grid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOPRINTPREVIEWGRID: {
          if ("layout/item_photo_print_preview_grid_0".equals(tag)) {
            return new ItemPhotoPrintPreviewGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_print_preview_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPROVEPHOTOS: {
          if ("layout/layout_approve_photos_0".equals(tag)) {
            return new LayoutApprovePhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_approve_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKTITLE: {
          if ("layout/layout_book_title_0".equals(tag)) {
            return new LayoutBookTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFULLSCREENIMAGE: {
          if ("layout/layout_fullscreen_image_0".equals(tag)) {
            return new LayoutFullscreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fullscreen_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOALBUMSCREEN: {
          if ("layout/layout_no_album_screen_0".equals(tag)) {
            return new LayoutNoAlbumScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_album_screen is invalid. Received: " + tag);
        }
        // The error message also spells the name with both underscores, so a failure logged here
        // can be searched for using the resource name exactly as it is written.
        case  LAYOUT_LAYOUTNOCOLLECTIONCREATEDEMPTYSCREEN: {
          if ("layout/layout_no_collection__created_empty_screen_0".equals(tag)) {
            return new LayoutNoCollectionCreatedEmptyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_collection__created_empty_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNODATA: {
          if ("layout/layout_no_data_0".equals(tag)) {
            return new LayoutNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNODATAMATCHEDPHOTO: {
          if ("layout/layout_no_data_matched_photo_0".equals(tag)) {
            return new LayoutNoDataMatchedPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data_matched_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOMYORDER: {
          if ("layout/layout_no_my_order_0".equals(tag)) {
            return new LayoutNoMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOUSERPHOTOUPLOADEDEMPTYSCREEN: {
          if ("layout/layout_no_user_photo_uploaded_empty_screen_0".equals(tag)) {
            return new LayoutNoUserPhotoUploadedEmptyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_user_photo_uploaded_empty_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERPLACEDSUCCESSFUL: {
          if ("layout/layout_order_placed_successful_0".equals(tag)) {
            return new LayoutOrderPlacedSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_placed_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERPLACEDUNSUCCESSFUL: {
          if ("layout/layout_order_placed_unsuccessful_0".equals(tag)) {
            return new LayoutOrderPlacedUnsuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_placed_unsuccessful is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPDATINGDATA: {
          if ("layout/layout_updating_data_0".equals(tag)) {
            return new LayoutUpdatingDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_updating_data is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWER: {
          if ("layout/navigation_drawer_0".equals(tag)) {
            return new NavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer is invalid. Received: " + tag);
        }
        // This is the last label of the fourth group: (200 - 1) / 50 = 3.
        // no_master_yearbook_created, numbered 201, is handled by internalGetViewDataBinding4
        // instead.
        case  LAYOUT_NOLAYOUTOPTIONAVAILABLE: {
          if ("layout/no_layout_option_available_0".equals(tag)) {
            return new NoLayoutOptionAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_layout_option_available is invalid. Received: " + tag);
        }
    }
    // No label in 151 to 200 matched; the null goes back to getDataBinder unchanged.
    return null;
  }

  /**
   * This method covers ids 201 to 250, from LAYOUT_NOMASTERYEARBOOKCREATED through
   * LAYOUT_RVMASTERGRIDFRONT. The component argument goes unchanged into each binding constructor.
   * This class never inspects it, so a null component reaches the binding as null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 201 to 250 arrive here, because 200 / 50 = 4 and 249 / 50 = 4. Each label tests the tag
    // for its own layout only.
    switch(internalId) {
      // Suppose the id for no_master_yearbook_created arrives with the tag
      // 'layout/no_user_yearbook_created_0', which belongs to another layout. That tag fails this
      // equals and the case throws. The code never re-routes by tag: the id alone picks the case,
      // and the tag only confirms it.
      case  LAYOUT_NOMASTERYEARBOOKCREATED: {
        if ("layout/no_master_yearbook_created_0".equals(tag)) {
          return new NoMasterYearbookCreatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_master_yearbook_created is invalid. Received: " + tag);
      }
      case  LAYOUT_NOPROFILEPHOTOADDEDMATCHPHOTOS: {
        if ("layout/no_profile_photo_added_match_photos_0".equals(tag)) {
          return new NoProfilePhotoAddedMatchPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_profile_photo_added_match_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_NOSCHOOLPHOTOFOUND: {
        if ("layout/no_school_photo_found_0".equals(tag)) {
          return new NoSchoolPhotoFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_school_photo_found is invalid. Received: " + tag);
      }
      case  LAYOUT_NOSHAREDPHOTOSERROR: {
        if ("layout/no_shared_photos_error_0".equals(tag)) {
          return new NoSharedPhotosErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_shared_photos_error is invalid. Received: " + tag);
      }
      case  LAYOUT_NOUSERYEARBOOKCREATED: {
        if ("layout/no_user_yearbook_created_0".equals(tag)) {
          return new NoUserYearbookCreatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_user_yearbook_created is invalid. Received: " + tag);
      }
      case  LAYOUT_OGITEM: {
        if ("layout/og_item_0".equals(tag)) {
          return new OgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for og_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PARENTDASHBOARDHEADERVIEW: {
        if ("layout/parent_dashboard_header_view_0".equals(tag)) {
          return new ParentDashboardHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parent_dashboard_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSDIALOG: {
        if ("layout/product_details_dialog_0".equals(tag)) {
          return new ProductDetailsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONTENTGRIDBANNER: {
        if ("layout/row_content_grid_banner_0".equals(tag)) {
          return new RowContentGridBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_content_grid_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONTENTGRIDCARDBANNER: {
        if ("layout/row_content_grid_card_banner_0".equals(tag)) {
          return new RowContentGridCardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_content_grid_card_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONTENTHELPBANNER: {
        if ("layout/row_content_help_banner_0".equals(tag)) {
          return new RowContentHelpBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_content_help_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONTENTTRENDINGBANNER: {
        if ("layout/row_content_trending_banner_0".equals(tag)) {
          return new RowContentTrendingBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_content_trending_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONTENTWARMMEMORIESBANNER: {
        if ("layout/row_content_warm_memories_banner_0".equals(tag)) {
          return new RowContentWarmMemoriesBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_content_warm_memories_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEMBEDDEDVIDEO: {
        if ("layout/row_embedded_video_0".equals(tag)) {
          return new RowEmbeddedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_embedded_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMULTIPHOTOITEM: {
        if ("layout/row_multiphoto_item_0".equals(tag)) {
          return new RowMultiphotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_multiphoto_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREARRANGEGRIDITEM: {
        if ("layout/row_rearrange_grid_item_0".equals(tag)) {
          return new RowRearrangeGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_rearrange_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVALBUMLIST: {
        if ("layout/rv_album_list_0".equals(tag)) {
          return new RvAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_album_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVALBUMNAMELIST: {
        if ("layout/rv_album_name_list_0".equals(tag)) {
          return new RvAlbumNameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_album_name_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVBANNERLAYOUT: {
        if ("layout/rv_banner_layout_0".equals(tag)) {
          return new RvBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RVBOOKINFO: {
        if ("layout/rv_book_info_0".equals(tag)) {
          return new RvBookInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_book_info is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCALENDARMONTH: {
        if ("layout/rv_calendar_month_0".equals(tag)) {
          return new RvCalendarMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_calendar_month is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCALENDARSIZEHORIZONTAL: {
        if ("layout/rv_calendar_size_horizontal_0".equals(tag)) {
          return new RvCalendarSizeHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_calendar_size_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCATEGORYHORIZONTAL: {
        if ("layout/rv_category_horizontal_0".equals(tag)) {
          return new RvCategoryHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_category_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCATEGORYHORIZONTALLIST: {
        if ("layout/rv_category_horizontal_list_0".equals(tag)) {
          return new RvCategoryHorizontalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_category_horizontal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCATEGORYLIST: {
        if ("layout/rv_category_list_0".equals(tag)) {
          return new RvCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCATEGORYMASTERLIST: {
        if ("layout/rv_category_master_list_0".equals(tag)) {
          return new RvCategoryMasterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_category_master_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCHANGEPHOTOLIST: {
        if ("layout/rv_change_photo_list_0".equals(tag)) {
          return new RvChangePhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_change_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCHANGESIZESELECTION: {
        if ("layout/rv_change_size_selection_0".equals(tag)) {
          return new RvChangeSizeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_change_size_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCHILDLIST: {
        if ("layout/rv_child_list_0".equals(tag)) {
          return new RvChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_child_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOLLABORATIONPARTNERLOGO: {
        if ("layout/rv_collaboration_partner_logo_0".equals(tag)) {
          return new RvCollaborationPartnerLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_collaboration_partner_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOLOR: {
        if ("layout/rv_color_0".equals(tag)) {
          return new RvColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_color is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOMMONDASHBOARDADAPTER: {
        if ("layout/rv_common_dashboard_adapter_0".equals(tag)) {
          return new RvCommonDashboardAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_common_dashboard_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCONTAINER: {
        if ("layout/rv_container_0".equals(tag)) {
          return new RvContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_container is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCREATEDPHOTOPRINT: {
        if ("layout/rv_created_photo_print_0".equals(tag)) {
          return new RvCreatedPhotoPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_created_photo_print is invalid. Received: " + tag);
      }
      case  LAYOUT_RVDASHBOARDPHOTOLIST: {
        if ("layout/rv_dashboard_photo_list_0".equals(tag)) {
          return new RvDashboardPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_dashboard_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVEVENTLIST: {
        if ("layout/rv_event_list_0".equals(tag)) {
          return new RvEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFILTEROPTIONLIST: {
        if ("layout/rv_filter_option_list_0".equals(tag)) {
          return new RvFilterOptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_filter_option_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFILTERTYPELIST: {
        if ("layout/rv_filter_type_list_0".equals(tag)) {
          return new RvFilterTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_filter_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFOLDERCHILD: {
        if ("layout/rv_folder_child_0".equals(tag)) {
          return new RvFolderChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_folder_child is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFOLDERLIST: {
        if ("layout/rv_folder_list_0".equals(tag)) {
          return new RvFolderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_folder_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFOLDERLISTINPOPUP: {
        if ("layout/rv_folder_list_in_popup_0".equals(tag)) {
          return new RvFolderListInPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_folder_list_in_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFOLDERPARENT: {
        if ("layout/rv_folder_parent_0".equals(tag)) {
          return new RvFolderParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_folder_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFRAME: {
        if ("layout/rv_frame_0".equals(tag)) {
          return new RvFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_RVIMAGEUPLOADSTATUS: {
        if ("layout/rv_image_upload_status_0".equals(tag)) {
          return new RvImageUploadStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_image_upload_status is invalid. Received: " + tag);
      }
      case  LAYOUT_RVINFO: {
        if ("layout/rv_info_0".equals(tag)) {
          return new RvInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_info is invalid. Received: " + tag);
      }
      case  LAYOUT_RVLEFTCOACHMARK: {
        if ("layout/rv_left_coachmark_0".equals(tag)) {
          return new RvLeftCoachmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_left_coachmark is invalid. Received: " + tag);
      }
      case  LAYOUT_RVLISTHEADER: {
        if ("layout/rv_list_header_0".equals(tag)) {
          return new RvListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RVMASTERGRIDBACK: {
        if ("layout/rv_master_grid_back_0".equals(tag)) {
          return new RvMasterGridBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_master_grid_back is invalid. Received: " + tag);
      }
      case  LAYOUT_RVMASTERGRIDBACKSQUARE: {
        if ("layout/rv_master_grid_back_square_0".equals(tag)) {
          return new RvMasterGridBackSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_master_grid_back_square is invalid. Received: " + tag);
      }
      // This is the highest id the fifth group takes, since 249 / 50 = 4. The next constant in
      // order goes to internalGetViewDataBinding5.
      case  LAYOUT_RVMASTERGRIDFRONT: {
        if ("layout/rv_master_grid_front_0".equals(tag)) {
          return new RvMasterGridFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_master_grid_front is invalid. Received: " + tag);
      }
    }
    // Null for an id outside 201 to 250; getDataBinder returns it as is.
    return null;
  }

  /**
   * This is the last group method. Ids from 251 upward reach it while (id - 1) / 50 is 5. It is
   * the method to extend when a new layout is given the next free number.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This group holds 48 cases, two fewer than the other five methods, which have 50 each,
    // because the numbering stops at 298. 298 - 250 = 48.
    switch(internalId) {
      case  LAYOUT_RVMASTERGRIDFRONTSQUARE: {
        if ("layout/rv_master_grid_front_square_0".equals(tag)) {
          return new RvMasterGridFrontSquareBindingImpl(component, view);
        }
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
      // The case for rv_user_year_book_1 expects 'layout/rv_user_year_book_1_0' and builds
      // RvUserYearBook1BindingImpl. Its neighbour rv_user_year_book expects
      // 'layout/rv_user_year_book_0', so neither case accepts the other's view.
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
      // This is the final case, local id 298: (298 - 1) / 50 = 5. After it the switch ends and the
      // method returns null. A layout added as 299 needs its case placed in this switch as well.
      case  LAYOUT_ZOHONOREGISTRED: {
        if ("layout/zoho_no_registred_0".equals(tag)) {
          return new ZohoNoRegistredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zoho_no_registred is invalid. Received: " + tag);
      }
    }
    // Null for an id with no label between 251 and 298. All six methods end the same way, so an id
    // whose case was left out of its group method yields null rather than an exception.
    return null;
  }

  /**
   * Turns a resource layout id and its inflated root view into a binding in three steps: translate
   * the resource id into a local number, require a tag on the view, then pick the switch method
   * for the number's group of 50. The possible outcomes are a binding object; null for an id this
   * mapper does not know; RuntimeException for an untagged view; and IllegalArgumentException from
   * the switch for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // localizedLayoutId is the private number from 1 to 298, not a resource id, and it is the only
    // value the switch methods compare against. An unregistered resource id yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is how unknown layouts are filtered out: SparseIntArray.get returns 0 for a key
    // it lacks, and no constant is 0. For a resource id missing from the static block, the method
    // skips the tag check and returns null.
    if (localizedLayoutId > 0) {
      // The tag is read once and passed down, so all later checks see the same object. The switch
      // methods compare it with the expected 'layout/..._0' string.
      final Object tag = view.getTag();
      // A missing tag is caught here, before dispatch, so the switch methods never receive null. A
      // tag that is present but wrong fails later with IllegalArgumentException, so the exception
      // type shows which of the two checks failed.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split across the lookup methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local ids 251 and 298 both give (id - 1) / 50 = 5, so every constant from
      // 251 to 298 is handled by internalGetViewDataBinding5. Id 250 gives 4 and id 301 gives 6.
      // An index above 5 matches no branch and falls through to the final null.
      if (methodIndex == 0) {
        // Worked example: R.layout.activity_dashboard maps to 29, and (29 - 1) / 50 = 0, so it is
        // handled here. Id 50 gives 49 / 50 = 0 and also stays here, while 51 gives 1 and moves to
        // the next branch.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        // Integer division forms the groups: 51 gives 50 / 50 = 1, and 100 gives 99 / 50 = 1. The
        // ifs are tested in order, but methodIndex has a single value, so exactly one branch can
        // match, and their order does not change the result.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 4) {
        // Ids 201 to 250 land here, since 200 / 50 = 4 and 249 / 50 = 4.
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 5) {
        // Index 5 covers 251 to 300. Only 251 to 298 exist, so the next two numbers, 299 and 300,
        // would still come here, and their cases belong in internalGetViewDataBinding5.
        return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
    }
    // Null, whether for an unknown layout id or for an index above 5, tells the caller this mapper
    // has no binding. It is not treated as an error here.
    return null;
  }

  /**
   * This multi-view form never builds a binding: after its single check it returns null. The check
   * applies only when the array is non-null and non-empty and the layout id is known to
   * INTERNAL_LAYOUT_ID_LOOKUP, and it looks at the first view's tag alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The && chain short-circuits from left to right, so views.length is never read on a null
    // array and views[0] is never read on an empty one. Example: an array of two views where
    // views[0] has a tag and views[1] has none passes the check, because later views are not
    // examined.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // Same exception type and message as the single-view form, so an untagged root view fails
      // the same way whichever overload is called.
      throw new RuntimeException("view must have a tag");
    }
    // Whether or not the layout is known, the result is null, so a layout given as several root
    // views gets no binding object from this mapper.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id, the same kind of id
   * getDataBinder accepts. Example: 'layout/content_login_0' returns R.layout.content_login, and
   * passing that to getDataBinder leads to local id 101 and ContentLoginBindingImpl. The result is
   * a resource id, never one of the private numbers from 1 to 298.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before any use of InnerLayoutIdLookup, so a null tag returns 0 without
    // triggering that class's static block and building its 298-entry map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // built on the first lookup, not when this mapper is created. Keys must match exactly,
    // including the '_0' suffix: 'layout/content_login' without it finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first. 0 is never a valid Android resource id, and getDataBinder's lookup finds no local
    // number for it.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a BR id, or null when the id has no entry, since
   * SparseArray.get gives null for a missing key. Examples: 31 gives 'user', 0 gives '_all', and
   * 34 gives null. The first call runs InnerBrLookup's static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new single-element list on each call, holding a new instance of the mapper from
   * androidx.databinding.library.baseAdapters. Another dependency would be another add. The
   * initial capacity of 1 only sizes the list and does not limit it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The package is written out in full because this class is itself named DataBinderMapperImpl.
    // A single-type import of another type with the same simple name as the class declared in this
    // file is a compile-time error.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the tag map in a nested static class delays building it until getLayoutId first reads
   * sKeys, because Java initializes a nested class on its first use, not together with the outer
   * class. INTERNAL_LAYOUT_ID_LOOKUP, by contrast, is filled as soon as DataBinderMapperImpl
   * itself is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity is 298 to match the number of layouts. With HashMap's default load factor of
     * 0.75, a requested capacity of 298 becomes a table of 512 buckets with a resize threshold of
     * 384. All 298 puts therefore fit without a rehash, and 86 more entries could be added before
     * the map grows.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(298);

    static {
      // Keys are the same tag strings the switch methods test, and values are R.layout ids, the
      // input of getDataBinder. A put whose key is already present replaces the earlier value, so
      // a copied line with an unchanged key would silently send that tag to a different layout.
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
      sKeys.put("layout/activity_spalsh_screen_0", R.layout.activity_spalsh_screen);
      sKeys.put("layout/activity_student_profile_0", R.layout.activity_student_profile);
      sKeys.put("layout/activity_terms_of_use_0", R.layout.activity_terms_of_use);
      sKeys.put("layout/activity_user_matched_photos_0", R.layout.activity_user_matched_photos);
      sKeys.put("layout/activity_user_photos_0", R.layout.activity_user_photos);
      sKeys.put("layout/activity_view_single_order_new_0", R.layout.activity_view_single_order_new);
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
      // The double underscore must appear here exactly as in the resource name and in the switch
      // case. With a single underscore this key would no longer match the tag that the case for
      // this layout accepts.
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
      // Here the key's '_1_0' ending is the file name's '_1' followed by the common '_0' suffix.
      // The entry for rv_user_year_book above has the key 'layout/rv_user_year_book_0', so the two
      // tags stay distinct.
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
      // This is the last entry; the map now holds 298 keys, the same count as
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout registered in one table but not the other would work
      // in one direction only: getDataBinder without getLayoutId, or the reverse.
      sKeys.put("layout/zoho_no_registred_0", R.layout.zoho_no_registred);
    }
  }

  /**
   * Maps BR ids to variable names for convertBrIdToString, and is built on first use, like
   * InnerLayoutIdLookup. The ids run from 0 to 33 with no gaps, 34 entries in all, which matches
   * the capacity below.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps its keys in ascending order and finds them by binary search, so the order
     * of the puts in the static block does not affect lookups.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // The names are listed in character order, so the capitalized ones (Category to StudentList)
      // get ids 1 to 6 before the lower-case names, since every upper-case letter sorts before
      // every lower-case one.
      sKeys.put(1, "Category");
      sKeys.put(2, "ElementWithPageTitle");
      sKeys.put(3, "Image");
      sKeys.put(4, "PhotoBook");
      sKeys.put(5, "ProductPageTitle");
      sKeys.put(6, "StudentList");
      // '_all' is listed in its sorted position, between the capitalized and lower-case names,
      // because '_' falls between 'Z' and 'a'. Yet it holds id 0 instead of the next number, and
      // the remaining names take 7 to 33 in listing order.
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
      // monthDetail (20) and month_detail (21) are separate names with separate ids.
      // convertBrIdToString returns whichever spelling belongs to the id it is given, and nothing
      // here merges the two. monthDetail is listed first because 'D' sorts before '_'.
      sKeys.put(20, "monthDetail");
      sKeys.put(21, "month_detail");
      sKeys.put(22, "notificationDetail");
      sKeys.put(23, "orderdata");
      sKeys.put(24, "photoprint");
      sKeys.put(25, "prefmanager");
      sKeys.put(26, "productSize");
      sKeys.put(27, "productlisting");
      sKeys.put(28, "ratio");
      sKeys.put(29, "size_detail");
      sKeys.put(30, "swapImageTitle");
      sKeys.put(31, "user");
      sKeys.put(32, "userData");
      // 33 is the highest id. A new name needs an id that is not yet a key, because
      // SparseArray.put on an existing key replaces the name stored there.
      sKeys.put(33, "width");
    }
  }
}
