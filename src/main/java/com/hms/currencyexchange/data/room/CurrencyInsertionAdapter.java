/*
 * Supplies the insert statement for Currency_table and binds each CurrencyEntity's id, currency
 * code and mmk value to it; CurrencyDaoImpl creates it with itself as owner.
 */
package com.hms.currencyexchange.data.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public class CurrencyInsertionAdapter extends EntityInsertionAdapter {
  final CurrencyDaoImpl owner;
  
  public CurrencyInsertionAdapter(final CurrencyDaoImpl owner, final RoomDatabase database) {
    super(database);
    this.owner = owner;
    Intrinsics.checkNotNullParameter(database, "database");
  }
  
  @Override
  public String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns a new id. Any other id,
    // for example 5, is inserted as given, and OR REPLACE makes it overwrite an existing row 5.
    return "INSERT OR REPLACE INTO `Currency_table` (`id`,`currency_code`,`mmk`) VALUES (nullif(?, 0),?,?)";
  }
  
  public void bind(SupportSQLiteStatement statement, final CurrencyEntity entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getCurrency_code());
    statement.bindString(3, entity.getMmk());
  }
  
  @Override
  public void bind(final SupportSQLiteStatement statement, final Object entity) {
    this.bind(statement, (CurrencyEntity)entity);
  }
}
