/*
 * Implements the currency database on Room: it creates, checks and clears one table,
 * Currency_table, in the file Currency.DB, and hands out one lazily built DAO. createOpenHelper
 * wires a version 1 delegate into the platform SQLite open helper. On first open the delegate
 * creates the schema, before migration it drops FTS sync triggers, and before use it compares the
 * live table with the expected columns, foreign keys and indices. onOpen stores the opened
 * database and starts invalidation tracking, which createInvalidationTracker limits to
 * Currency_table. currencyDao builds its DAO once with this database, so every caller shares the
 * same adapters and statements.
 */
package com.hms.currencyexchange.data.room;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomCallbacks;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfoKt;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyDB_Impl extends CurrencyDB {
  // Cached DAO. It is volatile so that a value written inside the synchronized block in
  // currencyDao is seen by threads that read it without taking the lock.
  private volatile CurrencyDao _currencyDao;


  @Override
  public void clearAllTables(){
    // Fails when called on the main thread, because the delete, checkpoint and VACUUM below block
    // on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
    try {
      // setTransactionSuccessful is reached only if execSQL returns, and endTransaction in finally
      // then commits, or rolls back if the delete failed, so a failure leaves the table as it was.
      super.beginTransaction();
      database.execSQL("DELETE FROM `Currency_table`");
      super.setTransactionSuccessful();
    }
    finally {
      super.endTransaction();
      database.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while the caller still holds
      // an outer one.
      if(!database.inTransaction()) {
        database.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker(){
    // Both maps are empty because there are no shadow tables or views, so Currency_table is the
    // only table whose changes the tracker records.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "Currency_table");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration){
    // RoomOpenHelper calls this version 1 delegate during open to create, migrate or validate the
    // schema.
    final RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      public void createAllTables(final SupportSQLiteDatabase db) {
        // id is AUTOINCREMENT, so ids are not reused after deletes; currency_code and mmk must be
        // non-null text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Currency_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currency_code` TEXT NOT NULL, `mmk` TEXT NOT NULL)");
        // room_master_table keeps the schema identity hash in the fixed row id 42. INSERT OR
        // REPLACE keeps it to that one row, and Room compares it on later opens to detect a
        // different schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ccea463dabcbfde3f7aa8c4a90e3a61')");
      }

      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Currency_table`");
        // Any registered callback makes this throw the error built by RoomCallbacks.unsupported,
        // so the step completes only when mCallbacks is null or empty. onCreate and onOpen below
        // apply the same rule.
        if(mCallbacks != null) {
          final Iterator callbackIterator = mCallbacks.iterator();
          if(callbackIterator.hasNext()) {
            throw RoomCallbacks.unsupported(callbackIterator);
          }
        }
      }

      public void onCreate(final SupportSQLiteDatabase db) {
        if(mCallbacks != null) {
          final Iterator callbackIterator = mCallbacks.iterator();
          if(callbackIterator.hasNext()) {
            throw RoomCallbacks.unsupported(callbackIterator);
          }
        }
      }

      public void onOpen(final SupportSQLiteDatabase db) {
        // Stores the opened connection, then initialises invalidation tracking on that same
        // connection, before any callback is checked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if(mCallbacks != null) {
          final Iterator callbackIterator = mCallbacks.iterator();
          if(callbackIterator.hasNext()) {
            throw RoomCallbacks.unsupported(callbackIterator);
          }
        }
      }

      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      public void onPreMigrate(final SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Trigger names are first copied into a list and the cursor is closed, so the DROP
        // statements never run while the sqlite_master cursor is still open.
        final ListBuilder triggerNames = new ListBuilder(10);
        final Cursor triggerCursor = db.query("SELECT name FROM sqlite_master WHERE type = \'trigger\'");
        try {
          while(triggerCursor.moveToNext()) {
            triggerNames.add(triggerCursor.getString(0));
          }
        }
        catch (Throwable e) {
          // close the cursor and pass the failure on
          try {
            throw e;
          } finally {
            CloseableKt.closeFinally(triggerCursor, e);
          }
        }
        CloseableKt.closeFinally(triggerCursor, null);
        final ListIterator triggerIterator = CollectionsKt.build(triggerNames).listIterator(0);
        while(true) {
          if(!triggerIterator.hasNext()) {
            return;
          }
          final String triggerName = (String)triggerIterator.next();
          Intrinsics.checkNotNullExpressionValue(triggerName, "triggerName");
          // The prefix test is case-sensitive (ignoreCase is false), so any trigger without this
          // exact prefix is left in place.
          if(!StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
            continue;
          }
          db.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
        }
      }

      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected shape: id is the only primary key column, at position 1; the two text columns
        // have pk 0; all three are NOT NULL with no default; and there are no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> expectedColumns = new HashMap<String, TableInfo.Column>(3);
        expectedColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        expectedColumns.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        expectedColumns.put("mmk", new TableInfo.Column("mmk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> expectedForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> expectedIndices = new HashSet<TableInfo.Index>(0);
        final TableInfo expected = new TableInfo(expectedColumns, expectedForeignKeys, expectedIndices);
        Intrinsics.checkNotNullParameter(db, "database");

        // table_info gives one row per column. A cursor with no columns gives an empty map, which
        // can never equal the three expected columns.
        final Cursor tableInfoCursor = db.query("PRAGMA table_info(`Currency_table`)");
        Map existingColumns;
        try {
          if(tableInfoCursor.getColumnCount() <= 0) {
            existingColumns = MapsKt.emptyMap();
          } else {
            final int nameColumn = tableInfoCursor.getColumnIndex("name");
            final int typeColumn = tableInfoCursor.getColumnIndex("type");
            final int notNullColumn = tableInfoCursor.getColumnIndex("notnull");
            final int pkColumn = tableInfoCursor.getColumnIndex("pk");
            final int defaultValueColumn = tableInfoCursor.getColumnIndex("dflt_value");
            final MapBuilder columnMap = new MapBuilder();
            while(tableInfoCursor.moveToNext()) {
              final String columnName = tableInfoCursor.getString(nameColumn);
              final String columnType = tableInfoCursor.getString(typeColumn);
              // notnull is stored as 0 or 1, and pk as the 1-based position in the primary key, or
              // 0 outside it. For example, id reads notnull 1 and pk 1, which matches its expected
              // column.
              final boolean notNull = tableInfoCursor.getInt(notNullColumn) != 0;
              final int primaryKeyPosition = tableInfoCursor.getInt(pkColumn);
              final String defaultValue = tableInfoCursor.getString(defaultValueColumn);
              Intrinsics.checkNotNullExpressionValue(columnName, "name");
              Intrinsics.checkNotNullExpressionValue(columnType, "type");
              columnMap.put(columnName, new TableInfo.Column(columnName, columnType, notNull, primaryKeyPosition, defaultValue, TableInfo.CREATED_FROM_DATABASE));
            }
            existingColumns = columnMap.build();
          }
        }
        catch (Throwable e) {
          try {
            throw e;
          } finally {
            CloseableKt.closeFinally(tableInfoCursor, e);
          }
        }
        CloseableKt.closeFinally(tableInfoCursor, null);

        // foreign_key_list gives one row per column pair; the rows of one key share an id and are
        // numbered by seq.
        final Cursor foreignKeyCursor = db.query("PRAGMA foreign_key_list(`Currency_table`)");
        Set existingForeignKeys;
        try {
          final int idColumn = foreignKeyCursor.getColumnIndex("id");
          final int seqColumn = foreignKeyCursor.getColumnIndex("seq");
          final int tableColumn = foreignKeyCursor.getColumnIndex("table");
          final int onDeleteColumn = foreignKeyCursor.getColumnIndex("on_delete");
          final int onUpdateColumn = foreignKeyCursor.getColumnIndex("on_update");
          // readForeignKeyFieldMappings walks the whole cursor, so the cursor is rewound to before
          // the first row before the keys are built.
          final List columnMappings = TableInfoKt.readForeignKeyFieldMappings(foreignKeyCursor);
          foreignKeyCursor.moveToPosition(-1);
          final SetBuilder foreignKeySet = new SetBuilder();
          while(foreignKeyCursor.moveToNext()) {
            // Only the seq 0 row starts a key, and its column pairs are then gathered from the
            // mappings with the same id. For example, rows (id 0, seq 0) and (id 0, seq 1) become
            // one ForeignKey with two from columns and two to columns.
            if(foreignKeyCursor.getInt(seqColumn) != 0) {
              continue;
            }
            final int foreignKeyId = foreignKeyCursor.getInt(idColumn);
            final ArrayList<String> fromColumns = new ArrayList<String>();
            final ArrayList<String> toColumns = new ArrayList<String>();
            for (Object entry : columnMappings){
              final TableInfo.ForeignKeyWithSequence mapping = (TableInfo.ForeignKeyWithSequence)entry;
              if(mapping.id != foreignKeyId) {
                continue;
              }
              fromColumns.add(mapping.from);
              toColumns.add(mapping.to);
            }
            final String referenceTable = foreignKeyCursor.getString(tableColumn);
            Intrinsics.checkNotNullExpressionValue(referenceTable, "cursor.getString(tableColumnIndex)");
            final String onDelete = foreignKeyCursor.getString(onDeleteColumn);
            Intrinsics.checkNotNullExpressionValue(onDelete, "cursor.getString(onDeleteColumnIndex)");
            final String onUpdate = foreignKeyCursor.getString(onUpdateColumn);
            Intrinsics.checkNotNullExpressionValue(onUpdate, "cursor.getString(onUpdateColumnIndex)");
            foreignKeySet.add(new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, fromColumns, toColumns));
          }
          existingForeignKeys = SetsKt.build(foreignKeySet);
        }
        catch (Throwable e) {
          try {
            throw e;
          } finally {
            CloseableKt.closeFinally(foreignKeyCursor, e);
          }
        }
        CloseableKt.closeFinally(foreignKeyCursor, null);

        final Cursor indexListCursor = db.query("PRAGMA index_list(`Currency_table`)");
        Set existingIndices = null;
        try {
          final int nameColumn = indexListCursor.getColumnIndex("name");
          final int originColumn = indexListCursor.getColumnIndex("origin");
          final int uniqueColumn = indexListCursor.getColumnIndex("unique");
          // indices stay null when a column is missing or an index cannot be read
          readIndices:
          if(nameColumn != -1 && originColumn != -1 && uniqueColumn != -1) {
            final SetBuilder indexSet = new SetBuilder();
            while(indexListCursor.moveToNext()) {
              // Origin c marks indices made by CREATE INDEX. Those made for UNIQUE or PRIMARY KEY
              // constraints (origin u or pk) are skipped, so implicit indices do not count against
              // the empty expected set.
              if (!"c".equals(indexListCursor.getString(originColumn))) {
                continue;
              }
              final String indexName = indexListCursor.getString(nameColumn);
              final boolean unique = indexListCursor.getInt(uniqueColumn) == 1;
              Intrinsics.checkNotNullExpressionValue(indexName, "name");
              // readIndex looks up the columns of the named index, keeping the unique flag read
              // from the list.
              final TableInfo.Index index = TableInfoKt.readIndex(db, indexName, unique);
              if(index == null) {
                break readIndices;
              }
              indexSet.add(index);
            }
            existingIndices = SetsKt.build(indexSet);
          }
        }
        catch (Throwable e) {
          try {
            throw e;
          } finally {
            CloseableKt.closeFinally(indexListCursor, e);
          }
        }
        CloseableKt.closeFinally(indexListCursor, null);
        final TableInfo existing = new TableInfo(existingColumns, existingForeignKeys, existingIndices);
        // Any difference in columns, foreign keys or indices gives a failed result carrying both
        // shapes, for RoomOpenHelper to act on.
        if(!expected.equals(existing)) {
          final String message = "Currency_table(com.hms.currencyexchange.data.room.CurrencyEntity).\n Expected:\n" + expected + "\n Found:\n" + existing;
          return new RoomOpenHelper.ValidationResult(false, message);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    });
    final Context context = configuration.context;
    Intrinsics.checkNotNullParameter(context, "context");
    // The database file is named Currency.DB and is opened through the platform SQLite helper with
    // the Room callback built above.
    return new FrameworkSQLiteOpenHelper(context, "Currency.DB", openHelperCallback);
  }

  @Override
  public CurrencyDao currencyDao() {
    // Double-checked locking: the unlocked read serves later calls, and the second null check
    // inside the lock stops two threads that both saw null from building two DAOs.
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if (_currencyDao == null) {
          _currencyDao = new CurrencyDaoImpl(this);
        }
        return _currencyDao;
      }
    }
  }

  @Override
  public List<Object> getAutoMigrations(Map<Class<Object>, Object> spec) {
    // No auto-migrations are declared, so an empty list is returned whatever spec holds; the
    // required spec set below is empty for the same reason.
    return new ArrayList<Object>();
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the converters each DAO needs; CurrencyDaoImpl reports none, so CurrencyDao maps to an
    // empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(CurrencyDao.class, CurrencyDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
