/*
 * Stores and reads the editable elements of a book's pages in an SQLite table named element, using
 * Room and RxJava. Writes go through a single insertion adapter that binds 52 columns in a fixed
 * order, or through compiled UPDATE and DELETE statements, and each write runs inside its own
 * transaction. Reads bind their arguments into a pooled RoomSQLiteQuery, run it through
 * DBUtil.query and turn each row into an object with one of two private converters, which look
 * columns up by name. Rows a query does not select stay at the object's defaults. The Flowable
 * readers bind their arguments when called and re-run the same statement whenever Room reports a
 * change to the element table. Most queries treat a row as live only when ifnull(isDeleted,0)=0,
 * so a NULL isDeleted counts as not deleted.
 */
package com.lormevel.picsy.productList.editingFlow.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.room.RxRoom;
import io.reactivex.Flowable;
import java.util.concurrent.Callable;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.ElementForImageSelection;

/**
 * Implements the ElementDao interface over one RoomDatabase. The only state is the database and
 * the insertion adapter, both set once in the constructor. Every other method builds its own
 * statement per call, or per Flowable, and releases it afterwards, so calls share nothing beyond
 * the database itself.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElementDao_Impl implements ElementDao {
  // Database every query and transaction goes through; it also supplies the invalidation tracking
  // that the Flowable readers depend on.
  private final RoomDatabase __db;

  // Reusable INSERT OR REPLACE writer for Element rows, shared by insert and insertAll; it is
  // built once so its SQL text and bind logic are defined in one place.
  private final EntityInsertionAdapter<Element> __insertionAdapterOfElement;

  // The adapter must be created after the database is assigned, because it is handed the same
  // database it will prepare its statement against.
  public ElementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs createQuery with bind: the column list in the SQL and the
    // placeholder indices in bind must stay in step, so adding, removing or reordering a column
    // means changing both together.
    this.__insertionAdapterOfElement = new EntityInsertionAdapter<Element>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that a row clashing with an existing row on a primary key or
        // unique constraint deletes that row and inserts this one, instead of failing. There are
        // 52 column names and 52 placeholders, and placeholder N receives the value bound at index
        // N in bind.
        return "INSERT OR REPLACE INTO `element` (`type`,`index`,`id`,`blockName`,`text`,`angle`,`h`,`w`,`y`,`x`,`bold`,`underline`,`italic`,`fontFamily`,`fontSize`,`textType`,`sortorder`,`defaultImageUrl`,`isTextarea`,`blocktype`,`oriImageWidth`,`oriImageHeight`,`imageText`,`ReadOnly`,`imageQuality`,`imageId`,`pageId`,`color`,`caption`,`TextPersonalize`,`selectedImageStyle`,`imageEffect`,`blockBasics`,`panzoomX1`,`panzoomY1`,`panzoomX2`,`panzoomY2`,`rotation`,`Clippath`,`thumbImage`,`CalendarDetail`,`userId`,`yearBookId`,`largeImage`,`scaleX`,`scaleY`,`pageIndex`,`pageName`,`isGoogleImage`,`created_datetime`,`imageUri`,`pageBackground`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each Element field to its placeholder, 1 through 52, in the same order as the column
      // list. Each nullable object field is checked first, and SQL NULL is bound when it is null,
      // because the bindString and bindLong calls take non-null values.
      @Override
      public void bind(SupportSQLiteStatement stmt, Element value) {
        // Index 1 is type; the pattern of a null check followed by bindNull or a typed bind
        // repeats for every object-valued field down to index 52.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getIndex() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIndex());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getBlockName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBlockName());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        // angle is bound straight through bindDouble with no null check, so its getter has to
        // yield a number. The same holds for every other field below that is bound without a
        // check.
        stmt.bindDouble(6, value.getAngle());
        if (value.getH() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getH());
        }
        if (value.getW() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getW());
        }
        if (value.getY() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getY());
        }
        if (value.getX() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getX());
        }
        // Booleans are stored as 1 for true and 0 for false. The cursor converter turns them back
        // with getInt(...) != 0, so any non-zero value read back counts as true.
        stmt.bindLong(11, value.isBold() ? 1 : 0);
        stmt.bindLong(12, value.isUnderline() ? 1 : 0);
        stmt.bindLong(13, value.isItalic() ? 1 : 0);
        if (value.getFontFamily() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFontFamily());
        }
        if (value.getFontSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFontSize());
        }
        if (value.getTextType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTextType());
        }
        // sortorder is a nullable whole number bound with bindLong. The converter restores it with
        // getInt and keeps NULL as null, so a stored value outside the int range would not survive
        // the read back unchanged.
        if (value.getSortorder() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSortorder());
        }
        if (value.getDefaultImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDefaultImageUrl());
        }
        stmt.bindLong(19, value.isTextarea() ? 1 : 0);
        if (value.getBlocktype() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBlocktype());
        }
        // Original image width and height are bound as whole numbers with no null check. The
        // converter reads them back with getLong.
        stmt.bindLong(21, value.getOriImageWidth());
        stmt.bindLong(22, value.getOriImageHeight());
        if (value.getImageText() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getImageText());
        }
        if (value.getReadOnly() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getReadOnly());
        }
        stmt.bindLong(25, value.getImageQuality());
        if (value.getImageId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getImageId());
        }
        if (value.getPageId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPageId());
        }
        if (value.getColor() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getColor());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCaption());
        }
        stmt.bindLong(30, value.isTextPersonalize() ? 1 : 0);
        if (value.getSelectedImageStyle() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSelectedImageStyle());
        }
        stmt.bindLong(32, value.isImageEffect() ? 1 : 0);
        stmt.bindLong(33, value.isBlockBasics() ? 1 : 0);
        // The four pan/zoom coordinates, indices 34 to 37, are doubles bound without null checks.
        // They come back through getDouble, so the first pair and the second pair keep their order
        // only if the column order here is kept.
        stmt.bindDouble(34, value.getPanzoomX1());
        stmt.bindDouble(35, value.getPanzoomY1());
        stmt.bindDouble(36, value.getPanzoomX2());
        stmt.bindDouble(37, value.getPanzoomY2());
        if (value.getRotation() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getRotation());
        }
        if (value.getClippath() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getClippath());
        }
        if (value.getThumbImage() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getThumbImage());
        }
        stmt.bindLong(41, value.isCalendarDetail() ? 1 : 0);
        if (value.getUserId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getUserId());
        }
        // yearBookId is written here as a whole number. Several readers below bind it as a long
        // and some as a string, and comparisons then follow SQLite's type affinity for that
        // column.
        stmt.bindLong(43, value.getYearBookId());
        if (value.getLargeImage() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLargeImage());
        }
        stmt.bindDouble(45, value.getScaleX());
        stmt.bindDouble(46, value.getScaleY());
        // pageIndex is bound as a whole number. Page-range queries further down compare it with
        // BETWEEN, so its numeric storage matters there.
        stmt.bindLong(47, value.getPageIndex());
        if (value.getPageName() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getPageName());
        }
        // isGoogleImage is stored as 1 or 0, like the other boolean flags.
        stmt.bindLong(49, value.isGoogleImage() ? 1 : 0);
        if (value.getCreated_datetime() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getCreated_datetime());
        }
        if (value.getImageUri() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getImageUri());
        }
        if (value.getPageBackground() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getPageBackground());
        }
      }
    };
  }

  // Writes one element. The steps in order: refuse to run inside a suspending transaction, open a
  // transaction, insert, mark the transaction successful, and always end it. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the work back.
  @Override
  public void insert(final Element element) {
    // Room throws here when the caller is inside a suspending transaction, because this blocking
    // call would run outside that transaction's connection handling.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // EntityInsertionAdapter acquires its prepared statement, calls bind with this element,
      // executes the insert and releases the statement.
      __insertionAdapterOfElement.insert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction. If any element fails, none of the rows from
  // this call are committed; an empty list commits nothing.
  @Override
  public void insertAll(final List<Element> element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload of the adapter reuses one prepared statement and binds and executes it
      // once per element, in list order. Because of OR REPLACE, a later element that clashes with
      // an earlier one in the same list replaces it.
      __insertionAdapterOfElement.insert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row of the table, including rows whose isDeleted is set, because this query has
  // no isDeleted filter.
  @Override
  public List<Element> getAllElement() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select * from Element";
    // acquire takes a pooled query object sized for zero arguments; it has to go back to the pool
    // through release, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The arguments false and null mean the cursor is not copied into memory first and no
    // cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized from the cursor's row count. An empty table gives an empty list,
      // never null.
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the result window; both run in
      // finally so an exception from the converter does not leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flowable of all rows for one book page, with no isDeleted filter. The arguments are
  // bound now, but the query runs at subscription time and again every time the element table is
  // invalidated by a write.
  @Override
  public Flowable<List<Element>> getAllPageElement(final long yearBookId, final long pageIndex) {
    final String _sql = "Select * from Element where yearBookId=? and pageIndex=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, pageIndex);
    // createFlowable watches the table named element. The false argument means each re-query is
    // not wrapped in a transaction. The callable may run many times, so it only closes its cursor
    // and never releases the statement.
    return RxRoom.createFlowable(__db, false, new String[]{"element"}, new Callable<List<Element>>() {
      @Override
      public List<Element> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Element _item = __entityCursorConverter_Element(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement can only go back to the pool once no further re-query is possible. That is
      // taken to be the point where the callable is finalized by the garbage collector after the
      // Flowable is dropped.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the live rows of one page, re-queried after each change to the element table, in the
  // order set by the CASE key below.
  @Override
  public Flowable<List<Element>> getAllPageElementWithImageFirst(final long yearBookId, final long pageIndex) {
    // The CASE gives key 1 to rows whose imageUri is NULL or empty and key 0 to the rest. Sorted
    // descending, the key-1 rows come first. Within each group, SQLite gives no order guarantee.
    final String _sql = "Select * from Element where ifnull(isDeleted,0) =0 and yearBookId=? and pageIndex=? order by CASE  WHEN imageUri IS NULL or imageUri = '' THEN 1  ELSE 0 END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, pageIndex);
    return RxRoom.createFlowable(__db, false, new String[]{"element"}, new Callable<List<Element>>() {
      @Override
      public List<Element> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Element _item = __entityCursorConverter_Element(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A blocking, one-shot version of the same live-page query with the same CASE ordering. It must
  // not be called from inside a suspending transaction.
  @Override
  public List<Element> getAllPageElement1(final long yearBookId, final long pageIndex) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select * from Element where ifnull(isDeleted,0) =0 and yearBookId=? and pageIndex=? order by CASE  WHEN imageUri IS NULL or imageUri = '' THEN 1  ELSE 0 END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, pageIndex);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts live rows on one page that have a non-empty imageUri and an imageUploadStatus exactly
  // equal to 0. A NULL imageUploadStatus does not equal 0 and so is not counted.
  @Override
  public int getPendingElementCount(final long yearBookId, final long yearBookPageIndex) {
    __db.assertNotSuspendingTransaction();
    // count(uid) skips rows whose uid is NULL. ifnull(imageUri,'')!='' excludes both NULL and
    // empty imageUri in one test.
    final String _sql = "select  count(uid) from element where yearBookId = ? and ifnull(isDeleted,0)=0 and imageUploadStatus = 0 and ifnull(imageUri,'')!='' and pageIndex=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, yearBookPageIndex);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always returns one row, so the else branch is a fallback. If no rows
      // match, count still returns 0 in that row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts live rows on the given page that have a non-empty imageUri, whatever their upload
  // status; returned as an int.
  @Override
  public int getImageElementCount(final long yearBookId, final long pageIndex) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select  count(uid) from element where yearBookId = ? and ifnull(isDeleted,0)=0 and ifnull(imageUri,'')!='' and pageIndex = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, pageIndex);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same SQL as getImageElementCount, but reads the count with getLong and returns a
  // long.
  @Override
  public long getTotalNoOfPageImageElement(final long yearBookId, final long pageIndex) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select  count(uid) from element where yearBookId = ? and ifnull(isDeleted,0)=0 and ifnull(imageUri,'')!='' and pageIndex = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, pageIndex);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts live rows on the page whose text is neither NULL nor empty. A row holding both text and
  // imageUri is counted both here and by the image counts.
  @Override
  public long getTotalNoOfPageTextElement(final long yearBookId, final long pageIndex) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select  count(uid) from element where yearBookId = ? and ifnull(isDeleted,0) =0 and ifnull(text,'')!='' and  pageIndex = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, pageIndex);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every live row of a book whose uid is neither NULL nor empty text, across all pages.
  @Override
  public long getAllFilledElementCount(final long yearBookId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select  count(uid) from element where yearBookId = ? and ifnull(isDeleted,0)=0 and ifnull(uid,'')!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, yearBookId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists live rows of a book with imageUploadStatus 0 and a non-empty preSignedUrl. Only six
  // columns are selected, so the returned elements carry just the fields the converter finds among
  // them.
  @Override
  public List<Element> getAllPendingPageDetail(final long yearBookId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select  uid,preSignedUrl,yearBookId,imageUri,height,width from element where yearBookId = ? and ifnull(isDeleted,0)=0 and imageUploadStatus=0 and ifnull(preSignedUrl,'')!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, yearBookId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the live rows of one page in whatever order SQLite returns them.
  @Override
  public List<Element> getPageElementList(final long yearBookId, final long pageIndex) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select * from Element where yearBookId=? and pageIndex = ? and (IFNULL(isDeleted,0) =0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, pageIndex);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Takes yearBookId as a boxed Long. When it is null, NULL is bound, and yearBookId = NULL is
  // never true in SQL, so the result is empty.
  @Override
  public List<Element> getAnyImageAdded(final Long yearBookId, final long pageIndex) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select * from Element where pageIndex = ? and yearBookId =? and  IFNULL(isDeleted,0)=0 and ((imageUri is null or imageUri = '' ) and (text is null) or text = '') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is pageIndex and placeholder 2 is yearBookId, the reverse of most queries
    // here, because the SQL names pageIndex first.
    _statement.bindLong(1, pageIndex);
    if (yearBookId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, yearBookId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest id stored for the book. When the book has no rows, max() yields one row
  // holding NULL, and that NULL is read through getLong.
  @Override
  public long isYearBookDataExist(final long yearBookId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select max(id) from element where yearBookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, yearBookId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits uid and imageUrl for live rows of a book whose website flag is 0 or NULL, re-queried
  // after each change to the element table.
  @Override
  public Flowable<List<Element>> getAllPendingGalleryImageList(final long yearBookId) {
    // The NOT IN list contains NULL. SQL's three-valued logic applies to that list and decides
    // which rows match.
    final String _sql = "select uid,imageUrl from element where yearBookId = ? and ifnull(isDeleted,0) = 0 and imageUrl not in(null,'') and ifnull(website,0) =0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, yearBookId);
    return RxRoom.createFlowable(__db, false, new String[]{"element"}, new Callable<List<Element>>() {
      @Override
      public List<Element> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Element _item = __entityCursorConverter_Element(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits live rows of one book whose imageUrl begins with http and whose website flag is 1.
  // SQLite's LIKE ignores ASCII case, so HTTP also matches.
  @Override
  public Flowable<List<Element>> getPendingGoogleDownloadImageList(final long yearBookId) {
    final String _sql = "select uid,imageUrl,yearBookId,width,height,pageIndex,text,fontSize,fontColor,imageUri,imageThumbUrl,imageType,fontType from element where yearBookId = ? and ifnull(isDeleted,0) = 0 and imageUrl like 'http%' and ifnull(website,0) =1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, yearBookId);
    return RxRoom.createFlowable(__db, false, new String[]{"element"}, new Callable<List<Element>>() {
      @Override
      public List<Element> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Element _item = __entityCursorConverter_Element(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the same selection as getPendingGoogleDownloadImageList but across every book. No
  // arguments are bound, so the statement is acquired with zero slots.
  @Override
  public Flowable<List<Element>> getAllPendingGoogleDownloadImageList() {
    final String _sql = "select uid,imageUrl,yearBookId,width,height,pageIndex,text,fontSize,fontColor,imageUri,imageThumbUrl,imageType,fontType from element where ifnull(isDeleted,0) = 0 and imageUrl like 'http%' and ifnull(website,0) =1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"element"}, new Callable<List<Element>>() {
      @Override
      public List<Element> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Element _item = __entityCursorConverter_Element(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits live rows from all books that have an http imageUrl and website flag 1. It selects fewer
  // columns than getAllPendingGoogleDownloadImageList and leaves out the font and imageUri fields.
  @Override
  public Flowable<List<Element>> getAllBookPendingGalleryImageList() {
    final String _sql = "select uid,imageUrl,yearBookId,width,height,pageIndex,imageThumbUrl,text from element where ifnull(isDeleted,0) = 0 and imageUrl like 'http%' and ifnull(website,0) =1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"element"}, new Callable<List<Element>>() {
      @Override
      public List<Element> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Element _item = __entityCursorConverter_Element(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Resets one row, matched by uid, to website 0, the fixed height 1987 and width 2528, and clears
  // imageUrl and text. A null imageId binds NULL, which matches no row.
  @Override
  public void setImageToDefault(final String imageId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Update element set website = 0, height = 1987,width = 2528, imageUrl = null, text=null where  uid = ? ";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    if (imageId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, imageId);
    }
    // The statement is compiled and bound before the transaction opens. Only executeUpdateDelete
    // runs inside it, and the count of changed rows is discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Moves all rows of a book from oldPageIndex to pageIndex and stamps userId on them. Rows
  // already on pageIndex are not touched, so afterwards both groups share that index.
  @Override
  public void updatePageIndexInElement(final long yearBookId, final long oldPageIndex, final long pageIndex, final String userId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update element set pageIndex=?, userId=? where yearBookId = ? and pageIndex=?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Placeholders run SET values first (pageIndex, then userId) and WHERE values after
    // (yearBookId, then oldPageIndex), following their order in the SQL text.
    _stmt.bindLong(1, pageIndex);
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    _stmt.bindLong(3, yearBookId);
    _stmt.bindLong(4, oldPageIndex);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lists live rows of a book on pages from yearBookPageIndex up to 3000 inclusive, with no remote
  // service error, whose height-to-width ratio falls outside 0.7 to 0.8. A missing height or width
  // counts as 1.
  @Override
  public List<Element> checkAnyLowResolutionImage(final String yearBookId, final long yearBookPageIndex) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select  uid,height,width,pageIndex from element where yearBookId = ? and ifnull(isDeleted,0) =0 and ifnull(remote_service_error,0) = 0  and pageIndex between ? and 3000 and (ifnull(height,1) / ifnull(width,1)) not between 0.7 and 0.8";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (yearBookId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, yearBookId);
    }
    _statement.bindLong(2, yearBookPageIndex);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Hard-deletes the live rows of a book on pages yearBookPageIndex through 3000 inclusive. Rows
  // with isDeleted set stay in the table.
  @Override
  public void deleteOldElement(final long yearBookId, final long yearBookPageIndex) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from  element where yearBookId = ?  and ifnull(isDeleted,0) =0 and pageIndex between ? and 3000";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    _stmt.bindLong(1, yearBookId);
    _stmt.bindLong(2, yearBookPageIndex);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row in the table, across all books, in one transaction.
  @Override
  public void deleteElementsOfBook() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from  element ";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Hard-deletes every row of one book, whatever its isDeleted value. deleteBookElement below runs
  // the same statement.
  @Override
  public void deleteElementRelatedToBook(final long yearBookId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from  element where yearBookId = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    _stmt.bindLong(1, yearBookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lists live rows of a book with no remote service error on pages pageIndex through 3000.
  // yearBookId is bound as a string here, and comparing it with the stored value follows SQLite's
  // type affinity.
  @Override
  public List<Element> checkElementsAreRemain(final String yearBookId, final long pageIndex) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select  uid,imageUrl,yearBookId,width,height from element where yearBookId = ? and ifnull(isDeleted,0) =0 and ifnull(remote_service_error,0) = 0 and ifnull(requestId,'') not in(null ,'')  and pageIndex between ? and 3000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (yearBookId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, yearBookId);
    }
    _statement.bindLong(2, pageIndex);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // For every row whose imageUrl equals oldPath, clears paper, zeroes imageVersion and
  // remote_service_error, and writes newPath. It applies across all books. A null oldPath matches
  // nothing.
  @Override
  public void updateNewGooglePath(final String oldPath, final String newPath) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update element set paper=null,imageVersion=0,remote_service_error=0,imageUrl= ? where imageUrl = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // newPath fills placeholder 1, the SET value, and oldPath fills placeholder 2, the WHERE
    // value, which is the reverse of the parameter order.
    if (newPath == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, newPath);
    }
    if (oldPath == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, oldPath);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Like updateNewGooglePath, but it matches imageUrl with LIKE and also sets website to 0. The
  // caller's google string is the pattern, so any % or _ in it acts as a wildcard, and matching
  // ignores ASCII case.
  @Override
  public void updateGooglePathToSdCardPath(final String google, final String updatedPath) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update element set paper=null,imageVersion=0,remote_service_error=0,imageUrl= ?, website=0 where (imageUrl like ?)";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    if (updatedPath == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, updatedPath);
    }
    if (google == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, google);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits live rows of one book that have a non-empty imageUrl, re-queried after each change to
  // the element table.
  @Override
  public Flowable<List<Element>> getUniqueImageElement(final long yearBookId) {
    final String _sql = "Select * from Element where (imageUri is not null or imageUri != '' ) and (ifnull(isDeleted,0)=0) and yearBookId=? and ifnull(imageUrl,'')!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, yearBookId);
    return RxRoom.createFlowable(__db, false, new String[]{"element"}, new Callable<List<Element>>() {
      @Override
      public List<Element> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Element _item = __entityCursorConverter_Element(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-shot form of getUniqueImageElement with identical SQL.
  @Override
  public List<Element> getUniqueImageElementTest(final long yearBookId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select * from Element where (imageUri is not null or imageUri != '' ) and (ifnull(isDeleted,0)=0) and yearBookId=? and ifnull(imageUrl,'')!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, yearBookId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite its name, this matches imageUri by exact equality with imagePath, not by prefix. A
  // null or empty path returns nothing.
  @Override
  public List<Element> getAllElementWhichStartWith(final String imagePath) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select uid,imageUri,imageUrl,imageThumbUrl,lastUpdatedUrl,isUpdated,pageBackground,yearBookPageId from Element where imageUri is not null and (imageUri != '') and imageUri = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (imagePath == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, imagePath);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as getUniqueImageElementTest, but across all books, with no yearBookId condition.
  @Override
  public List<Element> getAllGoogleAndGalleryImages() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select * from Element where (imageUri is not null or imageUri != '' ) and (ifnull(isDeleted,0)=0) and ifnull(imageUrl,'')!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists live rows of one page that have a non-empty lastUpdatedUrl, selecting only uid,
  // lastUpdatedUrl and isUpdated.
  @Override
  public List<Element> getAllElementListWithUpdatedUrl(final long yearBookId, final long pageIndex) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select uid,lastUpdatedUrl,isUpdated from Element where (imageUri is not null or imageUri != '' ) and lastUpdatedUrl is not null and lastUpdatedUrl != '' and (ifnull(isDeleted,0)=0) and yearBookId=? and pageIndex=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, pageIndex);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds its SQL at call time because the IN list needs one placeholder per page index. Example:
  // pageIndex [3, 4] gives "... yearBookId=? and pageIndex in (?,?)", with yearBookId at index 1
  // and 3 and 4 at indices 2 and 3.
  @Override
  public List<ElementForImageSelection> getParticularPageImageElementDetail(final Long yearBookId, final List<Long> pageIndex) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from Element where imageUri is not Null and imageUri != '' and IFNULL(isDeleted,0)=0 and yearBookId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and pageIndex in (");
    // pageIndex must not be null, since size() is called on it. An empty list gives "in ()", which
    // SQLite accepts and which matches no row.
    final int _inputSizePageIndex = pageIndex.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizePageIndex);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The slot count is one for yearBookId plus one per list entry, and it must match the
    // placeholders appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSizePageIndex);
    int _argIndex = 1;
    if (yearBookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, yearBookId);
    }
    _argIndex++;
    // Each list entry is bound in iteration order. A null entry binds NULL, which no pageIndex
    // equals.
    for (Long _item : pageIndex) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ElementForImageSelection> _result = new ArrayList<ElementForImageSelection>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Rows are mapped with the ElementForImageSelection converter, which reads a smaller set
        // of column names than the Element converter.
        final ElementForImageSelection _item = __entityCursorConverter_ElementForImageSelection(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the live rows of one book that have a non-empty imageUri, with all columns.
  @Override
  public List<Element> getImageElementData(final long yearBookId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select * from Element where imageUri is not Null and imageUri != '' and IFNULL(isDeleted,0)=0 and yearBookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, yearBookId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists live rows in any book whose text equals the argument exactly. A null argument matches
  // nothing.
  @Override
  public List<Element> getAllElementWithText(final String text) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from element where ifnull(isDeleted,0) = 0 and text = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (text == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, text);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists live rows of a book with the given blocktype whose text equals defaultImageUrl. If
  // either is NULL the comparison is not true, so such rows are left out.
  @Override
  public List<Element> getEmptyElements(final String blockType, final long yearBookId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from element where yearBookId = ? and ifnull(isDeleted,0) = 0 and blocktype = ? and text = defaultImageUrl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    if (blockType == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, blockType);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists live rows of a book matching both blocktype and an exact imageQuality value. Placeholder
  // order is yearBookId, then blockType, then imageQuality.
  @Override
  public List<Element> getElementsOfQuality(final String blockType, final long yearBookId, final int imageQuality) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from element where yearBookId = ? and ifnull(isDeleted,0) = 0 and blocktype = ? and imageQuality = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, yearBookId);
    if (blockType == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, blockType);
    }
    _statement.bindLong(3, imageQuality);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists live image rows of a book whose pageBackground equals calendarId. Only seven columns are
  // selected.
  @Override
  public List<Element> getImageElementDataForCalendar(final long yearBookId, final long calendarId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select uid,height,width,pageBackground,imageUri,lastUpdatedUrl,isUpdated from Element where (imageUri is Not Null and imageUri != '') and IFNULL(isDeleted,0) =0 and yearBookId=? and pageBackground=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, calendarId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists live rows of a book that have an image, selecting only uid, imageUri, imageThumbUrl,
  // lastUpdatedUrl and isUpdated.
  @Override
  public List<Element> getImageElementForSwap(final long yearBookId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select uid,imageUri,imageThumbUrl,lastUpdatedUrl,isUpdated from Element where (imageUri is Not Null and imageUri != '') and IFNULL(isDeleted,0) =0 and yearBookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, yearBookId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The same as getImageElementForSwap, but also limited to rows whose pageBackground equals
  // monthId, and it selects pageBackground too.
  @Override
  public List<Element> getImageElementForSwapForCalendar(final long yearBookId, final long monthId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select uid,imageUri,imageThumbUrl,lastUpdatedUrl,isUpdated,pageBackground from Element where (imageUri is Not Null and imageUri != '') and IFNULL(isDeleted,0) =0 and yearBookId=? and pageBackground =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, monthId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists live image rows of a book as ElementForImageSelection, filled only from the selected
  // columns that its converter looks up by name.
  @Override
  public List<ElementForImageSelection> getImageElementDataWithYearBookId(final long yearBookId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select uid,height,width,pageIndex,imageUri,lastUpdatedUrl,isUpdated from element where (imageUri is not Null and imageUri != '') and IFNULL(isDeleted,0)=0 and yearBookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, yearBookId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ElementForImageSelection> _result = new ArrayList<ElementForImageSelection>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ElementForImageSelection _item = __entityCursorConverter_ElementForImageSelection(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists live rows with a non-empty imageUri as ElementForImageSelection, matched on the
  // yearBookId and pageBackground columns.
  @Override
  public List<ElementForImageSelection> getImageElementDataWithYearBookIdForCalendar(final long pageIndex, final long calendarId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select uid,height,width,pageBackground,imageUri,lastUpdatedUrl,isUpdated,border_radius from element where (imageUri is not Null and imageUri != '') and IFNULL(isDeleted,0)=0 and yearBookId=? and pageBackground =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, calendarId);
    _statement.bindLong(2, pageIndex);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ElementForImageSelection> _result = new ArrayList<ElementForImageSelection>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ElementForImageSelection _item = __entityCursorConverter_ElementForImageSelection(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits live image rows of one book as ElementForImageSelection, re-queried whenever the element
  // table changes. The statement is released when the callable is finalized.
  @Override
  public Flowable<List<ElementForImageSelection>> getUniqueImageElementWithYearBookId(final long yearBookId) {
    final String _sql = "Select uid,imageUri,lastUpdatedUrl,isUpdated from Element where (imageUri is not Null and imageUri != '') and IFNULL(isDeleted,0)=0 and yearBookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, yearBookId);
    return RxRoom.createFlowable(__db, false, new String[]{"element"}, new Callable<List<ElementForImageSelection>>() {
      @Override
      public List<ElementForImageSelection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ElementForImageSelection> _result = new ArrayList<ElementForImageSelection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ElementForImageSelection _item = __entityCursorConverter_ElementForImageSelection(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists live image rows of a book outside one page. With a single placeholder, "not in (?)" acts
  // as pageIndex != yearBookPages, and it also leaves out rows whose pageIndex is NULL.
  @Override
  public List<ElementForImageSelection> getParticularPageImageElementDataWithYearBookId(final long yearBookId, final long yearBookPages) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select uid,imageUrl,imageUri, pageIndex,pageBackground from Element where (imageUri is Not Null and imageUri != '') and IFNULL(isDeleted,0)=0 and yearBookId=? and Element.pageIndex not in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, yearBookPages);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ElementForImageSelection> _result = new ArrayList<ElementForImageSelection>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ElementForImageSelection _item = __entityCursorConverter_ElementForImageSelection(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Overload of getAllElement limited to one book's live rows. The subquery's GROUP BY yields each
  // distinct imageUri once, but the outer query still returns every row that carries one, and a
  // NULL imageUri never satisfies IN.
  @Override
  public List<Element> getAllElement(final long yearBookId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from element where yearBookId = ? and ifnull(isDeleted,0) = 0 and imageUri in ( select imageUri from element  where yearBookId = ? and ifnull(isDeleted,0) =0 group by imageUri) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both placeholders take the same yearBookId, one for the outer query and one for the
    // subquery.
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, yearBookId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits live rows of a book whose text is among that book's texts. Rows sharing a text are all
  // returned, and NULL text never matches IN. yearBookId is bound as a string to both
  // placeholders.
  @Override
  public Flowable<List<Element>> getAllElementWithSameText(final String yearBookId) {
    final String _sql = "select * from element where yearBookId = ? and ifnull(isDeleted,0) = 0 and text in (select text from element where yearBookId = ? and ifnull(isDeleted,0) = 0 group by text) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (yearBookId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, yearBookId);
    }
    if (yearBookId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, yearBookId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"element"}, new Callable<List<Element>>() {
      @Override
      public List<Element> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Element _item = __entityCursorConverter_Element(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-shot form of getAllElementWithSameText with the same SQL and bindings.
  @Override
  public List<Element> getAllElementWithSameTextWithoutRx(final String yearBookId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select * from element where yearBookId = ? and ifnull(isDeleted,0) = 0 and text in (select text from element where yearBookId = ? and ifnull(isDeleted,0) = 0 group by text) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (yearBookId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, yearBookId);
    }
    if (yearBookId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, yearBookId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows that getAllElement(yearBookId) would return, using count(uid) over the same
  // IN-subquery filter.
  @Override
  public long getAllImageElementCount(final long yearBookId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select count(uid) from element where yearBookId = ? and ifnull(isDeleted,0) = 0 and imageUri in ( select imageUri from element  where yearBookId = ? and ifnull(isDeleted,0)=0  group by imageUri)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, yearBookId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up at most one live row by uid, book and page. If several rows match, the first one the
  // cursor returns is used. When none match, null is returned.
  @Override
  public Element getParticularElementDetail(final Long uid, final long yearBookId, final Long pageIndex) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select * from Element where uid=? and IFNULL(isDeleted,0)=0 and yearBookId=? and pageIndex=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, uid);
    }
    _statement.bindLong(2, yearBookId);
    if (pageIndex == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, pageIndex);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Starting at null and setting the value only when moveToFirst succeeds is what makes an
      // empty result return null rather than throw.
      Element _result = null;
      if (_cursor.moveToFirst()) {
        final Element _row = __entityCursorConverter_Element(_cursor);
        _result = _row;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getParticularElementDetail, but matches on yearBookPageId instead of pageIndex, and takes
  // only primitive arguments, so NULL is never bound.
  @Override
  public Element getParticularElementDetailWithYearBookPageId(final long uid, final long yearBookId, final long yearBookPageId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select * from Element where uid=? and IFNULL(isDeleted,0)=0 and yearBookId=? and yearBookPageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, uid);
    _statement.bindLong(2, yearBookId);
    _statement.bindLong(3, yearBookPageId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      Element _result = null;
      if (_cursor.moveToFirst()) {
        final Element _row = __entityCursorConverter_Element(_cursor);
        _result = _row;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every live row of a book with all columns. The name aside, it applies no filter for
  // sameness.
  @Override
  public List<Element> getElementNotSame(final long yearBookId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select * from Element where IFNULL(isDeleted,0)=0 and yearBookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, yearBookId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists live rows of a page; pageIndex goes to placeholder 1 and yearBookId to placeholder 2. A
  // null yearBookId binds NULL and returns an empty list.
  @Override
  public List<Element> getGalleryImageAddedElement(final Long yearBookId, final long pageIndex) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select * from Element where pageIndex = ? and yearBookId=?  and IFNULL(isDeleted,0)=0 and (imageUri is not null or imageUri != '' ) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, pageIndex);
    if (yearBookId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, yearBookId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Hard-deletes all rows of one page of a book, including rows with isDeleted set.
  @Override
  public void deletePageElements(final long yearBookId, final long pageIndex) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Delete From Element where pageIndex=? and yearBookId=?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    _stmt.bindLong(1, pageIndex);
    _stmt.bindLong(2, yearBookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Hard-deletes every row of the book; it runs the same statement as deleteElementRelatedToBook.
  @Override
  public void deleteBookElement(final long yearBookId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Delete From Element where yearBookId=?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    _stmt.bindLong(1, yearBookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Counts live rows on one page whose imageUri appears among that page's live imageUris. Despite
  // its name, yearBookPageId is compared with pageIndex. Four slots are used: the book and page
  // pair is bound once for the outer query and again for the subquery.
  @Override
  public long getAllFilledPageImageElementCount(final long yearBookId, final long yearBookPageId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "select count(uid) from element where yearBookId = ? and ifnull(isDeleted,0) = 0 and pageIndex = ? and imageUri in ( select imageUri from element  where yearBookId = ? and ifnull(isDeleted,0)=0 and pageIndex = ? group by imageUri) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, yearBookPageId);
    _statement.bindLong(3, yearBookId);
    _statement.bindLong(4, yearBookPageId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists all live rows of a book whose pageBackground equals calendarId. The int argument is
  // widened to long for binding.
  @Override
  public List<Element> getAllElementForCalendar(final long yearBookId, final int calendarId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "Select * from Element where yearBookId=? and pageBackground=? and IFNULL(isDeleted,0)=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, yearBookId);
    _statement.bindLong(2, calendarId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Element _item = __entityCursorConverter_Element(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds its DELETE at call time with one placeholder per page index, then yearBookId last.
  // Example: [2, 5] gives "pageIndex in (?,?) and yearBookId=?", binding 2 and 5 at indices 1 and
  // 2 and the book at index 3.
  @Override
  public void deleteElementByIndex(final List<Long> pageIndex, final long yearBookId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Delete From Element where pageIndex in (");
    // The list must not be null. An empty list produces "in ()", so the delete removes nothing.
    final int _inputSizePageIndex = pageIndex.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizePageIndex);
    _stringBuilder.append(") and yearBookId=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : pageIndex) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // yearBookId takes the index after the last list entry. The increment after it has no effect
    // on any later bind.
    _stmt.bindLong(_argIndex, yearBookId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds an Element from the cursor's current row. Each column is looked up by name, and its
  // setter is called only when the column is in the result, so a narrow SELECT leaves the other
  // fields at the defaults of a new Element.
  private Element __entityCursorConverter_Element(Cursor _cursor) {
    final Element _entity = new Element();
    // getColumnIndex returns -1 for a column that is absent. Example: getAllPendingPageDetail
    // selects uid, preSignedUrl, yearBookId, imageUri, height and width, and of those only
    // yearBookId is among the names read here, so that is the only field set.
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
    if (_cursorIndexOfType != -1) {
      _entity.setType(_cursor.getString(_cursorIndexOfType));
    }
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
    if (_cursorIndexOfIndex != -1) {
      // Nullable number columns check isNull first, so SQL NULL becomes a null Long. Columns read
      // without that check, such as pageIndex, go straight to getLong or getInt, and what those
      // return for NULL is up to the Cursor implementation.
      _entity.setIndex(_cursor.isNull(_cursorIndexOfIndex) ? null : _cursor.getLong(_cursorIndexOfIndex));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.getString(_cursorIndexOfId));
    }
    final int _cursorIndexOfBlockName = CursorUtil.getColumnIndex(_cursor, "blockName");
    if (_cursorIndexOfBlockName != -1) {
      _entity.setBlockName(_cursor.getString(_cursorIndexOfBlockName));
    }
    final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
    if (_cursorIndexOfText != -1) {
      _entity.setText(_cursor.getString(_cursorIndexOfText));
    }
    final int _cursorIndexOfAngle = CursorUtil.getColumnIndex(_cursor, "angle");
    if (_cursorIndexOfAngle != -1) {
      // angle is read with getFloat, while h, w, x and y are read as nullable doubles. Changing a
      // field's type here also means changing how bind writes it.
      _entity.setAngle(_cursor.getFloat(_cursorIndexOfAngle));
    }
    final int _cursorIndexOfH = CursorUtil.getColumnIndex(_cursor, "h");
    if (_cursorIndexOfH != -1) {
      _entity.setH(_cursor.isNull(_cursorIndexOfH) ? null : _cursor.getDouble(_cursorIndexOfH));
    }
    final int _cursorIndexOfW = CursorUtil.getColumnIndex(_cursor, "w");
    if (_cursorIndexOfW != -1) {
      _entity.setW(_cursor.isNull(_cursorIndexOfW) ? null : _cursor.getDouble(_cursorIndexOfW));
    }
    final int _cursorIndexOfY = CursorUtil.getColumnIndex(_cursor, "y");
    if (_cursorIndexOfY != -1) {
      _entity.setY(_cursor.isNull(_cursorIndexOfY) ? null : _cursor.getDouble(_cursorIndexOfY));
    }
    final int _cursorIndexOfX = CursorUtil.getColumnIndex(_cursor, "x");
    if (_cursorIndexOfX != -1) {
      _entity.setX(_cursor.isNull(_cursorIndexOfX) ? null : _cursor.getDouble(_cursorIndexOfX));
    }
    final int _cursorIndexOfBold = CursorUtil.getColumnIndex(_cursor, "bold");
    if (_cursorIndexOfBold != -1) {
      // Flags are restored with getInt(...) != 0, so any non-zero stored value, not only 1, reads
      // as true.
      _entity.setBold(_cursor.getInt(_cursorIndexOfBold) != 0);
    }
    final int _cursorIndexOfUnderline = CursorUtil.getColumnIndex(_cursor, "underline");
    if (_cursorIndexOfUnderline != -1) {
      _entity.setUnderline(_cursor.getInt(_cursorIndexOfUnderline) != 0);
    }
    final int _cursorIndexOfItalic = CursorUtil.getColumnIndex(_cursor, "italic");
    if (_cursorIndexOfItalic != -1) {
      _entity.setItalic(_cursor.getInt(_cursorIndexOfItalic) != 0);
    }
    final int _cursorIndexOfFontFamily = CursorUtil.getColumnIndex(_cursor, "fontFamily");
    if (_cursorIndexOfFontFamily != -1) {
      _entity.setFontFamily(_cursor.getString(_cursorIndexOfFontFamily));
    }
    final int _cursorIndexOfFontSize = CursorUtil.getColumnIndex(_cursor, "fontSize");
    if (_cursorIndexOfFontSize != -1) {
      _entity.setFontSize(_cursor.getString(_cursorIndexOfFontSize));
    }
    final int _cursorIndexOfTextType = CursorUtil.getColumnIndex(_cursor, "textType");
    if (_cursorIndexOfTextType != -1) {
      _entity.setTextType(_cursor.getString(_cursorIndexOfTextType));
    }
    final int _cursorIndexOfSortorder = CursorUtil.getColumnIndex(_cursor, "sortorder");
    if (_cursorIndexOfSortorder != -1) {
      // sortorder is read with getInt, while it is written with bindLong.
      _entity.setSortorder(_cursor.isNull(_cursorIndexOfSortorder) ? null : _cursor.getInt(_cursorIndexOfSortorder));
    }
    final int _cursorIndexOfDefaultImageUrl = CursorUtil.getColumnIndex(_cursor, "defaultImageUrl");
    if (_cursorIndexOfDefaultImageUrl != -1) {
      _entity.setDefaultImageUrl(_cursor.getString(_cursorIndexOfDefaultImageUrl));
    }
    final int _cursorIndexOfIsTextarea = CursorUtil.getColumnIndex(_cursor, "isTextarea");
    if (_cursorIndexOfIsTextarea != -1) {
      _entity.setTextarea(_cursor.getInt(_cursorIndexOfIsTextarea) != 0);
    }
    final int _cursorIndexOfBlocktype = CursorUtil.getColumnIndex(_cursor, "blocktype");
    if (_cursorIndexOfBlocktype != -1) {
      _entity.setBlocktype(_cursor.getString(_cursorIndexOfBlocktype));
    }
    final int _cursorIndexOfOriImageWidth = CursorUtil.getColumnIndex(_cursor, "oriImageWidth");
    if (_cursorIndexOfOriImageWidth != -1) {
      _entity.setOriImageWidth(_cursor.getLong(_cursorIndexOfOriImageWidth));
    }
    final int _cursorIndexOfOriImageHeight = CursorUtil.getColumnIndex(_cursor, "oriImageHeight");
    if (_cursorIndexOfOriImageHeight != -1) {
      _entity.setOriImageHeight(_cursor.getLong(_cursorIndexOfOriImageHeight));
    }
    final int _cursorIndexOfImageText = CursorUtil.getColumnIndex(_cursor, "imageText");
    if (_cursorIndexOfImageText != -1) {
      _entity.setImageText(_cursor.getString(_cursorIndexOfImageText));
    }
    final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndex(_cursor, "ReadOnly");
    if (_cursorIndexOfReadOnly != -1) {
      _entity.setReadOnly(_cursor.getString(_cursorIndexOfReadOnly));
    }
    final int _cursorIndexOfImageQuality = CursorUtil.getColumnIndex(_cursor, "imageQuality");
    if (_cursorIndexOfImageQuality != -1) {
      _entity.setImageQuality(_cursor.getInt(_cursorIndexOfImageQuality));
    }
    final int _cursorIndexOfImageId = CursorUtil.getColumnIndex(_cursor, "imageId");
    if (_cursorIndexOfImageId != -1) {
      _entity.setImageId(_cursor.getString(_cursorIndexOfImageId));
    }
    final int _cursorIndexOfPageId = CursorUtil.getColumnIndex(_cursor, "pageId");
    if (_cursorIndexOfPageId != -1) {
      _entity.setPageId(_cursor.getString(_cursorIndexOfPageId));
    }
    final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
    if (_cursorIndexOfColor != -1) {
      _entity.setColor(_cursor.getString(_cursorIndexOfColor));
    }
    final int _cursorIndexOfCaption = CursorUtil.getColumnIndex(_cursor, "caption");
    if (_cursorIndexOfCaption != -1) {
      _entity.setCaption(_cursor.getString(_cursorIndexOfCaption));
    }
    final int _cursorIndexOfTextPersonalize = CursorUtil.getColumnIndex(_cursor, "TextPersonalize");
    if (_cursorIndexOfTextPersonalize != -1) {
      _entity.setTextPersonalize(_cursor.getInt(_cursorIndexOfTextPersonalize) != 0);
    }
    final int _cursorIndexOfSelectedImageStyle = CursorUtil.getColumnIndex(_cursor, "selectedImageStyle");
    if (_cursorIndexOfSelectedImageStyle != -1) {
      _entity.setSelectedImageStyle(_cursor.getString(_cursorIndexOfSelectedImageStyle));
    }
    final int _cursorIndexOfImageEffect = CursorUtil.getColumnIndex(_cursor, "imageEffect");
    if (_cursorIndexOfImageEffect != -1) {
      _entity.setImageEffect(_cursor.getInt(_cursorIndexOfImageEffect) != 0);
    }
    final int _cursorIndexOfBlockBasics = CursorUtil.getColumnIndex(_cursor, "blockBasics");
    if (_cursorIndexOfBlockBasics != -1) {
      _entity.setBlockBasics(_cursor.getInt(_cursorIndexOfBlockBasics) != 0);
    }
    final int _cursorIndexOfPanzoomX1 = CursorUtil.getColumnIndex(_cursor, "panzoomX1");
    if (_cursorIndexOfPanzoomX1 != -1) {
      _entity.setPanzoomX1(_cursor.getDouble(_cursorIndexOfPanzoomX1));
    }
    final int _cursorIndexOfPanzoomY1 = CursorUtil.getColumnIndex(_cursor, "panzoomY1");
    if (_cursorIndexOfPanzoomY1 != -1) {
      _entity.setPanzoomY1(_cursor.getDouble(_cursorIndexOfPanzoomY1));
    }
    final int _cursorIndexOfPanzoomX2 = CursorUtil.getColumnIndex(_cursor, "panzoomX2");
    if (_cursorIndexOfPanzoomX2 != -1) {
      _entity.setPanzoomX2(_cursor.getDouble(_cursorIndexOfPanzoomX2));
    }
    final int _cursorIndexOfPanzoomY2 = CursorUtil.getColumnIndex(_cursor, "panzoomY2");
    if (_cursorIndexOfPanzoomY2 != -1) {
      _entity.setPanzoomY2(_cursor.getDouble(_cursorIndexOfPanzoomY2));
    }
    final int _cursorIndexOfRotation = CursorUtil.getColumnIndex(_cursor, "rotation");
    if (_cursorIndexOfRotation != -1) {
      _entity.setRotation(_cursor.getString(_cursorIndexOfRotation));
    }
    final int _cursorIndexOfClippath = CursorUtil.getColumnIndex(_cursor, "Clippath");
    if (_cursorIndexOfClippath != -1) {
      _entity.setClippath(_cursor.getString(_cursorIndexOfClippath));
    }
    final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndex(_cursor, "thumbImage");
    if (_cursorIndexOfThumbImage != -1) {
      _entity.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
    }
    final int _cursorIndexOfCalendarDetail = CursorUtil.getColumnIndex(_cursor, "CalendarDetail");
    if (_cursorIndexOfCalendarDetail != -1) {
      _entity.setCalendarDetail(_cursor.getInt(_cursorIndexOfCalendarDetail) != 0);
    }
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
    if (_cursorIndexOfUserId != -1) {
      _entity.setUserId(_cursor.getString(_cursorIndexOfUserId));
    }
    final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndex(_cursor, "yearBookId");
    if (_cursorIndexOfYearBookId != -1) {
      _entity.setYearBookId(_cursor.getLong(_cursorIndexOfYearBookId));
    }
    final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndex(_cursor, "largeImage");
    if (_cursorIndexOfLargeImage != -1) {
      _entity.setLargeImage(_cursor.getString(_cursorIndexOfLargeImage));
    }
    final int _cursorIndexOfScaleX = CursorUtil.getColumnIndex(_cursor, "scaleX");
    if (_cursorIndexOfScaleX != -1) {
      _entity.setScaleX(_cursor.getDouble(_cursorIndexOfScaleX));
    }
    final int _cursorIndexOfScaleY = CursorUtil.getColumnIndex(_cursor, "scaleY");
    if (_cursorIndexOfScaleY != -1) {
      _entity.setScaleY(_cursor.getDouble(_cursorIndexOfScaleY));
    }
    final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndex(_cursor, "pageIndex");
    if (_cursorIndexOfPageIndex != -1) {
      _entity.setPageIndex(_cursor.getLong(_cursorIndexOfPageIndex));
    }
    final int _cursorIndexOfPageName = CursorUtil.getColumnIndex(_cursor, "pageName");
    if (_cursorIndexOfPageName != -1) {
      _entity.setPageName(_cursor.getString(_cursorIndexOfPageName));
    }
    final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndex(_cursor, "isGoogleImage");
    if (_cursorIndexOfIsGoogleImage != -1) {
      _entity.setGoogleImage(_cursor.getInt(_cursorIndexOfIsGoogleImage) != 0);
    }
    final int _cursorIndexOfCreated_datetime = CursorUtil.getColumnIndex(_cursor, "created_datetime");
    if (_cursorIndexOfCreated_datetime != -1) {
      _entity.setCreated_datetime(_cursor.getString(_cursorIndexOfCreated_datetime));
    }
    // pageBackground is the last column read. The later insert columns, such as imageUri, are not
    // restored by this converter.
    final int _cursorIndexOfPageBackground = CursorUtil.getColumnIndex(_cursor, "pageBackground");
    if (_cursorIndexOfPageBackground != -1) {
      _entity.setPageBackground(_cursor.getString(_cursorIndexOfPageBackground));
    }
    return _entity;
  }

  // Builds an ElementForImageSelection from the current row using only the eight column names
  // below, each set only when present. With Select * every one of these that the table holds is
  // read; with narrower projections only the overlapping ones are set.
  private ElementForImageSelection __entityCursorConverter_ElementForImageSelection(Cursor _cursor) {
    final ElementForImageSelection _entity = new ElementForImageSelection();
    final int _cursorIndexOfImageId = CursorUtil.getColumnIndex(_cursor, "imageId");
    if (_cursorIndexOfImageId != -1) {
      _entity.setImageId(_cursor.getString(_cursorIndexOfImageId));
    }
    final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
    if (_cursorIndexOfText != -1) {
      _entity.setText(_cursor.getString(_cursorIndexOfText));
    }
    final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndex(_cursor, "thumbImage");
    if (_cursorIndexOfThumbImage != -1) {
      _entity.setThumbImage(_cursor.getString(_cursorIndexOfThumbImage));
    }
    final int _cursorIndexOfYearBookId = CursorUtil.getColumnIndex(_cursor, "yearBookId");
    if (_cursorIndexOfYearBookId != -1) {
      _entity.setYearBookId(_cursor.getLong(_cursorIndexOfYearBookId));
    }
    final int _cursorIndexOfOriImageHeight = CursorUtil.getColumnIndex(_cursor, "oriImageHeight");
    if (_cursorIndexOfOriImageHeight != -1) {
      _entity.setOriImageHeight(_cursor.getLong(_cursorIndexOfOriImageHeight));
    }
    final int _cursorIndexOfOriImageWidth = CursorUtil.getColumnIndex(_cursor, "oriImageWidth");
    if (_cursorIndexOfOriImageWidth != -1) {
      _entity.setOriImageWidth(_cursor.getLong(_cursorIndexOfOriImageWidth));
    }
    final int _cursorIndexOfIsGoogleImage = CursorUtil.getColumnIndex(_cursor, "isGoogleImage");
    if (_cursorIndexOfIsGoogleImage != -1) {
      _entity.setGoogleImage(_cursor.getInt(_cursorIndexOfIsGoogleImage) != 0);
    }
    // The yearBookPageId column feeds setYearbookPageId, whose spelling differs from the column
    // name, so renaming either side has to keep them matched here.
    final int _cursorIndexOfYearBookPageId = CursorUtil.getColumnIndex(_cursor, "yearBookPageId");
    if (_cursorIndexOfYearBookPageId != -1) {
      _entity.setYearbookPageId(_cursor.getLong(_cursorIndexOfYearBookPageId));
    }
    return _entity;
  }

  // Returns an empty list: this DAO declares no type converters, so every column is mapped with
  // the cursor's built-in getters and the statement's bind methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
