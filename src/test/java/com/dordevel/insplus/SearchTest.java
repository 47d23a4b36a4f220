/*
 * Drives the search tab of a started app against the backend. Text typed into the field starts a
 * search 300 ms later, a ContentLoadingProgressBar shows while the search runs, and the results
 * fill the list and the binding's state. One test calls the view model directly, runs two
 * overlapping searches and records every emission of its results LiveData. The last two check the
 * toast shown when the backend answers with an error and when it cannot be reached.
 */
package com.dordevel.insplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelKt;

import com.dordevel.insplus.databinding.InsplusBinding;
import com.dordevel.insplus.feature.insplus.ui.InsPlusFragment;
import com.dordevel.insplus.feature.insplus.ui.InsPlusViewModel;
import com.dordevel.insplus.feature.main.ui.MainActivity;
import com.dordevel.insplus.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestSupport {

    /**
     * Both fields are set by openSearch, which each test calls first.
     */
    private InsPlusFragment fragment;
    private InsplusBinding binding;

    private void type(String text) {
        binding.searchEditText.setText(text);
        // Moves the clock past the 300 ms delay so the search for the new text starts.
        idleFor(300);
    }

    private boolean loading() {
        // Loading means the first ContentLoadingProgressBar found in the tab is visible.
        return find(binding.getRoot(), ContentLoadingProgressBar.class).getVisibility() == View.VISIBLE;
    }

    private void awaitLoaded() throws InterruptedException {
        await("the search to finish", () -> !loading());
    }

    private InsplusBinding openSearch() {
        MainActivity main = startMain();
        fragment = (InsPlusFragment) shownFragment(main);
        binding = fragment.getBinding();
        return binding;
    }

    @Test
    public void typingANameListsTheMatchingUsersAndClearingShowsTheEmptyState() throws Exception {
        openSearch();
        assertTrue(binding.getInsplusState().isEmpty());

        // The search starts 300 ms after the last key; the progress shows until the answer is in.
        binding.searchEditText.setText("ann");
        // At 299 ms the delayed search has not run yet; running the next task, due at 300 ms,
        // starts it and turns the progress on.
        idleFor(299);
        assertFalse(loading());
        shadowOf(Looper.getMainLooper()).runToNextTask();
        // Applies pending bindings so the progress bar's visibility follows the new state before
        // it is read.
        binding.executePendingBindings();
        assertTrue(loading());
        await("two rows", () -> binding.recyclerView.getChildCount() == 2);
        List<String> rows = texts(binding.recyclerView);
        // Two rows give four texts, a username and a display name for each.
        assertEquals(Arrays.asList("ann.lee", "Ann Lee", "hannah.k", "Hannah Kim"), rows);
        assertFalse(binding.getInsplusState().isEmpty());
        assertFalse(loading());

        // The back image clears the field; once the delay has passed, the list is empty and the
        // state is empty again.
        binding.backImageView.performClick();
        idleFor(300);
        assertEquals(0, binding.recyclerView.getAdapter().getItemCount());
        assertTrue(binding.getInsplusState().isEmpty());
        assertEquals("", binding.searchEditText.getText().toString());
    }

    @Test
    public void aQueryWithNoMatchEmptiesTheListAndStopsLoading() throws Exception {
        openSearch();
        type("bob");
        await("one row", () -> binding.recyclerView.getAdapter().getItemCount() == 1);

        type("zzz");
        awaitLoaded();
        // One more idle runs whatever was posted after loading ended, before the item count is
        // read.
        idle();
        assertEquals(0, binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aNewSearchStopsTheOneStillRunning() throws Exception {
        openSearch();
        InsPlusViewModel viewModel = InsPlusFragment.accessViewModel(fragment);
        List<List<User>> shown = new ArrayList<>();
        // observeForever records each emission without needing a lifecycle owner.
        viewModel.getSearchResults().observeForever(shown::add);
        // Two searches overlap, as when an answer takes longer than the typing pause.
        viewModel.searchUser("ann");
        viewModel.searchUser("bob");
        // The view model scope's Job is the parent of each search coroutine, so once it has no
        // children left, both searches have ended.
        Job searches = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext().get(Job.Key);
        await("the searches to end", () -> !SequencesKt.any(searches.getChildren()));
        // A single emission holding bob's result shows that the ann search was stopped before it
        // posted anything.
        assertEquals(1, shown.size());
        assertEquals("bob_rivers", shown.get(0).get(0).getUsername());
    }

    @Test
    public void anApiErrorShowsTheServersMessage() throws Exception {
        openSearch();
        // A blank query still reaches the backend, and the toast repeats the message the server
        // sent back.
        type("   ");
        awaitLoaded();
        assertEquals("The search query must not be blank", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreachableBackendShowsTheNoConnectionString() throws Exception {
        openSearch();
        // With the server stopped, the request cannot connect, so the app shows its no-connection
        // text and leaves the list empty.
        backend.stop();
        type("ann");
        awaitLoaded();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, binding.recyclerView.getAdapter().getItemCount());
    }
}
