/*
 * Implements the abstract PicsyDataBase for Room. It declares a 37-table SQLite schema at version
 * 18, checks on every open that the tables on disk still match that schema, and hands out one
 * lazily built DAO object per DAO type. createOpenHelper wires a RoomOpenHelper delegate whose
 * createAllTables, dropAllTables and onValidateSchema walk the same tables in the same order, and
 * createInvalidationTracker and clearAllTables repeat that list, so a table that is added or
 * changed must be edited in all five places. onOpen records the live database in mDatabase and
 * starts invalidation tracking before user callbacks run. The DAO getters share this object's
 * monitor and volatile cache fields.
 */
package com.lormevel.picsy.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lormevel.picsy.ProfilePhotos.dao.ProfilePhotoDao;
import com.lormevel.picsy.ProfilePhotos.dao.ProfilePhotoDao_Impl;
import com.lormevel.picsy.accountmodule.database.dao.NotificationDao;
import com.lormevel.picsy.accountmodule.database.dao.NotificationDao_Impl;
import com.lormevel.picsy.album.dao.AlbumDao;
import com.lormevel.picsy.album.dao.AlbumDao_Impl;
import com.lormevel.picsy.coachmark.dao.IntroDoneDao;
import com.lormevel.picsy.coachmark.dao.IntroDoneDao_Impl;
import com.lormevel.picsy.collaborationGift.database.CollaborationDatumDao;
import com.lormevel.picsy.collaborationGift.database.CollaborationDatumDao_Impl;
import com.lormevel.picsy.collaborationGift.database.CollaborationDatumPagesDao;
import com.lormevel.picsy.collaborationGift.database.CollaborationDatumPagesDao_Impl;
import com.lormevel.picsy.dashBoardChild.dao.ChildDashBoardDao;
import com.lormevel.picsy.dashBoardChild.dao.ChildDashBoardDao_Impl;
import com.lormevel.picsy.imagePickerModule.dao.ImageTransactionTableDao;
import com.lormevel.picsy.imagePickerModule.dao.ImageTransactionTableDao_Impl;
import com.lormevel.picsy.imagePickerModule.dao.UploadImageTransactionDao;
import com.lormevel.picsy.imagePickerModule.dao.UploadImageTransactionDao_Impl;
import com.lormevel.picsy.imageUploading.database.dao.ImageUploadDao;
import com.lormevel.picsy.imageUploading.database.dao.ImageUploadDao_Impl;
import com.lormevel.picsy.photoPrint.dao.ColourDao;
import com.lormevel.picsy.photoPrint.dao.ColourDao_Impl;
import com.lormevel.picsy.photoPrint.dao.FrameDao;
import com.lormevel.picsy.photoPrint.dao.FrameDao_Impl;
import com.lormevel.picsy.photoPrint.dao.MasterPhotoPrintDao;
import com.lormevel.picsy.photoPrint.dao.MasterPhotoPrintDao_Impl;
import com.lormevel.picsy.photoPrint.dao.RoomViewDao;
import com.lormevel.picsy.photoPrint.dao.RoomViewDao_Impl;
import com.lormevel.picsy.photoPrint.dao.UserPhotoPrintDao;
import com.lormevel.picsy.photoPrint.dao.UserPhotoPrintDao_Impl;
import com.lormevel.picsy.productList.dao.CategoryListDao;
import com.lormevel.picsy.productList.dao.CategoryListDao_Impl;
import com.lormevel.picsy.productList.dao.ProductListDao;
import com.lormevel.picsy.productList.dao.ProductListDao_Impl;
import com.lormevel.picsy.productList.dao.ProductPagesDao;
import com.lormevel.picsy.productList.dao.ProductPagesDao_Impl;
import com.lormevel.picsy.productList.editingFlow.database.dao.BookEditingTransactionDao;
import com.lormevel.picsy.productList.editingFlow.database.dao.BookEditingTransactionDao_Impl;
import com.lormevel.picsy.productList.editingFlow.database.dao.BookPhotoDao;
import com.lormevel.picsy.productList.editingFlow.database.dao.BookPhotoDao_Impl;
import com.lormevel.picsy.productList.editingFlow.database.dao.ElementDao;
import com.lormevel.picsy.productList.editingFlow.database.dao.ElementDao_Impl;
import com.lormevel.picsy.productList.editingFlow.database.dao.UserProductPageDao;
import com.lormevel.picsy.productList.editingFlow.database.dao.UserProductPageDao_Impl;
import com.lormevel.picsy.registrationModule.model.dao.PicsyUserProfileDao;
import com.lormevel.picsy.registrationModule.model.dao.PicsyUserProfileDao_Impl;
import com.lormevel.picsy.splashModule.dao.DebugDatumDao;
import com.lormevel.picsy.splashModule.dao.DebugDatumDao_Impl;
import com.lormevel.picsy.splashModule.dao.DeleteTableDao;
import com.lormevel.picsy.splashModule.dao.DeleteTableDao_Impl;
import com.lormevel.picsy.splashModule.dao.MobileConstanntDataDao;
import com.lormevel.picsy.splashModule.dao.MobileConstanntDataDao_Impl;
import com.lormevel.picsy.splashModule.dao.OptionRulesDao;
import com.lormevel.picsy.splashModule.dao.OptionRulesDao_Impl;
import com.lormevel.picsy.splashModule.dao.OptionsDao;
import com.lormevel.picsy.splashModule.dao.OptionsDao_Impl;
import com.lormevel.picsy.splashModule.dao.ProductDataDao;
import com.lormevel.picsy.splashModule.dao.ProductDataDao_Impl;
import com.lormevel.picsy.splashModule.dao.ProductSizeDao;
import com.lormevel.picsy.splashModule.dao.ProductSizeDao_Impl;
import com.lormevel.picsy.splashModule.dao.VersioningDao;
import com.lormevel.picsy.splashModule.dao.VersioningDao_Impl;
import com.lormevel.picsy.splashModule.database.DeepLinkDataDao;
import com.lormevel.picsy.splashModule.database.DeepLinkDataDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final class that supplies the schema, the invalidation tracker, the converter map and the DAO
 * accessors RoomDatabase needs. Every DAO it returns is constructed with this instance, so all of
 * them run against the same database object and the same tracker.
 */
@SuppressWarnings("unchecked")
public final class PicsyDataBase_Impl extends PicsyDataBase {
  /**
   * Cache for albumDao(). It is volatile, so a thread that reads it as non-null also sees a fully
   * constructed AlbumDao_Impl without taking the lock.
   */
  private volatile AlbumDao _albumDao;
  /**
   * Cache for bookEditingTransactionDao(). It stays null until that getter is first called, so a
   * DAO the app never asks for is never built.
   */
  private volatile BookEditingTransactionDao _bookEditingTransactionDao;
  /**
   * Cache for bookPhotoDao(). It is written once under this object's monitor and never reset, so
   * one instance serves for the database's whole life.
   */
  private volatile BookPhotoDao _bookPhotoDao;
  /**
   * Cache for categoryListDao(). Fields are listed alphabetically while the getters follow another
   * order, so pair each field with its getter by name, not by position.
   */
  private volatile CategoryListDao _categoryListDao;
  /**
   * Cache for childDashBoardDao(). The only code that writes it is the synchronized block inside
   * that getter.
   */
  private volatile ChildDashBoardDao _childDashBoardDao;
  /**
   * Cache for collaborationDatumDao(), kept apart from the pages DAO cached in the next field; the
   * two getters build separate objects.
   */
  private volatile CollaborationDatumDao _collaborationDatumDao;
  /**
   * Cache for collaborationDatumPagesDao(). Its converter needs are reported on their own in
   * getRequiredTypeConverters, under CollaborationDatumPagesDao.class.
   */
  private volatile CollaborationDatumPagesDao _collaborationDatumPagesDao;
  /**
   * Cache for colourDao(). Reads outside the lock depend on the volatile modifier to see the
   * object only after its constructor has finished.
   */
  private volatile ColourDao _colourDao;
  /**
   * Cache for debugDatumDao(). Once it is set, every later call returns it on the fast path with
   * no locking.
   */
  private volatile DebugDatumDao _debugDatumDao;
  /**
   * Cache for deepLinkDataDao(). Its interface is imported from a database package rather than a
   * dao package, so search both places when tracing it.
   */
  private volatile DeepLinkDataDao _deepLinkDataDao;
  /**
   * Cache for deleteTableDao(). No table in the schema below carries this name, yet it is
   * registered in the converter map like every other DAO.
   */
  private volatile DeleteTableDao _deleteTableDao;
  /**
   * Cache for elementDao(). It holds the DAO object, not rows, so clearAllTables and dropAllTables
   * leave it valid and in place.
   */
  private volatile ElementDao _elementDao;
  /**
   * Cache for frameDao(). It is filled with a FrameDao_Impl bound to this database on first use.
   */
  private volatile FrameDao _frameDao;
  /**
   * Cache for imageTransactionTableDao(). It stays null until first requested, then keeps the same
   * object.
   */
  private volatile ImageTransactionTableDao _imageTransactionTableDao;
  /**
   * Cache for imageUploadDao(). Its type comes from the imageUploading module, separate from the
   * image-picker DAOs cached beside it.
   */
  private volatile ImageUploadDao _imageUploadDao;
  /**
   * Cache for introDoneDao(). It is written only inside the synchronized block of its getter.
   */
  private volatile IntroDoneDao _introDoneDao;
  /**
   * Cache for masterphotoPrintDao(). The getter spells its name with a lower-case p, unlike this
   * field and the type, because it overrides a method declared that way in PicsyDataBase.
   */
  private volatile MasterPhotoPrintDao _masterPhotoPrintDao;
  /**
   * Cache for mobileConstanntDataDao(). The name is spelled as the interface declares it; renaming
   * it here alone would break the override.
   */
  private volatile MobileConstanntDataDao _mobileConstanntDataDao;
  /**
   * Cache for notificationDao(). Built lazily and shared by all callers afterwards.
   */
  private volatile NotificationDao _notificationDao;
  /**
   * Cache for optionRulesDao(). It is a separate object from the one cached for optionsDao() in
   * the next field.
   */
  private volatile OptionRulesDao _optionRulesDao;
  /**
   * Cache for optionsDao(). Null before the first call; never set back to null after it.
   */
  private volatile OptionsDao _optionsDao;
  /**
   * Cache for picsyUserProfileDao(), the first getter in the class body and the one whose comments
   * explain the locking scheme all getters share.
   */
  private volatile PicsyUserProfileDao _picsyUserProfileDao;
  /**
   * Cache for productDataDao(). It is volatile so the unsynchronized null check in its getter is
   * safe to rely on.
   */
  private volatile ProductDataDao _productDataDao;
  /**
   * Cache for productListDao(). Written once; later writes are prevented by the second null check
   * inside the lock.
   */
  private volatile ProductListDao _productListDao;
  /**
   * Cache for productPagesDao(). It holds a ProductPagesDao_Impl created with this database as its
   * only argument.
   */
  private volatile ProductPagesDao _productPagesDao;
  /**
   * Cache for productSizeDao(). Built on first call and then returned on every call without the
   * lock.
   */
  private volatile ProductSizeDao _productSizeDao;
  /**
   * Cache for profilePhotoDao(). Its interface comes from the ProfilePhotos package, which is
   * spelled with a capital P.
   */
  private volatile ProfilePhotoDao _profilePhotoDao;
  /**
   * Cache for roomViewDao(). The name refers to the app's own RoomView type, not to the Room
   * library.
   */
  private volatile RoomViewDao _roomViewDao;
  /**
   * Cache for uploadImageTransactionDao(). It is distinct from the DAO in
   * _imageTransactionTableDao even though both come from the image-picker package.
   */
  private volatile UploadImageTransactionDao _uploadImageTransactionDao;
  /**
   * Cache for userPhotoPrintDao(). It is the counterpart of the master photo-print DAO cached in
   * _masterPhotoPrintDao.
   */
  private volatile UserPhotoPrintDao _userPhotoPrintDao;
  /**
   * Cache for userProductPageDao(). Filled lazily under the shared monitor.
   */
  private volatile UserProductPageDao _userProductPageDao;
  /**
   * Cache for versioningDao(), the last of the 32 DAO fields. Each has exactly one getter below.
   */
  private volatile VersioningDao _versioningDao;

