/*
 * Declares the currency table's operations as Kotlin suspend functions: each takes a trailing
 * Continuation and returns Object, either the result or the suspension marker. Writes yield Unit,
 * and getCurrency yields every stored entity.
 */
package com.hms.currencyexchange.data.room;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CurrencyDao {

    Object insertCurrency(CurrencyEntity currencyEntity, Continuation<? super Unit> continuation);

    Object deleteAllCurrency(Continuation<? super Unit> continuation);

    Object deleteCurrency(CurrencyEntity currencyEntity, Continuation<? super Unit> continuation);

    Object updateCurrency(CurrencyEntity currencyEntity, Continuation<? super Unit> continuation);

    Object getCurrency(Continuation<? super List<CurrencyEntity>> continuation) throws Exception;
}
