package com.dordevel.insplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevel.insplus.feature.splash.ui.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start here: it runs the backend stand-in and points the app at it (the system property
 * insplus.baseUrl), then Robolectric hosts the app through the manifest, so the application class
 * runs first, then the launcher activity. It prints each screen it reaches, after each of the
 * actions given in the property start.actions, separated by ";":
 * "type TEXT" (into the screen's text field), "tap TEXT" (the view showing that text or described
 * so; "tap TEXT #2" the second of them), "tapid NAME" (the view with that id) and "back" (which
 * closes a dialog first). Run it with the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private final Deque<Activity> screens = new ArrayDeque<>();
    private Activity screen;
    private int toasts;

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start();
        System.setProperty("insplus.baseUrl", backend.baseUrl());
        // A frame each 50 ms of the clock, so animations such as the story progress take their time.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(50));
        try {
            screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Two seconds let the splash screen start the next activity, which settle then takes
            // over.
            settle(2000);
            print("start");
            // An unset property gives one empty action. Blank entries, as in "a;;b", are skipped
            // by the check below.
            for (String action : System.getProperty("start.actions", "").split(";")) {
                if (!action.trim().isEmpty()) {
                    act(action.trim());
                    settle(1500);
                    print(action.trim());
                }
            }
        } finally {
            backend.stop();
        }
    }

    private void act(String action) {
        String verb = action.split(" ", 2)[0];
        // The argument is everything after the first space. A bare verb such as "back" gets "".
        String argument = action.length() > verb.length() ? action.substring(verb.length() + 1) : "";
        View root = screen.getWindow().getDecorView();
        if (verb.equals("type")) {
            // Types into the first visible EditText. With none on the screen, find returns null
            // and this throws.
            find(root, EditText.class, null).setText(argument);
        } else if (verb.equals("tap")) {
            click(find(root, View.class, argument));
        } else if (verb.equals("tapid")) {
            // An unknown name gives 0, which no view here has, so click reports no such view.
            int id = screen.getResources().getIdentifier(argument, "id", screen.getPackageName());
            click(root.findViewById(id));
        } else if (verb.equals("back")) {
            // The latest dialog may already be dismissed, so back goes to the activity unless it
            // is still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.onBackPressed();
            } else {
                screen.onBackPressed();
            }
        } else {
            throw new IllegalArgumentException("unknown action: " + action);
        }
    }

    /** Touches the view (or the nearest clickable view around it) down and up, as a finger would. */
    private static void click(View view) {
        if (view == null) {
            throw new IllegalArgumentException("no such view on the screen");
        }
        // Climbs from, say, a text inside a row to the clickable row. If no ancestor is clickable,
        // it stops at the root.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // Down and up at the same time, at the centre in the view's own coordinates, as a tap
        // rather than a long press.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Lets the app run for that long, with the backend and Room answering on their own threads. */
    private void settle(long millis) throws Exception {
        // Rounds of 50 ms, so 1500 ms is 30 rounds. Each moves the looper clock 50 ms and sleeps
        // 50 ms of real time for the backend and Room threads.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            // When the current activity finishes, the one that started it is shown again.
            if (screen.isFinishing() && !screens.isEmpty()) {
                screen = screens.pop();
            }
            // Each started intent is handed out once. An explicit intent is built and becomes the
            // screen, and the old screen is pushed. Any other intent is only printed.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screens.push(screen);
                screen = Robolectric.buildActivity(type, next).setup().get();
            } else if (next != null) {
                System.out.println("-- opens " + next.getAction() + " " + next);
            }
        }
    }

    private void print(String after) throws ReflectiveOperationException {
        System.out.println("== " + screen.getClass().getSimpleName() + " after " + after);
        print(screen.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog on top:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        // The count from the last print means each toast is printed once, after the action that
        // raised it.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The nth (from 1) shown view of that type, or showing or described by that text. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        int nth = 1;
        // A suffix such as "Save #2" gives nth 2 and text "Save". The space before "#" is
        // required.
        if (text != null && text.matches(".* #\\d+")) {
            nth = Integer.parseInt(text.substring(text.lastIndexOf('#') + 1));
            text = text.substring(0, text.lastIndexOf(" #"));
        }
        List<T> found = new ArrayList<>();
        collect(root, type, text, found);
        // Null when fewer than nth views match, which click then reports.
        return found.size() < nth ? null : found.get(nth - 1);
    }

    private static <T extends View> void collect(View view, Class<T> type, String text, List<T> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Without text, views match by type. With text, a view matches by its content description
        // or by a TextView's exact text.
        if (text == null ? type.isInstance(view) : text.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, text, found);
            }
        }
    }

    private static void print(View view, String indent) throws ReflectiveOperationException {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Prints the tab titles with the selected one in brackets, and skips the items inside.
        if (view instanceof BottomNavigationView) {
            BottomNavigationView navigation = (BottomNavigationView) view;
            Menu menu = navigation.getMenu();
            StringBuilder tabs = new StringBuilder();
            for (int i = 0; i < menu.size(); i++) {
                boolean selected = menu.getItem(i).getItemId() == navigation.getSelectedItemId();
                tabs.append(selected ? " [" : " ").append(menu.getItem(i).getTitle()).append(selected ? "]" : "");
            }
            System.out.println(indent + "bottom navigation:" + tabs);
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println(indent + text.getText());
            } else if (text.getHint() != null) {
                System.out.println(indent + "(" + text.getHint() + ")");
            }
        }
        if (view instanceof ImageView && view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null) {
            System.out.println(indent + "picture " + AppTestSupport.loadedUrl((ImageView) view));
        }
        if (view instanceof RecyclerView) {
            System.out.println(indent + "list of " + ((RecyclerView) view).getAdapter().getItemCount() + ":");
            // The rows are indented under the list's heading.
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
