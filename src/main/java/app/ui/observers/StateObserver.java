/*
 * Turns each UI state from a view model into screen updates for one of three screens. invoke casts
 * the value to UiState and the stored screen to the class that kind names. Loading shows the
 * progress bar, error hides it, and success hides it and consumes the payload. On the previous-day
 * screen the payload's rates fill the list adapter. On the splash screen each rate is saved
 * through the view model, the current day is stored in preferences and the next screen opens. On
 * the converter fragment the five supported rates are parsed into the fragment's fields.
 */
package app.ui.observers;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import adapters.RateAdapter;

import com.hms.currencyexchange.activities.PreviousDayRateActivity;
import com.hms.currencyexchange.activities.SplashActivity;
import com.hms.currencyexchange.data.room.CurrencyEntity;

import bindings.PreviousDayRateBinding;
import bindings.SplashBinding;

import holders.ViewRefs;

import exchange.model.CurrencyRate;
import exchange.model.ExchangeRate;

import state.ErrorState;
import state.LoadingState;
import state.SuccessState;
import state.UiState;

import app.ui.ConversionTextWatcher;
import app.ui.CurrencyConverterFragment;

import viewmodels.RateViewModel;
import viewmodels.SaveRateAction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Reacts to loading, success and error states; kind selects the screen it serves.
 */
public final class StateObserver implements Function1<Object, Object> {
    /**
     * 0 serves PreviousDayRateActivity, 1 SplashActivity and any other value
     * CurrencyConverterFragment; screen must be an instance of the matching class or invoke throws
     * ClassCastException.
     */
    public final int kind;
    public final Object screen;

    public StateObserver(int kind, Object screen) {
        this.kind = kind;
        this.screen = screen;
    }

