/*
 * Implements the currency DAO over a Room database. The constructor prepares one adapter or shared
 * statement per write, and each public method wraps its SQL in a Callable. Each write runs its
 * Callable inside a transaction and hands it to CoroutinesRoom.execute with the caller's
 * continuation. getCurrency takes a pooled query and either runs it at once inside an open
 * transaction or launches it on a query dispatcher and suspends. All adapters are bound to the
 * database passed in, so it must exist before this DAO is built.
 */
package com.hms.currencyexchange.data.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.QueryCancellationHandler;
import androidx.room.QueryJobBlock;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.TransactionElement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyDaoImpl implements CurrencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCurrencyEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCurrencyEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCurrencyEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCurrency;

  public CurrencyDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrencyEntity = new CurrencyInsertionAdapter(this, __db);
    // Deletes by primary key only: the other fields are ignored, and an entity whose id has no row
    // deletes nothing.
    this.__deletionAdapterOfCurrencyEntity = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Currency_table` WHERE `id` = ?";
      }

      public void bind(final SupportSQLiteStatement statement,
          final CurrencyEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      // Generic entry point used by the base adapter. It casts, so anything but a CurrencyEntity
      // throws ClassCastException; the update adapter below does the same.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (CurrencyEntity) entity);
      }
    };
    this.__updateAdapterOfCurrencyEntity = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and leave the row unchanged. The
        // id is bound twice, as the new value and in the WHERE clause, so the key itself never
        // changes.
        return "UPDATE OR ABORT `Currency_table` SET `id` = ?,`currency_code` = ?,`mmk` = ? WHERE `id` = ?";
      }

      public void bind(final SupportSQLiteStatement statement,
          final CurrencyEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getCurrency_code());
        statement.bindString(3, entity.getMmk());
        statement.bindLong(4, entity.getId());
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (CurrencyEntity) entity);
      }
    };
    this.__preparedStmtOfDeleteAllCurrency = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SharedSQLiteStatement hands out one compiled statement through acquire and release.
        // SQLite table names ignore case, so currency_table names Currency_table.
        return "DELETE From currency_table";
      }
    };
  }

  @Override
  public Object insertCurrency(final CurrencyEntity currencyEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        // Delete and update below follow the same pattern.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCurrencyEntity.insert(currencyEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCurrency(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is handed back even when the delete fails or rolls back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCurrency.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllCurrency.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCurrency(final CurrencyEntity currencyEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCurrencyEntity.handle(currencyEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCurrency(final CurrencyEntity currencyEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfCurrencyEntity.handle(currencyEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCurrency(final Continuation<? super List<CurrencyEntity>> continuation) throws
      Exception {
    final String _sql = "SELECT * From currency_table";
    // reuse a pooled query when one is free, otherwise create a new one
    final TreeMap queryPool = RoomSQLiteQuery.queryPool;
    RoomSQLiteQuery pooledQuery = null;
    synchronized (queryPool) {
      // ceilingEntry(0) takes the pooled query with the smallest capacity, since this query binds
      // no arguments. Removing it under the lock stops two callers from sharing one instance.
      final Map.Entry entry = queryPool.ceilingEntry(0);
      if (entry != null) {
        queryPool.remove(entry.getKey());
        pooledQuery = (RoomSQLiteQuery) entry.getValue();
        pooledQuery.query = _sql;
      }
    }
    if (pooledQuery == null) {
      pooledQuery = new RoomSQLiteQuery();
      pooledQuery.query = _sql;
    }
    final RoomSQLiteQuery _statement = pooledQuery;
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    final RoomDatabase database = __db;
    final Callable<List<CurrencyEntity>> queryCallable = new Callable<List<CurrencyEntity>>() {
      @Override
      public List<CurrencyEntity> call() {
        final RoomDatabase db = __db;
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(_statement, "sqLiteQuery");
        final Cursor _cursor = db.query(_statement, null);
        final List<CurrencyEntity> _result;
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfMmk = CursorUtil.getColumnIndexOrThrow(_cursor, "mmk");
          // getCount sizes the list up front; an empty table gives an empty list, never null.
          _result = new ArrayList<CurrencyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CurrencyEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCurrency_code;
            _tmpCurrency_code = _cursor.getString(_cursorIndexOfCurrencyCode);
            final String _tmpMmk;
            _tmpMmk = _cursor.getString(_cursorIndexOfMmk);
            _item = new CurrencyEntity(_tmpId,_tmpCurrency_code,_tmpMmk);
            _result.add(_item);
          }
        } finally {
          _cursor.close();
          // release hands the query back to the pool, so _statement must not be used after this
          // call.
          _statement.release();
        }
        return _result;
      }
    };
    final Object result;
    // inside an open transaction the query runs directly, otherwise on the query dispatcher
    if (database.isOpenInternal() && database.inTransaction()) {
      // Runs on the calling thread and returns the list itself instead of suspending.
      result = queryCallable.call();
    } else {
      if (continuation.getContext().get(TransactionElement.Key) != null) {
        throw new ClassCastException();
      }
      // The dispatcher built from the query executor is cached in the database's backing field map
      // under QueryDispatcher, so later calls reuse it.
      final Map<String, Object> backingFieldMap = database.getBackingFieldMap();
      Object dispatcher = backingFieldMap.get("QueryDispatcher");
      if (dispatcher == null) {
        dispatcher = ExecutorsKt.from(database.getQueryExecutor());
        backingFieldMap.put("QueryDispatcher", dispatcher);
      }
      final CoroutineDispatcher queryDispatcher = (CoroutineDispatcher) dispatcher;
      // The caller's continuation is wrapped so that the launched job can resume it with the list.
      // If the caller is cancelled, QueryCancellationHandler receives both the signal and the job.
      final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
      cancellableContinuation.initCancellability();
      final Job job = BuildersKt.launch(GlobalScope.INSTANCE, queryDispatcher, CoroutineStart.DEFAULT, new QueryJobBlock(queryCallable, cancellableContinuation, null));
      cancellableContinuation.invokeOnCancellation(new QueryCancellationHandler(_cancellationSignal, job));
      // getResult gives the list if the job has already resumed; otherwise it gives the suspension
      // marker that makes the caller wait.
      result = cancellableContinuation.getResult();
    }
    return result;
  }

  // Called from CurrencyDB_Impl.getRequiredTypeConverters; this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