  /**
   * RoomDatabase calls this during initialisation to get the helper that opens, creates, migrates
   * and validates the file. Nothing is opened here; the callback only runs once the helper first
   * hands out a database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 18. The first string after it is the identity
    // hash, the same literal createAllTables writes into room_master_table. The second is the
    // legacy hash that RoomOpenHelper also accepts. On open RoomOpenHelper compares the stored
    // hash with these to decide whether the file belongs to this schema, so both literals and the
    // stored one must stay in step.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs on a brand-new file, or after dropAllTables during a destructive migration. IF NOT
      // EXISTS leaves any table already present untouched, so a stale table survives creation and
      // is caught only by onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per user, keyed by the text userid, which must be non-null. A second insert with
        // the same userid breaks the key. Counters and flags such as total_order or isIntroDone
        // are INTEGER NOT NULL, while corporate_id, userType and the two old_* ids may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserProfileTbl` (`userid` TEXT NOT NULL, `user_type_id` TEXT, `corporate_id` INTEGER, `firstname` TEXT, `lastname` TEXT, `username` TEXT, `email` TEXT, `status` TEXT, `userType` INTEGER, `main_user_id` TEXT, `school` TEXT, `old_userid` INTEGER, `old_main_user_id` INTEGER, `profileThumbImageUrl` TEXT, `profileMediumImageUrl` TEXT, `classTeacher` TEXT, `roll_number` TEXT, `standard` TEXT, `dob` TEXT, `doa` TEXT, `division` TEXT, `gr_no` TEXT, `gender` TEXT, `phone_number` TEXT, `user_discount_group_id` TEXT, `corporate_name` TEXT, `total_approved_photos` INTEGER NOT NULL, `total_pending_photos` INTEGER NOT NULL, `total_matched_photos` INTEGER NOT NULL, `yearbook_count` INTEGER NOT NULL, `user_yearbook_count` INTEGER NOT NULL, `total_profile_photos` INTEGER NOT NULL, `school_logo_path` TEXT, `school_contact_number` TEXT, `school_admin_name` TEXT, `school_name` TEXT, `school_description` TEXT, `no_of_school_photos` INTEGER NOT NULL, `pendingmatchedphotos` INTEGER NOT NULL, `school_id` TEXT, `filterData` TEXT, `academic_year` TEXT, `academic_year_end` TEXT, `academic_year_start` TEXT, `country_code` INTEGER NOT NULL, `isNoPendingPhoto` INTEGER NOT NULL, `isNoUserPhoto` INTEGER NOT NULL, `isNoMatchedPhoto` INTEGER NOT NULL, `jsonData` TEXT, `total_favourite_photos` INTEGER NOT NULL, `calendarbook_count` INTEGER NOT NULL, `user_calendarbook_count` INTEGER NOT NULL, `is_retail` INTEGER NOT NULL, `available_codes` TEXT, `referralCode` TEXT, `verifyMobile` INTEGER NOT NULL, `verifyEmail` INTEGER NOT NULL, `is_photographer` INTEGER NOT NULL, `photographer_logo` TEXT, `photographer_subscription_end_date` TEXT, `book_share_url` TEXT, `available_credits` REAL NOT NULL, `available_rewards` REAL NOT NULL, `total_order` INTEGER NOT NULL, `last_order_date` TEXT, `redeemCode` TEXT, `wantToHidePhoto` INTEGER NOT NULL, `isPendingPhotoChanged` INTEGER NOT NULL, `isUserPhotoChanged` INTEGER NOT NULL, `isMatchedPhotoChanged` INTEGER NOT NULL, `isIntroDone` INTEGER NOT NULL, PRIMARY KEY(`userid`))");
        // Keyed by main_imageId, not imageId, so two rows may share an imageId but never a
        // main_imageId. imageWidth and imageHeight may be null, while count and isFavourite may
        // not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PendingPhoto` (`imageName` TEXT, `imageThumbUrl` TEXT, `imageMediumUrl` TEXT, `tag` TEXT, `is_profile_pic` TEXT, `photo_upload_datetime` TEXT, `tag_time` TEXT, `event_id` INTEGER NOT NULL, `newMatchedPhoto` INTEGER NOT NULL, `event_name` TEXT, `sort_order` INTEGER NOT NULL, `eventdate` TEXT, `userId` TEXT, `isSelected` INTEGER NOT NULL, `imageId` TEXT, `main_imageId` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL, `imageWidth` INTEGER, `imageHeight` INTEGER, `exif1` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`main_imageId`))");
        // Unlike PendingPhoto and ApprovedPhoto, this table is keyed by imageId and leaves
        // main_imageId nullable, so one main_imageId can appear on several rows. reported and
        // report_status are NOT NULL; the two comment columns are not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MatchedPhoto` (`imageName` TEXT, `imageThumbUrl` TEXT, `imageMediumUrl` TEXT, `tag` TEXT, `is_profile_pic` TEXT, `photo_upload_datetime` TEXT, `tag_time` TEXT, `event_id` INTEGER NOT NULL, `newMatchedPhoto` INTEGER NOT NULL, `event_name` TEXT, `sort_order` INTEGER NOT NULL, `eventdate` TEXT, `userId` TEXT, `isSelected` INTEGER NOT NULL, `imageId` TEXT NOT NULL, `main_imageId` TEXT, `reported` INTEGER NOT NULL, `report_status` INTEGER NOT NULL, `user_comments` TEXT, `admin_comments` TEXT, `isFavourite` INTEGER NOT NULL, `imageWidth` INTEGER, `imageHeight` INTEGER, `exif1` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`imageId`))");
        // Same key as PendingPhoto, main_imageId, plus an albumId that must be non-null. An image
        // can therefore belong to only one album row here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApprovedPhoto` (`imageName` TEXT, `imageThumbUrl` TEXT, `imageMediumUrl` TEXT, `tag` TEXT, `is_profile_pic` TEXT, `photo_upload_datetime` TEXT, `tag_time` TEXT, `event_id` INTEGER NOT NULL, `newMatchedPhoto` INTEGER NOT NULL, `event_name` TEXT, `sort_order` INTEGER NOT NULL, `eventdate` TEXT, `userId` TEXT, `isSelected` INTEGER NOT NULL, `imageId` TEXT, `main_imageId` TEXT NOT NULL, `albumId` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `imageWidth` INTEGER, `imageHeight` INTEGER, `exif1` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`main_imageId`))");
        // pId is AUTOINCREMENT, so SQLite never reuses an id, even after rows are deleted. Every
        // counter column (pendingPages, completedPages and so on) is NOT NULL; only userId and
        // parentUserId may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FirebaseEventLog` (`pId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `schoolId` INTEGER NOT NULL, `parentUserId` TEXT, `time` INTEGER NOT NULL, `actionType` INTEGER NOT NULL, `yearbookId` INTEGER NOT NULL, `masterYearbookId` INTEGER NOT NULL, `pendingPages` INTEGER NOT NULL, `bookType` INTEGER NOT NULL, `inProgressPages` INTEGER NOT NULL, `completedPages` INTEGER NOT NULL, `allPagesCompleted` INTEGER NOT NULL, `pageId` INTEGER NOT NULL, `masterPageId` INTEGER NOT NULL)");
        // yearbookId is an INTEGER primary key without NOT NULL, so SQLite treats it as the rowid:
        // inserting null gets the next rowid instead of failing. Only editableImageCount and
        // partnerId are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MasterData` (`yearbookId` INTEGER, `userYearbookId` INTEGER, `yearbookName` TEXT, `yearbookType` TEXT, `settingsString` TEXT, `createdDate` TEXT, `lastModifiedDate` TEXT, `productId` INTEGER, `status` TEXT, `productWidth` REAL, `productHeight` REAL, `orderId` TEXT, `ordersDate` TEXT, `bookType` INTEGER, `yearbookDescription1` TEXT, `yearbookSortOrder` INTEGER, `yearbookCategorySortOrder` TEXT, `orderLink` TEXT, `orderStatus` INTEGER, `noPages` INTEGER, `formable` INTEGER, `flexible` INTEGER, `coverPage` TEXT, `frontPageName` TEXT, `backPageName` TEXT, `imageData1` TEXT, `imgHttpThumb` TEXT, `imgHttpLarge` TEXT, `yearbookThumbnail` INTEGER, `imgHttpLargeFancybox` TEXT, `thumbPageNameFancybox` TEXT, `thumbPageName` TEXT, `configString` TEXT, `partner_book` INTEGER, `voucher_code` TEXT, `expiry_date` TEXT, `editableImageCount` INTEGER NOT NULL, `category` TEXT, `partnerId` INTEGER NOT NULL, `partnerName` TEXT, `appPreviewDescription` TEXT, `yearbookBanner` TEXT, `sizesAvailableString` TEXT, `seoUrl` TEXT, PRIMARY KEY(`yearbookId`))");
        // Keyed by userYearbookId, with yearbookId as a plain column, so many UserData rows may
        // point at one yearbookId. Ten columns, including defaultSizeId, startMonth, startYear,
        // migrationDone and albumId, are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserData` (`userYearbookId` INTEGER, `yearbookId` INTEGER, `yearbookName` TEXT, `yearbookType` TEXT, `settingsString` TEXT, `createdDate` TEXT, `lastModifiedDate` TEXT, `productId` INTEGER, `defaultSizeId` INTEGER NOT NULL, `status` TEXT, `productWidth` REAL, `productHeight` REAL, `orderId` TEXT, `ordersDate` TEXT, `bookType` INTEGER, `yearbookDescription1` TEXT, `yearbookSortOrder` INTEGER, `orderLink` TEXT, `orderStatus` INTEGER, `noPages` INTEGER, `formable` INTEGER, `flexible` INTEGER, `coverPage` TEXT, `frontPageName` TEXT, `backPageName` TEXT, `imageData1` TEXT, `imgHttpThumb` TEXT, `imgHttpLarge` TEXT, `yearbookThumbnail` INTEGER, `imgHttpLargeFancybox` TEXT, `thumbPageNameFancybox` TEXT, `thumbPageName` TEXT, `configString` TEXT, `partner_book` INTEGER, `voucher_code` TEXT, `expiry_date` TEXT, `editableImageCount` INTEGER NOT NULL, `category` TEXT, `partnerId` INTEGER NOT NULL, `partnerName` TEXT, `masterYearbookName` TEXT, `sizesAvailableString` TEXT, `startMonth` INTEGER NOT NULL, `startYear` INTEGER NOT NULL, `paperPrintingStyle` INTEGER NOT NULL, `paperFinish` TEXT, `qualityCheckVersion` INTEGER NOT NULL, `isAnyDataChange` INTEGER NOT NULL, `migrationDone` INTEGER NOT NULL, `optionString` TEXT, `albumId` INTEGER NOT NULL, `invitationLink` TEXT, `albumName` TEXT, PRIMARY KEY(`userYearbookId`))");
        // One row per masterYearbookPageId, an INTEGER key without NOT NULL, so a null id becomes
        // the next rowid. width and height are REAL NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `masterProductPage` (`masterYearbookPageId` INTEGER, `pageIndex` INTEGER, `pageEditable` INTEGER, `masterTemplateId` INTEGER, `createdDate` TEXT, `lastModifiedDate` TEXT, `studioMode` TEXT, `pageName` TEXT, `imageDataString` TEXT, `yearBookId` INTEGER, `width` REAL NOT NULL, `height` REAL NOT NULL, PRIMARY KEY(`masterYearbookPageId`))");
        // Composite key of yearBookId, pageIndex and index, all NOT NULL, so an element is
        // identified by its book, page position and position on the page. `index` is an SQL
        // keyword and only works because of the backticks; any hand-written query on it must quote
        // it the same way. The id and uid columns are plain text with no uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `element` (`type` TEXT, `index` INTEGER NOT NULL, `id` TEXT, `blockName` TEXT, `text` TEXT, `angle` REAL NOT NULL, `h` REAL, `w` REAL, `y` REAL, `x` REAL, `bold` INTEGER NOT NULL, `underline` INTEGER NOT NULL, `italic` INTEGER NOT NULL, `fontFamily` TEXT, `fontSize` TEXT, `textType` TEXT, `sortorder` INTEGER, `defaultImageUrl` TEXT, `isTextarea` INTEGER NOT NULL, `blocktype` TEXT, `oriImageWidth` INTEGER NOT NULL, `oriImageHeight` INTEGER NOT NULL, `imageText` TEXT, `ReadOnly` TEXT, `imageQuality` INTEGER NOT NULL, `imageId` TEXT, `pageId` TEXT, `color` TEXT, `caption` TEXT, `TextPersonalize` INTEGER NOT NULL, `selectedImageStyle` TEXT, `imageEffect` INTEGER NOT NULL, `blockBasics` INTEGER NOT NULL, `panzoomX1` REAL NOT NULL, `panzoomY1` REAL NOT NULL, `panzoomX2` REAL NOT NULL, `panzoomY2` REAL NOT NULL, `rotation` TEXT, `Clippath` TEXT, `thumbImage` TEXT, `CalendarDetail` INTEGER NOT NULL, `userId` TEXT, `yearBookId` INTEGER NOT NULL, `largeImage` TEXT, `scaleX` REAL NOT NULL, `scaleY` REAL NOT NULL, `pageIndex` INTEGER NOT NULL, `pageName` TEXT, `isGoogleImage` INTEGER NOT NULL, `created_datetime` TEXT, `uid` TEXT, `isDeleted` INTEGER, `imageUri` TEXT, `imageUploadStatus` INTEGER, `preSignedUrl` TEXT, `imageUrl` TEXT, `website` TEXT, `imageThumbUrl` TEXT, `imageType` TEXT, `fontType` TEXT, `fontColor` TEXT, `height` REAL, `width` REAL, `lastUpdatedUrl` TEXT, `isUpdated` INTEGER, `pageBackground` TEXT, `yearBookPageId` INTEGER, `remote_service_error` INTEGER, `requestId` TEXT, `paper` TEXT, `imageVersion` INTEGER, `border_radius` TEXT, PRIMARY KEY(`yearBookId`, `pageIndex`, `index`))");
        // Keyed by yearbookId, which becomes the rowid when null is inserted. Every column here
        // may be null. It stores configData where MasterData and UserData use configString.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `YearBookList` (`yearbookId` INTEGER, `userYearbookId` INTEGER, `yearbookName` TEXT, `yearbookType` TEXT, `createdDate` TEXT, `lastModifiedDate` TEXT, `productId` INTEGER, `status` TEXT, `productWidth` REAL, `productHeight` REAL, `orderId` TEXT, `ordersDate` TEXT, `bookType` INTEGER, `yearbookDescription1` TEXT, `yearbookSortOrder` INTEGER, `orderLink` TEXT, `orderStatus` INTEGER, `noPages` INTEGER, `formable` INTEGER, `flexible` INTEGER, `coverPage` TEXT, `frontPageName` TEXT, `backPageName` TEXT, `imageData1` TEXT, `imgHttpThumb` TEXT, `imgHttpLarge` TEXT, `yearbookThumbnail` INTEGER, `imgHttpLargeFancybox` TEXT, `thumbPageNameFancybox` TEXT, `thumbPageName` TEXT, `configData` TEXT, PRIMARY KEY(`yearbookId`))");
        // uid is AUTOINCREMENT. masterYearbookPageId and yearbookPageId are NOT NULL but carry no
        // unique constraint, so the same page id can be stored on several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userProductPage` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `masterYearbookPageId` INTEGER NOT NULL, `yearbookPageId` INTEGER NOT NULL, `pageIndex` INTEGER NOT NULL, `pageEditable` INTEGER NOT NULL, `userTemplateId` INTEGER NOT NULL, `masterTemplateId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `approvalStatus` INTEGER NOT NULL, `templateCount` INTEGER NOT NULL, `createdDate` TEXT, `lastModifiedDate` TEXT, `width` REAL NOT NULL, `height` REAL NOT NULL, `pageId` TEXT, `templateDetail` TEXT, `yearBookId` INTEGER NOT NULL, `pageName` TEXT, `scaleX` REAL NOT NULL, `scaleY` REAL NOT NULL, `thumb` TEXT, `large` TEXT, `year` INTEGER NOT NULL)");
        // uid is AUTOINCREMENT. templateData and modifiedPages are free text. status, priority and
        // yearbookPageId are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookEditingTransaction` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateData` TEXT, `type` TEXT, `templateId` INTEGER NOT NULL, `userProductId` INTEGER NOT NULL, `userId` TEXT, `modifiedPages` TEXT, `pageIndex` INTEGER NOT NULL, `status` INTEGER NOT NULL, `jobId` TEXT, `masterTemplateId` INTEGER NOT NULL, `bookType` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `yearbookPageId` INTEGER NOT NULL)");
        // Keyed by yearbook_id, yearbook_page_index and element_index, the same triple shape as
        // element's key but with different column names. Key order comes from the PRIMARY KEY
        // clause, not from column order, so yearbook_id is first even though it is declared third.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageTransaction` (`yearbook_page_index` INTEGER NOT NULL, `element_index` INTEGER NOT NULL, `yearbook_id` INTEGER NOT NULL, `image_id` TEXT, `image_path` TEXT, `server_path` TEXT, `image_name` TEXT, `image_height` INTEGER NOT NULL, `image_width` INTEGER NOT NULL, `created_datetime` TEXT, PRIMARY KEY(`yearbook_id`, `yearbook_page_index`, `element_index`))");
        // Keyed by yearbookId together with voucherCode, both NOT NULL, so one yearbook may appear
        // once per voucher code. Here expiryDate is INTEGER, while MasterData and UserData store
        // expiry_date as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollaborationDatum` (`yearbookId` INTEGER NOT NULL, `userYearbookId` INTEGER, `yearbookName` TEXT, `yearbookType` TEXT, `createdDate` TEXT, `lastModifiedDate` TEXT, `productId` INTEGER, `status` TEXT, `productWidth` REAL, `productHeight` REAL, `orderId` TEXT, `ordersDate` TEXT, `bookType` INTEGER, `yearbookSortOrder` INTEGER, `partnerBook` INTEGER, `voucherCode` TEXT NOT NULL, `expiryDate` INTEGER, `orderLink` TEXT, `orderStatus` INTEGER, `noPages` INTEGER, `formable` INTEGER, `flexible` INTEGER, `coverPage` TEXT, `frontPageName` TEXT, `backPageName` TEXT, `imgHttpThumb` TEXT, `imgHttpLarge` TEXT, `previewLarge` TEXT, `previewThumb` TEXT, `yearbookThumbnail` INTEGER, `imgHttpLargeFancybox` TEXT, `thumbPageNameFancybox` TEXT, `thumbPageName` TEXT, `yearbookDescription1` TEXT, `settingsString` TEXT, `configString` TEXT, `editableImageCount` INTEGER NOT NULL, `partnerId` INTEGER NOT NULL, `partnerName` TEXT, `masterYearbookName` TEXT, `defaultSizeId` INTEGER NOT NULL, `sizesAvailableString` TEXT, `coverType` TEXT, `albumId` INTEGER NOT NULL, `invitationLink` TEXT, `albumName` TEXT, PRIMARY KEY(`yearbookId`, `voucherCode`))");
        // pId is AUTOINCREMENT and both imageId and main_imageId are nullable and not unique, so
        // unlike PendingPhoto the same image can be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfilePhotoDatum` (`pId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageId` TEXT, `main_imageId` TEXT, `imageName` TEXT, `imageThumbUrl` TEXT, `imageMediumUrl` TEXT, `tag` TEXT, `is_profile_pic` TEXT, `photo_upload_datetime` TEXT, `tag_time` TEXT, `event_id` INTEGER NOT NULL, `newMatchedPhoto` INTEGER NOT NULL, `event_name` TEXT, `sort_order` INTEGER NOT NULL, `eventdate` TEXT, `isFavourite` INTEGER NOT NULL, `userId` TEXT, `count` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `imageWidth` INTEGER, `imageHeight` INTEGER)");
        // categoryId is a nullable INTEGER key, so it acts as the rowid. sortOrder and bookType
        // must be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`categoryId` INTEGER, `categoryName` TEXT, `categoryImage` TEXT, `sortOrder` INTEGER NOT NULL, `bookType` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
        // At most one row per userid. The whole dashboard payload sits in one nullable text
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DashBoardData` (`userid` TEXT NOT NULL, `dashBoardData` TEXT, PRIMARY KEY(`userid`))");
        // Keyed by sdCardPath, a non-null text column, so one local file path maps to one row. uid
        // is a required INTEGER but is not a key and is never assigned by SQLite; the inserting
        // code must supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UploadImageTransaction` (`uid` INTEGER NOT NULL, `imageId` TEXT, `sdCardPath` TEXT NOT NULL, `thumbImage` TEXT, `mediumImage` TEXT, `serverId` TEXT, `jobId` TEXT, `guid` TEXT, `googlePath` TEXT, `isGoogleImage` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `retryLimit` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `modified_datetime` INTEGER NOT NULL, PRIMARY KEY(`sdCardPath`))");
        // uid is AUTOINCREMENT. Most page columns are nullable integers, but templateCount, count,
        // width and height must be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollaborationPages` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `yearbookPageId` INTEGER, `masterYearbookPageId` INTEGER, `pageIndex` INTEGER, `pageEditable` INTEGER, `userTemplateId` INTEGER, `masterTemplateId` INTEGER, `status` INTEGER, `approvalStatus` INTEGER, `createdDate` TEXT, `lastModifiedDate` TEXT, `templateCount` INTEGER NOT NULL, `pageId` TEXT, `thumb` TEXT, `large` TEXT, `pageName` TEXT, `yearBookId` INTEGER, `userId` TEXT, `count` INTEGER NOT NULL, `voucherCode` TEXT, `imageDataString` TEXT, `width` REAL NOT NULL, `height` REAL NOT NULL)");
        // uid is AUTOINCREMENT. uploadImageId, isWifiOnly, eventId and albumId are required, while
        // queueId may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImagesToUploadTbl` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uploadImageId` INTEGER NOT NULL, `imageUrl` TEXT, `imageName` TEXT, `isWifiOnly` INTEGER NOT NULL, `userId` TEXT, `queueId` INTEGER, `uploadUserId` TEXT, `eventId` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `uuid` TEXT)");
        // uid is AUTOINCREMENT and nothing makes userId plus whichIntroDone unique, so the same
        // intro can be recorded more than once for a user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IntroDoneTbl` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `whichIntroDone` INTEGER NOT NULL)");
        // id is AUTOINCREMENT. isRead and receivedDate are required INTEGER columns, so a date
        // must be stored as a number here, not as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `detail` TEXT, `userId` TEXT, `isRead` INTEGER NOT NULL, `receivedDate` INTEGER NOT NULL)");
        // id is AUTOINCREMENT. seoUrl is not unique, so several rows may carry the same seoUrl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeepLinkData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seoUrl` TEXT, `redirectUrl` TEXT)");
        // productId is a nullable INTEGER key and acts as the rowid. minPage and maxPage are TEXT,
        // so comparing them in SQL compares strings, not numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductData` (`productType` TEXT, `helpUrl` TEXT, `productTypeTitle` TEXT, `productId` INTEGER, `productTitle` TEXT, `minPage` TEXT, `maxPage` TEXT, `qualityEnabled` INTEGER, `qualityMinDpi` TEXT, `qualityMaxDpi` TEXT, `priceStartFrom` REAL, PRIMARY KEY(`productId`))");
        // size_id is the key and is declared NOT NULL, unlike MasterData's key. minimumSheet,
        // scaleX, scaleY, defaultSize, originalPrice and isSelected are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductSize` (`size_id` INTEGER NOT NULL, `height` REAL, `width` REAL, `basePrice` REAL, `sizeLabel` TEXT, `itemPerSheet` INTEGER, `sortOrder` INTEGER, `image` TEXT, `pricePerSheet` TEXT, `productId` INTEGER, `minimumSheet` INTEGER NOT NULL, `scaleX` REAL NOT NULL, `scaleY` REAL NOT NULL, `defaultSize` INTEGER NOT NULL, `sizeShortLabel` TEXT, `qualityMinDpi` TEXT, `qualityMaxDpi` TEXT, `rotatedImage` TEXT, `originalPrice` REAL NOT NULL, `productType` TEXT, `isSelected` INTEGER NOT NULL, `orientationType` TEXT, PRIMARY KEY(`size_id`))");
        // p_id is the NOT NULL key. sortOrder is TEXT, so a plain ORDER BY on it compares strings
        // and puts "10" before "9".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Colour` (`p_id` INTEGER NOT NULL, `hexCode` TEXT, `sortOrder` TEXT, PRIMARY KEY(`p_id`))");
        // f_id is AUTOINCREMENT. `left` and `right` are SQL keywords, and the four edge values are
        // REAL NOT NULL; quote them in any hand-written query.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Frames` (`f_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `left` REAL NOT NULL, `top` REAL NOT NULL, `right` REAL NOT NULL, `bottom` REAL NOT NULL, `frame_title` TEXT, `url` TEXT)");
        // size_id is a nullable INTEGER key, so it acts as the rowid. productType and
        // wrapThickness are required integers, and cardname is stored as REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoPrintMaster` (`version` TEXT, `opsVersion` TEXT, `width` REAL, `height` REAL, `noOfPrints` INTEGER, `cardname` REAL, `size_id` INTEGER, `pagesDetail` TEXT, `stringJson` TEXT, `productType` INTEGER NOT NULL, `wrapThickness` INTEGER NOT NULL, PRIMARY KEY(`size_id`))");
        // templateId is a nullable INTEGER key. isDataFetched, isScreenFirstTime,
        // qualityCheckVersion, noOfPrints, prdType and albumId are required, while frameId may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoPrintUser` (`templateId` INTEGER, `sizeId` INTEGER, `productId` INTEGER, `cardName` TEXT, `createdOn` TEXT, `modifiedOn` TEXT, `sizeTitle` TEXT, `orderLink` TEXT, `pagesDetail` TEXT, `thumbImage` TEXT, `largeImage` TEXT, `width` REAL, `height` REAL, `userId` TEXT, `version` TEXT, `opsVersion` TEXT, `isDataFetched` INTEGER NOT NULL, `isScreenFirstTime` INTEGER NOT NULL, `qualityCheckVersion` INTEGER NOT NULL, `albumName` TEXT, `orientation` TEXT, `noOfPrints` INTEGER NOT NULL, `prdType` INTEGER NOT NULL, `filters` TEXT, `frameId` INTEGER, `background` TEXT, `options` TEXT, `albumId` INTEGER NOT NULL, `invitationLink` TEXT, PRIMARY KEY(`templateId`))");
        // pid is AUTOINCREMENT. tableName is not unique, so the same table name can have several
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Versioning` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableName` TEXT, `lastModifiedDate` TEXT)");
        // pId is AUTOINCREMENT. status_code must be present; every text column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DebugDatum` (`pId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `status_code` INTEGER NOT NULL, `exception_message` TEXT, `json_data` TEXT, `api_tag` TEXT, `app_version` TEXT, `platform` TEXT, `exception_time` TEXT)");
        // uid is AUTOINCREMENT. isDeleted and isGoogleImage are NOT NULL here, while element
        // allows isDeleted to be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookPhoto` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageId` TEXT, `imageUrl` TEXT, `imageThumbUrl` TEXT, `yearBookId` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `imageWidth` INTEGER NOT NULL, `yearBookPageId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isGoogleImage` INTEGER NOT NULL)");
        // optionId is a required text key. sortOrder is INTEGER here, so it sorts numerically,
        // unlike Colour's text sortOrder.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Options` (`optionId` TEXT NOT NULL, `optionTitle` TEXT, `optionKey` TEXT, `sortOrder` INTEGER NOT NULL, `attributesString` TEXT, `productId` INTEGER, `productType` TEXT, PRIMARY KEY(`optionId`))");
        // uid is AUTOINCREMENT and productId is required. The rest of the view data is one
        // nullable text column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomView` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomViewData` TEXT, `productType` TEXT, `productId` INTEGER NOT NULL)");
        // ruleId is the required key. sizeId, productId and the string columns may all be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OptionRules` (`ruleId` INTEGER NOT NULL, `sizeId` INTEGER, `hideOptionsString` TEXT, `sourceOptionAttributeIds` TEXT, `hideAttributesString` TEXT, `productId` INTEGER, `productType` TEXT, PRIMARY KEY(`ruleId`))");
        // albumId is the required key. untitledAlbum, photoCount and pendingCount are required
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Album` (`albumId` INTEGER NOT NULL, `albumName` TEXT, `untitledAlbum` INTEGER NOT NULL, `invitationLink` TEXT, `createdDate` TEXT, `modifiedDate` TEXT, `thumb` TEXT, `photoCount` INTEGER NOT NULL, `pendingCount` INTEGER NOT NULL, `pendingPhotosLink` TEXT, `contributorsLink` TEXT, `shared` TEXT, PRIMARY KEY(`albumId`))");
        // Keyed by constant_name, a required text value, so each constant name has one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MobileStringConstant` (`constant_name` TEXT NOT NULL, `constant_value` TEXT, `section_name` TEXT, `last_modified_date` TEXT, PRIMARY KEY(`constant_name`))");
        // room_master_table is not an entity table. It holds the schema identity hash and is left
        // out of dropAllTables and clearAllTables, so it survives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE against the fixed id keeps exactly one row: running creation again
        // overwrites the hash instead of adding a row. The literal must equal the identity hash
        // passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49fa7117f3012ea24e73c32e944c4934')");
      }

      // Used when RoomOpenHelper destroys data instead of migrating. It drops all 37 entity
      // tables, notifies callbacks, and then createAllTables rebuilds them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop succeed on a file where that table never existed. All the drops
        // run before any callback is told.
        _db.execSQL("DROP TABLE IF EXISTS `UserProfileTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `PendingPhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `MatchedPhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `ApprovedPhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `FirebaseEventLog`");
        _db.execSQL("DROP TABLE IF EXISTS `MasterData`");
        _db.execSQL("DROP TABLE IF EXISTS `UserData`");
        _db.execSQL("DROP TABLE IF EXISTS `masterProductPage`");
        _db.execSQL("DROP TABLE IF EXISTS `element`");
        _db.execSQL("DROP TABLE IF EXISTS `YearBookList`");
        _db.execSQL("DROP TABLE IF EXISTS `userProductPage`");
        _db.execSQL("DROP TABLE IF EXISTS `BookEditingTransaction`");
        _db.execSQL("DROP TABLE IF EXISTS `ImageTransaction`");
        _db.execSQL("DROP TABLE IF EXISTS `CollaborationDatum`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfilePhotoDatum`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `DashBoardData`");
        _db.execSQL("DROP TABLE IF EXISTS `UploadImageTransaction`");
        _db.execSQL("DROP TABLE IF EXISTS `CollaborationPages`");
        _db.execSQL("DROP TABLE IF EXISTS `ImagesToUploadTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `IntroDoneTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `DeepLinkData`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductData`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductSize`");
        _db.execSQL("DROP TABLE IF EXISTS `Colour`");
        _db.execSQL("DROP TABLE IF EXISTS `Frames`");
        _db.execSQL("DROP TABLE IF EXISTS `PhotoPrintMaster`");
        _db.execSQL("DROP TABLE IF EXISTS `PhotoPrintUser`");
        _db.execSQL("DROP TABLE IF EXISTS `Versioning`");
        _db.execSQL("DROP TABLE IF EXISTS `DebugDatum`");
        _db.execSQL("DROP TABLE IF EXISTS `BookPhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `Options`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomView`");
        _db.execSQL("DROP TABLE IF EXISTS `OptionRules`");
        _db.execSQL("DROP TABLE IF EXISTS `Album`");
        _db.execSQL("DROP TABLE IF EXISTS `MobileStringConstant`");
        // mCallbacks holds the callbacks added through the database builder and is null when none
        // were added. Each gets onDestructiveMigration only after every table is gone, so it
        // cannot read the old rows.
        if (mCallbacks != null) {
          // The size is read once before the loop, so a callback added to the list during
          // iteration is not visited.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a fresh file, so the builder callbacks
      // see the tables already created and empty. Nothing else happens here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Skipped entirely when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, after creation or migration and validation have passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so DAO calls made from the onOpen callbacks below find a database to run
        // on.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any callback code touches
        // the tables, so changes made from here on can reach observers.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, with mDatabase set and tracking ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run on an existing file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers so migrations can alter tables. None of the 37 CREATE
        // statements makes a virtual FTS table, so there is nothing of this kind in this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables there are no sync triggers to rebuild after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in creation order. It builds the expected TableInfo, reads the live one,
      // and returns a failure at the first mismatch, so later tables are not checked.
      // RoomOpenHelper raises an error carrying that message, so the app never runs against a
      // schema it does not match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // The expected columns of UserProfileTbl. The capacity argument is only a sizing hint;
        // HashMap grows if more columns are put.
        final HashMap<String, TableInfo.Column> _columnsUserProfileTbl = new HashMap<String, TableInfo.Column>(71);
        // Arguments are name, type, notNull, key position, default and origin. Position 1 marks
        // userid as the first and only key column, and true matches TEXT NOT NULL. Each map key
        // must be spelled exactly as in the CREATE statement, userid here rather than userId.
        _columnsUserProfileTbl.put("userid", new TableInfo.Column("userid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("user_type_id", new TableInfo.Column("user_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("corporate_id", new TableInfo.Column("corporate_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("userType", new TableInfo.Column("userType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("main_user_id", new TableInfo.Column("main_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("school", new TableInfo.Column("school", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("old_userid", new TableInfo.Column("old_userid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("old_main_user_id", new TableInfo.Column("old_main_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("profileThumbImageUrl", new TableInfo.Column("profileThumbImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("profileMediumImageUrl", new TableInfo.Column("profileMediumImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("classTeacher", new TableInfo.Column("classTeacher", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("roll_number", new TableInfo.Column("roll_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("standard", new TableInfo.Column("standard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("doa", new TableInfo.Column("doa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("gr_no", new TableInfo.Column("gr_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("user_discount_group_id", new TableInfo.Column("user_discount_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("corporate_name", new TableInfo.Column("corporate_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The first of the required counters. true must match the NOT NULL in the CREATE text, or
        // validation fails even when the type agrees.
        _columnsUserProfileTbl.put("total_approved_photos", new TableInfo.Column("total_approved_photos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("total_pending_photos", new TableInfo.Column("total_pending_photos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("total_matched_photos", new TableInfo.Column("total_matched_photos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("yearbook_count", new TableInfo.Column("yearbook_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("user_yearbook_count", new TableInfo.Column("user_yearbook_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("total_profile_photos", new TableInfo.Column("total_profile_photos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("school_logo_path", new TableInfo.Column("school_logo_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("school_contact_number", new TableInfo.Column("school_contact_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("school_admin_name", new TableInfo.Column("school_admin_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("school_name", new TableInfo.Column("school_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("school_description", new TableInfo.Column("school_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("no_of_school_photos", new TableInfo.Column("no_of_school_photos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("pendingmatchedphotos", new TableInfo.Column("pendingmatchedphotos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("filterData", new TableInfo.Column("filterData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("academic_year", new TableInfo.Column("academic_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("academic_year_end", new TableInfo.Column("academic_year_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("academic_year_start", new TableInfo.Column("academic_year_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("country_code", new TableInfo.Column("country_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("isNoPendingPhoto", new TableInfo.Column("isNoPendingPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("isNoUserPhoto", new TableInfo.Column("isNoUserPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("isNoMatchedPhoto", new TableInfo.Column("isNoMatchedPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("jsonData", new TableInfo.Column("jsonData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("total_favourite_photos", new TableInfo.Column("total_favourite_photos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("calendarbook_count", new TableInfo.Column("calendarbook_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("user_calendarbook_count", new TableInfo.Column("user_calendarbook_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("is_retail", new TableInfo.Column("is_retail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("available_codes", new TableInfo.Column("available_codes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("referralCode", new TableInfo.Column("referralCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("verifyMobile", new TableInfo.Column("verifyMobile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("verifyEmail", new TableInfo.Column("verifyEmail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("is_photographer", new TableInfo.Column("is_photographer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("photographer_logo", new TableInfo.Column("photographer_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("photographer_subscription_end_date", new TableInfo.Column("photographer_subscription_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("book_share_url", new TableInfo.Column("book_share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Required REAL column. Changing the entity field to a nullable type would flip this flag
        // and must go with a migration.
        _columnsUserProfileTbl.put("available_credits", new TableInfo.Column("available_credits", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("available_rewards", new TableInfo.Column("available_rewards", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("total_order", new TableInfo.Column("total_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("last_order_date", new TableInfo.Column("last_order_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("redeemCode", new TableInfo.Column("redeemCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("wantToHidePhoto", new TableInfo.Column("wantToHidePhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("isPendingPhotoChanged", new TableInfo.Column("isPendingPhotoChanged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("isUserPhotoChanged", new TableInfo.Column("isUserPhotoChanged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileTbl.put("isMatchedPhotoChanged", new TableInfo.Column("isMatchedPhotoChanged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Last expected column for this table. A column that exists on disk but is missing from
        // this map also makes equals fail.
        _columnsUserProfileTbl.put("isIntroDone", new TableInfo.Column("isIntroDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are declared anywhere in this schema, so each table expects an empty
        // set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfileTbl = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected either. An index added by hand to the file would make this table
        // fail validation.
        final HashSet<TableInfo.Index> _indicesUserProfileTbl = new HashSet<TableInfo.Index>(0);
        // Bundles the expected name, columns, foreign keys and indices into one value for
        // comparison.
        final TableInfo _infoUserProfileTbl = new TableInfo("UserProfileTbl", _columnsUserProfileTbl, _foreignKeysUserProfileTbl, _indicesUserProfileTbl);
        // Reads the live table's columns, foreign keys and indices from SQLite. A missing table
        // comes back with no columns, so it fails the comparison below.
        final TableInfo _existingUserProfileTbl = TableInfo.read(_db, "UserProfileTbl");
        // TableInfo equality covers name, columns, foreign keys and indices, not just the column
        // names.
        if (! _infoUserProfileTbl.equals(_existingUserProfileTbl)) {
          // The message names the table and the Java class mapped to it, then dumps the expected
          // and found descriptions. They are built only on failure, so a passing check pays
          // nothing for the text.
          return new RoomOpenHelper.ValidationResult(false, "UserProfileTbl(com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl).\n"
                  + " Expected:\n" + _infoUserProfileTbl + "\n"
                  + " Found:\n" + _existingUserProfileTbl);
        }
        // Expected columns for PendingPhoto, mirroring its CREATE statement column for column.
        final HashMap<String, TableInfo.Column> _columnsPendingPhoto = new HashMap<String, TableInfo.Column>(21);
        _columnsPendingPhoto.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("imageThumbUrl", new TableInfo.Column("imageThumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("imageMediumUrl", new TableInfo.Column("imageMediumUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("is_profile_pic", new TableInfo.Column("is_profile_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("photo_upload_datetime", new TableInfo.Column("photo_upload_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("tag_time", new TableInfo.Column("tag_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("newMatchedPhoto", new TableInfo.Column("newMatchedPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("event_name", new TableInfo.Column("event_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("eventdate", new TableInfo.Column("eventdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // main_imageId is key position 1 and required, while imageId two lines up is an ordinary
        // nullable column.
        _columnsPendingPhoto.put("main_imageId", new TableInfo.Column("main_imageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // imageWidth is expected to allow null, matching INTEGER without NOT NULL in the CREATE
        // text.
        _columnsPendingPhoto.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("exif1", new TableInfo.Column("exif1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPhoto.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingPhoto = new TableInfo("PendingPhoto", _columnsPendingPhoto, _foreignKeysPendingPhoto, _indicesPendingPhoto);
        final TableInfo _existingPendingPhoto = TableInfo.read(_db, "PendingPhoto");
        // On mismatch validation stops here and none of the later tables is examined.
        if (! _infoPendingPhoto.equals(_existingPendingPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "PendingPhoto(com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto.PendingPhotoDatum).\n"
                  + " Expected:\n" + _infoPendingPhoto + "\n"
                  + " Found:\n" + _existingPendingPhoto);
        }
        // Expected columns for MatchedPhoto: the PendingPhoto set plus the reporting columns, with
        // the key moved to imageId.
        final HashMap<String, TableInfo.Column> _columnsMatchedPhoto = new HashMap<String, TableInfo.Column>(25);
        _columnsMatchedPhoto.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("imageThumbUrl", new TableInfo.Column("imageThumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("imageMediumUrl", new TableInfo.Column("imageMediumUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("is_profile_pic", new TableInfo.Column("is_profile_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("photo_upload_datetime", new TableInfo.Column("photo_upload_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("tag_time", new TableInfo.Column("tag_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("newMatchedPhoto", new TableInfo.Column("newMatchedPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("event_name", new TableInfo.Column("event_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("eventdate", new TableInfo.Column("eventdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here imageId is the key and required, the reverse of PendingPhoto, where main_imageId is
        // the key.
        _columnsMatchedPhoto.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("main_imageId", new TableInfo.Column("main_imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // reported is a required integer. An entity change making it nullable would need a
        // migration to match.
        _columnsMatchedPhoto.put("reported", new TableInfo.Column("reported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("report_status", new TableInfo.Column("report_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("user_comments", new TableInfo.Column("user_comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("admin_comments", new TableInfo.Column("admin_comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("exif1", new TableInfo.Column("exif1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchedPhoto.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatchedPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatchedPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatchedPhoto = new TableInfo("MatchedPhoto", _columnsMatchedPhoto, _foreignKeysMatchedPhoto, _indicesMatchedPhoto);
        final TableInfo _existingMatchedPhoto = TableInfo.read(_db, "MatchedPhoto");
        // A MatchedPhoto table missing, say, report_status would fail here with both column lists
        // shown.
        if (! _infoMatchedPhoto.equals(_existingMatchedPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "MatchedPhoto(com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum).\n"
                  + " Expected:\n" + _infoMatchedPhoto + "\n"
                  + " Found:\n" + _existingMatchedPhoto);
        }
        // Expected columns for ApprovedPhoto, which differs from PendingPhoto by its albumId
        // column.
        final HashMap<String, TableInfo.Column> _columnsApprovedPhoto = new HashMap<String, TableInfo.Column>(22);
        _columnsApprovedPhoto.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("imageThumbUrl", new TableInfo.Column("imageThumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("imageMediumUrl", new TableInfo.Column("imageMediumUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("is_profile_pic", new TableInfo.Column("is_profile_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("photo_upload_datetime", new TableInfo.Column("photo_upload_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("tag_time", new TableInfo.Column("tag_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("newMatchedPhoto", new TableInfo.Column("newMatchedPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("event_name", new TableInfo.Column("event_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("eventdate", new TableInfo.Column("eventdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // main_imageId is the sole key column, as in PendingPhoto.
        _columnsApprovedPhoto.put("main_imageId", new TableInfo.Column("main_imageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // albumId is required. An older file lacking the column has a different column set and
        // fails this check.
        _columnsApprovedPhoto.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("exif1", new TableInfo.Column("exif1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedPhoto.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApprovedPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApprovedPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApprovedPhoto = new TableInfo("ApprovedPhoto", _columnsApprovedPhoto, _foreignKeysApprovedPhoto, _indicesApprovedPhoto);
        final TableInfo _existingApprovedPhoto = TableInfo.read(_db, "ApprovedPhoto");
        // Failure at this point reports the ApprovedPhotoDatum class as the mapping for
        // ApprovedPhoto.
        if (! _infoApprovedPhoto.equals(_existingApprovedPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "ApprovedPhoto(com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhotoDatum).\n"
                  + " Expected:\n" + _infoApprovedPhoto + "\n"
                  + " Found:\n" + _existingApprovedPhoto);
        }
        // Expected columns for FirebaseEventLog.
        final HashMap<String, TableInfo.Column> _columnsFirebaseEventLog = new HashMap<String, TableInfo.Column>(15);
        // pId is key position 1. Its AUTOINCREMENT does not show up in TableInfo, so only the key
        // position and notNull flag are checked here.
        _columnsFirebaseEventLog.put("pId", new TableInfo.Column("pId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseEventLog.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseEventLog.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseEventLog.put("parentUserId", new TableInfo.Column("parentUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // time is a required INTEGER, so the value is stored as a number.
        _columnsFirebaseEventLog.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseEventLog.put("actionType", new TableInfo.Column("actionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseEventLog.put("yearbookId", new TableInfo.Column("yearbookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseEventLog.put("masterYearbookId", new TableInfo.Column("masterYearbookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseEventLog.put("pendingPages", new TableInfo.Column("pendingPages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseEventLog.put("bookType", new TableInfo.Column("bookType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseEventLog.put("inProgressPages", new TableInfo.Column("inProgressPages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseEventLog.put("completedPages", new TableInfo.Column("completedPages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseEventLog.put("allPagesCompleted", new TableInfo.Column("allPagesCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseEventLog.put("pageId", new TableInfo.Column("pageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseEventLog.put("masterPageId", new TableInfo.Column("masterPageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirebaseEventLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirebaseEventLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirebaseEventLog = new TableInfo("FirebaseEventLog", _columnsFirebaseEventLog, _foreignKeysFirebaseEventLog, _indicesFirebaseEventLog);
        final TableInfo _existingFirebaseEventLog = TableInfo.read(_db, "FirebaseEventLog");
        // Fails if any of the required counters came back nullable or with another type.
        if (! _infoFirebaseEventLog.equals(_existingFirebaseEventLog)) {
          return new RoomOpenHelper.ValidationResult(false, "FirebaseEventLog(com.lormevel.picsy.database.table.FirebaseEventLogTable).\n"
                  + " Expected:\n" + _infoFirebaseEventLog + "\n"
                  + " Found:\n" + _existingFirebaseEventLog);
        }
        // Expected columns for MasterData.
        final HashMap<String, TableInfo.Column> _columnsMasterData = new HashMap<String, TableInfo.Column>(44);
        // The key is expected to be nullable: false here matches the INTEGER key declared without
        // NOT NULL.
        _columnsMasterData.put("yearbookId", new TableInfo.Column("yearbookId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("userYearbookId", new TableInfo.Column("userYearbookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("yearbookName", new TableInfo.Column("yearbookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("yearbookType", new TableInfo.Column("yearbookType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("settingsString", new TableInfo.Column("settingsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("productWidth", new TableInfo.Column("productWidth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("productHeight", new TableInfo.Column("productHeight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("ordersDate", new TableInfo.Column("ordersDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("bookType", new TableInfo.Column("bookType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("yearbookDescription1", new TableInfo.Column("yearbookDescription1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("yearbookSortOrder", new TableInfo.Column("yearbookSortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("yearbookCategorySortOrder", new TableInfo.Column("yearbookCategorySortOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("orderLink", new TableInfo.Column("orderLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("orderStatus", new TableInfo.Column("orderStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("noPages", new TableInfo.Column("noPages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("formable", new TableInfo.Column("formable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("flexible", new TableInfo.Column("flexible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("coverPage", new TableInfo.Column("coverPage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("frontPageName", new TableInfo.Column("frontPageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("backPageName", new TableInfo.Column("backPageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("imageData1", new TableInfo.Column("imageData1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("imgHttpThumb", new TableInfo.Column("imgHttpThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("imgHttpLarge", new TableInfo.Column("imgHttpLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("yearbookThumbnail", new TableInfo.Column("yearbookThumbnail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("imgHttpLargeFancybox", new TableInfo.Column("imgHttpLargeFancybox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("thumbPageNameFancybox", new TableInfo.Column("thumbPageNameFancybox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("thumbPageName", new TableInfo.Column("thumbPageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("configString", new TableInfo.Column("configString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("partner_book", new TableInfo.Column("partner_book", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("voucher_code", new TableInfo.Column("voucher_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One of only two required columns in MasterData; partnerId is the other.
        _columnsMasterData.put("editableImageCount", new TableInfo.Column("editableImageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("partnerId", new TableInfo.Column("partnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("partnerName", new TableInfo.Column("partnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("appPreviewDescription", new TableInfo.Column("appPreviewDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("yearbookBanner", new TableInfo.Column("yearbookBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("sizesAvailableString", new TableInfo.Column("sizesAvailableString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("seoUrl", new TableInfo.Column("seoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterData = new TableInfo("MasterData", _columnsMasterData, _foreignKeysMasterData, _indicesMasterData);
        final TableInfo _existingMasterData = TableInfo.read(_db, "MasterData");
        // A mismatch here names the MasterData class in the message.
        if (! _infoMasterData.equals(_existingMasterData)) {
          return new RoomOpenHelper.ValidationResult(false, "MasterData(com.lormevel.picsy.productList.pojo.yearBookList.MasterData).\n"
                  + " Expected:\n" + _infoMasterData + "\n"
                  + " Found:\n" + _existingMasterData);
        }
        // Expected columns for UserData.
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(53);
        // userYearbookId is the key and nullable, so a null value on insert gets the next rowid.
        _columnsUserData.put("userYearbookId", new TableInfo.Column("userYearbookId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // yearbookId is an ordinary column here, position 0, unlike MasterData, where it is the
        // key.
        _columnsUserData.put("yearbookId", new TableInfo.Column("yearbookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("yearbookName", new TableInfo.Column("yearbookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("yearbookType", new TableInfo.Column("yearbookType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("settingsString", new TableInfo.Column("settingsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("defaultSizeId", new TableInfo.Column("defaultSizeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("productWidth", new TableInfo.Column("productWidth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("productHeight", new TableInfo.Column("productHeight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("ordersDate", new TableInfo.Column("ordersDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("bookType", new TableInfo.Column("bookType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("yearbookDescription1", new TableInfo.Column("yearbookDescription1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("yearbookSortOrder", new TableInfo.Column("yearbookSortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("orderLink", new TableInfo.Column("orderLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("orderStatus", new TableInfo.Column("orderStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("noPages", new TableInfo.Column("noPages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("formable", new TableInfo.Column("formable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("flexible", new TableInfo.Column("flexible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("coverPage", new TableInfo.Column("coverPage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("frontPageName", new TableInfo.Column("frontPageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("backPageName", new TableInfo.Column("backPageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("imageData1", new TableInfo.Column("imageData1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("imgHttpThumb", new TableInfo.Column("imgHttpThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("imgHttpLarge", new TableInfo.Column("imgHttpLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("yearbookThumbnail", new TableInfo.Column("yearbookThumbnail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("imgHttpLargeFancybox", new TableInfo.Column("imgHttpLargeFancybox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("thumbPageNameFancybox", new TableInfo.Column("thumbPageNameFancybox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("thumbPageName", new TableInfo.Column("thumbPageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("configString", new TableInfo.Column("configString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("partner_book", new TableInfo.Column("partner_book", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("voucher_code", new TableInfo.Column("voucher_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("editableImageCount", new TableInfo.Column("editableImageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("partnerId", new TableInfo.Column("partnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("partnerName", new TableInfo.Column("partnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("masterYearbookName", new TableInfo.Column("masterYearbookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("sizesAvailableString", new TableInfo.Column("sizesAvailableString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("startYear", new TableInfo.Column("startYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("paperPrintingStyle", new TableInfo.Column("paperPrintingStyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("paperFinish", new TableInfo.Column("paperFinish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("qualityCheckVersion", new TableInfo.Column("qualityCheckVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("isAnyDataChange", new TableInfo.Column("isAnyDataChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // migrationDone is a required integer column, checked like any other; nothing here reads
        // its value.
        _columnsUserData.put("migrationDone", new TableInfo.Column("migrationDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("optionString", new TableInfo.Column("optionString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("invitationLink", new TableInfo.Column("invitationLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserData = new TableInfo("UserData", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        final TableInfo _existingUserData = TableInfo.read(_db, "UserData");
        // All UserData columns must agree before validation moves on to masterProductPage.
        if (! _infoUserData.equals(_existingUserData)) {
          return new RoomOpenHelper.ValidationResult(false, "UserData(com.lormevel.picsy.productList.pojo.yearBookList.UserData).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        // Expected columns for masterProductPage. The table name starts lower-case and must be
        // matched exactly.
        final HashMap<String, TableInfo.Column> _columnsMasterProductPage = new HashMap<String, TableInfo.Column>(12);
        // masterYearbookPageId is the nullable single-column key.
        _columnsMasterProductPage.put("masterYearbookPageId", new TableInfo.Column("masterYearbookPageId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterProductPage.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterProductPage.put("pageEditable", new TableInfo.Column("pageEditable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterProductPage.put("masterTemplateId", new TableInfo.Column("masterTemplateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterProductPage.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterProductPage.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterProductPage.put("studioMode", new TableInfo.Column("studioMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterProductPage.put("pageName", new TableInfo.Column("pageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterProductPage.put("imageDataString", new TableInfo.Column("imageDataString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterProductPage.put("yearBookId", new TableInfo.Column("yearBookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // width and height are required REAL values, unlike the nullable productWidth and
        // productHeight in the yearbook tables.
        _columnsMasterProductPage.put("width", new TableInfo.Column("width", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterProductPage.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterProductPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterProductPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterProductPage = new TableInfo("masterProductPage", _columnsMasterProductPage, _foreignKeysMasterProductPage, _indicesMasterProductPage);
        final TableInfo _existingMasterProductPage = TableInfo.read(_db, "masterProductPage");
        // Fails with the MasterPages class named in the message.
        if (! _infoMasterProductPage.equals(_existingMasterProductPage)) {
          return new RoomOpenHelper.ValidationResult(false, "masterProductPage(com.lormevel.picsy.productList.pojo.yearBookList.MasterPages).\n"
                  + " Expected:\n" + _infoMasterProductPage + "\n"
                  + " Found:\n" + _existingMasterProductPage);
        }
        // Capacity 72. Three columns carry key positions: yearBookId is 1, pageIndex is 2 and
        // index is 3. All other columns are 0.
        final HashMap<String, TableInfo.Column> _columnsElement = new HashMap<String, TableInfo.Column>(72);
        // Expected element columns begin here; the key columns are scattered through the map, not
        // grouped.
        _columnsElement.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `index` is required, matching INTEGER NOT NULL. It is listed as a plain string because
        // map keys need no SQL quoting.
        _columnsElement.put("index", new TableInfo.Column("index", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("blockName", new TableInfo.Column("blockName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // angle is a required REAL while h, w, y and x below are nullable, so an element may lack
        // a position but not an angle.
        _columnsElement.put("angle", new TableInfo.Column("angle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("h", new TableInfo.Column("h", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("w", new TableInfo.Column("w", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("y", new TableInfo.Column("y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("x", new TableInfo.Column("x", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("bold", new TableInfo.Column("bold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("underline", new TableInfo.Column("underline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("italic", new TableInfo.Column("italic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("fontFamily", new TableInfo.Column("fontFamily", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("fontSize", new TableInfo.Column("fontSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("textType", new TableInfo.Column("textType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("sortorder", new TableInfo.Column("sortorder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("defaultImageUrl", new TableInfo.Column("defaultImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("isTextarea", new TableInfo.Column("isTextarea", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("blocktype", new TableInfo.Column("blocktype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("oriImageWidth", new TableInfo.Column("oriImageWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("oriImageHeight", new TableInfo.Column("oriImageHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("imageText", new TableInfo.Column("imageText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("ReadOnly", new TableInfo.Column("ReadOnly", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("imageQuality", new TableInfo.Column("imageQuality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("pageId", new TableInfo.Column("pageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("TextPersonalize", new TableInfo.Column("TextPersonalize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("selectedImageStyle", new TableInfo.Column("selectedImageStyle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("imageEffect", new TableInfo.Column("imageEffect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("blockBasics", new TableInfo.Column("blockBasics", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("panzoomX1", new TableInfo.Column("panzoomX1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("panzoomY1", new TableInfo.Column("panzoomY1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("panzoomX2", new TableInfo.Column("panzoomX2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("panzoomY2", new TableInfo.Column("panzoomY2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("rotation", new TableInfo.Column("rotation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("Clippath", new TableInfo.Column("Clippath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("thumbImage", new TableInfo.Column("thumbImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("CalendarDetail", new TableInfo.Column("CalendarDetail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // yearBookId must be non-null; a key column that allowed null would not match this
        // expectation.
        _columnsElement.put("yearBookId", new TableInfo.Column("yearBookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("largeImage", new TableInfo.Column("largeImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("scaleX", new TableInfo.Column("scaleX", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("scaleY", new TableInfo.Column("scaleY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pageIndex is required and has its own key position.
        _columnsElement.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("pageName", new TableInfo.Column("pageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("isGoogleImage", new TableInfo.Column("isGoogleImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("created_datetime", new TableInfo.Column("created_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isDeleted may be null here, whereas BookPhoto requires it.
        _columnsElement.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("imageUploadStatus", new TableInfo.Column("imageUploadStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("preSignedUrl", new TableInfo.Column("preSignedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("imageThumbUrl", new TableInfo.Column("imageThumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("imageType", new TableInfo.Column("imageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("fontType", new TableInfo.Column("fontType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("fontColor", new TableInfo.Column("fontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("width", new TableInfo.Column("width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("lastUpdatedUrl", new TableInfo.Column("lastUpdatedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("pageBackground", new TableInfo.Column("pageBackground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("yearBookPageId", new TableInfo.Column("yearBookPageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("remote_service_error", new TableInfo.Column("remote_service_error", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("requestId", new TableInfo.Column("requestId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("paper", new TableInfo.Column("paper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("imageVersion", new TableInfo.Column("imageVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("border_radius", new TableInfo.Column("border_radius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElement = new TableInfo("element", _columnsElement, _foreignKeysElement, _indicesElement);
        final TableInfo _existingElement = TableInfo.read(_db, "element");
        // Any of the many element columns differing in type, nullability or key position fails the
        // whole table.
        if (! _infoElement.equals(_existingElement)) {
          return new RoomOpenHelper.ValidationResult(false, "element(com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element).\n"
                  + " Expected:\n" + _infoElement + "\n"
                  + " Found:\n" + _existingElement);
        }
        // Expected columns for YearBookList.
        final HashMap<String, TableInfo.Column> _columnsYearBookList = new HashMap<String, TableInfo.Column>(31);
        // yearbookId is the nullable key, as in MasterData.
        _columnsYearBookList.put("yearbookId", new TableInfo.Column("yearbookId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("userYearbookId", new TableInfo.Column("userYearbookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("yearbookName", new TableInfo.Column("yearbookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("yearbookType", new TableInfo.Column("yearbookType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("productWidth", new TableInfo.Column("productWidth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("productHeight", new TableInfo.Column("productHeight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("ordersDate", new TableInfo.Column("ordersDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("bookType", new TableInfo.Column("bookType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("yearbookDescription1", new TableInfo.Column("yearbookDescription1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("yearbookSortOrder", new TableInfo.Column("yearbookSortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("orderLink", new TableInfo.Column("orderLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("orderStatus", new TableInfo.Column("orderStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("noPages", new TableInfo.Column("noPages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("formable", new TableInfo.Column("formable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("flexible", new TableInfo.Column("flexible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("coverPage", new TableInfo.Column("coverPage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("frontPageName", new TableInfo.Column("frontPageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("backPageName", new TableInfo.Column("backPageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("imageData1", new TableInfo.Column("imageData1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("imgHttpThumb", new TableInfo.Column("imgHttpThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("imgHttpLarge", new TableInfo.Column("imgHttpLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("yearbookThumbnail", new TableInfo.Column("yearbookThumbnail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("imgHttpLargeFancybox", new TableInfo.Column("imgHttpLargeFancybox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("thumbPageNameFancybox", new TableInfo.Column("thumbPageNameFancybox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearBookList.put("thumbPageName", new TableInfo.Column("thumbPageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // configData is the column's name in this table; a rename to configString would fail here.
        _columnsYearBookList.put("configData", new TableInfo.Column("configData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYearBookList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYearBookList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYearBookList = new TableInfo("YearBookList", _columnsYearBookList, _foreignKeysYearBookList, _indicesYearBookList);
        final TableInfo _existingYearBookList = TableInfo.read(_db, "YearBookList");
        // Mismatch names the DatumNew class in the message.
        if (! _infoYearBookList.equals(_existingYearBookList)) {
          return new RoomOpenHelper.ValidationResult(false, "YearBookList(com.lormevel.picsy.productList.editingFlow.pojo.YearBookList.DatumNew).\n"
                  + " Expected:\n" + _infoYearBookList + "\n"
                  + " Found:\n" + _existingYearBookList);
        }
        // Expected columns for userProductPage.
        final HashMap<String, TableInfo.Column> _columnsUserProductPage = new HashMap<String, TableInfo.Column>(23);
        // uid is the required key. Its autoincrement behaviour comes from the CREATE text, not
        // from this description.
        _columnsUserProductPage.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("masterYearbookPageId", new TableInfo.Column("masterYearbookPageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("yearbookPageId", new TableInfo.Column("yearbookPageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("pageEditable", new TableInfo.Column("pageEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("userTemplateId", new TableInfo.Column("userTemplateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("masterTemplateId", new TableInfo.Column("masterTemplateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("approvalStatus", new TableInfo.Column("approvalStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("templateCount", new TableInfo.Column("templateCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("width", new TableInfo.Column("width", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("pageId", new TableInfo.Column("pageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("templateDetail", new TableInfo.Column("templateDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // yearBookId is required but not part of any key, so many pages can share a book.
        _columnsUserProductPage.put("yearBookId", new TableInfo.Column("yearBookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("pageName", new TableInfo.Column("pageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("scaleX", new TableInfo.Column("scaleX", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("scaleY", new TableInfo.Column("scaleY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("large", new TableInfo.Column("large", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProductPage.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProductPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProductPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProductPage = new TableInfo("userProductPage", _columnsUserProductPage, _foreignKeysUserProductPage, _indicesUserProductPage);
        final TableInfo _existingUserProductPage = TableInfo.read(_db, "userProductPage");
        // Fails if the live page table differs in any of its columns.
        if (! _infoUserProductPage.equals(_existingUserProductPage)) {
          return new RoomOpenHelper.ValidationResult(false, "userProductPage(com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages).\n"
                  + " Expected:\n" + _infoUserProductPage + "\n"
                  + " Found:\n" + _existingUserProductPage);
        }
        // Expected columns for BookEditingTransaction.
        final HashMap<String, TableInfo.Column> _columnsBookEditingTransaction = new HashMap<String, TableInfo.Column>(14);
        // uid is the only key column and is required.
        _columnsBookEditingTransaction.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEditingTransaction.put("templateData", new TableInfo.Column("templateData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEditingTransaction.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEditingTransaction.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEditingTransaction.put("userProductId", new TableInfo.Column("userProductId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEditingTransaction.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEditingTransaction.put("modifiedPages", new TableInfo.Column("modifiedPages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEditingTransaction.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEditingTransaction.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEditingTransaction.put("jobId", new TableInfo.Column("jobId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEditingTransaction.put("masterTemplateId", new TableInfo.Column("masterTemplateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEditingTransaction.put("bookType", new TableInfo.Column("bookType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // priority is a required integer column.
        _columnsBookEditingTransaction.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEditingTransaction.put("yearbookPageId", new TableInfo.Column("yearbookPageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookEditingTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookEditingTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookEditingTransaction = new TableInfo("BookEditingTransaction", _columnsBookEditingTransaction, _foreignKeysBookEditingTransaction, _indicesBookEditingTransaction);
        final TableInfo _existingBookEditingTransaction = TableInfo.read(_db, "BookEditingTransaction");
        // Mismatch names the BookEditingTransaction table class.
        if (! _infoBookEditingTransaction.equals(_existingBookEditingTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "BookEditingTransaction(com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction).\n"
                  + " Expected:\n" + _infoBookEditingTransaction + "\n"
                  + " Found:\n" + _existingBookEditingTransaction);
        }
        // Expected columns for ImageTransaction, listed in the CREATE column order rather than the
        // key order.
        final HashMap<String, TableInfo.Column> _columnsImageTransaction = new HashMap<String, TableInfo.Column>(10);
        // yearbook_page_index holds key position 2 even though it is the first column listed.
        _columnsImageTransaction.put("yearbook_page_index", new TableInfo.Column("yearbook_page_index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // element_index is key position 3.
        _columnsImageTransaction.put("element_index", new TableInfo.Column("element_index", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // yearbook_id is key position 1, matching the first entry of the PRIMARY KEY clause.
        _columnsImageTransaction.put("yearbook_id", new TableInfo.Column("yearbook_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTransaction.put("image_id", new TableInfo.Column("image_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTransaction.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTransaction.put("server_path", new TableInfo.Column("server_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTransaction.put("image_name", new TableInfo.Column("image_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTransaction.put("image_height", new TableInfo.Column("image_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTransaction.put("image_width", new TableInfo.Column("image_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTransaction.put("created_datetime", new TableInfo.Column("created_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageTransaction = new TableInfo("ImageTransaction", _columnsImageTransaction, _foreignKeysImageTransaction, _indicesImageTransaction);
        final TableInfo _existingImageTransaction = TableInfo.read(_db, "ImageTransaction");
        // A table whose key columns were declared in another order would fail here, because key
        // positions are compared.
        if (! _infoImageTransaction.equals(_existingImageTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageTransaction(com.lormevel.picsy.imagePickerModule.pojo.ImageTransactionTable).\n"
                  + " Expected:\n" + _infoImageTransaction + "\n"
                  + " Found:\n" + _existingImageTransaction);
        }
        // Expected columns for CollaborationDatum.
        final HashMap<String, TableInfo.Column> _columnsCollaborationDatum = new HashMap<String, TableInfo.Column>(46);
        // yearbookId is required and key position 1, unlike the nullable yearbookId keys
        // elsewhere.
        _columnsCollaborationDatum.put("yearbookId", new TableInfo.Column("yearbookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("userYearbookId", new TableInfo.Column("userYearbookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("yearbookName", new TableInfo.Column("yearbookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("yearbookType", new TableInfo.Column("yearbookType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("productWidth", new TableInfo.Column("productWidth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("productHeight", new TableInfo.Column("productHeight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("ordersDate", new TableInfo.Column("ordersDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("bookType", new TableInfo.Column("bookType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("yearbookSortOrder", new TableInfo.Column("yearbookSortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("partnerBook", new TableInfo.Column("partnerBook", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // voucherCode is key position 2 and required; together with yearbookId it forms the
        // composite key.
        _columnsCollaborationDatum.put("voucherCode", new TableInfo.Column("voucherCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // expiryDate is expected to be INTEGER; stored text would not change the declared type,
        // but declaring TEXT would fail.
        _columnsCollaborationDatum.put("expiryDate", new TableInfo.Column("expiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("orderLink", new TableInfo.Column("orderLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("orderStatus", new TableInfo.Column("orderStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("noPages", new TableInfo.Column("noPages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("formable", new TableInfo.Column("formable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("flexible", new TableInfo.Column("flexible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("coverPage", new TableInfo.Column("coverPage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("frontPageName", new TableInfo.Column("frontPageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("backPageName", new TableInfo.Column("backPageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("imgHttpThumb", new TableInfo.Column("imgHttpThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("imgHttpLarge", new TableInfo.Column("imgHttpLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("previewLarge", new TableInfo.Column("previewLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("previewThumb", new TableInfo.Column("previewThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("yearbookThumbnail", new TableInfo.Column("yearbookThumbnail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("imgHttpLargeFancybox", new TableInfo.Column("imgHttpLargeFancybox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("thumbPageNameFancybox", new TableInfo.Column("thumbPageNameFancybox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("thumbPageName", new TableInfo.Column("thumbPageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("yearbookDescription1", new TableInfo.Column("yearbookDescription1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("settingsString", new TableInfo.Column("settingsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("configString", new TableInfo.Column("configString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("editableImageCount", new TableInfo.Column("editableImageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("partnerId", new TableInfo.Column("partnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("partnerName", new TableInfo.Column("partnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("masterYearbookName", new TableInfo.Column("masterYearbookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("defaultSizeId", new TableInfo.Column("defaultSizeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("sizesAvailableString", new TableInfo.Column("sizesAvailableString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("coverType", new TableInfo.Column("coverType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("invitationLink", new TableInfo.Column("invitationLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationDatum.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollaborationDatum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollaborationDatum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollaborationDatum = new TableInfo("CollaborationDatum", _columnsCollaborationDatum, _foreignKeysCollaborationDatum, _indicesCollaborationDatum);
        final TableInfo _existingCollaborationDatum = TableInfo.read(_db, "CollaborationDatum");
        // Mismatch names the RedeemVoucherCode.CollaborationDatum class.
        if (! _infoCollaborationDatum.equals(_existingCollaborationDatum)) {
          return new RoomOpenHelper.ValidationResult(false, "CollaborationDatum(com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum).\n"
                  + " Expected:\n" + _infoCollaborationDatum + "\n"
                  + " Found:\n" + _existingCollaborationDatum);
        }
        // Expected columns for ProfilePhotoDatum.
        final HashMap<String, TableInfo.Column> _columnsProfilePhotoDatum = new HashMap<String, TableInfo.Column>(21);
        // pId is the required key. imageId and main_imageId below have position 0, so neither is a
        // key.
        _columnsProfilePhotoDatum.put("pId", new TableInfo.Column("pId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("main_imageId", new TableInfo.Column("main_imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("imageThumbUrl", new TableInfo.Column("imageThumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("imageMediumUrl", new TableInfo.Column("imageMediumUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("is_profile_pic", new TableInfo.Column("is_profile_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("photo_upload_datetime", new TableInfo.Column("photo_upload_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("tag_time", new TableInfo.Column("tag_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("newMatchedPhoto", new TableInfo.Column("newMatchedPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("event_name", new TableInfo.Column("event_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("eventdate", new TableInfo.Column("eventdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // count is a required integer, as in the other photo tables.
        _columnsProfilePhotoDatum.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePhotoDatum.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfilePhotoDatum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfilePhotoDatum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfilePhotoDatum = new TableInfo("ProfilePhotoDatum", _columnsProfilePhotoDatum, _foreignKeysProfilePhotoDatum, _indicesProfilePhotoDatum);
        final TableInfo _existingProfilePhotoDatum = TableInfo.read(_db, "ProfilePhotoDatum");
        // Fails if the profile photo table differs from this list.
        if (! _infoProfilePhotoDatum.equals(_existingProfilePhotoDatum)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfilePhotoDatum(com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.ProfilePhotoDatum).\n"
                  + " Expected:\n" + _infoProfilePhotoDatum + "\n"
                  + " Found:\n" + _existingProfilePhotoDatum);
        }
        // Expected columns for Category.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(5);
        // categoryId is the nullable key.
        _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sortOrder is a required INTEGER here.
        _columnsCategory.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("bookType", new TableInfo.Column("bookType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        // Mismatch names the categoryList.Category class.
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.lormevel.picsy.productList.pojo.categoryList.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Expected columns for DashBoardData: just the key and one payload column.
        final HashMap<String, TableInfo.Column> _columnsDashBoardData = new HashMap<String, TableInfo.Column>(2);
        // userid is the required text key, spelled lower-case as in UserProfileTbl.
        _columnsDashBoardData.put("userid", new TableInfo.Column("userid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashBoardData.put("dashBoardData", new TableInfo.Column("dashBoardData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashBoardData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashBoardData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashBoardData = new TableInfo("DashBoardData", _columnsDashBoardData, _foreignKeysDashBoardData, _indicesDashBoardData);
        final TableInfo _existingDashBoardData = TableInfo.read(_db, "DashBoardData");
        // Fails if either of the two columns differs.
        if (! _infoDashBoardData.equals(_existingDashBoardData)) {
          return new RoomOpenHelper.ValidationResult(false, "DashBoardData(com.lormevel.picsy.dashBoardChild.pojo.DashBoardData).\n"
                  + " Expected:\n" + _infoDashBoardData + "\n"
                  + " Found:\n" + _existingDashBoardData);
        }
        // Expected columns for UploadImageTransaction.
        final HashMap<String, TableInfo.Column> _columnsUploadImageTransaction = new HashMap<String, TableInfo.Column>(14);
        // uid is required but has key position 0, so it is not the key.
        _columnsUploadImageTransaction.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadImageTransaction.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sdCardPath is key position 1 and required, making the file path the identity of each
        // row.
        _columnsUploadImageTransaction.put("sdCardPath", new TableInfo.Column("sdCardPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadImageTransaction.put("thumbImage", new TableInfo.Column("thumbImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadImageTransaction.put("mediumImage", new TableInfo.Column("mediumImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadImageTransaction.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadImageTransaction.put("jobId", new TableInfo.Column("jobId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadImageTransaction.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadImageTransaction.put("googlePath", new TableInfo.Column("googlePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadImageTransaction.put("isGoogleImage", new TableInfo.Column("isGoogleImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadImageTransaction.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadImageTransaction.put("retryLimit", new TableInfo.Column("retryLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadImageTransaction.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // modified_datetime is a required INTEGER.
        _columnsUploadImageTransaction.put("modified_datetime", new TableInfo.Column("modified_datetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadImageTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadImageTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadImageTransaction = new TableInfo("UploadImageTransaction", _columnsUploadImageTransaction, _foreignKeysUploadImageTransaction, _indicesUploadImageTransaction);
        final TableInfo _existingUploadImageTransaction = TableInfo.read(_db, "UploadImageTransaction");
        // Mismatch names the imagePickerModule UploadImageTransaction class.
        if (! _infoUploadImageTransaction.equals(_existingUploadImageTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "UploadImageTransaction(com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction).\n"
                  + " Expected:\n" + _infoUploadImageTransaction + "\n"
                  + " Found:\n" + _existingUploadImageTransaction);
        }
        // Expected columns for CollaborationPages.
        final HashMap<String, TableInfo.Column> _columnsCollaborationPages = new HashMap<String, TableInfo.Column>(23);
        // uid is the required key, position 1.
        _columnsCollaborationPages.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("yearbookPageId", new TableInfo.Column("yearbookPageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("masterYearbookPageId", new TableInfo.Column("masterYearbookPageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("pageEditable", new TableInfo.Column("pageEditable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("userTemplateId", new TableInfo.Column("userTemplateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("masterTemplateId", new TableInfo.Column("masterTemplateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("approvalStatus", new TableInfo.Column("approvalStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // templateCount is required while most other page integers here are nullable.
        _columnsCollaborationPages.put("templateCount", new TableInfo.Column("templateCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("pageId", new TableInfo.Column("pageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("large", new TableInfo.Column("large", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("pageName", new TableInfo.Column("pageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("yearBookId", new TableInfo.Column("yearBookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("voucherCode", new TableInfo.Column("voucherCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("imageDataString", new TableInfo.Column("imageDataString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("width", new TableInfo.Column("width", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborationPages.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollaborationPages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollaborationPages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollaborationPages = new TableInfo("CollaborationPages", _columnsCollaborationPages, _foreignKeysCollaborationPages, _indicesCollaborationPages);
        final TableInfo _existingCollaborationPages = TableInfo.read(_db, "CollaborationPages");
        // Mismatch names the YearBookList.Pages class, not a class named CollaborationPages.
        if (! _infoCollaborationPages.equals(_existingCollaborationPages)) {
          return new RoomOpenHelper.ValidationResult(false, "CollaborationPages(com.lormevel.picsy.productList.editingFlow.pojo.YearBookList.Pages).\n"
                  + " Expected:\n" + _infoCollaborationPages + "\n"
                  + " Found:\n" + _existingCollaborationPages);
        }
        // Expected columns for ImagesToUploadTbl.
        final HashMap<String, TableInfo.Column> _columnsImagesToUploadTbl = new HashMap<String, TableInfo.Column>(11);
        // uid is the required single key.
        _columnsImagesToUploadTbl.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesToUploadTbl.put("uploadImageId", new TableInfo.Column("uploadImageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesToUploadTbl.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesToUploadTbl.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isWifiOnly is a required integer flag.
        _columnsImagesToUploadTbl.put("isWifiOnly", new TableInfo.Column("isWifiOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesToUploadTbl.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesToUploadTbl.put("queueId", new TableInfo.Column("queueId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesToUploadTbl.put("uploadUserId", new TableInfo.Column("uploadUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesToUploadTbl.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesToUploadTbl.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagesToUploadTbl.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImagesToUploadTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImagesToUploadTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImagesToUploadTbl = new TableInfo("ImagesToUploadTbl", _columnsImagesToUploadTbl, _foreignKeysImagesToUploadTbl, _indicesImagesToUploadTbl);
        final TableInfo _existingImagesToUploadTbl = TableInfo.read(_db, "ImagesToUploadTbl");
        // Fails if the upload queue table differs from this list.
        if (! _infoImagesToUploadTbl.equals(_existingImagesToUploadTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "ImagesToUploadTbl(com.lormevel.picsy.imageUploading.database.table.ImagesToUploadTbl).\n"
                  + " Expected:\n" + _infoImagesToUploadTbl + "\n"
                  + " Found:\n" + _existingImagesToUploadTbl);
        }
        // Expected columns for IntroDoneTbl.
        final HashMap<String, TableInfo.Column> _columnsIntroDoneTbl = new HashMap<String, TableInfo.Column>(3);
        // uid is the key; userId and whichIntroDone are ordinary columns, so neither is checked
        // for uniqueness.
        _columnsIntroDoneTbl.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroDoneTbl.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroDoneTbl.put("whichIntroDone", new TableInfo.Column("whichIntroDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntroDoneTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntroDoneTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntroDoneTbl = new TableInfo("IntroDoneTbl", _columnsIntroDoneTbl, _foreignKeysIntroDoneTbl, _indicesIntroDoneTbl);
        final TableInfo _existingIntroDoneTbl = TableInfo.read(_db, "IntroDoneTbl");
        // Mismatch names the coachmark IntroDoneTbl class.
        if (! _infoIntroDoneTbl.equals(_existingIntroDoneTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "IntroDoneTbl(com.lormevel.picsy.coachmark.pojo.IntroDoneTbl).\n"
                  + " Expected:\n" + _infoIntroDoneTbl + "\n"
                  + " Found:\n" + _existingIntroDoneTbl);
        }
        // Expected columns for NotificationTbl.
        final HashMap<String, TableInfo.Column> _columnsNotificationTbl = new HashMap<String, TableInfo.Column>(5);
        // id is the required key.
        _columnsNotificationTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTbl.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTbl.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTbl.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // receivedDate must be a required INTEGER.
        _columnsNotificationTbl.put("receivedDate", new TableInfo.Column("receivedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationTbl = new TableInfo("NotificationTbl", _columnsNotificationTbl, _foreignKeysNotificationTbl, _indicesNotificationTbl);
        final TableInfo _existingNotificationTbl = TableInfo.read(_db, "NotificationTbl");
        // Fails if the notification table differs.
        if (! _infoNotificationTbl.equals(_existingNotificationTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationTbl(com.lormevel.picsy.accountmodule.database.table.NotificationTbl).\n"
                  + " Expected:\n" + _infoNotificationTbl + "\n"
                  + " Found:\n" + _existingNotificationTbl);
        }
        // Expected columns for DeepLinkData.
        final HashMap<String, TableInfo.Column> _columnsDeepLinkData = new HashMap<String, TableInfo.Column>(3);
        // id is the required key; seoUrl and redirectUrl may be null.
        _columnsDeepLinkData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeepLinkData.put("seoUrl", new TableInfo.Column("seoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeepLinkData.put("redirectUrl", new TableInfo.Column("redirectUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeepLinkData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeepLinkData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeepLinkData = new TableInfo("DeepLinkData", _columnsDeepLinkData, _foreignKeysDeepLinkData, _indicesDeepLinkData);
        final TableInfo _existingDeepLinkData = TableInfo.read(_db, "DeepLinkData");
        // Mismatch names the DeepLink.DeepLinkData class.
        if (! _infoDeepLinkData.equals(_existingDeepLinkData)) {
          return new RoomOpenHelper.ValidationResult(false, "DeepLinkData(com.lormevel.picsy.splashModule.pojo.DeepLink.DeepLinkData).\n"
                  + " Expected:\n" + _infoDeepLinkData + "\n"
                  + " Found:\n" + _existingDeepLinkData);
        }
        // Expected columns for ProductData, with the key listed fourth.
        final HashMap<String, TableInfo.Column> _columnsProductData = new HashMap<String, TableInfo.Column>(11);
        _columnsProductData.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("helpUrl", new TableInfo.Column("helpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("productTypeTitle", new TableInfo.Column("productTypeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // productId is the nullable key in position 1.
        _columnsProductData.put("productId", new TableInfo.Column("productId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("productTitle", new TableInfo.Column("productTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("minPage", new TableInfo.Column("minPage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("maxPage", new TableInfo.Column("maxPage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // qualityEnabled is a nullable INTEGER, so three states are possible: null, zero and
        // non-zero.
        _columnsProductData.put("qualityEnabled", new TableInfo.Column("qualityEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("qualityMinDpi", new TableInfo.Column("qualityMinDpi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("qualityMaxDpi", new TableInfo.Column("qualityMaxDpi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductData.put("priceStartFrom", new TableInfo.Column("priceStartFrom", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductData = new TableInfo("ProductData", _columnsProductData, _foreignKeysProductData, _indicesProductData);
        final TableInfo _existingProductData = TableInfo.read(_db, "ProductData");
        // Fails if the product table differs.
        if (! _infoProductData.equals(_existingProductData)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductData(com.lormevel.picsy.splashModule.pojo.product.ProductData).\n"
                  + " Expected:\n" + _infoProductData + "\n"
                  + " Found:\n" + _existingProductData);
        }
        // Expected columns for ProductSize.
        final HashMap<String, TableInfo.Column> _columnsProductSize = new HashMap<String, TableInfo.Column>(22);
        // size_id is the required key.
        _columnsProductSize.put("size_id", new TableInfo.Column("size_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("width", new TableInfo.Column("width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("basePrice", new TableInfo.Column("basePrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("sizeLabel", new TableInfo.Column("sizeLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("itemPerSheet", new TableInfo.Column("itemPerSheet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("pricePerSheet", new TableInfo.Column("pricePerSheet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("minimumSheet", new TableInfo.Column("minimumSheet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("scaleX", new TableInfo.Column("scaleX", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("scaleY", new TableInfo.Column("scaleY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("defaultSize", new TableInfo.Column("defaultSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("sizeShortLabel", new TableInfo.Column("sizeShortLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("qualityMinDpi", new TableInfo.Column("qualityMinDpi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("qualityMaxDpi", new TableInfo.Column("qualityMaxDpi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("rotatedImage", new TableInfo.Column("rotatedImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // originalPrice is a required REAL, while basePrice above is nullable.
        _columnsProductSize.put("originalPrice", new TableInfo.Column("originalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSize.put("orientationType", new TableInfo.Column("orientationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductSize = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductSize = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductSize = new TableInfo("ProductSize", _columnsProductSize, _foreignKeysProductSize, _indicesProductSize);
        final TableInfo _existingProductSize = TableInfo.read(_db, "ProductSize");
        // Mismatch names the product.ProductSize class.
        if (! _infoProductSize.equals(_existingProductSize)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductSize(com.lormevel.picsy.splashModule.pojo.product.ProductSize).\n"
                  + " Expected:\n" + _infoProductSize + "\n"
                  + " Found:\n" + _existingProductSize);
        }
        // Expected columns for Colour.
        final HashMap<String, TableInfo.Column> _columnsColour = new HashMap<String, TableInfo.Column>(3);
        // p_id is the required key.
        _columnsColour.put("p_id", new TableInfo.Column("p_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColour.put("hexCode", new TableInfo.Column("hexCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sortOrder is expected as TEXT; switching it to INTEGER would need a migration.
        _columnsColour.put("sortOrder", new TableInfo.Column("sortOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColour = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColour = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColour = new TableInfo("Colour", _columnsColour, _foreignKeysColour, _indicesColour);
        final TableInfo _existingColour = TableInfo.read(_db, "Colour");
        // Fails if the colour table differs.
        if (! _infoColour.equals(_existingColour)) {
          return new RoomOpenHelper.ValidationResult(false, "Colour(com.lormevel.picsy.photoPrint.pojo.Colour).\n"
                  + " Expected:\n" + _infoColour + "\n"
                  + " Found:\n" + _existingColour);
        }
        // Expected columns for Frames.
        final HashMap<String, TableInfo.Column> _columnsFrames = new HashMap<String, TableInfo.Column>(7);
        // f_id is the required key.
        _columnsFrames.put("f_id", new TableInfo.Column("f_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // left is a required REAL; the keyword needs no quoting inside this Java string.
        _columnsFrames.put("left", new TableInfo.Column("left", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("top", new TableInfo.Column("top", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("right", new TableInfo.Column("right", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("bottom", new TableInfo.Column("bottom", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("frame_title", new TableInfo.Column("frame_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrames.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrames = new TableInfo("Frames", _columnsFrames, _foreignKeysFrames, _indicesFrames);
        final TableInfo _existingFrames = TableInfo.read(_db, "Frames");
        // Mismatch names the FrameDatum class.
        if (! _infoFrames.equals(_existingFrames)) {
          return new RoomOpenHelper.ValidationResult(false, "Frames(com.lormevel.picsy.photoPrint.pojo.FrameDatum).\n"
                  + " Expected:\n" + _infoFrames + "\n"
                  + " Found:\n" + _existingFrames);
        }
        // Expected columns for PhotoPrintMaster, with the key listed seventh.
        final HashMap<String, TableInfo.Column> _columnsPhotoPrintMaster = new HashMap<String, TableInfo.Column>(11);
        _columnsPhotoPrintMaster.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintMaster.put("opsVersion", new TableInfo.Column("opsVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintMaster.put("width", new TableInfo.Column("width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintMaster.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintMaster.put("noOfPrints", new TableInfo.Column("noOfPrints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cardname is expected as REAL.
        _columnsPhotoPrintMaster.put("cardname", new TableInfo.Column("cardname", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // size_id is the nullable key.
        _columnsPhotoPrintMaster.put("size_id", new TableInfo.Column("size_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintMaster.put("pagesDetail", new TableInfo.Column("pagesDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintMaster.put("stringJson", new TableInfo.Column("stringJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintMaster.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintMaster.put("wrapThickness", new TableInfo.Column("wrapThickness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoPrintMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoPrintMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoPrintMaster = new TableInfo("PhotoPrintMaster", _columnsPhotoPrintMaster, _foreignKeysPhotoPrintMaster, _indicesPhotoPrintMaster);
        final TableInfo _existingPhotoPrintMaster = TableInfo.read(_db, "PhotoPrintMaster");
        // Fails if the master photo-print table differs.
        if (! _infoPhotoPrintMaster.equals(_existingPhotoPrintMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "PhotoPrintMaster(com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster).\n"
                  + " Expected:\n" + _infoPhotoPrintMaster + "\n"
                  + " Found:\n" + _existingPhotoPrintMaster);
        }
        // Expected columns for PhotoPrintUser.
        final HashMap<String, TableInfo.Column> _columnsPhotoPrintUser = new HashMap<String, TableInfo.Column>(29);
        // templateId is the nullable key in position 1.
        _columnsPhotoPrintUser.put("templateId", new TableInfo.Column("templateId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("sizeId", new TableInfo.Column("sizeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("cardName", new TableInfo.Column("cardName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("sizeTitle", new TableInfo.Column("sizeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("orderLink", new TableInfo.Column("orderLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("pagesDetail", new TableInfo.Column("pagesDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("thumbImage", new TableInfo.Column("thumbImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("largeImage", new TableInfo.Column("largeImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("width", new TableInfo.Column("width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("opsVersion", new TableInfo.Column("opsVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("isDataFetched", new TableInfo.Column("isDataFetched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("isScreenFirstTime", new TableInfo.Column("isScreenFirstTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("qualityCheckVersion", new TableInfo.Column("qualityCheckVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("orientation", new TableInfo.Column("orientation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("noOfPrints", new TableInfo.Column("noOfPrints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("prdType", new TableInfo.Column("prdType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("filters", new TableInfo.Column("filters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // frameId may be null, matching the nullable INTEGER in the CREATE text.
        _columnsPhotoPrintUser.put("frameId", new TableInfo.Column("frameId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // albumId is required here, as in UserData and CollaborationDatum.
        _columnsPhotoPrintUser.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPrintUser.put("invitationLink", new TableInfo.Column("invitationLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoPrintUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoPrintUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoPrintUser = new TableInfo("PhotoPrintUser", _columnsPhotoPrintUser, _foreignKeysPhotoPrintUser, _indicesPhotoPrintUser);
        final TableInfo _existingPhotoPrintUser = TableInfo.read(_db, "PhotoPrintUser");
        // Mismatch names the savedPhotoPrint.PhotoPrintUser class.
        if (! _infoPhotoPrintUser.equals(_existingPhotoPrintUser)) {
          return new RoomOpenHelper.ValidationResult(false, "PhotoPrintUser(com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser).\n"
                  + " Expected:\n" + _infoPhotoPrintUser + "\n"
                  + " Found:\n" + _existingPhotoPrintUser);
        }
        // Expected columns for Versioning.
        final HashMap<String, TableInfo.Column> _columnsVersioning = new HashMap<String, TableInfo.Column>(3);
        // pid is the required key; tableName may be null and repeat.
        _columnsVersioning.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersioning.put("tableName", new TableInfo.Column("tableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersioning.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersioning = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersioning = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersioning = new TableInfo("Versioning", _columnsVersioning, _foreignKeysVersioning, _indicesVersioning);
        final TableInfo _existingVersioning = TableInfo.read(_db, "Versioning");
        // Mismatch names the versioning.Datum class.
        if (! _infoVersioning.equals(_existingVersioning)) {
          return new RoomOpenHelper.ValidationResult(false, "Versioning(com.lormevel.picsy.splashModule.pojo.versioning.Datum).\n"
                  + " Expected:\n" + _infoVersioning + "\n"
                  + " Found:\n" + _existingVersioning);
        }
        // Expected columns for DebugDatum.
        final HashMap<String, TableInfo.Column> _columnsDebugDatum = new HashMap<String, TableInfo.Column>(9);
        // pId is the required key.
        _columnsDebugDatum.put("pId", new TableInfo.Column("pId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebugDatum.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status_code is the only other required column.
        _columnsDebugDatum.put("status_code", new TableInfo.Column("status_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebugDatum.put("exception_message", new TableInfo.Column("exception_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebugDatum.put("json_data", new TableInfo.Column("json_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebugDatum.put("api_tag", new TableInfo.Column("api_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebugDatum.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebugDatum.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebugDatum.put("exception_time", new TableInfo.Column("exception_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDebugDatum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDebugDatum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDebugDatum = new TableInfo("DebugDatum", _columnsDebugDatum, _foreignKeysDebugDatum, _indicesDebugDatum);
        final TableInfo _existingDebugDatum = TableInfo.read(_db, "DebugDatum");
        // Fails if the debug table differs.
        if (! _infoDebugDatum.equals(_existingDebugDatum)) {
          return new RoomOpenHelper.ValidationResult(false, "DebugDatum(com.lormevel.picsy.splashModule.pojo.Debug.DebugDatum).\n"
                  + " Expected:\n" + _infoDebugDatum + "\n"
                  + " Found:\n" + _existingDebugDatum);
        }
        // Expected columns for BookPhoto.
        final HashMap<String, TableInfo.Column> _columnsBookPhoto = new HashMap<String, TableInfo.Column>(10);
        // uid is the required key.
        _columnsBookPhoto.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookPhoto.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookPhoto.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookPhoto.put("imageThumbUrl", new TableInfo.Column("imageThumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookPhoto.put("yearBookId", new TableInfo.Column("yearBookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookPhoto.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookPhoto.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookPhoto.put("yearBookPageId", new TableInfo.Column("yearBookPageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isDeleted is required here.
        _columnsBookPhoto.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookPhoto.put("isGoogleImage", new TableInfo.Column("isGoogleImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookPhoto = new TableInfo("BookPhoto", _columnsBookPhoto, _foreignKeysBookPhoto, _indicesBookPhoto);
        final TableInfo _existingBookPhoto = TableInfo.read(_db, "BookPhoto");
        // Mismatch names the BookPhoto table class.
        if (! _infoBookPhoto.equals(_existingBookPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "BookPhoto(com.lormevel.picsy.productList.editingFlow.database.tables.BookPhoto).\n"
                  + " Expected:\n" + _infoBookPhoto + "\n"
                  + " Found:\n" + _existingBookPhoto);
        }
        // Expected columns for Options.
        final HashMap<String, TableInfo.Column> _columnsOptions = new HashMap<String, TableInfo.Column>(7);
        // optionId is a required TEXT key, not an integer.
        _columnsOptions.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("optionTitle", new TableInfo.Column("optionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("optionKey", new TableInfo.Column("optionKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sortOrder is a required INTEGER.
        _columnsOptions.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("attributesString", new TableInfo.Column("attributesString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptions = new TableInfo("Options", _columnsOptions, _foreignKeysOptions, _indicesOptions);
        final TableInfo _existingOptions = TableInfo.read(_db, "Options");
        // Fails if the options table differs.
        if (! _infoOptions.equals(_existingOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "Options(com.lormevel.picsy.splashModule.pojo.product.Options).\n"
                  + " Expected:\n" + _infoOptions + "\n"
                  + " Found:\n" + _existingOptions);
        }
        // Expected columns for RoomView.
        final HashMap<String, TableInfo.Column> _columnsRoomView = new HashMap<String, TableInfo.Column>(4);
        // uid is the required key.
        _columnsRoomView.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomView.put("roomViewData", new TableInfo.Column("roomViewData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomView.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // productId is required.
        _columnsRoomView.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomView = new TableInfo("RoomView", _columnsRoomView, _foreignKeysRoomView, _indicesRoomView);
        final TableInfo _existingRoomView = TableInfo.read(_db, "RoomView");
        // Mismatch names the photoPrint RoomView class.
        if (! _infoRoomView.equals(_existingRoomView)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomView(com.lormevel.picsy.photoPrint.pojo.RoomView).\n"
                  + " Expected:\n" + _infoRoomView + "\n"
                  + " Found:\n" + _existingRoomView);
        }
        // Expected columns for OptionRules.
        final HashMap<String, TableInfo.Column> _columnsOptionRules = new HashMap<String, TableInfo.Column>(7);
        // ruleId is the required key.
        _columnsOptionRules.put("ruleId", new TableInfo.Column("ruleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // sizeId may be null.
        _columnsOptionRules.put("sizeId", new TableInfo.Column("sizeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionRules.put("hideOptionsString", new TableInfo.Column("hideOptionsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionRules.put("sourceOptionAttributeIds", new TableInfo.Column("sourceOptionAttributeIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionRules.put("hideAttributesString", new TableInfo.Column("hideAttributesString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionRules.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionRules.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptionRules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptionRules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptionRules = new TableInfo("OptionRules", _columnsOptionRules, _foreignKeysOptionRules, _indicesOptionRules);
        final TableInfo _existingOptionRules = TableInfo.read(_db, "OptionRules");
        // Fails if the option-rules table differs.
        if (! _infoOptionRules.equals(_existingOptionRules)) {
          return new RoomOpenHelper.ValidationResult(false, "OptionRules(com.lormevel.picsy.splashModule.pojo.product.OptionRules).\n"
                  + " Expected:\n" + _infoOptionRules + "\n"
                  + " Found:\n" + _existingOptionRules);
        }
        // Expected columns for Album.
        final HashMap<String, TableInfo.Column> _columnsAlbum = new HashMap<String, TableInfo.Column>(12);
        // albumId is the required key.
        _columnsAlbum.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("untitledAlbum", new TableInfo.Column("untitledAlbum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("invitationLink", new TableInfo.Column("invitationLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // photoCount and pendingCount are required counters.
        _columnsAlbum.put("photoCount", new TableInfo.Column("photoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("pendingCount", new TableInfo.Column("pendingCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("pendingPhotosLink", new TableInfo.Column("pendingPhotosLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("contributorsLink", new TableInfo.Column("contributorsLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("shared", new TableInfo.Column("shared", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbum = new TableInfo("Album", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum);
        final TableInfo _existingAlbum = TableInfo.read(_db, "Album");
        // Mismatch names the album.pojo.Album class.
        if (! _infoAlbum.equals(_existingAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "Album(com.lormevel.picsy.album.pojo.Album).\n"
                  + " Expected:\n" + _infoAlbum + "\n"
                  + " Found:\n" + _existingAlbum);
        }
        // Expected columns for MobileStringConstant, the last table checked.
        final HashMap<String, TableInfo.Column> _columnsMobileStringConstant = new HashMap<String, TableInfo.Column>(4);
        // constant_name is the required text key.
        _columnsMobileStringConstant.put("constant_name", new TableInfo.Column("constant_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobileStringConstant.put("constant_value", new TableInfo.Column("constant_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobileStringConstant.put("section_name", new TableInfo.Column("section_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobileStringConstant.put("last_modified_date", new TableInfo.Column("last_modified_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMobileStringConstant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMobileStringConstant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobileStringConstant = new TableInfo("MobileStringConstant", _columnsMobileStringConstant, _foreignKeysMobileStringConstant, _indicesMobileStringConstant);
        final TableInfo _existingMobileStringConstant = TableInfo.read(_db, "MobileStringConstant");
        // Fails if the constants table differs.
        if (! _infoMobileStringConstant.equals(_existingMobileStringConstant)) {
          return new RoomOpenHelper.ValidationResult(false, "MobileStringConstant(com.lormevel.picsy.splashModule.pojo.MobileStringConstants.MobileStringConstant).\n"
                  + " Expected:\n" + _infoMobileStringConstant + "\n"
                  + " Found:\n" + _existingMobileStringConstant);
        }
        // Reached only when all 37 tables match; only then does RoomOpenHelper go on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "49fa7117f3012ea24e73c32e944c4934", "9642d61874227f10912a861c45b25136");
    // configuration.name picks the file; a null name gives an in-memory database. _openCallback
    // drives create, upgrade, validation and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a custom factory set on the builder is used
    // here. The helper opens the file later, on first use.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that tells observers which tables changed after a write.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Maps FTS shadow tables to their content tables; empty because no FTS tables exist.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps views to the tables they read; empty because the schema has no views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tables observers can watch. A table created above but missing from this list would never
    // notify its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserProfileTbl","PendingPhoto","MatchedPhoto","ApprovedPhoto","FirebaseEventLog","MasterData","UserData","masterProductPage","element","YearBookList","userProductPage","BookEditingTransaction","ImageTransaction","CollaborationDatum","ProfilePhotoDatum","Category","DashBoardData","UploadImageTransaction","CollaborationPages","ImagesToUploadTbl","IntroDoneTbl","NotificationTbl","DeepLinkData","ProductData","ProductSize","Colour","Frames","PhotoPrintMaster","PhotoPrintUser","Versioning","DebugDatum","BookPhoto","Options","RoomView","OptionRules","Album","MobileStringConstant");
  }

  /**
   * Deletes every row from every entity table in one transaction, then compacts the file. The DAO
   * caches and room_master_table are left as they are.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM can be slow.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, running creation, migration and
    // validation before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using RoomDatabase's own transaction methods, rather than _db's, lets the invalidation
      // tracker see these deletes and notify observers when the transaction ends.
      super.beginTransaction();
      // Order does not matter for constraints because no foreign keys are declared. DELETE FROM
      // does not reset sqlite_sequence, so an AUTOINCREMENT table whose last id was 10 gives 11 to
      // the next insert.
      _db.execSQL("DELETE FROM `UserProfileTbl`");
      _db.execSQL("DELETE FROM `PendingPhoto`");
      _db.execSQL("DELETE FROM `MatchedPhoto`");
      _db.execSQL("DELETE FROM `ApprovedPhoto`");
      _db.execSQL("DELETE FROM `FirebaseEventLog`");
      _db.execSQL("DELETE FROM `MasterData`");
      _db.execSQL("DELETE FROM `UserData`");
      _db.execSQL("DELETE FROM `masterProductPage`");
      _db.execSQL("DELETE FROM `element`");
      _db.execSQL("DELETE FROM `YearBookList`");
      _db.execSQL("DELETE FROM `userProductPage`");
      _db.execSQL("DELETE FROM `BookEditingTransaction`");
      _db.execSQL("DELETE FROM `ImageTransaction`");
      _db.execSQL("DELETE FROM `CollaborationDatum`");
      _db.execSQL("DELETE FROM `ProfilePhotoDatum`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `DashBoardData`");
      _db.execSQL("DELETE FROM `UploadImageTransaction`");
      _db.execSQL("DELETE FROM `CollaborationPages`");
      _db.execSQL("DELETE FROM `ImagesToUploadTbl`");
      _db.execSQL("DELETE FROM `IntroDoneTbl`");
      _db.execSQL("DELETE FROM `NotificationTbl`");
      _db.execSQL("DELETE FROM `DeepLinkData`");
      _db.execSQL("DELETE FROM `ProductData`");
      _db.execSQL("DELETE FROM `ProductSize`");
      _db.execSQL("DELETE FROM `Colour`");
      _db.execSQL("DELETE FROM `Frames`");
      _db.execSQL("DELETE FROM `PhotoPrintMaster`");
      _db.execSQL("DELETE FROM `PhotoPrintUser`");
      _db.execSQL("DELETE FROM `Versioning`");
      _db.execSQL("DELETE FROM `DebugDatum`");
      _db.execSQL("DELETE FROM `BookPhoto`");
      _db.execSQL("DELETE FROM `Options`");
      _db.execSQL("DELETE FROM `RoomView`");
      _db.execSQL("DELETE FROM `OptionRules`");
      _db.execSQL("DELETE FROM `Album`");
      _db.execSQL("DELETE FROM `MobileStringConstant`");
      // Reached only if every delete succeeded. If one throws, this is skipped, endTransaction
      // rolls all deletes back, and the exception propagates after the finally block.
      super.setTransactionSuccessful();
    } finally {
      // When the caller already holds a transaction, this only closes the nested level, and the
      // outer one decides the commit.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file; in
      // rollback-journal mode it has no effect. The query returns a cursor, which is closed at
      // once. It runs even after a failed delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. RoomDatabase reads
   * this map when the database is initialised to match it against the converter instances given to
   * the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Unlike the column maps it has no capacity hint. It receives one entry per DAO getter, 32 in
    // all.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PicsyUserProfileDao.class, PicsyUserProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildDashBoardDao.class, ChildDashBoardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductListDao.class, ProductListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryListDao.class, CategoryListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductPagesDao.class, ProductPagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollaborationDatumPagesDao.class, CollaborationDatumPagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ElementDao.class, ElementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserProductPageDao.class, UserProductPageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookEditingTransactionDao.class, BookEditingTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollaborationDatumDao.class, CollaborationDatumDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageTransactionTableDao.class, ImageTransactionTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadImageTransactionDao.class, UploadImageTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageUploadDao.class, ImageUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfilePhotoDao.class, ProfilePhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IntroDoneDao.class, IntroDoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeepLinkDataDao.class, DeepLinkDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDataDao.class, ProductDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductSizeDao.class, ProductSizeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FrameDao.class, FrameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColourDao.class, ColourDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MasterPhotoPrintDao.class, MasterPhotoPrintDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPhotoPrintDao.class, UserPhotoPrintDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersioningDao.class, VersioningDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DebugDatumDao.class, DebugDatumDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeleteTableDao.class, DeleteTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookPhotoDao.class, BookPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionsDao.class, OptionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionRulesDao.class, OptionRulesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomViewDao.class, RoomViewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlbumDao.class, AlbumDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MobileConstanntDataDao.class, MobileConstanntDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Shares one double-checked locking pattern with every DAO getter below. It builds the DAO on
   * first call and returns the cached object after that.
   */
  @Override
  public PicsyUserProfileDao picsyUserProfileDao() {
    // Fast path: a volatile read with no lock. Once the field is set, every later call ends here.
    if (_picsyUserProfileDao != null) {
      return _picsyUserProfileDao;
    } else {
      // All 32 getters lock this same object, so a slow DAO constructor in one getter delays the
      // first calls of the others.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and getting the lock. Without it, two instances could be built and one of
        // them lost.
        if(_picsyUserProfileDao == null) {
          // Built with this database, and published to other threads through the volatile write.
          _picsyUserProfileDao = new PicsyUserProfileDao_Impl(this);
        }
        // Returns whichever instance is now in the field, even one another thread built first.
        return _picsyUserProfileDao;
      }
    }
  }

  /**
   * Same lazy, locked construction, caching a ChildDashBoardDao_Impl in _childDashBoardDao.
   */
  @Override
  public ChildDashBoardDao childDashBoardDao() {
    // A non-null cached value is returned here without entering the monitor.
    if (_childDashBoardDao != null) {
      return _childDashBoardDao;
    } else {
      synchronized(this) {
        if(_childDashBoardDao == null) {
          _childDashBoardDao = new ChildDashBoardDao_Impl(this);
        }
        return _childDashBoardDao;
      }
    }
  }

  /**
   * Builds ProductListDao_Impl once; calls after the first return the cached object and never
   * rebuild it.
   */
  @Override
  public ProductListDao productListDao() {
    if (_productListDao != null) {
      return _productListDao;
    } else {
      synchronized(this) {
        if(_productListDao == null) {
          _productListDao = new ProductListDao_Impl(this);
        }
        return _productListDao;
      }
    }
  }

  /**
   * The category DAO is created on demand under this object's monitor and reused afterwards.
   */
  @Override
  public CategoryListDao categoryListDao() {
    if (_categoryListDao != null) {
      return _categoryListDao;
    } else {
      synchronized(this) {
        if(_categoryListDao == null) {
          _categoryListDao = new CategoryListDao_Impl(this);
        }
        return _categoryListDao;
      }
    }
  }

  /**
   * Returns the single ProductPagesDao_Impl for this database; the re-check inside the lock keeps
   * it single when threads race.
   */
  @Override
  public ProductPagesDao productPagesDao() {
    if (_productPagesDao != null) {
      return _productPagesDao;
    } else {
      synchronized(this) {
        if(_productPagesDao == null) {
          _productPagesDao = new ProductPagesDao_Impl(this);
        }
        return _productPagesDao;
      }
    }
  }

  /**
   * Lazily builds the collaboration pages DAO, separately from collaborationDatumDao(), which
   * caches in its own field.
   */
  @Override
  public CollaborationDatumPagesDao collaborationDatumPagesDao() {
    if (_collaborationDatumPagesDao != null) {
      return _collaborationDatumPagesDao;
    } else {
      synchronized(this) {
        if(_collaborationDatumPagesDao == null) {
          _collaborationDatumPagesDao = new CollaborationDatumPagesDao_Impl(this);
        }
        return _collaborationDatumPagesDao;
      }
    }
  }

  /**
   * Caches the element DAO. clearAllTables and dropAllTables do not reset this field, so the same
   * object keeps working on the emptied tables.
   */
  @Override
  public ElementDao elementDao() {
    if (_elementDao != null) {
      return _elementDao;
    } else {
      synchronized(this) {
        if(_elementDao == null) {
          _elementDao = new ElementDao_Impl(this);
        }
        return _elementDao;
      }
    }
  }

  /**
   * Returns the cached UserProductPageDao_Impl, building it under the lock only when the field is
   * still null.
   */
  @Override
  public UserProductPageDao userProductPageDao() {
    if (_userProductPageDao != null) {
      return _userProductPageDao;
    } else {
      synchronized(this) {
        if(_userProductPageDao == null) {
          _userProductPageDao = new UserProductPageDao_Impl(this);
        }
        return _userProductPageDao;
      }
    }
  }

  /**
   * Builds the book-editing transaction DAO on first use; its field is volatile so later unlocked
   * reads see it fully built.
   */
  @Override
  public BookEditingTransactionDao bookEditingTransactionDao() {
    if (_bookEditingTransactionDao != null) {
      return _bookEditingTransactionDao;
    } else {
      synchronized(this) {
        if(_bookEditingTransactionDao == null) {
          _bookEditingTransactionDao = new BookEditingTransactionDao_Impl(this);
        }
        return _bookEditingTransactionDao;
      }
    }
  }

  /**
   * Lazily creates CollaborationDatumDao_Impl and keeps it in _collaborationDatumDao for the
   * database's lifetime.
   */
  @Override
  public CollaborationDatumDao collaborationDatumDao() {
    if (_collaborationDatumDao != null) {
      return _collaborationDatumDao;
    } else {
      synchronized(this) {
        if(_collaborationDatumDao == null) {
          _collaborationDatumDao = new CollaborationDatumDao_Impl(this);
        }
        return _collaborationDatumDao;
      }
    }
  }

  /**
   * Returns the image-transaction DAO, constructing it at most once per database instance.
   */
  @Override
  public ImageTransactionTableDao imageTransactionTableDao() {
    if (_imageTransactionTableDao != null) {
      return _imageTransactionTableDao;
    } else {
      synchronized(this) {
        if(_imageTransactionTableDao == null) {
          _imageTransactionTableDao = new ImageTransactionTableDao_Impl(this);
        }
        return _imageTransactionTableDao;
      }
    }
  }

  /**
   * Same pattern for the upload-transaction DAO; two threads calling at once still receive the
   * same object.
   */
  @Override
  public UploadImageTransactionDao uploadImageTransactionDao() {
    if (_uploadImageTransactionDao != null) {
      return _uploadImageTransactionDao;
    } else {
      synchronized(this) {
        if(_uploadImageTransactionDao == null) {
          _uploadImageTransactionDao = new UploadImageTransactionDao_Impl(this);
        }
        return _uploadImageTransactionDao;
      }
    }
  }

  /**
   * Builds ImageUploadDao_Impl on the first call only; it is a separate type from the
   * upload-transaction DAO above.
   */
  @Override
  public ImageUploadDao imageUploadDao() {
    if (_imageUploadDao != null) {
      return _imageUploadDao;
    } else {
      synchronized(this) {
        if(_imageUploadDao == null) {
          _imageUploadDao = new ImageUploadDao_Impl(this);
        }
        return _imageUploadDao;
      }
    }
  }

  /**
   * Returns the profile photo DAO, creating it under the shared monitor if the field is still
   * null.
   */
  @Override
  public ProfilePhotoDao profilePhotoDao() {
    if (_profilePhotoDao != null) {
      return _profilePhotoDao;
    } else {
      synchronized(this) {
        if(_profilePhotoDao == null) {
          _profilePhotoDao = new ProfilePhotoDao_Impl(this);
        }
        return _profilePhotoDao;
      }
    }
  }

  /**
   * Lazily builds IntroDoneDao_Impl; after that the unsynchronized check returns it directly.
   */
  @Override
  public IntroDoneDao introDoneDao() {
    if (_introDoneDao != null) {
      return _introDoneDao;
    } else {
      synchronized(this) {
        if(_introDoneDao == null) {
          _introDoneDao = new IntroDoneDao_Impl(this);
        }
        return _introDoneDao;
      }
    }
  }

  /**
   * Returns the notification DAO, constructing it at most once.
   */
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Builds the deep-link DAO on demand and caches it in _deepLinkDataDao.
   */
  @Override
  public DeepLinkDataDao deepLinkDataDao() {
    if (_deepLinkDataDao != null) {
      return _deepLinkDataDao;
    } else {
      synchronized(this) {
        if(_deepLinkDataDao == null) {
          _deepLinkDataDao = new DeepLinkDataDao_Impl(this);
        }
        return _deepLinkDataDao;
      }
    }
  }

  /**
   * Returns the product-data DAO; the first caller pays for construction while holding the lock.
   */
  @Override
  public ProductDataDao productDataDao() {
    if (_productDataDao != null) {
      return _productDataDao;
    } else {
      synchronized(this) {
        if(_productDataDao == null) {
          _productDataDao = new ProductDataDao_Impl(this);
        }
        return _productDataDao;
      }
    }
  }

  /**
   * Lazily creates ProductSizeDao_Impl, the same way as the other getters.
   */
  @Override
  public ProductSizeDao productSizeDao() {
    if (_productSizeDao != null) {
      return _productSizeDao;
    } else {
      synchronized(this) {
        if(_productSizeDao == null) {
          _productSizeDao = new ProductSizeDao_Impl(this);
        }
        return _productSizeDao;
      }
    }
  }

  /**
   * Returns the frame DAO, built once under this object's monitor.
   */
  @Override
  public FrameDao frameDao() {
    if (_frameDao != null) {
      return _frameDao;
    } else {
      synchronized(this) {
        if(_frameDao == null) {
          _frameDao = new FrameDao_Impl(this);
        }
        return _frameDao;
      }
    }
  }

  /**
   * Builds ColourDao_Impl on the first call and reuses it afterwards.
   */
  @Override
  public ColourDao colourDao() {
    if (_colourDao != null) {
      return _colourDao;
    } else {
      synchronized(this) {
        if(_colourDao == null) {
          _colourDao = new ColourDao_Impl(this);
        }
        return _colourDao;
      }
    }
  }

  @Override
  public MasterPhotoPrintDao masterphotoPrintDao() {
    if (_masterPhotoPrintDao != null) {
      return _masterPhotoPrintDao;
    } else {
      synchronized(this) {
        if(_masterPhotoPrintDao == null) {
          _masterPhotoPrintDao = new MasterPhotoPrintDao_Impl(this);
        }
        return _masterPhotoPrintDao;
      }
    }
  }

  /**
   * Returns the user photo-print DAO, cached separately from the master photo-print DAO.
   */
  @Override
  public UserPhotoPrintDao userPhotoPrintDao() {
    if (_userPhotoPrintDao != null) {
      return _userPhotoPrintDao;
    } else {
      synchronized(this) {
        if(_userPhotoPrintDao == null) {
          _userPhotoPrintDao = new UserPhotoPrintDao_Impl(this);
        }
        return _userPhotoPrintDao;
      }
    }
  }

  /**
   * Lazily builds VersioningDao_Impl and returns the cached object on later calls.
   */
  @Override
  public VersioningDao versioningDao() {
    if (_versioningDao != null) {
      return _versioningDao;
    } else {
      synchronized(this) {
        if(_versioningDao == null) {
          _versioningDao = new VersioningDao_Impl(this);
        }
        return _versioningDao;
      }
    }
  }

  /**
   * Returns the debug DAO, constructed at most once per database.
   */
  @Override
  public DebugDatumDao debugDatumDao() {
    if (_debugDatumDao != null) {
      return _debugDatumDao;
    } else {
      synchronized(this) {
        if(_debugDatumDao == null) {
          _debugDatumDao = new DebugDatumDao_Impl(this);
        }
        return _debugDatumDao;
      }
    }
  }

  /**
   * Builds DeleteTableDao_Impl on demand; like every getter it passes this database to the
   * constructor.
   */
  @Override
  public DeleteTableDao deleteTableDao() {
    if (_deleteTableDao != null) {
      return _deleteTableDao;
    } else {
      synchronized(this) {
        if(_deleteTableDao == null) {
          _deleteTableDao = new DeleteTableDao_Impl(this);
        }
        return _deleteTableDao;
      }
    }
  }

  /**
   * Returns the book-photo DAO, creating it under the lock only when the field is null.
   */
  @Override
  public BookPhotoDao bookPhotoDao() {
    if (_bookPhotoDao != null) {
      return _bookPhotoDao;
    } else {
      synchronized(this) {
        if(_bookPhotoDao == null) {
          _bookPhotoDao = new BookPhotoDao_Impl(this);
        }
        return _bookPhotoDao;
      }
    }
  }

  /**
   * Lazily builds the options DAO, separately from the option-rules DAO cached below.
   */
  @Override
  public OptionsDao optionsDao() {
    if (_optionsDao != null) {
      return _optionsDao;
    } else {
      synchronized(this) {
        if(_optionsDao == null) {
          _optionsDao = new OptionsDao_Impl(this);
        }
        return _optionsDao;
      }
    }
  }

  /**
   * Returns the option-rules DAO, built at most once.
   */
  @Override
  public OptionRulesDao optionRulesDao() {
    if (_optionRulesDao != null) {
      return _optionRulesDao;
    } else {
      synchronized(this) {
        if(_optionRulesDao == null) {
          _optionRulesDao = new OptionRulesDao_Impl(this);
        }
        return _optionRulesDao;
      }
    }
  }

  /**
   * Creates RoomViewDao_Impl on first use and caches it.
   */
  @Override
  public RoomViewDao roomViewDao() {
    if (_roomViewDao != null) {
      return _roomViewDao;
    } else {
      synchronized(this) {
        if(_roomViewDao == null) {
          _roomViewDao = new RoomViewDao_Impl(this);
        }
        return _roomViewDao;
      }
    }
  }

  /**
   * Returns the album DAO, built on demand under the shared monitor.
   */
  @Override
  public AlbumDao albumDao() {
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new AlbumDao_Impl(this);
        }
        return _albumDao;
      }
    }
  }

  /**
   * Last getter: lazily builds MobileConstanntDataDao_Impl, spelled as the interface declares it,
   * and caches it in the matching field.
   */
  @Override
  public MobileConstanntDataDao mobileConstanntDataDao() {
    if (_mobileConstanntDataDao != null) {
      return _mobileConstanntDataDao;
    } else {
      synchronized(this) {
        if(_mobileConstanntDataDao == null) {
          _mobileConstanntDataDao = new MobileConstanntDataDao_Impl(this);
        }
        return _mobileConstanntDataDao;
      }
    }
  }
}
