package com.hms.currencyexchange.data.room;

import java.util.List;

import m3.k_2;

import q3.d;

/**
 * Every method takes a continuation argument and returns Object. Only getCurrency declares that it
 * throws.
 */
public interface CurrencyDao {

    Object insertCurrency(CurrencyEntity currencyEntity, d<? super k_2> continuation);

    Object deleteAllCurrency(d<? super k_2> continuation);

    Object deleteCurrency(CurrencyEntity currencyEntity, d<? super k_2> continuation);

    Object updateCurrency(CurrencyEntity currencyEntity, d<? super k_2> continuation);

    Object getCurrency(d<? super List<CurrencyEntity>> continuation) throws Exception;
}
