package com.hms.currencyexchange.data.room;

import java.util.List;

import kotlin.Unit;

import q3.d;

/**
 * Every method takes a continuation argument and returns Object. Only getCurrency declares that it
 * throws.
 */
public interface CurrencyDao {

    Object insertCurrency(CurrencyEntity currencyEntity, d<? super Unit> continuation);

    Object deleteAllCurrency(d<? super Unit> continuation);

    Object deleteCurrency(CurrencyEntity currencyEntity, d<? super Unit> continuation);

    Object updateCurrency(CurrencyEntity currencyEntity, d<? super Unit> continuation);

    Object getCurrency(d<? super List<CurrencyEntity>> continuation) throws Exception;
}
