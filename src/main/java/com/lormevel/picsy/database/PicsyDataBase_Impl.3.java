package com.lormevel.picsy.database;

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
import com.lormevel.picsy.productList.editingFlow.database.dao.BookEditingTransactionDao;
import com.lormevel.picsy.productList.editingFlow.database.dao.BookEditingTransactionDao_Impl;
import com.lormevel.picsy.productList.editingFlow.database.dao.BookPhotoDao;
import com.lormevel.picsy.productList.editingFlow.database.dao.BookPhotoDao_Impl;
import com.lormevel.picsy.productList.editingFlow.database.dao.ElementDao;
import com.lormevel.picsy.productList.editingFlow.database.dao.ElementDao_Impl;
import com.lormevel.picsy.productList.editingFlow.database.dao.UserProductPageDao;
import com.lormevel.picsy.productList.editingFlow.database.dao.UserProductPageDao_Impl;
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

/**
 * Database implementation class: each DAO accessor lazily creates its DAO
 * object once and caches it for later calls.
 */
public final class PicsyDataBase_Impl extends PicsyDataBase {
  /**
   * Every cached DAO field is volatile because the accessors read it without holding the lock.
   * Without volatile, a thread could see a non-null reference before the DAO's constructor writes
   * are visible and use a half-built object. Any new DAO field added here must be volatile too.
   */
  private volatile ProfilePhotoDao _profilePhotoDao;

  private volatile ImageUploadDao _imageUploadDao;

  private volatile ImageTransactionTableDao _imageTransactionTableDao;

  private volatile UploadImageTransactionDao _uploadImageTransactionDao;

  private volatile IntroDoneDao _introDoneDao;

  private volatile AlbumDao _albumDao;

  private volatile BookEditingTransactionDao _bookEditingTransactionDao;

  private volatile BookPhotoDao _bookPhotoDao;

  private volatile CollaborationDatumDao _collaborationDatumDao;

  private volatile CollaborationDatumPagesDao _collaborationDatumPagesDao;

  private volatile ColourDao _colourDao;

  private volatile DebugDatumDao _debugDatumDao;

  private volatile DeepLinkDataDao _deepLinkDataDao;

  private volatile DeleteTableDao _deleteTableDao;

  private volatile ElementDao _elementDao;

  private volatile FrameDao _frameDao;

  private volatile MasterPhotoPrintDao _masterPhotoPrintDao;

  private volatile MobileConstanntDataDao _mobileConstanntDataDao;

  private volatile NotificationDao _notificationDao;

  private volatile OptionRulesDao _optionRulesDao;

  private volatile OptionsDao _optionsDao;

  private volatile ProductDataDao _productDataDao;

  private volatile ProductSizeDao _productSizeDao;

  private volatile RoomViewDao _roomViewDao;

  private volatile UserPhotoPrintDao _userPhotoPrintDao;

  private volatile UserProductPageDao _userProductPageDao;

  private volatile VersioningDao _versioningDao;

  /**
   * Returns the single cached DAO for this database, creating it on first use. The same
   * double-checked pattern repeats in every accessor below, so changes to locking or caching
   * should be applied to all of them alike.
   */
  @Override
  public CollaborationDatumPagesDao collaborationDatumPagesDao() {
    // This is the fast path: once the field is set, callers return without taking the lock. Within
    // this class a field is only ever assigned a new object and never cleared, so after the first
    // creation every later call takes this branch.
    if (_collaborationDatumPagesDao != null) {
      return _collaborationDatumPagesDao;
    } else {
      // All accessors lock on this database object, so the first creation of any two DAOs is
      // serialized, even for unrelated DAOs. Any other code that synchronizes on this database
      // instance competes for the same lock, but only while a DAO is still null.
      synchronized(this) {
        // This second check is what keeps the DAO single. Two threads can both pass the outer null
        // check, but only the first to take the lock creates the object. The second finds it set
        // and returns the same instance. Without this check, the later thread would overwrite the
        // field, and callers could end up holding different DAO objects.
        if(_collaborationDatumPagesDao == null) {
          // The DAO is built with this database instance, so it stays bound to the database that
          // created it. A separate database instance creates and caches its own DAO objects rather
          // than sharing these.
          _collaborationDatumPagesDao = new CollaborationDatumPagesDao_Impl(this);
        }
        // The field is read again while still holding the lock, so the value returned is the one
        // this call or an earlier locked call stored, never null.
        return _collaborationDatumPagesDao;
      }
    }
  }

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
   * Uses the same lazy, once-only creation as the other accessors. Repeated calls return the
   * identical BookEditingTransactionDao object, so any state it holds is shared by every caller of
   * this database.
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
   * Created lazily like the rest, so no DebugDatumDao object exists until the first call to this
   * method.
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
   * Same once-only creation. Callers on different threads receive the same DeleteTableDao instance
   * after the first call completes.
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
