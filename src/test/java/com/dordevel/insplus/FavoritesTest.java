/*
 * Checks the favourites flow against the backend: users are favourited on their detail pages, then
 * the favourites tab is read and edited. A scenario starts the app and, for each user, opens them
 * through the search and taps the favourite button. It then waits until the favorite_user table
 * has gained a row and goes back. On the tab, it waits until the adapter holds as many items as
 * the table. Removal calls the list's swipe callback directly. The empty state is judged by the
 * visibility of the first ConstraintLayout Group in the tab.
 */
package com.dordevel.insplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevel.insplus.databinding.FavoritesBinding;
import com.dordevel.insplus.databinding.UserDetailBinding;
import com.dordevel.insplus.feature.favorites.ui.FavoritesFragment;
import com.dordevel.insplus.feature.main.ui.MainActivity;
import com.dordevel.insplus.feature.userdetail.ui.UserDetailFragment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends AppTestSupport {

    /**
     * Assigned by startMain inside each scenario; every helper below reads it, so it must be set
     * first.
     */
    private MainActivity main;

    /** Opens the user from the search tab, taps the favourite button and goes back. */
    private void favourite(String query, String username) throws InterruptedException {
        openUserFromSearch(main, query, username);
        UserDetailBinding page = ((UserDetailFragment) shownFragment(main)).getBinding();
        // Waits until the page's binding has its view model before tapping anything on it.
        await(username + "'s page", () -> page.getStoryViewModel() != null);
        // The count is taken beforehand, so the wait below ends only once exactly one more row is
        // stored.
        List<String> before = storedFavorites();
        page.showHdButton.performClick();
        await(username + " stored", () -> storedFavorites().size() == before.size() + 1);
        // Returns to the search screen, so a following favourite call again finds the
        // InsPlusFragment that openUserFromSearch casts to.
        main.getFragmentNavigator().goBack();
        idle();
    }

    private FavoritesBinding openFavoritesTab() throws InterruptedException {
        main.findViewById(R.id.action_favorites).performClick();
        idle();
        FavoritesBinding favorites = ((FavoritesFragment) shownFragment(main)).getBinding();
        // Matching the adapter's count to the table means the tab has caught up with the rows
        // stored on other threads; an empty table matches an empty adapter at once.
        await("the favourites", () -> favorites.recyclerView.getAdapter().getItemCount() == storedFavorites().size());
        return favorites;
    }

    private static void swipe(FavoritesBinding favorites, int position) throws ReflectiveOperationException {
        RecyclerView list = favorites.recyclerView;
        // Takes the list's first item decoration as its ItemTouchHelper and reads the private
        // mCallback, so a swipe is delivered without faking drag gestures. The position needs a
        // bound view holder.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
        idle();
    }

    private static boolean emptyStateShown(FavoritesBinding favorites) {
        // Pending data-binding work is applied first, so the Group's visibility reflects the
        // latest state rather than the previous one.
        favorites.executePendingBindings();
        return find(favorites.getRoot(), Group.class).getVisibility() == View.VISIBLE;
    }

    /** Starts the app, favourites ann.lee and bob_rivers on their pages, then shows the tab. */
    private FavoritesBinding tabWithTwoFavourites() throws InterruptedException {
        main = startMain();
        favourite("ann", "ann.lee");
        favourite("bob", "bob_rivers");
        return openFavoritesTab();
    }

    @Test
    public void usersFavouritedOnTheirPagesAreListedInTheTab() throws Exception {
        FavoritesBinding favorites = tabWithTwoFavourites();
        // Four texts for two rows: each row gives its username followed by its display name.
        assertEquals(Arrays.asList("ann.lee", "Ann Lee", "bob_rivers", "Bob Rivers"), texts(favorites.recyclerView));
        assertFalse(emptyStateShown(favorites));
    }

    @Test
    public void aSwipeRemovesOnlyTheSwipedUserAndTheLastRemovalShowsTheEmptyState() throws Exception {
        FavoritesBinding favorites = tabWithTwoFavourites();

        swipe(favorites, 0);
        // Position 0 holds ann.lee, so only bob_rivers may remain stored.
        await("ann.lee removed", () -> storedFavorites().equals(Collections.singletonList("bob_rivers")));
        assertEquals(Arrays.asList("bob_rivers", "Bob Rivers"), texts(favorites.recyclerView));
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        assertFalse(emptyStateShown(favorites));

        // After the first removal bob_rivers has moved up to position 0.
        swipe(favorites, 0);
        await("bob_rivers removed", () -> storedFavorites().isEmpty());
        assertEquals(0, favorites.recyclerView.getAdapter().getItemCount());
        assertTrue(emptyStateShown(favorites));
    }

    @Test
    public void aUserFavouritedOnTheirPageAppearsWhenTheTabIsShownAgain() throws Exception {
        main = startMain();
        FavoritesBinding favorites = openFavoritesTab();
        // Waits rather than asserts, since the tab's data arrives from Room on another thread.
        await("the empty state", () -> emptyStateShown(favorites));

        main.findViewById(R.id.action_ins_plus).performClick();
        idle();
        favourite("carlos", "carlos.m");
        // The returned binding is dropped and the one captured before leaving is checked, so this
        // relies on the tab keeping its fragment and view while away.
        openFavoritesTab();
        await("carlos.m listed", () -> texts(favorites.recyclerView).contains("carlos.m"));
        assertFalse(emptyStateShown(favorites));
    }
}
