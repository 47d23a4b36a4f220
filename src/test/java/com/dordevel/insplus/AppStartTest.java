/*
 * Robolectric tests of app start-up. The first resolves every Koin definition that the application
 * registers. The second runs the splash screen and follows it into the main screen. Both rely on
 * the application having started Koin, and stopKoin runs after each test so the next test's
 * application can start it again.
 */
package com.dordevel.insplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dordevel.insplus.di.AppModules;
import com.dordevel.insplus.feature.insplus.ui.InsPlusFragment;
import com.dordevel.insplus.feature.main.ui.MainActivity;
import com.dordevel.insplus.feature.splash.ui.SplashActivity;
import com.dordevel.insplus.subscription.prefs.SubscriptionPreferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void stopKoin() {
        // Koin keeps one global context, and starting it while one is running fails, so each test
        // clears it.
        ContextFunctionsKt.stopKoin();
    }

    @Test
    public void everyDefinitionOfTheNineModulesResolves() {
        // Takes the root scope of the Koin instance that the Robolectric application started.
        Scope root = ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).get_scopeRegistry().getRootScope();
        assertEquals(9, AppModules.getModules().size());
        int resolved = 0;
        // Resolves each definition by its primary type with no qualifier and no parameters; a null
        // result fails with the definition's text as the message.
        for (BeanDefinition<?> definition : root.get_scopeDefinition().getDefinitions()) {
            assertNotNull(definition.toString(), root.get(definition.getPrimaryType(), null, null));
            resolved++;
        }
        // Context, the network five, the database two and every feature's own types.
        assertTrue("resolved " + resolved, resolved >= 20);
    }

    @Test
    public void splashStoresUnpaidStatusThenOpensTheSearchTab() {
        Context context = RuntimeEnvironment.getApplication();
        // A stale flag must be overwritten by what billing reports.
        new SubscriptionPreferences(context).setUserPro(true);

        // setup runs create, start and resume, and idle then drains the tasks posted to the main
        // looper.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // By now the splash has written false over the true stored before it started.
        assertFalse(new SubscriptionPreferences(context).isUserPro());

        // Moves the looper's clock on one second, so a delayed task that the splash posted can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The splash must have started MainActivity and must itself be finishing.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Starts MainActivity with the very intent the splash sent, so any extras in it are used.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The search tab must be the fragment shown first and also the selected bottom item.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frameLayoutFragmentHolder);
        assertTrue(shown instanceof InsPlusFragment);
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigationView);
        assertEquals(R.id.action_ins_plus, navigation.getSelectedItemId());
    }
}
