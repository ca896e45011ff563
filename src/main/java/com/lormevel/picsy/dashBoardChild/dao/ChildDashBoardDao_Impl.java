/*
 * Caches the child dashboard's data in a Room database and reads it back. The data covers three
 * photo tables (PendingPhoto, MatchedPhoto, ApprovedPhoto), a CollaborationDatum table and one
 * DashBoardData row per user. Inserts go through per-entity adapters that issue INSERT OR REPLACE.
 * Whole-table deletes, the album delete and the favourite updates reuse shared prepared
 * statements. deletePendingPhoto and the two methods that take arrays or lists compile their SQL
 * on each call. Every write runs in its own transaction, which commits only if no exception
 * escapes, and every read copies cursor rows into new objects and closes the cursor in a finally
 * block.
 */
package com.lormevel.picsy.dashBoardChild.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.DashBoardData;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto.PendingPhotoDatum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each method turns one ChildDashBoardDao operation into SQL, and the column lists, placeholder
 * counts, bind indexes and read loops are kept in step by hand. A column added to an entity must
 * therefore be added in four places: its INSERT column list, its placeholder list, its bind
 * method, and every read loop that builds that entity. A mismatch binds values to the wrong column
 * or makes SQLite reject the statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChildDashBoardDao_Impl implements ChildDashBoardDao {
  // The single database handle that every adapter, shared statement and query below is created
  // against. All transactions in this class begin and end on it, so they share its connection and
  // locking.
  private final RoomDatabase __db;

  // One insertion adapter per cached table. Each holds a reusable compiled INSERT built from
  // createQuery and runs bind once for every entity passed to insert, so a list of n photos
  // executes the same statement n times with fresh values.
  private final EntityInsertionAdapter<PendingPhotoDatum> __insertionAdapterOfPendingPhotoDatum;

  private final EntityInsertionAdapter<DashBoardData> __insertionAdapterOfDashBoardData;

  // Datum here is the MatchedPhoto row type imported from the MatchedPhoto package. Its adapter
  // writes to the MatchedPhoto table, not to a table named Datum.
  private final EntityInsertionAdapter<Datum> __insertionAdapterOfDatum;

  // Writes ApprovedPhoto rows. These are the only photo rows carrying albumId, which the album
  // methods later filter on or update.
  private final EntityInsertionAdapter<ApprovedPhotoDatum> __insertionAdapterOfApprovedPhotoDatum;

  // CollaborationDatum is imported from the collaborationGift package but cached through this
  // class, in a table of the same name.
  private final EntityInsertionAdapter<CollaborationDatum> __insertionAdapterOfCollaborationDatum;

  // The shared statements are reused across calls rather than compiled on every call. acquire
  // returns the cached compiled statement when no other caller holds it, and each method hands it
  // back with release in a finally block so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCollaborationData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteApprovePhoto;

  // The only shared delete with a placeholder. deleteAlbumSpecificPhotos binds an album id into it
  // before executing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlbumSpecificPhotos;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMatchedPhoto;

  // Both favourite statements take the flag as their first argument and an image id as their
  // second. This one matches ApprovedPhoto rows on main_imageId, while the MatchedPhoto variant
  // below matches on imageId.
  private final SharedSQLiteStatement __preparedStmtOfMarkApprovePhotoAsFavourite;

  private final SharedSQLiteStatement __preparedStmtOfMarkMatchedPhotoAsFavourite;

  // Only wires the adapters and shared statements to the database. Each one compiles its SQL text
  // from createQuery when it is first acquired, not here, so constructing the DAO does no database
  // work.
  public ChildDashBoardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // PendingPhoto adapter with 21 listed columns and 21 placeholders. In bind, index n fills the
    // nth column named in the INSERT, so the two must stay in the same order.
    this.__insertionAdapterOfPendingPhotoDatum = new EntityInsertionAdapter<PendingPhotoDatum>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, an incoming row that collides with a stored one on a primary key
        // or unique constraint causes the stored row to be deleted and the new one inserted,
        // instead of the insert failing. Saving the same photo twice therefore leaves one current
        // copy, provided the entity declares such a key.
        return "INSERT OR REPLACE INTO `PendingPhoto` (`imageName`,`imageThumbUrl`,`imageMediumUrl`,`tag`,`is_profile_pic`,`photo_upload_datetime`,`tag_time`,`event_id`,`newMatchedPhoto`,`event_name`,`sort_order`,`eventdate`,`userId`,`isSelected`,`imageId`,`main_imageId`,`isFavourite`,`imageWidth`,`imageHeight`,`exif1`,`count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingPhotoDatum value) {
        // Every nullable string is checked first, because the statement's bindString does not
        // accept null. A null field is stored as SQL NULL and comes back as null from getString in
        // the read loops.
        if (value.imageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.imageName);
        }
        if (value.imageThumbUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageThumbUrl);
        }
        if (value.imageMediumUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageMediumUrl);
        }
        if (value.tag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.tag);
        }
        if (value.is_profile_pic == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_profile_pic);
        }
        if (value.photo_upload_datetime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.photo_upload_datetime);
        }
        if (value.tag_time == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.tag_time);
        }
        // event_id and sort_order are bound as plain numbers with no null check, so they always
        // get a numeric value.
        stmt.bindLong(8, value.event_id);
        final int _tmp;
        // SQLite has no boolean column type, so true is stored as 1 and false as 0. The readers
        // turn any nonzero value back into true.
        _tmp = value.newMatchedPhoto ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.event_name == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.event_name);
        }
        stmt.bindLong(11, value.sort_order);
        if (value.eventdate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.eventdate);
        }
        if (value.userId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.userId);
        }
        final int _tmp_1;
        // isSelected is stored as 0 or 1 by the same rule as newMatchedPhoto, so a selection flag
        // set in memory persists across a save and reload.
        _tmp_1 = value.isSelected ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.imageId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.imageId);
        }
        if (value.main_imageId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.main_imageId);
        }
        // isFavourite is bound as a number with no null check. It is the column the two
        // mark…AsFavourite methods later overwrite with the caller's flag.
        stmt.bindLong(17, value.getIsFavourite());
        // Width and height may be null and are then stored as NULL. The readers test for NULL
        // before calling getLong, so a missing size comes back as null rather than 0.
        if (value.getImageWidth() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getImageWidth());
        }
        if (value.getImageHeight() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getImageHeight());
        }
        if (value.getExif1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExif1());
        }
        // count fills the last of the 21 placeholders. Any change to the column list above must
        // move this index with it.
        stmt.bindLong(21, value.getCount());
      }
    };
    // DashBoardData has two columns, userid and a single dashBoardData string, and
    // getUserProfileInfo reads it back filtered by userid. Whether a second save for the same
    // userid replaces the row or adds one depends on the keys declared on DashBoardData.
    this.__insertionAdapterOfDashBoardData = new EntityInsertionAdapter<DashBoardData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DashBoardData` (`userid`,`dashBoardData`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashBoardData value) {
        if (value.getUserid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserid());
        }
        if (value.getDashBoardData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDashBoardData());
        }
      }
    };
    // MatchedPhoto uses the same first 16 columns as PendingPhoto, in the same order. reported,
    // report_status, user_comments and admin_comments then take positions 17 to 20, which pushes
    // isFavourite through count to positions 21 to 25, for 25 placeholders in all.
    this.__insertionAdapterOfDatum = new EntityInsertionAdapter<Datum>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MatchedPhoto` (`imageName`,`imageThumbUrl`,`imageMediumUrl`,`tag`,`is_profile_pic`,`photo_upload_datetime`,`tag_time`,`event_id`,`newMatchedPhoto`,`event_name`,`sort_order`,`eventdate`,`userId`,`isSelected`,`imageId`,`main_imageId`,`reported`,`report_status`,`user_comments`,`admin_comments`,`isFavourite`,`imageWidth`,`imageHeight`,`exif1`,`count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Datum value) {
        if (value.imageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.imageName);
        }
        if (value.imageThumbUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageThumbUrl);
        }
        if (value.imageMediumUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageMediumUrl);
        }
        if (value.tag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.tag);
        }
        if (value.is_profile_pic == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_profile_pic);
        }
        if (value.photo_upload_datetime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.photo_upload_datetime);
        }
        if (value.tag_time == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.tag_time);
        }
        stmt.bindLong(8, value.event_id);
        final int _tmp;
        _tmp = value.newMatchedPhoto ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.event_name == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.event_name);
        }
        stmt.bindLong(11, value.sort_order);
        if (value.eventdate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.eventdate);
        }
        if (value.userId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.userId);
        }
        final int _tmp_1;
        _tmp_1 = value.isSelected ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.imageId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.imageId);
        }
        if (value.main_imageId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.main_imageId);
        }
        // reported and report_status are bound as numbers without a null check.
        // getMatchedPhotoList reads them back with getLong.
        stmt.bindLong(17, value.reported);
        stmt.bindLong(18, value.report_status);
        // The two comment strings may be null and are then stored as NULL, like the other optional
        // text columns.
        if (value.user_comments == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.user_comments);
        }
        if (value.admin_comments == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.admin_comments);
        }
        stmt.bindLong(21, value.getIsFavourite());
        if (value.getImageWidth() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getImageWidth());
        }
        if (value.getImageHeight() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getImageHeight());
        }
        if (value.getExif1() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExif1());
        }
        stmt.bindLong(25, value.getCount());
      }
    };
    // ApprovedPhoto uses the same 16 leading columns, then albumId at position 17. That shifts
    // isFavourite through count to positions 18 to 22, for 22 placeholders.
    this.__insertionAdapterOfApprovedPhotoDatum = new EntityInsertionAdapter<ApprovedPhotoDatum>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ApprovedPhoto` (`imageName`,`imageThumbUrl`,`imageMediumUrl`,`tag`,`is_profile_pic`,`photo_upload_datetime`,`tag_time`,`event_id`,`newMatchedPhoto`,`event_name`,`sort_order`,`eventdate`,`userId`,`isSelected`,`imageId`,`main_imageId`,`albumId`,`isFavourite`,`imageWidth`,`imageHeight`,`exif1`,`count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovedPhotoDatum value) {
        if (value.imageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.imageName);
        }
        if (value.imageThumbUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageThumbUrl);
        }
        if (value.imageMediumUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageMediumUrl);
        }
        if (value.tag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.tag);
        }
        if (value.is_profile_pic == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_profile_pic);
        }
        if (value.photo_upload_datetime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.photo_upload_datetime);
        }
        if (value.tag_time == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.tag_time);
        }
        stmt.bindLong(8, value.event_id);
        final int _tmp;
        _tmp = value.newMatchedPhoto ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.event_name == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.event_name);
        }
        stmt.bindLong(11, value.sort_order);
        if (value.eventdate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.eventdate);
        }
        if (value.userId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.userId);
        }
        final int _tmp_1;
        _tmp_1 = value.isSelected ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.imageId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.imageId);
        }
        if (value.main_imageId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.main_imageId);
        }
        // albumId is always bound as a number, with no null option. It is the column that
        // deleteAlbumSpecificPhotos and getAlbumPhotoList filter on and that updateUserPhotoId
        // rewrites.
        stmt.bindLong(17, value.albumId);
        stmt.bindLong(18, value.getIsFavourite());
        if (value.getImageWidth() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getImageWidth());
        }
        if (value.getImageHeight() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getImageHeight());
        }
        if (value.getExif1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExif1());
        }
        stmt.bindLong(22, value.getCount());
      }
    };
    // The CollaborationDatum adapter fills 46 columns that mix nullable Long, Integer, Double,
    // String and Boolean values, each guarded for null and bound with the matching bind call. Only
    // editableImageCount, partnerId, defaultSizeId and albumId are bound without a null check.
    this.__insertionAdapterOfCollaborationDatum = new EntityInsertionAdapter<CollaborationDatum>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CollaborationDatum` (`yearbookId`,`userYearbookId`,`yearbookName`,`yearbookType`,`createdDate`,`lastModifiedDate`,`productId`,`status`,`productWidth`,`productHeight`,`orderId`,`ordersDate`,`bookType`,`yearbookSortOrder`,`partnerBook`,`voucherCode`,`expiryDate`,`orderLink`,`orderStatus`,`noPages`,`formable`,`flexible`,`coverPage`,`frontPageName`,`backPageName`,`imgHttpThumb`,`imgHttpLarge`,`previewLarge`,`previewThumb`,`yearbookThumbnail`,`imgHttpLargeFancybox`,`thumbPageNameFancybox`,`thumbPageName`,`yearbookDescription1`,`settingsString`,`configString`,`editableImageCount`,`partnerId`,`partnerName`,`masterYearbookName`,`defaultSizeId`,`sizesAvailableString`,`coverType`,`albumId`,`invitationLink`,`albumName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollaborationDatum value) {
        // Boxed numeric ids are stored as NULL when the getter returns null, and
        // getPartnerBookList turns NULL back into null. An absent id therefore survives a round
        // trip instead of becoming 0.
        if (value.getYearbookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getYearbookId());
        }
        if (value.getUserYearbookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserYearbookId());
        }
        if (value.getYearbookName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYearbookName());
        }
        if (value.getYearbookType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getYearbookType());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedDate());
        }
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastModifiedDate());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getProductId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        // Product dimensions are stored as floating-point values through bindDouble. A width of
        // 8.5 is read back by getDouble as 8.5, and a null width stays NULL.
        if (value.getProductWidth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getProductWidth());
        }
        if (value.getProductHeight() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getProductHeight());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrderId());
        }
        if (value.getOrdersDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrdersDate());
        }
        if (value.getBookType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getBookType());
        }
        if (value.getYearbookSortOrder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getYearbookSortOrder());
        }
        if (value.getPartnerBook() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPartnerBook());
        }
        // voucherCode is stored as text, while expiryDate beside it is a nullable Long bound as a
        // number.
        if (value.getVoucherCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVoucherCode());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getExpiryDate());
        }
        if (value.getOrderLink() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOrderLink());
        }
        if (value.getOrderStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getOrderStatus());
        }
        if (value.getNoPages() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getNoPages());
        }
        if (value.getFormable() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getFormable());
        }
        if (value.getFlexible() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getFlexible());
        }
        if (value.getCoverPage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCoverPage());
        }
        if (value.getFrontPageName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFrontPageName());
        }
        if (value.getBackPageName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBackPageName());
        }
        if (value.getImgHttpThumb() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getImgHttpThumb());
        }
        if (value.getImgHttpLarge() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getImgHttpLarge());
        }
        if (value.getPreviewLarge() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPreviewLarge());
        }
        if (value.getPreviewThumb() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPreviewThumb());
        }
        // A nullable Boolean needs three stored states. null is stored as NULL, true as 1 and
        // false as 0. getPartnerBookList reverses this, so NULL gives null, 0 gives false and any
        // other number gives true.
        final Integer _tmp;
        if (value.getYearbookThumbnail() == null) {
          _tmp = null;
        } else {
          _tmp = value.getYearbookThumbnail() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp);
        }
        if (value.getImgHttpLargeFancybox() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImgHttpLargeFancybox());
        }
        if (value.getThumbPageNameFancybox() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getThumbPageNameFancybox());
        }
        if (value.getThumbPageName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getThumbPageName());
        }
        // yearbookDescription1, settingsString, configString, defaultSizeId, albumId,
        // invitationLink and albumName are read and written as fields rather than through getters.
        // Renaming or encapsulating them means changing this bind method and the read loop
        // together.
        if (value.yearbookDescription1 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.yearbookDescription1);
        }
        if (value.settingsString == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.settingsString);
        }
        if (value.configString == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.configString);
        }
        // editableImageCount and partnerId are bound directly as numbers, so they always store a
        // value, never NULL.
        stmt.bindLong(37, value.getEditableImageCount());
        stmt.bindLong(38, value.getPartnerId());
        if (value.getPartnerName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPartnerName());
        }
        if (value.getMasterYearbookName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getMasterYearbookName());
        }
        stmt.bindLong(41, value.defaultSizeId);
        if (value.getSizesAvailableString() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSizesAvailableString());
        }
        if (value.getCoverType() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCoverType());
        }
        stmt.bindLong(44, value.albumId);
        if (value.invitationLink == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.invitationLink);
        }
        if (value.albumName == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.albumName);
        }
      }
    };
    // Parameterless deletes: with no WHERE clause, each one empties its whole table.
    this.__preparedStmtOfDeleteCollaborationData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From CollaborationDatum";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteApprovePhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From ApprovedPhoto";
        return _query;
      }
    };
    // Removes only the ApprovedPhoto rows whose albumId equals the bound value. Rows in other
    // albums are untouched.
    this.__preparedStmtOfDeleteAlbumSpecificPhotos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From ApprovedPhoto where albumId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMatchedPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From MatchedPhoto";
        return _query;
      }
    };
    // The single placeholder inside in (?) takes exactly one value, so the update changes rows
    // whose main_imageId equals the bound string. A comma-joined string such as "a,b" is compared
    // as one literal and matches only a main_imageId stored as exactly "a,b".
    this.__preparedStmtOfMarkApprovePhotoAsFavourite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update ApprovedPhoto set isFavourite = ? where main_imageId in (?)";
        return _query;
      }
    };
    // Same shape as the ApprovedPhoto statement, but it matches on imageId in MatchedPhoto.
    this.__preparedStmtOfMarkMatchedPhotoAsFavourite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update MatchedPhoto set isFavourite = ? where imageId in (?)";
        return _query;
      }
    };
  }

  // Writes the whole list inside one transaction. If any row fails to bind or insert, the
  // exception skips setTransactionSuccessful and endTransaction rolls back every row of this call.
  // An empty list commits with nothing written.
  @Override
  public void insertPendingPhoto(List<PendingPhotoDatum> pendingPhotos) {
    // Room's check that this blocking call is not being made from inside a suspending transaction.
    // It throws instead of running the SQL in that state, and it runs before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its compiled INSERT OR REPLACE once per element, reusing one statement
      // for the whole list.
      __insertionAdapterOfPendingPhotoDatum.insert(pendingPhotos);
      // Marks the transaction for commit. Without this line, endTransaction in the finally block
      // would roll back every insert.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing it if it was marked successful and rolling it back
      // otherwise, so no transaction is left open when an exception propagates.
      __db.endTransaction();
    }
  }

  // Saves a single DashBoardData row through the same transaction pattern used for the lists.
  @Override
  public void insertDashBoardData(DashBoardData dashBoardData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDashBoardData.insert(dashBoardData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes MatchedPhoto rows. On a key collision, INSERT OR REPLACE means a stored row's
  // isFavourite and report fields are overwritten by the incoming object's values.
  @Override
  public void insertMatchedPhoto(List<Datum> matchedPhotos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatum.insert(matchedPhotos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes ApprovedPhoto rows, including each one's albumId, in one all-or-nothing transaction.
  @Override
  public void insertApprovePhotes(List<ApprovedPhotoDatum> approvedPhotos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApprovedPhotoDatum.insert(approvedPhotos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Caches collaboration records in CollaborationDatum. getPartnerBookList reads them back in
  // full.
  @Override
  public void insertPartnerBook(List<CollaborationDatum> collaborationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollaborationDatum.insert(collaborationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction opens and released after it ends. Because
  // both happen in the finally block, the shared slot is freed whether the delete commits or
  // throws.
  @Override
  public void deleteCollaborationData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollaborationData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, but the count is discarded.
      // Callers cannot tell an emptied table from one that was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCollaborationData.release(_stmt);
    }
  }

  @Override
  public void deleteApprovePhoto() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApprovePhoto.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteApprovePhoto.release(_stmt);
    }
  }

  // Binds albumId into the statement's single placeholder before opening the transaction. Photos
  // with any other albumId stay, and a call for an album with no rows deletes nothing and still
  // commits.
  @Override
  public void deleteAlbumSpecificPhotos(long albumId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlbumSpecificPhotos.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, albumId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlbumSpecificPhotos.release(_stmt);
    }
  }

  @Override
  public void deleteMatchedPhoto() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMatchedPhoto.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMatchedPhoto.release(_stmt);
    }
  }

  // Compiles a fresh statement for its fixed DELETE on each call instead of using a shared one. It
  // otherwise follows the same transaction pattern and empties PendingPhoto.
  @Override
  public void deletePendingPhoto() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE From PendingPhoto");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The flag goes to placeholder 1 and imageId to placeholder 2, matching the order of the ? marks
  // in the SQL. For example, ("abc", 1) sets isFavourite to 1 on every ApprovedPhoto row whose
  // main_imageId is "abc". A null imageId binds NULL, and since no value equals NULL in SQL, no
  // row changes.
  @Override
  public void markApprovePhotoAsFavourite(String imageId, int isFavourite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkApprovePhotoAsFavourite.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isFavourite);
    _argIndex = 2;
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkApprovePhotoAsFavourite.release(_stmt);
    }
  }

  // Works like the ApprovedPhoto variant, but compares the bound id with MatchedPhoto.imageId
  // rather than main_imageId. The same string can therefore select different photos in the two
  // tables.
  @Override
  public void markMatchedPhotoAsFavourite(String imageId, int isFavourite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkMatchedPhotoAsFavourite.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isFavourite);
    _argIndex = 2;
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkMatchedPhotoAsFavourite.release(_stmt);
    }
  }

  // Returns every MatchedPhoto row. With no WHERE or ORDER BY clause, the order is whatever SQLite
  // produces. The pooled query object from acquire, with 0 arguments, is returned to the pool in
  // the finally block.
  @Override
  public List<Datum> getMatchedPhotoList() {
    final String _sql = "SELECT * From MatchedPhoto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null passes no cancellation
    // signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop, not per row.
      // getColumnIndexOrThrow throws if the table no longer has one of these columns, so the query
      // fails outright instead of returning partly filled objects.
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
      final int _cursorIndexOfImageMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfIsProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_profile_pic");
      final int _cursorIndexOfPhotoUploadDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_upload_datetime");
      final int _cursorIndexOfTagTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_time");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfNewMatchedPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "newMatchedPhoto");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final int _cursorIndexOfEventdate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventdate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfMainImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_imageId");
      final int _cursorIndexOfReported = CursorUtil.getColumnIndexOrThrow(_cursor, "reported");
      final int _cursorIndexOfReportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "report_status");
      final int _cursorIndexOfUserComments = CursorUtil.getColumnIndexOrThrow(_cursor, "user_comments");
      final int _cursorIndexOfAdminComments = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_comments");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfExif1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exif1");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      // Sizing the list to the cursor's row count avoids regrowth. An empty table gives an empty
      // list, never null.
      final List<Datum> _result = new ArrayList<Datum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Datum _item;
        _item = new Datum();
        _item.imageName = _cursor.getString(_cursorIndexOfImageName);
        _item.imageThumbUrl = _cursor.getString(_cursorIndexOfImageThumbUrl);
        _item.imageMediumUrl = _cursor.getString(_cursorIndexOfImageMediumUrl);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.is_profile_pic = _cursor.getString(_cursorIndexOfIsProfilePic);
        _item.photo_upload_datetime = _cursor.getString(_cursorIndexOfPhotoUploadDatetime);
        _item.tag_time = _cursor.getString(_cursorIndexOfTagTime);
        _item.event_id = _cursor.getInt(_cursorIndexOfEventId);
        final int _tmp;
        // Any nonzero stored value counts as true: 0 gives false, while 1, or 5 written by other
        // code, gives true.
        _tmp = _cursor.getInt(_cursorIndexOfNewMatchedPhoto);
        _item.newMatchedPhoto = _tmp != 0;
        _item.event_name = _cursor.getString(_cursorIndexOfEventName);
        _item.sort_order = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.eventdate = _cursor.getString(_cursorIndexOfEventdate);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.isSelected = _tmp_1 != 0;
        _item.imageId = _cursor.getString(_cursorIndexOfImageId);
        _item.main_imageId = _cursor.getString(_cursorIndexOfMainImageId);
        // The report fields are read with getLong, matching the numeric bind used on insert.
        _item.reported = _cursor.getLong(_cursorIndexOfReported);
        _item.report_status = _cursor.getLong(_cursorIndexOfReportStatus);
        _item.user_comments = _cursor.getString(_cursorIndexOfUserComments);
        _item.admin_comments = _cursor.getString(_cursorIndexOfAdminComments);
        _item.setIsFavourite(_cursor.getInt(_cursorIndexOfIsFavourite));
        final Long _tmp_2;
        // The isNull test must come before getLong, because getLong returns a number for a NULL
        // column. Without the test, a width stored as NULL would come back as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfImageWidth)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfImageWidth);
        }
        _item.setImageWidth(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImageHeight)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfImageHeight);
        }
        _item.setImageHeight(_tmp_3);
        _item.setExif1(_cursor.getString(_cursorIndexOfExif1));
        // count is read as a plain int and set through its setter, with no null handling,
        // mirroring how it is bound.
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading a row throws. It closes the cursor and hands the query back to Room's
      // pool, so neither is leaked on failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Rebuilds every cached CollaborationDatum row. Each boxed column goes through an isNull test,
  // and the read order does not matter because every value is fetched by its looked-up index.
  @Override
  public List<CollaborationDatum> getPartnerBookList() {
    final String _sql = "SELECT * From CollaborationDatum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookId");
      final int _cursorIndexOfUserYearbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "userYearbookId");
      final int _cursorIndexOfYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookName");
      final int _cursorIndexOfYearbookType = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookType");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "productWidth");
      final int _cursorIndexOfProductHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "productHeight");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrdersDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ordersDate");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfYearbookSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookSortOrder");
      final int _cursorIndexOfPartnerBook = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerBook");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfOrderLink = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLink");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfNoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "noPages");
      final int _cursorIndexOfFormable = CursorUtil.getColumnIndexOrThrow(_cursor, "formable");
      final int _cursorIndexOfFlexible = CursorUtil.getColumnIndexOrThrow(_cursor, "flexible");
      final int _cursorIndexOfCoverPage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPage");
      final int _cursorIndexOfFrontPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPageName");
      final int _cursorIndexOfBackPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "backPageName");
      final int _cursorIndexOfImgHttpThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpThumb");
      final int _cursorIndexOfImgHttpLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLarge");
      final int _cursorIndexOfPreviewLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLarge");
      final int _cursorIndexOfPreviewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "previewThumb");
      final int _cursorIndexOfYearbookThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookThumbnail");
      final int _cursorIndexOfImgHttpLargeFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "imgHttpLargeFancybox");
      final int _cursorIndexOfThumbPageNameFancybox = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageNameFancybox");
      final int _cursorIndexOfThumbPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPageName");
      final int _cursorIndexOfYearbookDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yearbookDescription1");
      final int _cursorIndexOfSettingsString = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsString");
      final int _cursorIndexOfConfigString = CursorUtil.getColumnIndexOrThrow(_cursor, "configString");
      final int _cursorIndexOfEditableImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editableImageCount");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfMasterYearbookName = CursorUtil.getColumnIndexOrThrow(_cursor, "masterYearbookName");
      final int _cursorIndexOfDefaultSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSizeId");
      final int _cursorIndexOfSizesAvailableString = CursorUtil.getColumnIndexOrThrow(_cursor, "sizesAvailableString");
      final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfInvitationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationLink");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final List<CollaborationDatum> _result = new ArrayList<CollaborationDatum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CollaborationDatum _item;
        _item = new CollaborationDatum();
        final Long _tmp;
        // The Long-typed columns (yearbookId, userYearbookId, partnerBook, expiryDate) each use
        // the pattern of null for NULL and getLong otherwise, matching the nullable binds in the
        // adapter.
        if (_cursor.isNull(_cursorIndexOfYearbookId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfYearbookId);
        }
        _item.setYearbookId(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserYearbookId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUserYearbookId);
        }
        _item.setUserYearbookId(_tmp_1);
        _item.setYearbookName(_cursor.getString(_cursorIndexOfYearbookName));
        _item.setYearbookType(_cursor.getString(_cursorIndexOfYearbookType));
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
        // productId and the other Integer-typed columns use getInt behind the same NULL test, so a
        // stored NULL becomes null rather than 0.
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmp_2);
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        // Dimensions come back through getDouble, so fractional sizes written by bindDouble keep
        // their fractional part.
        final Double _tmp_3;
        if (_cursor.isNull(_cursorIndexOfProductWidth)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getDouble(_cursorIndexOfProductWidth);
        }
        _item.setProductWidth(_tmp_3);
        final Double _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProductHeight)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getDouble(_cursorIndexOfProductHeight);
        }
        _item.setProductHeight(_tmp_4);
        _item.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
        _item.setOrdersDate(_cursor.getString(_cursorIndexOfOrdersDate));
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfBookType);
        }
        _item.setBookType(_tmp_5);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfYearbookSortOrder)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfYearbookSortOrder);
        }
        _item.setYearbookSortOrder(_tmp_6);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPartnerBook)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfPartnerBook);
        }
        _item.setPartnerBook(_tmp_7);
        _item.setVoucherCode(_cursor.getString(_cursorIndexOfVoucherCode));
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        _item.setExpiryDate(_tmp_8);
        _item.setOrderLink(_cursor.getString(_cursorIndexOfOrderLink));
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfOrderStatus);
        }
        _item.setOrderStatus(_tmp_9);
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfNoPages)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfNoPages);
        }
        _item.setNoPages(_tmp_10);
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFormable)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfFormable);
        }
        _item.setFormable(_tmp_11);
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfFlexible)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfFlexible);
        }
        _item.setFlexible(_tmp_12);
        _item.setCoverPage(_cursor.getString(_cursorIndexOfCoverPage));
        _item.setFrontPageName(_cursor.getString(_cursorIndexOfFrontPageName));
        _item.setBackPageName(_cursor.getString(_cursorIndexOfBackPageName));
        _item.setImgHttpThumb(_cursor.getString(_cursorIndexOfImgHttpThumb));
        _item.setImgHttpLarge(_cursor.getString(_cursorIndexOfImgHttpLarge));
        _item.setPreviewLarge(_cursor.getString(_cursorIndexOfPreviewLarge));
        _item.setPreviewThumb(_cursor.getString(_cursorIndexOfPreviewThumb));
        // yearbookThumbnail is decoded in two steps, stored integer to nullable Integer and then
        // to nullable Boolean. NULL gives null, 0 gives false and 1 gives true, which keeps all
        // three states the adapter can write.
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfYearbookThumbnail)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfYearbookThumbnail);
        }
        final Boolean _tmp_14;
        if (_tmp_13 == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _tmp_13 != 0;
        }
        _item.setYearbookThumbnail(_tmp_14);
        _item.setImgHttpLargeFancybox(_cursor.getString(_cursorIndexOfImgHttpLargeFancybox));
        _item.setThumbPageNameFancybox(_cursor.getString(_cursorIndexOfThumbPageNameFancybox));
        _item.setThumbPageName(_cursor.getString(_cursorIndexOfThumbPageName));
        // Direct field assignments, matching the direct field reads in the adapter's bind.
        _item.yearbookDescription1 = _cursor.getString(_cursorIndexOfYearbookDescription1);
        _item.settingsString = _cursor.getString(_cursorIndexOfSettingsString);
        _item.configString = _cursor.getString(_cursorIndexOfConfigString);
        // editableImageCount, partnerId, defaultSizeId and albumId are read as primitives without
        // a NULL test, mirroring their unchecked binds.
        _item.setEditableImageCount(_cursor.getInt(_cursorIndexOfEditableImageCount));
        _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        _item.setPartnerName(_cursor.getString(_cursorIndexOfPartnerName));
        _item.setMasterYearbookName(_cursor.getString(_cursorIndexOfMasterYearbookName));
        _item.defaultSizeId = _cursor.getInt(_cursorIndexOfDefaultSizeId);
        _item.setSizesAvailableString(_cursor.getString(_cursorIndexOfSizesAvailableString));
        _item.setCoverType(_cursor.getString(_cursorIndexOfCoverType));
        _item.albumId = _cursor.getLong(_cursorIndexOfAlbumId);
        _item.invitationLink = _cursor.getString(_cursorIndexOfInvitationLink);
        _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the DashBoardData row whose userid equals the argument, or null when there is none. If
  // several rows match, only the first the cursor yields is used. A null userId binds NULL, and
  // because userid = NULL is never true in SQL, that call always returns null.
  @Override
  public DashBoardData getUserProfileInfo(String userId) {
    final String _sql = "SELECT * From DashBoardData where userid  = ?";
    // The 1 tells the pooled query to expect exactly one argument, which is the userid
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfDashBoardData = CursorUtil.getColumnIndexOrThrow(_cursor, "dashBoardData");
      final DashBoardData _result;
      // moveToFirst is false on an empty result, which is what turns "no stored row" into a null
      // return. Callers must handle null.
      if(_cursor.moveToFirst()) {
        _result = new DashBoardData();
        _result.setUserid(_cursor.getString(_cursorIndexOfUserid));
        _result.setDashBoardData(_cursor.getString(_cursorIndexOfDashBoardData));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every PendingPhoto row using the same mapping as getMatchedPhotoList, minus the four
  // report columns. No ordering is applied.
  @Override
  public List<PendingPhotoDatum> getPendingPhotoList() {
    final String _sql = "SELECT * From PendingPhoto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
      final int _cursorIndexOfImageMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfIsProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_profile_pic");
      final int _cursorIndexOfPhotoUploadDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_upload_datetime");
      final int _cursorIndexOfTagTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_time");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfNewMatchedPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "newMatchedPhoto");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final int _cursorIndexOfEventdate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventdate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfMainImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_imageId");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfExif1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exif1");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<PendingPhotoDatum> _result = new ArrayList<PendingPhotoDatum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingPhotoDatum _item;
        _item = new PendingPhotoDatum();
        _item.imageName = _cursor.getString(_cursorIndexOfImageName);
        _item.imageThumbUrl = _cursor.getString(_cursorIndexOfImageThumbUrl);
        _item.imageMediumUrl = _cursor.getString(_cursorIndexOfImageMediumUrl);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.is_profile_pic = _cursor.getString(_cursorIndexOfIsProfilePic);
        _item.photo_upload_datetime = _cursor.getString(_cursorIndexOfPhotoUploadDatetime);
        _item.tag_time = _cursor.getString(_cursorIndexOfTagTime);
        _item.event_id = _cursor.getInt(_cursorIndexOfEventId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewMatchedPhoto);
        _item.newMatchedPhoto = _tmp != 0;
        _item.event_name = _cursor.getString(_cursorIndexOfEventName);
        _item.sort_order = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.eventdate = _cursor.getString(_cursorIndexOfEventdate);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.isSelected = _tmp_1 != 0;
        _item.imageId = _cursor.getString(_cursorIndexOfImageId);
        _item.main_imageId = _cursor.getString(_cursorIndexOfMainImageId);
        // isFavourite is read back as the plain number it was stored as, with no boolean
        // conversion, unlike newMatchedPhoto and isSelected above.
        _item.setIsFavourite(_cursor.getInt(_cursorIndexOfIsFavourite));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImageWidth)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfImageWidth);
        }
        _item.setImageWidth(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImageHeight)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfImageHeight);
        }
        _item.setImageHeight(_tmp_3);
        _item.setExif1(_cursor.getString(_cursorIndexOfExif1));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as the other photo readers, plus albumId. Rows come newest first by
  // photo_upload_datetime. That column is bound as text, so the order is a string comparison and
  // follows time only when the stored strings put their most significant part first with
  // fixed-width fields.
  @Override
  public List<ApprovedPhotoDatum> getApprovePhotoList() {
    final String _sql = "SELECT * From ApprovedPhoto order by photo_upload_datetime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
      final int _cursorIndexOfImageMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfIsProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_profile_pic");
      final int _cursorIndexOfPhotoUploadDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_upload_datetime");
      final int _cursorIndexOfTagTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_time");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfNewMatchedPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "newMatchedPhoto");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final int _cursorIndexOfEventdate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventdate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfMainImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_imageId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfExif1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exif1");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<ApprovedPhotoDatum> _result = new ArrayList<ApprovedPhotoDatum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApprovedPhotoDatum _item;
        _item = new ApprovedPhotoDatum();
        _item.imageName = _cursor.getString(_cursorIndexOfImageName);
        _item.imageThumbUrl = _cursor.getString(_cursorIndexOfImageThumbUrl);
        _item.imageMediumUrl = _cursor.getString(_cursorIndexOfImageMediumUrl);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.is_profile_pic = _cursor.getString(_cursorIndexOfIsProfilePic);
        _item.photo_upload_datetime = _cursor.getString(_cursorIndexOfPhotoUploadDatetime);
        _item.tag_time = _cursor.getString(_cursorIndexOfTagTime);
        _item.event_id = _cursor.getInt(_cursorIndexOfEventId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewMatchedPhoto);
        _item.newMatchedPhoto = _tmp != 0;
        _item.event_name = _cursor.getString(_cursorIndexOfEventName);
        _item.sort_order = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.eventdate = _cursor.getString(_cursorIndexOfEventdate);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.isSelected = _tmp_1 != 0;
        _item.imageId = _cursor.getString(_cursorIndexOfImageId);
        _item.main_imageId = _cursor.getString(_cursorIndexOfMainImageId);
        // albumId is read with getInt and assigned directly to the field.
        _item.albumId = _cursor.getInt(_cursorIndexOfAlbumId);
        _item.setIsFavourite(_cursor.getInt(_cursorIndexOfIsFavourite));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImageWidth)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfImageWidth);
        }
        _item.setImageWidth(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImageHeight)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfImageHeight);
        }
        _item.setImageHeight(_tmp_3);
        _item.setExif1(_cursor.getString(_cursorIndexOfExif1));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping and ordering as getApprovePhotoList, restricted to one album. albumId fills
  // the single placeholder, and an album with no photos gives an empty list.
  @Override
  public List<ApprovedPhotoDatum> getAlbumPhotoList(long albumId) {
    final String _sql = "SELECT * From ApprovedPhoto where albumId = ? order by photo_upload_datetime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, albumId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfImageThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageThumbUrl");
      final int _cursorIndexOfImageMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfIsProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_profile_pic");
      final int _cursorIndexOfPhotoUploadDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_upload_datetime");
      final int _cursorIndexOfTagTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_time");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfNewMatchedPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "newMatchedPhoto");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final int _cursorIndexOfEventdate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventdate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfMainImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_imageId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfExif1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exif1");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<ApprovedPhotoDatum> _result = new ArrayList<ApprovedPhotoDatum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApprovedPhotoDatum _item;
        _item = new ApprovedPhotoDatum();
        _item.imageName = _cursor.getString(_cursorIndexOfImageName);
        _item.imageThumbUrl = _cursor.getString(_cursorIndexOfImageThumbUrl);
        _item.imageMediumUrl = _cursor.getString(_cursorIndexOfImageMediumUrl);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.is_profile_pic = _cursor.getString(_cursorIndexOfIsProfilePic);
        _item.photo_upload_datetime = _cursor.getString(_cursorIndexOfPhotoUploadDatetime);
        _item.tag_time = _cursor.getString(_cursorIndexOfTagTime);
        _item.event_id = _cursor.getInt(_cursorIndexOfEventId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewMatchedPhoto);
        _item.newMatchedPhoto = _tmp != 0;
        _item.event_name = _cursor.getString(_cursorIndexOfEventName);
        _item.sort_order = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.eventdate = _cursor.getString(_cursorIndexOfEventdate);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.isSelected = _tmp_1 != 0;
        _item.imageId = _cursor.getString(_cursorIndexOfImageId);
        _item.main_imageId = _cursor.getString(_cursorIndexOfMainImageId);
        _item.albumId = _cursor.getInt(_cursorIndexOfAlbumId);
        _item.setIsFavourite(_cursor.getInt(_cursorIndexOfIsFavourite));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImageWidth)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfImageWidth);
        }
        _item.setImageWidth(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImageHeight)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfImageHeight);
        }
        _item.setImageHeight(_tmp_3);
        _item.setExif1(_cursor.getString(_cursorIndexOfExif1));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the ApprovedPhoto rows whose main_imageId appears in images. The SQL is built per call
  // because a prepared statement cannot change its number of placeholders. images must not be
  // null, since its length is read before anything else.
  @Override
  public void deleteSelectedApprovedPhotos(final String[] images) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE From ApprovedPhoto where main_imageId in (");
    final int _inputSize = images.length;
    // appendPlaceholders writes n question marks separated by commas, so three ids give "in
    // (?,?,?)". With an empty array it writes nothing, leaving "in ()", which SQLite accepts and
    // which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the SQL text depends on the array length, so there is no
    // shared statement to acquire or release.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Element i binds to placeholder i+1. For ["a","b","c"], a goes to 1, b to 2 and c to 3. A
    // null element binds NULL and removes nothing, because NULL never equals a stored id.
    for (String _item : images) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // All matching rows are deleted in one statement inside the transaction, so either every
    // listed photo is removed or, on failure, none are.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Moves the listed ApprovedPhoto rows, chosen by main_imageId, into the album albumId. The SQL
  // is built per call like the delete above. For images ["x","y"] and albumId 7, the SQL becomes
  // "UPdate ApprovedPhoto set albumId = ? where main_imageId in (?,?)", with 7 bound at 1, "x" at
  // 2 and "y" at 3. Rows not named keep their current album.
  @Override
  public void updateUserPhotoId(final ArrayList<String> images, long albumId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPdate ApprovedPhoto set albumId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where main_imageId in (");
    // images must not be null, since size is read first. An empty list gives "in ()", which
    // changes no row.
    final int _inputSize = images.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // albumId is bound before the list because its ? comes first in the SQL text.
    _stmt.bindLong(_argIndex, albumId);
    // Restarts at 2 so the first image id does not overwrite the albumId bound at position 1.
    _argIndex = 2;
    for (String _item : images) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps directly to a SQLite type. The only
  // conversion, boolean to and from 0 or 1, is written inline above, so this DAO needs no
  // converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
