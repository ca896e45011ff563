/*
 * Defines the app's single Room database: a lazily built, process-wide instance, a chain of schema
 * migrations from version 1 up to 18, a helper that empties a table, and abstract accessors
 * through which Room hands out the data-access objects. Callers get the database from
 * getInMemoryDatabase, which builds it once from the application context, registers all seventeen
 * migrations and returns that same object on later calls. When Room opens an older database file,
 * it runs the registered migrations one after another, so each step relies on the schema left by
 * the step before it. Queries are allowed on the main thread.
 */
package com.lormevel.picsy.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lormevel.picsy.ProfilePhotos.dao.ProfilePhotoDao;
import com.lormevel.picsy.accountmodule.database.dao.NotificationDao;
import com.lormevel.picsy.album.dao.AlbumDao;
import com.lormevel.picsy.coachmark.dao.IntroDoneDao;
import com.lormevel.picsy.collaborationGift.database.CollaborationDatumDao;
import com.lormevel.picsy.collaborationGift.database.CollaborationDatumPagesDao;
import com.lormevel.picsy.dashBoardChild.dao.ChildDashBoardDao;
import com.lormevel.picsy.imagePickerModule.dao.ImageTransactionTableDao;
import com.lormevel.picsy.imagePickerModule.dao.UploadImageTransactionDao;
import com.lormevel.picsy.imageUploading.database.dao.ImageUploadDao;
import com.lormevel.picsy.photoPrint.dao.ColourDao;
import com.lormevel.picsy.photoPrint.dao.FrameDao;
import com.lormevel.picsy.photoPrint.dao.MasterPhotoPrintDao;
import com.lormevel.picsy.photoPrint.dao.RoomViewDao;
import com.lormevel.picsy.photoPrint.dao.UserPhotoPrintDao;
import com.lormevel.picsy.productList.dao.CategoryListDao;
import com.lormevel.picsy.productList.dao.ProductListDao;
import com.lormevel.picsy.productList.dao.ProductPagesDao;
import com.lormevel.picsy.productList.editingFlow.database.dao.BookEditingTransactionDao;
import com.lormevel.picsy.productList.editingFlow.database.dao.BookPhotoDao;
import com.lormevel.picsy.productList.editingFlow.database.dao.ElementDao;
import com.lormevel.picsy.productList.editingFlow.database.dao.UserProductPageDao;
import com.lormevel.picsy.registrationModule.model.dao.PicsyUserProfileDao;
import com.lormevel.picsy.splashModule.dao.DebugDatumDao;
import com.lormevel.picsy.splashModule.dao.DeleteTableDao;
import com.lormevel.picsy.splashModule.dao.MobileConstanntDataDao;
import com.lormevel.picsy.splashModule.dao.OptionRulesDao;
import com.lormevel.picsy.splashModule.dao.OptionsDao;
import com.lormevel.picsy.splashModule.dao.ProductDataDao;
import com.lormevel.picsy.splashModule.dao.ProductSizeDao;
import com.lormevel.picsy.splashModule.dao.VersioningDao;
import com.lormevel.picsy.splashModule.database.DeepLinkDataDao;

/**
 * Room generates the concrete subclass and fills in the abstract DAO accessors, so this class is
 * never instantiated directly. The only way to get an instance here is the static getter.
 */
public abstract class PicsyDataBase extends RoomDatabase {

	/**
	 * This is the file name passed to Room.databaseBuilder. Changing it makes Room open a new,
	 * empty file instead of the existing one, and the old data stays in the file under the
	 * previous name.
	 */
	public static final String NAME = "PicsyDataBase";

	/**
	 * here version is written locally . and if any change in any table. It must increased by one and migration should be used to upgrade to that version.
	 */
	public static final int VERSION = 18;

