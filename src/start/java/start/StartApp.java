/*
 * Drives the app from the splash through every drawer entry, printing screens rather than
 * asserting. Robolectric records started intents without launching them, so each step waits for
 * the next intent and builds its activity by hand. Waiting pumps the main looper until a condition
 * holds, because rates arrive from background work. The static helpers are shared with
 * AppScreensTest.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hms.currencyexchange.CurrencyApp;
import com.hms.currencyexchange.R;
import com.hms.currencyexchange.activities.SplashActivity;
import com.hms.currencyexchange.data.room.CurrencyEntity;

import di.AppComponent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ratesservice.RatesServer;

/**
 * Starts the app as a user would, in Robolectric: the rates service stand-in on this machine with
 * today's and yesterday's rates, then the launcher, and each screen that the app opens, printing
 * what each one shows. Run by the README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        LocalDate today = LocalDate.now();
        // Today serves five currencies and yesterday three; rates are strings with thousands
        // separators.
        RatesServer server = serveRates(Map.of(
                today.toString(), Map.of("USD", "2,100.5", "EUR", "2,300", "JPY", "14.2", "SGD", "1,560", "THB", "61.5"),
                today.minusDays(1).toString(), Map.of("USD", "2,090", "EUR", "2,290", "THB", "61.2")));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show("Splash", splash);
            // Rows are awaited separately after the intent, since the two need not arrive
            // together.
            Intent main = nextStarted(app);
            // Five rows means all of today's rates are saved.
            idleUntil(() -> storedRates().size() >= 5);
            System.out.println("Currency.DB: " + storedRates());
            System.out.println("latest_date: " + SplashActivity.sharedPreferences.getLong("latest_date", 0));
            Activity mainScreen = open(main);
            // An enabled currency spinner signals that the main screen has loaded its rates.
            idleUntil(mainScreen.findViewById(R.id.currency_spinner)::isEnabled);
            show("Main", mainScreen);
            ViewGroup drawerItems = mainScreen.findViewById(R.id.nav_view);
            for (int item = 1; item < drawerItems.getChildCount(); item++) {
                // Choosing an item closes the drawer, so the button reopens it on every pass.
                navigationButton(mainScreen).performClick();
                if (item == 1) {
                    show("Main, drawer open", mainScreen);
                }
                drawerItems.getChildAt(item).performClick();
                Intent next = nextStarted(app);
                // An intent with no component is the store-listing view intent; there is no
                // activity to build, so it is only printed.
                if (next.getComponent() == null) {
                    System.out.println("== Store listing: " + next.getAction() + " " + next.getData() + " ==");
                    continue;
                }
                Activity screen = open(next);
                // Screens without progress_circular pass at once; others wait until it stops being
                // visible.
                idleUntil(() -> screen.findViewById(R.id.progress_circular) == null || screen.findViewById(R.id.progress_circular).getVisibility() != View.VISIBLE);
                show(next.getComponent().getShortClassName(), screen);
            }
        } finally {
            // In finally, so the server stops even when a step throws.
            server.stop();
        }
    }

    /** Starts the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // Passing the intent makes it the activity's getIntent; Class.forName throws
        // ClassNotFoundException if the component names no class on the classpath.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The toolbar's drawer button. */
    public static View navigationButton(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.topAppBar);
        // Returns the first ImageButton child; with none, the result is null and a caller's
        // performClick fails.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        return null;
    }

    /** Starts the rates service stand-in at the app's address, serving the given days' rates. */
    public static RatesServer serveRates(Map<String, Map<String, String>> days) throws Exception {
        // The JSON maps each day string to a map from currency code to rate text.
        Path data = Files.createTempFile("rates", ".json");
        Files.writeString(data, new Gson().toJson(days));
        // The port comes from the app's own rates_url resource, so the app's requests reach this
        // server.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.rates_url)).getPort();
        return RatesServer.start(data, port);
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round checks first, then idles and sleeps 20 ms, and 500 rounds form the bound. An
        // already-true condition skips the loop and gets only the final idle. Running out of
        // rounds throws nothing; the caller's next assertion reports it.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle flushes work posted by whatever made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the app starts next, once it does. */
    public static Intent nextStarted(Application app) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each one is seen once; after
        // the wait runs out the result is null.
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The rows of Currency.DB, through the app's DAO. */
    @SuppressWarnings("unchecked")
    public static List<CurrencyEntity> storedRates() {
        // The DAO comes from the app's generated component, so these are the same rows the app
        // reads.
        AppComponent component = (AppComponent) ((CurrencyApp) RuntimeEnvironment.getApplication()).generatedComponent();
        try {
            // runBlocking runs the suspending query to completion on this thread, with the lambda
            // as the coroutine body.
            return (List<CurrencyEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
                try {
                    return component.currencyDao.getCurrency(continuation);
                } catch (Exception e) {
                    // The lambda cannot declare checked exceptions, so any from the query are
                    // rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            });
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Prints the screen's visible texts, fields, buttons, progress bars and list rows. */
    public static void show(String title, Activity activity) {
        System.out.println("== " + title + " ==");
        // Starting at the decor view includes the toolbar and the drawer along with the content.
        describe(activity.getWindow().getDecorView(), "");
    }

    private static void describe(View view, String indent) {
        // GONE and INVISIBLE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Order matters: Spinner is an AdapterView, and EditText and Button are TextViews, so the
        // narrower checks come first. For example, a Button labelled Done prints <Done>, and an
        // EditText holding 3 prints [3].
        if (view instanceof ProgressBar) {
            System.out.println(indent + "(progress)");
        } else if (view instanceof Spinner) {
            System.out.println(indent + "{" + ((Spinner) view).getSelectedItem() + "}");
        } else if (view instanceof AdapterView) {
            // Adapter items print through toString, one line each; a missing adapter prints
            // nothing.
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                System.out.println(indent + "- " + adapter.getItem(i));
            }
        } else if (view instanceof EditText) {
            System.out.println(indent + "[" + ((EditText) view).getText() + "]");
        } else if (view instanceof Button) {
            System.out.println(indent + "<" + ((Button) view).getText() + ">");
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        // AdapterView children are not walked, since their rows were already printed from the
        // adapter; each level indents two more spaces.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
