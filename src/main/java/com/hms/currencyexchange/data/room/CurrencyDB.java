/*
 * Declares the Room currency database, reached through currencyDao.
 */
package com.hms.currencyexchange.data.room;

import androidx.room.RoomDatabase;

public abstract class CurrencyDB extends RoomDatabase {

    public abstract CurrencyDao currencyDao();
}
