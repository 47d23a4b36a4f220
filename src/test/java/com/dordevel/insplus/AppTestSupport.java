/*
 * Gives the Robolectric tests of the app a shared fixture and helpers for driving it. Before each
 * test it starts a BackendServer and publishes its base URL in the insplus.baseUrl system
 * property. After each test it stops the server, clears the property, resets billing test state
 * and stops Koin. A test therefore starts the app with startMain inside its own body, after that
 * setup has run. The helpers run the main looper, poll until a condition holds, walk view trees
 * for a class or for shown texts, read the favorite_user table through the Koin-provided database
 * and read the model Glide was given.
 */
package com.dordevel.insplus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.dordevel.insplus.common.data.local.InsPlusDatabase;
import com.dordevel.insplus.databinding.InsplusBinding;
import com.dordevel.insplus.feature.insplus.ui.InsPlusFragment;
import com.dordevel.insplus.feature.main.ui.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the backend stand-in and points the app at it, then lets tests drive the started app.
 */
public abstract class AppTestSupport {

    /**
     * Set anew by startBackend for each test; a test may stop it early to make the backend
     * unreachable.
     */
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        // Published before any test body runs, so an app the test starts afterwards can pick up
        // this address.
        System.setProperty("insplus.baseUrl", backend.baseUrl());
    }

    @After
    public void stopAll() {
        backend.stop();
        System.clearProperty("insplus.baseUrl");
        // Billing test state and Koin live beyond any single activity, so they are reset here and
        // the next test starts from an empty Koin container.
        BillingProcessor.resetForTest();
        ContextFunctionsKt.stopKoin();
    }

    protected static MainActivity startMain() {
        // setup() drives the activity through create, start and resume; the idle then runs
        // whatever those callbacks posted to the main looper, so the first screen is in place
        // before the caller inspects it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    protected static Fragment shownFragment(MainActivity main) {
        return main.getFragmentNavigator().getCurrentFragment();
    }

    /**
     * Runs every main-looper task already due, without moving the paused clock forward.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the paused clock forward by millis and runs each task that falls due on the way, such
     * as the 300 ms typing delay of the search.
     */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds; network and Room answer on other threads. */
    protected static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Polls at most 1000 rounds of 10 ms sleeps, so roughly ten seconds of wall time. Each
        // round runs the main looper so that results posted back from background threads get
        // delivered. The condition is checked once more for the assertion, which names what was
        // awaited.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Types the query into the search tab and taps the row of that username once it is listed. */
    protected static void openUserFromSearch(MainActivity main, String query, String username) throws InterruptedException {
        // The cast needs the search fragment on top of the current tab; any other fragment throws
        // ClassCastException.
        InsplusBinding search = ((InsPlusFragment) shownFragment(main)).getBinding();
        search.searchEditText.setText(query);
        idleFor(300);
        await(username + " listed", () -> texts(search.recyclerView).contains(username));
        // Each row contributes two texts, the username and then the display name, so halving the
        // text index gives the row: hannah.k at index 2 is child 1. This holds only while every
        // laid-out row shows exactly two texts.
        View row = search.recyclerView.getChildAt(texts(search.recyclerView).indexOf(username) / 2);
        row.performClick();
        idle();
    }

    /** The usernames of the favourite_user table, in name order. */
    protected static List<String> storedFavorites() {
        // Takes the same InsPlusDatabase the app uses from Koin's root scope; Reflection turns the
        // Java class into the KClass the Kotlin API expects, and the two nulls mean no qualifier
        // and no parameters.
        Scope root = ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).get_scopeRegistry().getRootScope();
        InsPlusDatabase database = root.get(Reflection.getOrCreateKotlinClass(InsPlusDatabase.class), null, null);
        List<String> usernames = new ArrayList<>();
        // Plain SQL keeps the check independent of the app's DAO; try-with-resources closes the
        // cursor, and an empty table gives an empty list.
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT username FROM favorite_user ORDER BY username")) {
            while (cursor.moveToNext()) {
                usernames.add(cursor.getString(0));
            }
        }
        return usernames;
    }

    /** The address of the picture Glide was last asked to load into the view. */
    protected static Object loadedUrl(ImageView view) throws ReflectiveOperationException {
        // The tag holds the object Glide keeps for its request; its private model field is what
        // was passed to load. A view Glide never loaded into has no tag, and the getClass call
        // then throws NullPointerException.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /** The first view of that class under root, root included. */
    protected static <T extends View> T find(View root, Class<T> type) {
        // Depth-first and pre-order, returning null when nothing matches; unlike texts, it ignores
        // visibility.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown text views under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view is skipped together with its whole subtree, and empty texts are
        // left out, so the list holds only what a user could read.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
