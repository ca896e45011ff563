package com.lormevel.picsy.database;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. It lists the tables whose changes are observed, wipes every table in
 * one transaction, and creates each DAO lazily, once per database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PicsyDataBase_Impl extends PicsyDataBase {
  // Volatile, so a DAO built under the lock in its getter is seen fully constructed by threads
  // that read this field without taking the lock.
  private volatile CategoryListDao _categoryListDao;

  private volatile ChildDashBoardDao _childDashBoardDao;

  private volatile PicsyUserProfileDao _picsyUserProfileDao;

  private volatile ProductListDao _productListDao;

  private volatile ProductPagesDao _productPagesDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are tracked, so both maps start empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here raise change notifications, so a table left out would never notify
    // its observers after a write. Keep this list in step with the DELETE statements in
    // clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserProfileTbl","PendingPhoto","MatchedPhoto","ApprovedPhoto","FirebaseEventLog","MasterData","UserData","masterProductPage","element","YearBookList","userProductPage","BookEditingTransaction","ImageTransaction","CollaborationDatum","ProfilePhotoDatum","Category","DashBoardData","UploadImageTransaction","CollaborationPages","ImagesToUploadTbl","IntroDoneTbl","NotificationTbl","DeepLinkData","ProductData","ProductSize","Colour","Frames","PhotoPrintMaster","PhotoPrintUser","Versioning","DebugDatum","BookPhoto","Options","RoomView","OptionRules","Album","MobileStringConstant");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because deleting every table and then vacuuming can block
    // for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back, so the database is never left half
      // wiped.
      super.beginTransaction();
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
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even when the deletes failed. A FULL checkpoint first moves the write-ahead log
      // into the main file, so the VACUUM below can rebuild and shrink that file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. When the caller still holds an outer
      // transaction, the rows are gone but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes it needs. The database can then check that
    // every required converter has been supplied before any DAO uses it.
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

  @Override
  public PicsyUserProfileDao picsyUserProfileDao() {
    // This fast path skips the lock once the DAO exists. The second null check under the lock
    // stops two racing threads from each building their own instance.
    if (_picsyUserProfileDao != null) {
      return _picsyUserProfileDao;
    } else {
      synchronized(this) {
        if(_picsyUserProfileDao == null) {
          _picsyUserProfileDao = new PicsyUserProfileDao_Impl(this);
        }
        return _picsyUserProfileDao;
      }
    }
  }

  @Override
  public ChildDashBoardDao childDashBoardDao() {
    // Same double-checked creation as picsyUserProfileDao. All getters lock on this database
    // object, so creating one DAO briefly blocks the creation of the others.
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
}
