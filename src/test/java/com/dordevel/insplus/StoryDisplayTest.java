/*
 * Tests the story viewer: first the swipe listener on its own, then the stories of ann.lee opened
 * from her detail page. A story opens when the test clicks its row in the page's list. After that
 * the main looper is left paused, so frames do not move the stories on by themselves. Touches are
 * dispatched straight to the viewer's next and previous views as raw motion events. Pictures are
 * checked through the model Glide was asked to load, against the backend's picture address for
 * ann.lee.
 */
package com.dordevel.insplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.dordevel.insplus.databinding.BaseStoryBinding;
import com.dordevel.insplus.databinding.UserDetailBinding;
import com.dordevel.insplus.feature.main.ui.MainActivity;
import com.dordevel.insplus.feature.story.StoryDisplayFragment;
import com.dordevel.insplus.feature.userdetail.ui.UserDetailFragment;
import com.dordevel.insplus.util.SwipeTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryDisplayTest extends AppTestSupport {

    /**
     * File names of single pictures are appended to this base address.
     */
    private static final String STORIES = "https://pictures.backend.example/ann.lee/";

    private MainActivity main;

    /** Opens ann.lee (three snaps) from the search and taps the story at that position. */
    private BaseStoryBinding openStory(int position) throws InterruptedException {
        main = startMain();
        openUserFromSearch(main, "ann", "ann.lee");
        UserDetailBinding page = ((UserDetailFragment) shownFragment(main)).getBinding();
        // Waits until all three story rows are laid out, so the position passed in can be clicked.
        await("the stories", () -> page.recyclerView.getChildCount() == 3);
        // From here the test does not idle the main looper, which would run the story frames.
        page.recyclerView.getChildAt(position).performClick();
        return ((StoryDisplayFragment) shownFragment(main)).getBinding();
    }

    /**
     * Down and up at the same instant at (10, 10) reads as a single tap, not as a press or a drag.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * Down, a midway move and up, 20 ms in all; the listener judges the direction by the travel
     * from fromY to toY, downward when toY is larger.
     */
    private static void fling(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void flingsAreReportedInTheDirectionTheFingerMoves() {
        List<String> swipes = new ArrayList<>();
        // A plain Activity supplies the context the listener is built with.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        // Only the up and down swipes are recorded; the other callbacks are left empty.
        view.setOnTouchListener(new SwipeTouchListener(activity) {
            @Override
            public void onLongPress2() {
            }

            @Override
            public void onSingleTap(View v) {
            }

            @Override
            public void onSwipeUp() {
                swipes.add("up");
            }

            @Override
            public void onSwipeDown() {
                swipes.add("down");
            }
        });
        // y grows downward on screen, so 10 to 400 is a downward swipe and comes first in the
        // list.
        fling(view, 10, 400);
        fling(view, 400, 10);
        assertEquals(Arrays.asList("down", "up"), swipes);
    }

    @Test
    public void aDownwardSwipeGoesBackAndAnUpwardOneStays() throws Exception {
        BaseStoryBinding story = openStory(0);
        // An upward swipe leaves the viewer shown; the downward one, once the looper is idled,
        // goes back to the user page.
        fling(story.next, 400, 10);
        assertTrue(shownFragment(main) instanceof StoryDisplayFragment);
        fling(story.next, 10, 400);
        idle();
        assertTrue(shownFragment(main) instanceof UserDetailFragment);
    }

    @Test
    public void aTappedStoryOpensAtItsPictureAndNextMovesOn() throws Exception {
        BaseStoryBinding story = openStory(1);
        // Opening at position 1 shows that story's picture, the user's nick and profile picture,
        // and three progress segments.
        assertEquals(STORIES + "story1-2.jpg", loadedUrl(story.storyDisplayImage));
        assertEquals("ann.lee", story.storyDisplayNick.getText().toString());
        assertEquals(STORIES + "profile.jpg", loadedUrl(story.storyDisplayProfilePicture));
        assertEquals(3, story.storiesProgressView.getChildCount());

        // next moves one picture on, and previous returns to the one before.
        tap(story.next);
        assertEquals(STORIES + "story2-1.jpg", loadedUrl(story.storyDisplayImage));
        tap(story.previous);
        assertEquals(STORIES + "story1-2.jpg", loadedUrl(story.storyDisplayImage));

        // Leaving and coming back restarts at the tapped story, picture and progress alike.
        tap(story.next);
        Fragment shown = shownFragment(main);
        // setMaxLifecycle with commitNow pauses and then resumes the fragment synchronously,
        // without idling the looper.
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(shown, Lifecycle.State.STARTED).commitNow();
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(shown, Lifecycle.State.RESUMED).commitNow();
        assertEquals(STORIES + "story1-2.jpg", loadedUrl(story.storyDisplayImage));
    }

    @Test
    public void previousOnTheFirstStoryStaysOnIt() throws Exception {
        BaseStoryBinding story = openStory(0);
        // previous on the first story keeps its picture and does not leave the viewer.
        tap(story.previous);
        assertEquals(STORIES + "story1-1.jpg", loadedUrl(story.storyDisplayImage));
        assertTrue(shownFragment(main) instanceof StoryDisplayFragment);
    }

    @Test
    public void theEndOfTheLastStoryGoesBackToTheUserPage() throws Exception {
        // Position 2 is the last of ann.lee's three stories.
        openStory(2);
        // Taken right after opening, so the difference below measures the time the frames
        // consumed.
        long opened = SystemClock.uptimeMillis();
        // Each frame moves the clock on; the last segment runs its four seconds, then the page is back.
        idle();
        // At least 4000 ms passed, so the segment ran its full length before the viewer went back.
        assertTrue(SystemClock.uptimeMillis() - opened >= 4_000);
        assertTrue(shownFragment(main) instanceof UserDetailFragment);
    }
}
