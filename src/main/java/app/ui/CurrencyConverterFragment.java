/*
 * Shows an amount field, a currency spinner and a result field, and multiplies the typed amount by
 * the rate stored for the selected currency. onCreateView binds the views by hand into a ViewRefs;
 * onViewCreated, convertAmount and the spinner listener read it, and onDestroyView clears it.
 * onViewCreated starts loading rates from the RateViewModel and observes its rates. Hilt support
 * code wraps the context in a FragmentContextWrapper, builds the component manager on first use,
 * and requests injection once in whichever onAttach runs first.
 */
package app.ui;

import com.hms.currencyexchange.R;

import holders.ViewRefs;

import delegates.ViewModelLazy;

import viewmodels.RateViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.observers.ObserverWrapper;

import app.ui.observers.StateObserver;

import generated.GeneratedComponentManager;

import config.ContextFlags;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import factories.FactoryProducer;

import hiltsupport.ViewModelFactories;

import host.Host;

import lazy.LazyValue;

import producers.ProducerFunction;

import runtime.ClassRefs;

import text.Strings;

import util.Lazies;

import viewutil.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CurrencyConverterFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    // ViewModel that manages currency rate results.
    public final ViewModelLazy viewModel;

    // Contains any binding details of UI elements.
    public ViewRefs binding;

    // Contains the selected currency against which the entered amount will be converted.
    // Set the default to USD.
    public String selectedCurrency = "USD";

    public final ArrayList currencyItems = new ArrayList();

    // Conversion rates for each supported currency.
    public double usdRate;
    public double sgdRate;
    public double eurRate;
    public double thbRate;
    public double jpyRate;

    /**
     * Built once by initializeComponentContext and kept afterwards. A repeated onAttach compares
     * its activity against this wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Monitor used in this class only to guard creation of componentManager.
     */
    public final Object lock;
    public boolean disableGetContextFix;
    /**
     * Set by whichever onAttach overload runs first, so the generated component is requested for
     * injection only once per fragment instance.
     */
    public boolean injected;

    public CurrencyConverterFragment() {
        super();
        this.lock = new Object();
        this.injected = false;
        // The owner producers are nested, with the mode 7 producer wrapping the mode 6 one.
        // Lazies.create turns them into the single LazyValue shared by every supplier below.
        ProducerFunction ownerProducer = new ProducerFunction(6, this);
        ownerProducer = new ProducerFunction(7, ownerProducer);
        LazyValue lazyOwner = Lazies.create(ownerProducer);
        // No view model is built here. ViewModelLazy receives the class, a ViewModelFactoryLookup
        // in mode 0 for the store, a FactoryProducer, and a ViewModelFactoryLookup in mode 1 for
        // the creation extras, all reading the same lazy owner.
        this.viewModel = new ViewModelLazy(ClassRefs.of(RateViewModel.class), new ViewModelFactoryLookup(lazyOwner, 0), new FactoryProducer(this, 1, lazyOwner), new ViewModelFactoryLookup(lazyOwner, 1));
    }

    /**
     * Writes the amount times the selected currency's rate into resultOutput, or "0.0" when the
     * amount is blank. For example, 2.5 typed with a rate of 4.0 shows "10.0". A currency code
     * outside the five cases leaves the output unchanged. Intrinsics.checkNotNull throws
     * NullPointerException if binding was cleared by onDestroyView.
     */
    public static final void convertAmount(CurrencyConverterFragment fragment) {
        try {
            switch (fragment.selectedCurrency) {
                case "EUR":
                    ViewRefs binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    if (!Strings.isBlank(binding.amountInput.getText().toString())) {
                        binding.resultOutput.setText(String.valueOf(Double.parseDouble(binding.amountInput.getText().toString()) * fragment.eurRate));
                    } else {
                        Intrinsics.checkNotNull(binding);
                        binding.resultOutput.setText("0.0");
                    }
                    break;
                case "JPY":
                    ViewRefs binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    if (!Strings.isBlank(binding2.amountInput.getText().toString())) {
                        binding2.resultOutput.setText(String.valueOf(Double.parseDouble(binding2.amountInput.getText().toString()) * fragment.jpyRate));
                    } else {
                        Intrinsics.checkNotNull(binding2);
                        binding2.resultOutput.setText("0.0");
                    }
                    break;
                case "SGD":
                    ViewRefs binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    if (!Strings.isBlank(binding3.amountInput.getText().toString())) {
                        binding3.resultOutput.setText(String.valueOf(Double.parseDouble(binding3.amountInput.getText().toString()) * fragment.sgdRate));
                    } else {
                        Intrinsics.checkNotNull(binding3);
                        binding3.resultOutput.setText("0.0");
                    }
                    break;
                case "THB":
                    ViewRefs binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    if (!Strings.isBlank(binding4.amountInput.getText().toString())) {
                        binding4.resultOutput.setText(String.valueOf(Double.parseDouble(binding4.amountInput.getText().toString()) * fragment.thbRate));
                    } else {
                        Intrinsics.checkNotNull(binding4);
                        binding4.resultOutput.setText("0.0");
                    }
                    break;
                case "USD":
                    ViewRefs binding5 = fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    if (!Strings.isBlank(binding5.amountInput.getText().toString())) {
                        binding5.resultOutput.setText(String.valueOf(Double.parseDouble(binding5.amountInput.getText().toString()) * fragment.usdRate));
                    } else {
                        Intrinsics.checkNotNull(binding5);
                        binding5.resultOutput.setText("0.0");
                    }
                default:
            }
        } catch (NumberFormatException e) {
            // Text that cannot be parsed, such as "-" or ".", only prints the exception and leaves
            // the previous result on screen.
            e.printStackTrace();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater use the FragmentContextWrapper as their
        // context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Disable the spinner by default
        ViewRefs binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.currencySpinner.setEnabled(false);

        // Get the exchange rates for the available currencies.
        ((RateViewModel) viewModel.getValue()).loadRates();

        ((RateViewModel) viewModel.getValue()).rates.observe(
                this.getViewLifecycleOwner(),
                new ObserverWrapper(2, new StateObserver(2, this)));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The listener reads binding on each selection and calls convertAmount, so picking a
        // currency recomputes the result at once.
        binding.currencySpinner.setOnItemSelectedListener(new SpinnerItemListener(0, this));
    }

    /**
     * Creates the FragmentContextWrapper only once; disableGetContextFix is read from the base
     * context at that moment, and later calls keep both values.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextFlags.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the locked re-check makes sure only one FragmentComponentManager is ever created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base Fragment's default factory with ViewModelFactories.forFragment, so view
        // models requested through this fragment's default factory go through that wrapper.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and disableGetContextFix false, no context is reported; otherwise
        // the wrapper is returned, created on first call.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // mCalled is set directly instead of calling super.onAttach(Activity), so the framework's
        // check that the super method ran still passes.
        mCalled = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A first attach always passes. A later attach must match FragmentComponentManager.findActivity
        // of the existing wrapper, or the state check fails with the message below.
        ViewUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            // Only a cast is applied to the generated component. Requesting it is what creates the
            // component manager on first use.
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).getClass();
        }

    }

    @Override
    public final void onAttach(Host host) {
        // Unlike the Activity overload, this one calls super.onAttach. Both then build the context
        // wrapper and request injection once, guarded by injected.
        super.onAttach(host);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // the fragment framework adds the view itself.
        View view = inflater.inflate(R.layout.fragment_currency_converter, container, false);
        // Id reported in the error when a required child view is absent.
        int missingId = R.id.amount_input;
        // Required children are looked up in a fixed order, and missingId is advanced before each
        // lookup. The first absent view is therefore the one named in the exception: a layout
        // without currency_spinner fails with that id even if later views exist.
        EditText amountInput = (EditText) ViewUtils.findChildViewById(view, R.id.amount_input);
        if (amountInput != null) {
            missingId = R.id.result_output;
            EditText resultOutput = (EditText) ViewUtils.findChildViewById(view, R.id.result_output);
            if (resultOutput != null) {
                missingId = R.id.input_row;
                // input_row, spinner_row and the four labels are only checked for presence; they
                // are not stored in ViewRefs.
                if ((LinearLayout) ViewUtils.findChildViewById(view, R.id.input_row) != null) {
                    missingId = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        missingId = R.id.spinner_row;
                        if ((RelativeLayout) ViewUtils.findChildViewById(view, R.id.spinner_row) != null) {
                            missingId = R.id.currency_spinner;
                            Spinner spinner = (Spinner) ViewUtils.findChildViewById(view, R.id.currency_spinner);
                            if (spinner != null) {
                                missingId = R.id.txt_title;
                                if ((TextView) ViewUtils.findChildViewById(view, R.id.txt_title) != null) {
                                    missingId = R.id.txt_amount_label;
                                    if ((TextView) ViewUtils.findChildViewById(view, R.id.txt_amount_label) != null) {
                                        missingId = R.id.txt_currency_label;
                                        if ((TextView) ViewUtils.findChildViewById(view, R.id.txt_currency_label) != null) {
                                            missingId = R.id.txt_result_label;
                                            if ((TextView) ViewUtils.findChildViewById(view, R.id.txt_result_label) != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // whose root is another type throws
                                                // ClassCastException here.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                ViewRefs refs = new ViewRefs();

                                                refs.amountInput = amountInput;
                                                refs.resultOutput = resultOutput;

                                                refs.progressBar = progressBar;

                                                refs.currencySpinner = spinner;

                                                // binding stays set until onDestroyView. Every later
                                                // read of it in this class goes through
                                                // Intrinsics.checkNotNull.
                                                binding = refs;
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
                                            }

                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ";
        // getResourceName turns the integer id into its resource name for the message.
        message = message + view.getResources().getResourceName(missingId);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
        // Clearing binding lets the view hierarchy be released while the fragment instance lives
        // on. A convertAmount or spinner callback after this point fails the null check.
        this.binding = null;
    }
}