    /**
     * Returns Unit.INSTANCE in every handled case; a state that is not loading, success or error
     * throws NoWhenBranchMatchedException.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object target = this.screen;
        // The cast comes before the kind switch, so a value that is not a UiState fails here for
        // every kind. A null value passes the cast, matches no state and reaches
        // NoWhenBranchMatchedException.
        UiState uiState = (UiState) value;
        switch (this.kind) {
            case 0:
                PreviousDayRateActivity previousDayRateActivity = (PreviousDayRateActivity) target;
                Intrinsics.checkNotNullParameter(previousDayRateActivity, "this$0");
                if (uiState instanceof LoadingState) {
                    PreviousDayRateBinding binding = previousDayRateActivity.binding;
                    // If binding has not been set yet, any state throws
                    // UninitializedPropertyAccessException naming binding.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else if (uiState instanceof SuccessState) {
                    PreviousDayRateBinding binding = previousDayRateActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    // Each map entry becomes one CurrencyRate of code and rate strings, in the
                    // map's iteration order. With null data the progress bar is hidden but the
                    // adapter is left untouched.
                    ArrayList rates = new ArrayList();
                    ExchangeRate exchangeRate = (ExchangeRate) ((SuccessState) uiState).data;
                    if (exchangeRate != null) {
                        for (Map.Entry entry : exchangeRate.getRates().entrySet()) {
                            rates.add(new CurrencyRate((String) entry.getKey(), (String) entry.getValue()));
                        }
                        RateAdapter rateAdapter = previousDayRateActivity.adapter;
                        // A missing adapter is reported under the name mAdapter.
                        if (rateAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        rateAdapter.submitRates(rates);
                    }
                } else {
                    if (!(uiState instanceof ErrorState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    PreviousDayRateBinding binding = previousDayRateActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                }
                return unit;
            case 1:
                SplashActivity splashActivity = (SplashActivity) target;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                if (uiState instanceof LoadingState) {
                    SplashBinding binding = splashActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else if (uiState instanceof SuccessState) {
                    SplashBinding binding = splashActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    ExchangeRate exchangeRate = (ExchangeRate) ((SuccessState) uiState).data;
                    if (exchangeRate != null) {
                        for (Map.Entry entry : exchangeRate.getRates().entrySet()) {
                            String code = (String) entry.getKey();
                            String rate = (String) entry.getValue();
                            // Each rate gets its own coroutine in the view model's scope. launch
                            // returns at once, so neither the loop nor the navigation below waits
                            // for any save to finish.
                            RateViewModel rateViewModel = (RateViewModel) splashActivity.viewModel.getValue();
                            CurrencyEntity currencyEntity = new CurrencyEntity(0, code, rate);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(rateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveRateAction(rateViewModel, currencyEntity, null));
                        }
                        // Formatting the current day as yyyyMMdd and parsing it gives an
                        // eight-digit long, so a later day gives a larger number as long as the
                        // year has four digits.
                        String format = new SimpleDateFormat("yyyyMMdd").format(new Date());
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        long latestDate = Long.parseLong(format);
                        // Preferences are read from a static field of SplashActivity, not from
                        // this instance; a null field throws under the name mSharedPreferences.
                        SharedPreferences preferences = SplashActivity.sharedPreferences;
                        if (preferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                            throw null;
                        }
                        preferences.edit().putLong("latest_date", latestDate).apply();
                        // Reached only when the success state carried data; a null payload leaves
                        // the splash screen showing with its progress bar hidden.
                        splashActivity.launchNextScreen();
                    }
                } else {
                    if (!(uiState instanceof ErrorState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SplashBinding binding = splashActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                }
                return unit;
            default:
                CurrencyConverterFragment fragment = (CurrencyConverterFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (uiState instanceof LoadingState) {
                    ViewRefs binding = fragment.binding;
                    // fragment.binding is checked with Intrinsics.checkNotNull at each use rather
                    // than once.
                    Intrinsics.checkNotNull(binding);
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else if (uiState instanceof SuccessState) {
                    ViewRefs binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.progressBar.setVisibility(View.GONE);
                    ViewRefs spinnerBinding = fragment.binding;
                    Intrinsics.checkNotNull(spinnerBinding);
                    // The spinner is enabled on any success, even when the list is null.
                    spinnerBinding.currencySpinner.setEnabled(true);
                    List list = (List) ((SuccessState) uiState).data;
                    if (list != null) {
                        for (Object item : list) {
                            CurrencyEntity currencyEntity = (CurrencyEntity) item;
                            // Thousands separators are stripped before parsing, so "1,234.50"
                            // becomes "1234.50" and then 1234.5. The parse runs before the code is
                            // checked, so an unparsable rate throws NumberFormatException even for
                            // an unsupported currency.
                            String mmk = StringsKt.replace(currencyEntity.getMmk(), ",", "", false);
                            String currencyCode = currencyEntity.getCurrency_code();
                            double rate = Double.parseDouble(mmk);
                            // Only the five supported currencies are kept.
                            switch (currencyCode) {
                                case "EUR":
                                    fragment.eurRate = rate;
                                    break;
                                case "JPY":
                                    fragment.jpyRate = rate;
                                    break;
                                case "SGD":
                                    fragment.sgdRate = rate;
                                    break;
                                case "THB":
                                    fragment.thbRate = rate;
                                    break;
                                case "USD":
                                    fragment.usdRate = rate;
                                    break;
                                default:
                                    // continue skips the add below, so currencyItems receives
                                    // entries only for the five listed codes, each carrying the
                                    // comma-free rate string.
                                    continue;
                            }
                            // Items are appended to the existing list, so a second success state
                            // adds the same currencies again.
                            fragment.currencyItems.add(new CurrencyRate(currencyEntity.getCurrency_code(), mmk));
                        }
                    }
                    ViewRefs inputBinding = fragment.binding;
                    Intrinsics.checkNotNull(inputBinding);
                    // A new ConversionTextWatcher is attached on each success state, even one with
                    // a null list, so repeated successes leave several watchers on the input.
                    inputBinding.amountInput.addTextChangedListener(new ConversionTextWatcher(fragment));
                } else {
                    if (!(uiState instanceof ErrorState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ViewRefs binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // An error only hides the progress bar; rates stored by an earlier success
                    // stay in the fragment's fields.
                    binding.progressBar.setVisibility(View.GONE);
                }
                return unit;
        }
    }
}
