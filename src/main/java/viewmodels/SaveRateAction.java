/*
 * Adapts a DAO insert into a coroutine body taking a scope and a continuation, for use with
 * coroutine builders.
 */
package viewmodels;

import com.hms.currencyexchange.data.room.CurrencyEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine body that saves one rate through the view model's DAO. */
public final class SaveRateAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RateViewModel viewModel;
    public final CurrencyEntity entity;

    public SaveRateAction(RateViewModel viewModel, CurrencyEntity entity, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.entity = entity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The continuation lets the DAO's suspending insert resume the caller; the return is
        // either the insert's result or the suspension marker, passed back unchanged.
        return viewModel.dao.insertCurrency(entity, continuation);
    }
}
