/*
 * Covers the main screen's tab navigation, the outgoing intents of the More tab and the
 * subscription purchase path, each against a freshly started app and backend. Tabs are switched by
 * clicking bottom navigation items and idling, and the screen on top is read from the activity's
 * fragment navigator. Started activities are only recorded by Robolectric, and each
 * getNextStartedActivity call takes the oldest recorded intent off the queue. Each read therefore
 * pairs with the click made just before it. The pro flag is read back through
 * SubscriptionPreferences, and billing can be marked as purchased before the subscription screen
 * opens.
 */
package com.dordevel.insplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.dordevel.insplus.databinding.MoreFragmentBinding;
import com.dordevel.insplus.databinding.SubscriptionBinding;
import com.dordevel.insplus.feature.favorites.ui.FavoritesFragment;
import com.dordevel.insplus.feature.insplus.ui.InsPlusFragment;
import com.dordevel.insplus.feature.main.ui.MainActivity;
import com.dordevel.insplus.feature.more.ui.MoreFragment;
import com.dordevel.insplus.feature.subscription.ui.SubscriptionActivity;
import com.dordevel.insplus.feature.userdetail.ui.UserDetailFragment;
import com.dordevel.insplus.subscription.prefs.SubscriptionPreferences;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {

    private static void tab(MainActivity main, int item) {
        main.findViewById(item).performClick();
        idle();
    }

    private static MoreFragmentBinding openMoreTab(MainActivity main) {
        tab(main, R.id.action_more);
        MoreFragmentBinding more = ((MoreFragment) shownFragment(main)).getBinding();
        // Applies pending bindings so the visibility of the be-pro entry reflects the stored flag.
        more.executePendingBindings();
        return more;
    }

    private static boolean userIsPro() {
        // A new SubscriptionPreferences on the application context reads the flag the purchase
        // path stored.
        return new SubscriptionPreferences(RuntimeEnvironment.getApplication()).isUserPro();
    }

    private static boolean bannerShown(MainActivity main) {
        return main.findViewById(R.id.adView).getVisibility() == View.VISIBLE;
    }

    /** Opens the subscription screen and waits for billing to list the offer. */
    private static SubscriptionActivity openSubscription() {
        // setup() runs create through resume, and the idle delivers what billing posted back to
        // the main looper.
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        idle();
        return activity;
    }

    private static SubscriptionBinding binding(SubscriptionActivity activity) throws ReflectiveOperationException {
        // The activity keeps its binding in a private field, so it is read by reflection; renaming
        // that field breaks this helper.
        Field binding = SubscriptionActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        return (SubscriptionBinding) binding.get(activity);
    }

    @Test
    public void eachTabKeepsItsOwnStackAndBackPopsItThenLeaves() throws Exception {
        MainActivity main = startMain();
        // An unpaid user sees the banner from the first screen on.
        assertTrue(bannerShown(main));
        openUserFromSearch(main, "bob", "bob_rivers");
        assertTrue(shownFragment(main) instanceof UserDetailFragment);

        // Switching tabs keeps the search tab's stack: coming back through action_ins_plus shows
        // the same detail page again.
        tab(main, R.id.action_favorites);
        assertTrue(shownFragment(main) instanceof FavoritesFragment);
        tab(main, R.id.action_more);
        assertTrue(shownFragment(main) instanceof MoreFragment);
        tab(main, R.id.action_ins_plus);
        assertTrue(shownFragment(main) instanceof UserDetailFragment);

        // The first back pops the tab's own stack to the search screen and keeps the activity; the
        // second, with nothing left to pop, finishes it.
        main.onBackPressed();
        idle();
        assertTrue(shownFragment(main) instanceof InsPlusFragment);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theMoreTabOpensTheOfferTheStoreTheMailAndTheShareChooser() throws Exception {
        MainActivity main = startMain();
        MoreFragmentBinding more = openMoreTab(main);
        assertEquals(View.VISIBLE, more.textViewBePro.getVisibility());
        // Each guideline field holds the guideline of its own side.
        assertEquals(R.id.guideLineStart, more.guidelineStart.getId());
        assertEquals(R.id.guideLineTop, more.guidelineTop.getId());
        assertEquals(R.id.guideLineEnd, more.guidelineEnd.getId());
        assertEquals(R.id.guideLineBottom, more.guidelineBottom.getId());

        more.textViewBePro.performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        more.textViewRateApp.performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(main.getString(R.string.rate_app_url), rate.getDataString());
        more.textViewOurApps.performClick();
        assertEquals(main.getString(R.string.our_apps_url), shadowOf(main).getNextStartedActivity().getDataString());
        more.textViewContactUs.performClick();
        // The contact action starts a wrapping intent, so the mail intent is read from its
        // EXTRA_INTENT; the mailto data carries the contact_mail address as its scheme-specific
        // part.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(main.getString(R.string.contact_mail), mail.getData().getSchemeSpecificPart());
        more.textViewShare.performClick();
        // Share goes through a chooser titled Share via, whose EXTRA_INTENT holds the share_text.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void subscribingWhileUnpaidIsRefusedAndUnlocksNothing() throws Exception {
        SubscriptionActivity subscription = openSubscription();
        SubscriptionBinding binding = binding(subscription);
        // The price comes from billing's listing of the offer and may appear anywhere in the
        // layout.
        assertTrue(texts(binding.getRoot()).contains("$1.99"));

        // Without markPurchasedForTest, billing reports no purchase: the failure toast shows, no
        // flag is stored and the screen stays open.
        binding.subscribeText.performClick();
        idle();
        assertEquals("The purchase was not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(userIsPro());
        assertFalse(subscription.isFinishing());
    }

    @Test
    public void aCompletedPurchaseStoresTheProFlagAndLiftsTheBannerAndTheOffer() throws Exception {
        // Must run before the screen opens, so billing already holds a purchase of PRODUCT_ID when
        // the subscribe click asks for it.
        BillingProcessor.markPurchasedForTest(SubscriptionActivity.PRODUCT_ID);
        SubscriptionActivity subscription = openSubscription();
        binding(subscription).subscribeText.performClick();
        idle();
        // A completed purchase stores the flag and closes the subscription screen.
        assertTrue(userIsPro());
        assertTrue(subscription.isFinishing());

        // A main screen started afterwards reads the stored flag, so it shows neither the banner
        // nor the be-pro entry in More.
        MainActivity main = startMain();
        assertFalse(bannerShown(main));
        assertEquals(View.GONE, openMoreTab(main).textViewBePro.getVisibility());
    }
}