	/**
	 * This is the lazily created singleton. It is volatile so that the double-checked locking in
	 * getInMemoryDatabase cannot let another thread see a reference whose construction is not yet
	 * complete.
	 */
	private static volatile PicsyDataBase INSTANCE;
	/**
	 * Each Migration(from, to) covers exactly one version step. Room links them into a path, so a
	 * device on version 5 that opens at 18 runs MIGRATION_6, then 7, and so on up to MIGRATION_18.
	 * If a step on that path is not registered, Room fails when it opens the database, because no
	 * destructive fallback is configured on the builder.
	 */
	static final Migration MIGRATION_2 = new Migration(1,2) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// SQLite only accepts ADD COLUMN with NOT NULL when a non-null DEFAULT is given. The
			// default of 0 is also the value that existing BookEditingTransaction rows receive.
			// The doubled space produced by the concatenation does not matter to SQL.
			database.execSQL("ALTER TABLE BookEditingTransaction"+" "+" ADD COLUMN masterTemplateId INTEGER not null DEFAULT 0");
		}
	};
	static final Migration MIGRATION_3 = new Migration(2,3) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// After a migration, Room checks every table against the schema it expects for the
			// entity and throws if a column name, type or NOT NULL flag differs. This CREATE
			// statement has to match the IntroDoneTbl entity exactly.
			database.execSQL("CREATE TABLE IntroDoneTbl (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `whichIntroDone` INTEGER NOT NULL)");
			// The same partner columns are added to MasterData, UserData and CollaborationDatum.
			// Existing rows in these tables end up with a null partnerName and a partnerId of 0.
			database.execSQL("ALTER TABLE MasterData"+" "+" ADD COLUMN yearbookCategorySortOrder TEXT");
			database.execSQL("ALTER TABLE MasterData"+" "+" ADD COLUMN partnerName TEXT");
			database.execSQL("ALTER TABLE MasterData"+" "+" ADD COLUMN partnerId Integer not null default 0");

			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN partnerName TEXT");
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN partnerId Integer not null default 0");

			database.execSQL("ALTER TABLE CollaborationDatum"+" "+" ADD COLUMN partnerName TEXT");
			database.execSQL("ALTER TABLE CollaborationDatum"+" "+" ADD COLUMN partnerId Integer not null default 0");


		}
	};
	static final Migration MIGRATION_4 = new Migration(3,4) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// NotificationTbl stores isRead and receivedDate as NOT NULL integers. Inserts through
			// the DAO must therefore always supply them, because these columns have no defaults.
			database.execSQL("CREATE TABLE `NotificationTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `detail` TEXT, `userId` TEXT, `isRead` INTEGER NOT NULL, `receivedDate` INTEGER NOT NULL)");
			database.execSQL("CREATE TABLE `DeepLinkData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seoUrl` TEXT, `redirectUrl` TEXT)");
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN masterYearbookName TEXT");
			database.execSQL("ALTER TABLE CollaborationDatum"+" "+" ADD COLUMN masterYearbookName TEXT");
		}
	};

	static final Migration MIGRATION_5 = new Migration(4,5) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// yearbookPageId and the later year column on userProductPage are NOT NULL with
			// default 0. Pages saved before this step read back as 0.
			database.execSQL("ALTER TABLE userProductPage"+" "+" ADD COLUMN yearbookPageId INTEGER not null default 0");
			database.execSQL("ALTER TABLE UploadImageTransaction"+" "+" ADD COLUMN guid TEXT");
		}
	};
	static final Migration MIGRATION_6 = new Migration(5,6) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// The isGoogleImage flag is added to both UploadImageTransaction and element. Rows
			// that already exist in these tables default to 0.
			database.execSQL("ALTER TABLE UploadImageTransaction"+" "+" ADD COLUMN googlePath TEXT");
			database.execSQL("ALTER TABLE UploadImageTransaction"+" "+" ADD COLUMN isGoogleImage INTEGER not null default 0");
			database.execSQL("ALTER TABLE element"+" "+" ADD COLUMN isGoogleImage INTEGER not null default 0");
			database.execSQL("ALTER TABLE BookEditingTransaction"+" "+" ADD COLUMN bookType INTEGER not null  default 0");
			// This step creates eight product and photo-print tables in one go: ProductSize,
			// ProductData, Colour, Frames, PhotoPrintMaster, PhotoPrintUser, Versioning and
			// DebugDatum. Later migrations alter several of them, so those later steps depend on
			// these CREATE statements having run first.
			database.execSQL("CREATE TABLE `ProductSize` (`size_id` INTEGER NOT NULL, `height` REAL, `width` REAL, `basePrice` REAL, `sizeLabel` TEXT, `itemPerSheet` INTEGER, `sortOrder` INTEGER, `image` TEXT, `pricePerSheet` TEXT, `productId` INTEGER, `productType` TEXT, `isSelected` INTEGER NOT NULL, `minimumSheet` INTEGER NOT NULL, PRIMARY KEY(`size_id`))");
			database.execSQL("CREATE TABLE `ProductData` (`productType` TEXT, `productTypeTitle` TEXT, `productId` INTEGER, `productTitle` TEXT, `minPage` TEXT, `maxPage` TEXT, `qualityEnabled` INTEGER, `qualityMinDpi` TEXT, `qualityMaxDpi` TEXT, `priceStartFrom` REAL, PRIMARY KEY(`productId`))");
			database.execSQL("CREATE TABLE `Colour` (`p_id` INTEGER NOT NULL, `hexCode` TEXT, `sortOrder` TEXT, PRIMARY KEY(`p_id`))    ");
			database.execSQL("CREATE TABLE `Frames` (`f_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `left` REAL NOT NULL, `top` REAL NOT NULL, `right` REAL NOT NULL, `bottom` REAL NOT NULL, `frame_title` TEXT, `url` TEXT)");
			// PhotoPrintMaster and PhotoPrintUser are keyed by size_id and templateId
			// respectively, not by an autoincrement id. Inserting a row with an existing key
			// conflicts with the row already stored.
			database.execSQL("CREATE TABLE `PhotoPrintMaster` (`version` TEXT, `opsVersion` TEXT, `width` REAL, `height` REAL, `noOfPrints` INTEGER, `cardname` REAL, `size_id` INTEGER, `pagesDetail` TEXT, `stringJson` TEXT, PRIMARY KEY(`size_id`))");
			database.execSQL("CREATE TABLE `PhotoPrintUser` (`templateId` INTEGER, `sizeId` INTEGER, `productId` INTEGER, `cardName` TEXT, `createdOn` TEXT, `modifiedOn` TEXT, `sizeTitle` TEXT, `orderLink` TEXT, `pagesDetail` TEXT, `thumbImage` TEXT, `largeImage` TEXT, `width` REAL, `height` REAL, `userId` TEXT, `version` TEXT, `opsVersion` TEXT, `isDataFetched` INTEGER NOT NULL, `isScreenFirstTime` INTEGER NOT NULL, `noOfPrints` INTEGER NOT NULL, `prdType` INTEGER NOT NULL, `filters` TEXT, `frameId` INTEGER, `background` TEXT, PRIMARY KEY(`templateId`))");
			database.execSQL("CREATE TABLE `Versioning` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableName` TEXT, `lastModifiedDate` TEXT)");
			database.execSQL("CREATE TABLE `DebugDatum` (`pId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `status_code` INTEGER NOT NULL, `exception_message` TEXT, `json_data` TEXT, `api_tag` TEXT, `app_version` TEXT, `platform` TEXT, `exception_time` TEXT)");
		}
	};
	static final Migration MIGRATION_7 = new Migration(6,7) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			database.execSQL("ALTER TABLE BookEditingTransaction"+" "+" ADD COLUMN priority INTEGER not null default 0");
			database.execSQL("ALTER TABLE UploadImageTransaction"+" "+" ADD COLUMN priority INTEGER not null default 0");
			database.execSQL("ALTER TABLE UploadImageTransaction"+" "+" ADD COLUMN retryLimit INTEGER not null default 0");
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN defaultSizeId INTEGER not null default 0");
			// This column is nullable but has a text default. Existing UserData rows get 'Matte',
			// not null.
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN paperFinish TEXT default 'Matte'");
			database.execSQL("ALTER TABLE MasterData"+" "+" ADD COLUMN appPreviewDescription TEXT");
			database.execSQL("ALTER TABLE MasterData"+" "+" ADD COLUMN yearbookBanner TEXT");

			// scaleY and scaleX default to 1, not 0. ProductSize rows that already exist therefore
			// read back as 1 on both axes.
			database.execSQL("ALTER TABLE ProductSize"+" "+" ADD COLUMN scaleY REAL not null default 1");
			database.execSQL("ALTER TABLE ProductSize"+" "+" ADD COLUMN scaleX REAL not null default 1");
			database.execSQL("ALTER TABLE ProductSize"+" "+" ADD COLUMN defaultSize INTEGER not null default 0");
			database.execSQL("ALTER TABLE CollaborationDatum"+" "+" ADD COLUMN defaultSizeId INTEGER not null default 0");
			database.execSQL("ALTER TABLE ProductSize"+" "+" ADD COLUMN sizeShortLabel Text");
			database.execSQL("ALTER TABLE MasterData"+" "+" ADD COLUMN sizesAvailableString Text");
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN sizesAvailableString Text");
			database.execSQL("ALTER TABLE CollaborationDatum"+" "+" ADD COLUMN sizesAvailableString Text");
		}
	};
	static final Migration MIGRATION_8 = new Migration(7,8) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			database.execSQL("ALTER TABLE BookEditingTransaction"+" "+" ADD COLUMN yearbookPageId INTEGER not null default 0");
			// isAnyDataChange defaults to 1. Every UserData row present at upgrade time starts
			// with the flag set, while rows inserted later get whatever value the app writes.
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN isAnyDataChange INTEGER not null default 1");
			database.execSQL("ALTER TABLE UserProfileTbl"+" "+" ADD COLUMN country_code INTEGER not null default 0");
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN qualityCheckVersion INTEGER not null default 0");
			database.execSQL("ALTER TABLE PhotoPrintUser"+" "+" ADD COLUMN qualityCheckVersion INTEGER not null default 0");
			// BookPhoto is created with all its flag and size columns NOT NULL and without
			// defaults. It starts empty, so no existing rows need values.
			database.execSQL("CREATE TABLE `BookPhoto` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageId` TEXT, `imageUrl` TEXT, `imageThumbUrl` TEXT, `yearBookId` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `imageWidth` INTEGER NOT NULL, `yearBookPageId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isGoogleImage` INTEGER NOT NULL)");

		}
	};
	static final Migration MIGRATION_9 = new Migration(8,9) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN startMonth INTEGER not null default 0");
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN startYear INTEGER not null default 0");
			// paperPrintingStyle defaults to 1 and migrationDone defaults to 0. These values are
			// what UserData rows created before version 9 contain after the upgrade.
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN paperPrintingStyle INTEGER not null default 1");
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN migrationDone INTEGER not null default 0");
			database.execSQL("ALTER TABLE userProductPage"+" "+" ADD COLUMN year INTEGER not null default 0");
		}
	};

	static final Migration MIGRATION_10 = new Migration(9,10) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// Both preview columns are nullable and have no default. Existing CollaborationDatum
			// rows hold null in them until new data is written.
			database.execSQL("ALTER TABLE CollaborationDatum"+" "+" ADD COLUMN previewThumb TEXT");
			database.execSQL("ALTER TABLE CollaborationDatum"+" "+" ADD COLUMN previewLarge TEXT");
		}
	};
	static final Migration MIGRATION_11 = new Migration(10,11) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			database.execSQL("ALTER TABLE ProductSize"+" "+" ADD COLUMN qualityMinDpi Text");
			database.execSQL("ALTER TABLE ProductSize"+" "+" ADD COLUMN qualityMaxDpi Text");
			// Existing PhotoPrintMaster rows receive productType 12 through this default, while
			// wrapThickness, added below, defaults to 0.
			database.execSQL("ALTER TABLE PhotoPrintMaster"+" "+" ADD COLUMN productType INTEGER not null default 12");
			database.execSQL("ALTER TABLE UserProfileTbl"+" "+" ADD COLUMN referralCode TEXT");
			database.execSQL("ALTER TABLE PhotoPrintUser"+" "+" ADD COLUMN options TEXT");
			database.execSQL("ALTER TABLE PhotoPrintUser"+" "+" ADD COLUMN orientation TEXT");
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN optionString TEXT");
			database.execSQL("ALTER TABLE ProductSize"+" "+" ADD COLUMN orientationType TEXT");
			database.execSQL("ALTER TABLE PhotoPrintMaster"+" "+" ADD COLUMN wrapThickness INTEGER not null default 0");
			// Options uses a TEXT primary key, optionId, unlike the integer keys used elsewhere.
			database.execSQL("CREATE TABLE `Options` (`optionId` TEXT PRIMARY KEY NOT NULL, `optionTitle` TEXT, `optionKey` TEXT, `sortOrder` INTEGER NOT NULL, `attributesString` TEXT, `productId` INTEGER, `productType` TEXT)");
			database.execSQL("CREATE TABLE `RoomView` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomViewData` TEXT, `productType` TEXT, `productId` INTEGER NOT NULL)");

		}
	};

	static final Migration MIGRATION_12 = new Migration(11,12) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// Three unrelated tables gain nullable text columns in this step, so existing rows
			// keep null in each of them.
			database.execSQL("ALTER TABLE ProductData"+" "+" ADD COLUMN helpUrl Text");
			database.execSQL("ALTER TABLE ProductSize"+" "+" ADD COLUMN rotatedImage Text");
			database.execSQL("ALTER TABLE MasterData"+" "+" ADD COLUMN seoUrl Text");


		}
	};
	static final Migration MIGRATION_13 = new Migration(12,13) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// originalPrice is NOT NULL, so it needs the explicit default. ProductSize rows stored
			// before version 13 read back 0.
			database.execSQL("ALTER TABLE ProductSize"+" "+" ADD COLUMN originalPrice REAL not null default 0");
		}
	};
	static final Migration MIGRATION_14 = new Migration(13,14) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// Both verification flags start at 0 for every profile row that exists at upgrade
			// time.
			database.execSQL("ALTER TABLE UserProfileTbl"+" "+" ADD COLUMN verifyMobile INTEGER not null default 0");
			database.execSQL("ALTER TABLE UserProfileTbl"+" "+" ADD COLUMN verifyEmail INTEGER not null default 0");
		}
	};
	static final Migration MIGRATION_15 = new Migration(14,15) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// OptionRules is created here, and MIGRATION_17 later adds sourceOptionAttributeIds to
			// it. That ordering is why that ALTER can only run after this step.
			database.execSQL("CREATE TABLE `OptionRules` (`ruleId` INTEGER PRIMARY KEY NOT NULL, `sizeId` INTEGER, `hideOptionsString` TEXT, `hideAttributesString` TEXT ,`productId` INTEGER, `productType` TEXT)");
			// Existing CollaborationDatum rows get coverType 'hard_cover' from the default instead
			// of null.
			database.execSQL("ALTER TABLE CollaborationDatum"+" "+" ADD COLUMN coverType TEXT default 'hard_cover'");
		}
	};
	static final Migration MIGRATION_16 = new Migration(15,16) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// Album is keyed by albumId without autoincrement. The albumId columns added below all
			// default to 0 in rows that already exist.
			database.execSQL("CREATE TABLE `Album` (`albumId` INTEGER PRIMARY KEY NOT NULL, `albumName` TEXT, `untitledAlbum` INTEGER NOT NULL, `invitationLink` TEXT ,`contributorsLink` TEXT,`pendingCount` INTEGER NOT NULL,`pendingPhotosLink` TEXT,`createdDate` TEXT, `modifiedDate` TEXT, `thumb` TEXT, `photoCount` INTEGER not null,`shared` TEXT)");
			database.execSQL("ALTER TABLE UploadImageTransaction"+" "+" ADD COLUMN albumId INTEGER not null default 0");
			database.execSQL("ALTER TABLE CollaborationDatum"+" "+" ADD COLUMN albumId INTEGER not null default 0");
			database.execSQL("ALTER TABLE CollaborationDatum"+" "+" ADD COLUMN invitationLink TEXT");
			database.execSQL("ALTER TABLE CollaborationDatum"+" "+" ADD COLUMN albumName TEXT");
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN albumId INTEGER not null default 0");
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN invitationLink TEXT");
			database.execSQL("ALTER TABLE UserData"+" "+" ADD COLUMN albumName TEXT");
			database.execSQL("ALTER TABLE PhotoPrintUser"+" "+" ADD COLUMN albumId INTEGER not null default 0");
			database.execSQL("ALTER TABLE PhotoPrintUser"+" "+" ADD COLUMN invitationLink TEXT");
			database.execSQL("ALTER TABLE PhotoPrintUser"+" "+" ADD COLUMN albumName TEXT");
			// ApprovedPhoto and ImagesToUploadTbl are altered here without being created in any
			// migration in this class. The step therefore relies on both tables already being in
			// the version 15 file.
			database.execSQL("ALTER TABLE ApprovedPhoto"+" "+" ADD COLUMN albumId INTEGER not null default 0");
			database.execSQL("ALTER TABLE ImagesToUploadTbl"+" "+" ADD COLUMN albumId INTEGER not null default 0");
		}
	};

	static final Migration MIGRATION_17 = new Migration(16,17) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// All profile flags, counts and amounts added here are NOT NULL with default 0. The
			// text columns are nullable and start as null.
			database.execSQL("ALTER TABLE UserProfileTbl"+" "+" ADD COLUMN is_photographer INTEGER not null default 0");
			database.execSQL("ALTER TABLE UserProfileTbl"+" "+" ADD COLUMN photographer_logo TEXT");
			database.execSQL("ALTER TABLE UserProfileTbl"+" "+" ADD COLUMN photographer_subscription_end_date TEXT");
			database.execSQL("ALTER TABLE UserProfileTbl"+" "+" ADD COLUMN book_share_url TEXT");
			database.execSQL("ALTER TABLE UserProfileTbl"+" "+" ADD COLUMN last_order_date TEXT");
			database.execSQL("ALTER TABLE UserProfileTbl"+" "+" ADD COLUMN total_order INTEGER not null default 0");
			database.execSQL("ALTER TABLE UserProfileTbl"+" "+" ADD COLUMN available_rewards REAL not null default 0");
			database.execSQL("ALTER TABLE UserProfileTbl"+" "+" ADD COLUMN available_credits REAL not null default 0");
			database.execSQL("ALTER TABLE OptionRules"+" "+" ADD COLUMN sourceOptionAttributeIds TEXT");
		}
	};
	static final Migration MIGRATION_18 = new Migration(17,18) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			// modified_datetime is stored as an INTEGER. Upload rows that already exist get 0.
			database.execSQL("ALTER TABLE UploadImageTransaction"+" "+" ADD COLUMN modified_datetime INTEGER not null default 0");
			// MobileStringConstant is keyed by constant_name. A second row with the same name
			// conflicts with the row already stored.
			database.execSQL("CREATE TABLE `MobileStringConstant` (`constant_name` TEXT NOT NULL, `constant_value` TEXT, `section_name` TEXT, `last_modified_date` TEXT, PRIMARY KEY(`constant_name`))");
		}
	};


	/**
	 * Deletes every row from the named table and leaves its schema in place. The name is joined
	 * straight into the SQL, so it has to be an existing table name; otherwise execSQL throws. The
	 * statement runs synchronously on the caller's thread.
	 */
	public void deleteTable(String tableName) {
		String query = "DELETE FROM " + tableName;
		// getWritableDatabase opens the underlying SQLite connection if it is not open yet.
		this.getOpenHelper().getWritableDatabase().execSQL(query);
	}

	/**
	 * Despite the name, this builds a file-backed database stored under NAME through
	 * Room.databaseBuilder, not an in-memory one. The context argument only matters on the first
	 * call; every later call returns the cached instance.
	 */
	public static PicsyDataBase getInMemoryDatabase(Context context) {
		// The first check avoids locking once the instance exists. The second check, inside the
		// lock, stops two threads that both saw null from each building a database.
		if (INSTANCE == null) {
			synchronized (PicsyDataBase.class) {
				if (INSTANCE == null) {
					// The application context is used so that the singleton does not hold on to a
					// short-lived Activity. allowMainThreadQueries disables Room's usual exception
					// for queries made on the main thread, so DAO calls may block the UI.
					INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
							PicsyDataBase.class, PicsyDataBase.NAME)
							.addMigrations(MIGRATION_2,MIGRATION_3,MIGRATION_4,MIGRATION_5,MIGRATION_6,MIGRATION_7,MIGRATION_8, MIGRATION_9, MIGRATION_10, MIGRATION_11, MIGRATION_12, MIGRATION_13, MIGRATION_14, MIGRATION_15, MIGRATION_16,MIGRATION_17,MIGRATION_18)
							.allowMainThreadQueries()
							.build();


				}
			}
		}
		return INSTANCE;
	}

	/**
	 * Room implements these abstract accessors. Each one returns the DAO for its table or tables,
	 * bound to this database instance.
	 */
	public abstract ProductListDao productListDao();

	public abstract ProductPagesDao productPagesDao();

	public abstract CategoryListDao categoryListDao();

	public abstract CollaborationDatumDao collaborationDatumDao();

	public abstract UserProductPageDao userProductPageDao();

	public abstract ElementDao elementDao();

	public abstract BookEditingTransactionDao bookEditingTransactionDao();

	public abstract DeleteTableDao deleteTableDao();

	public abstract UploadImageTransactionDao uploadImageTransactionDao();

	public abstract IntroDoneDao introDoneDao();

	public abstract ImageTransactionTableDao imageTransactionTableDao();

	public abstract PicsyUserProfileDao picsyUserProfileDao();

	public abstract AlbumDao albumDao();

	public abstract ProductSizeDao productSizeDao();

	public abstract ProductDataDao productDataDao();

	public abstract ColourDao colourDao();

	public abstract FrameDao frameDao();

	public abstract MasterPhotoPrintDao masterphotoPrintDao();

	public abstract UserPhotoPrintDao userPhotoPrintDao();

	public abstract CollaborationDatumPagesDao collaborationDatumPagesDao();

	public abstract NotificationDao notificationDao();

	public abstract DeepLinkDataDao deepLinkDataDao();

	public abstract VersioningDao versioningDao();

	public abstract DebugDatumDao debugDatumDao();

	public abstract ImageUploadDao imageUploadDao();

	public abstract BookPhotoDao bookPhotoDao();

	public abstract OptionsDao optionsDao();

	public abstract RoomViewDao roomViewDao();

	public abstract ProfilePhotoDao profilePhotoDao();

	public abstract ChildDashBoardDao childDashBoardDao();

	public abstract OptionRulesDao optionRulesDao();

	/**
	 * MobileConstanntDataDao works against MobileStringConstant, the table created in
	 * MIGRATION_18, so it can be used only once the database has reached version 18.
	 */
	public abstract MobileConstanntDataDao mobileConstanntDataDao();
}
