/*
 * Checks each screen with StartApp's helpers and a local rates server. It covers the splash saving
 * today's rates and opening the main screen, or staying put when the server is down, and the
 * drawer routes with back handling. It also covers the converter arithmetic, the previous-day list
 * with and without data, and the About email intent. Tests that start a server keep it in a field
 * so the After method can stop it.
 */
package com.hms.currencyexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.idleUntil;
import static start.StartApp.navigationButton;
import static start.StartApp.nextStarted;
import static start.StartApp.serveRates;
import static start.StartApp.storedRates;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.hms.currencyexchange.activities.AboutActivity;
import com.hms.currencyexchange.activities.MainActivity;
import com.hms.currencyexchange.activities.PreviousDayRateActivity;
import com.hms.currencyexchange.activities.SplashActivity;
import com.hms.currencyexchange.data.room.CurrencyEntity;

import di.AppComponent;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ratesservice.RatesServer;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null in tests that start no server, hence the null check on teardown.
     */
    private RatesServer server;

    @After
    public void stopService() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void splashSavesTheLatestRatesAndOpensMain() throws Exception {
        // Rates with thousands separators, to show they are stored as text.
        server = serveRates(Map.of(LocalDate.now().toString(), Map.of("USD", "2,100.5", "EUR", "2,300")));
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash asks for MainActivity; its rows are awaited separately after that.
        assertEquals(MainActivity.class.getName(), nextStarted(app).getComponent().getClassName());
        idleUntil(() -> storedRates().size() == 2);
        Set<String> saved = new HashSet<>();
        for (CurrencyEntity entity : storedRates()) {
            // Each row is flattened to code and rate, so the check ignores row order and ids.
            saved.add(entity.getCurrency_code() + " " + entity.getMmk());
        }
        // Rates come back exactly as served, separators included.
        assertEquals(Set.of("USD 2,100.5", "EUR 2,300"), saved);
        // BASIC_ISO_DATE prints yyyyMMdd, so latest_date holds today's date read as an eight-digit
        // number.
        long today = Long.parseLong(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
        assertEquals(today, SplashActivity.sharedPreferences.getLong("latest_date", 0));
    }

    @Test
    public void splashStaysWithItsProgressHiddenWhenTheServiceIsDown() throws Exception {
        // No server is started here, so the splash's request cannot succeed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> splash.binding.progressBar.getVisibility() != View.VISIBLE);
        // GONE rather than INVISIBLE, and no next activity: the splash stays open with nothing
        // further shown.
        assertEquals(View.GONE, splash.binding.progressBar.getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void mainScreenDrawerOpensEachScreenAndBackClosesIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toolbar is read as a platform Toolbar and must carry the app name as its title.
        assertEquals(app.getString(R.string.app_name), ((android.widget.Toolbar) main.findViewById(R.id.topAppBar)).getTitle().toString());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.pagerTabView)).getChildCount());
        assertTrue(main.findViewById(R.id.currency_spinner).isShown());
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // Expected targets for drawer children 1 to 3; null marks the store link, whose intent
        // names no component.
        String[] opened = {PreviousDayRateActivity.class.getName(), AboutActivity.class.getName(), null};
        for (int item = 1; item <= 3; item++) {
            // The drawer closes after each choice, so it is reopened on every pass.
            navigationButton(main).performClick();
            assertTrue(DrawerLayout.isDrawerOpen(drawer));
            drawer.getChildAt(item).performClick();
            assertFalse(DrawerLayout.isDrawerOpen(drawer));
            // Taking the intent off the queue keeps later passes from seeing it again.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (opened[item - 1] != null) {
                assertEquals(opened[item - 1], started.getComponent().getClassName());
            } else {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                // The store link opens this app's own listing by package name.
                assertEquals("market://details?id=com.hms.currencyexchange", started.getDataString());
            }
        }
        navigationButton(main).performClick();
        // The header's first child is painted with the drawer_header colour.
        assertEquals(app.getColor(R.color.drawer_header), ((ColorDrawable) drawer.presenter.headerLayout.getChildAt(0).getBackground()).getColor());
        // The navigation button toggles, so a second press closes the open drawer.
        navigationButton(main).performClick();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        navigationButton(main).performClick();
        // Back first closes an open drawer without finishing; only a second back finishes the
        // activity.
        main.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void converterMultipliesTheAmountByTheSelectedStoredRate() throws Exception {
        AppComponent component = (AppComponent) ((CurrencyApp) app).generatedComponent();
        // Rows are written straight through the DAO before the screen opens, so no server is
        // needed.
        for (CurrencyEntity entity : new CurrencyEntity[] {new CurrencyEntity(0, "USD", "2,100.5"), new CurrencyEntity(0, "EUR", "2,300")}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> component.currencyDao.insertCurrency(entity, continuation));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spinner spinner = main.findViewById(R.id.currency_spinner);
        // An enabled spinner means the stored rates have been loaded into it.
        idleUntil(spinner::isEnabled);
        EditText amount = main.findViewById(R.id.amount_input);
        TextView result = main.findViewById(R.id.result_output);
        amount.setText("3");
        // Commas are dropped before parsing, so 3 × 2100.5 = 6301.5; the text change updates the
        // result at once, with no idling.
        assertEquals("6301.5", result.getText().toString());
        // Position 1 is EUR, and the selection is delivered through the looper, hence the wait; 3
        // × 2300 gives 6900.0.
        spinner.setSelection(1);
        idleUntil(() -> result.getText().toString().equals("6900.0"));
        assertEquals("6900.0", result.getText().toString());
        amount.setText("");
        // An empty amount counts as zero.
        assertEquals("0.0", result.getText().toString());
        // Setting 3 first restores a known result, so the next check shows that a lone . leaves
        // the last result in place.
        amount.setText("3");
        amount.setText(".");
        assertEquals("6900.0", result.getText().toString());
    }

    @Test
    public void previousDayScreenListsYesterdaysRatesAndDoneClosesIt() throws Exception {
        // Only yesterday has rates here, two of them.
        server = serveRates(Map.of(LocalDate.now().minusDays(1).toString(), Map.of("USD", "2,090", "THB", "61.2")));
        PreviousDayRateActivity screen = Robolectric.buildActivity(PreviousDayRateActivity.class).setup().get();
        idleUntil(() -> screen.adapter.getCount() == 2);
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < screen.adapter.getCount(); i++) {
            // getView with no recycled view builds each row, which is read back as code and rate.
            View row = screen.adapter.getView(i, null, (ViewGroup) screen.findViewById(R.id.recycler_view));
            rows.add(((TextView) row.findViewById(R.id.txt_currency_code)).getText() + " " + ((TextView) row.findViewById(R.id.txt_rate)).getText());
        }
        // Compared as a set, since row order is not part of the check.
        assertEquals(Set.of("USD 2,090", "THB 61.2"), rows);
        assertEquals(View.GONE, screen.findViewById(R.id.progress_circular).getVisibility());
        screen.findViewById(R.id.button_done).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void previousDayScreenShowsNoRowWhenTheServiceHasNothingForYesterday() throws Exception {
        // Only today is served, so the previous-day request finds nothing.
        server = serveRates(Map.of(LocalDate.now().toString(), Map.of("USD", "2,100.5")));
        PreviousDayRateActivity screen = Robolectric.buildActivity(PreviousDayRateActivity.class).setup().get();
        View progress = screen.findViewById(R.id.progress_circular);
        idleUntil(() -> progress.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, progress.getVisibility());
        // No rows, and the progress indicator still ends GONE.
        assertEquals(0, screen.adapter.getCount());
    }

    @Test
    public void aboutSendEmailWritesToTheContactAddress() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(app.getString(R.string.app_name), ((TextView) about.findViewById(R.id.txt_app_name)).getText().toString());
        assertEquals(app.getString(R.string.app_desc), ((TextView) about.findViewById(R.id.txt_app_desc)).getText().toString());
        // Send email must produce a SENDTO intent to the contact_email resource, with the app name
        // as its subject.
        about.findViewById(R.id.send_email).performClick();
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:" + app.getString(R.string.contact_email), sent.getDataString());
        assertEquals(app.getString(R.string.app_name), sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
