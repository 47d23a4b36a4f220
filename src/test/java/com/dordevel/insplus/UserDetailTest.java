/*
 * Robolectric tests of the user detail page, built on the helpers of AppTestSupport. Each test
 * starts MainActivity, opens a user (through search, or in the last test by id) and checks what
 * the page shows and does: its list and photo, the tooltip, the photo viewer, the favourite
 * toggle, the HD button with and without a subscription, and the error for an unknown id. openUser
 * fills the main and page fields that later assertions read, so tests that use page call it first.
 */
package com.dordevel.insplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dordevel.insplus.databinding.UserDetailBinding;
import com.dordevel.insplus.feature.insplus.ui.InsPlusFragment;
import com.dordevel.insplus.feature.main.ui.MainActivity;
import com.dordevel.insplus.feature.subscription.ui.SubscriptionActivity;
import com.dordevel.insplus.feature.userdetail.ui.UserDetailFragment;
import com.dordevel.insplus.subscription.prefs.SubscriptionPreferences;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tooltip.Tooltip;

@RunWith(RobolectricTestRunner.class)
public class UserDetailTest extends AppTestSupport {

    /**
     * Set by openUser or directly by a test; JUnit makes a new instance for each test method, so
     * nothing carries over between tests.
     */
    private MainActivity main;
    private UserDetailBinding page;

    private void openUser(String query, String username) throws InterruptedException {
        main = startMain();
        openUserFromSearch(main, query, username);
        // The binding is taken as soon as the fragment is shown, so the method then waits until
        // the page's texts contain the username before any test reads it.
        page = ((UserDetailFragment) shownFragment(main)).getBinding();
        await(username + "'s page", () -> texts(page.getRoot()).contains(username));
    }

    /**
     * Used for both the photo viewer and the HD picture: the latest dialog must be the viewer and
     * must be showing, and the URL comes from the first ImageView found in its window.
     */
    private static Object viewedUrl() throws ReflectiveOperationException {
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        return loadedUrl(find(viewer.getWindow().getDecorView(), ImageView.class));
    }

    @Test
    public void tappingAUserShowsTheirPageWithStoriesAndHidesTheBottomBar() throws Exception {
        openUser("bob", "bob_rivers");
        assertEquals(3, page.recyclerView.getAdapter().getItemCount());
        assertEquals("https://pictures.backend.example/bob_rivers/profile.jpg", loadedUrl(page.profileImage));
        // The bottom bar is hidden while the detail page is on screen and comes back after goBack.
        assertEquals(View.GONE, main.findViewById(R.id.bottomNavigationView).getVisibility());

        // The tooltip is read by reflection, so renaming the field in UserDetailFragment makes
        // this test fail with NoSuchFieldException.
        Field tooltipField = UserDetailFragment.class.getDeclaredField("tooltip");
        tooltipField.setAccessible(true);
        // The reference is kept so that after the fragment is gone the test can still check that
        // the tooltip closed.
        Tooltip tooltip = (Tooltip) tooltipField.get(shownFragment(main));
        assertEquals("Tap to zoom", tooltip.getText());
        assertTrue(tooltip.isShowing());

        // The photo opens in the image viewer.
        page.imageViewProfilePhoto.performClick();
        // idle() runs the pending main-looper work so that the viewer dialog exists before
        // viewedUrl reads it.
        idle();
        assertEquals("https://pictures.backend.example/bob_rivers/profile.jpg", viewedUrl());

        main.getFragmentNavigator().goBack();
        idle();
        assertTrue(shownFragment(main) instanceof InsPlusFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomNavigationView).getVisibility());
        // The page is gone, and its tooltip with it.
        assertFalse(tooltip.isShowing());
    }

    @Test
    public void theFavouriteButtonStoresAndRemovesTheUserAndItsIconFollows() throws Exception {
        openUser("ann", "ann.lee");
        assertFalse(page.getStoryViewModel().isFavorite());

        page.showHdButton.performClick();
        // The stored list and the view model's flag are awaited separately, since one being
        // updated does not show that the other is.
        await("the user stored", () -> storedFavorites().equals(Collections.singletonList("ann.lee")));
        await("the icon", () -> page.getStoryViewModel().isFavorite());
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        // Data binding applies changes lazily, so pending bindings are run before the icon's
        // drawable is checked.
        page.executePendingBindings();
        // Robolectric's drawable shadow records the resource id the drawable was created from,
        // which identifies the icon.
        assertEquals(R.drawable.ic_favorite, shadowOf(page.showHdButton.getDrawable()).getCreatedFromResId());

        page.showHdButton.performClick();
        await("the user removed", () -> storedFavorites().isEmpty());
        await("the icon", () -> !page.getStoryViewModel().isFavorite());
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        page.executePendingBindings();
        assertEquals(R.drawable.ic_unfavorite, shadowOf(page.showHdButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void showHdOpensTheSubscriptionScreenWhenUnpaid() throws Exception {
        openUser("dana", "dana.white");
        // Non-subscribers get the interstitial when the page opens.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // This click is the same one the subscriber test makes, but here it must start
        // SubscriptionActivity instead of opening the HD picture.
        page.retryButton.performClick();
        idle();
        // Robolectric records started activities instead of launching them, so the intent is read
        // from the shadow.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void showHdOpensTheHdPictureForASubscriber() throws Exception {
        // The subscriber flag is set before the page opens, so no interstitial dialog appears and
        // getLatestDialog stays null.
        new SubscriptionPreferences(RuntimeEnvironment.getApplication()).setUserPro(true);
        openUser("dana", "dana.white");
        assertEquals(null, ShadowDialog.getLatestDialog());

        page.retryButton.performClick();
        idle();
        // No started activity means the subscription screen was skipped; the viewer shows the
        // profile-hd URL instead of the normal photo.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertEquals("https://pictures.backend.example/dana.white/profile-hd.jpg", viewedUrl());
    }

    @Test
    public void anUnknownUserShowsTheErrorAndGoesBack() throws Exception {
        main = startMain();
        // Id 4242 is opened directly, bypassing search; the toast text matches the failure message
        // BackendServer builds for an id it does not have.
        main.getFragmentNavigator().start(UserDetailFragment.newInstance(4242));
        idle();
        await("the error", () -> "User 4242 was not found".equals(ShadowToast.getTextOfLatestToast()));
        // The second idle() lets the navigation back run after the error toast before the shown
        // fragment is checked.
        idle();
        assertTrue(shownFragment(main) instanceof InsPlusFragment);
    }
}
