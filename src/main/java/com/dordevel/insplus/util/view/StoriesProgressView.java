package com.dordevel.insplus.util.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dordevel.insplus.util.PausableScaleAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of progress segments, one per story. The running segment fills over the story duration;
 * at its end the next one starts and the listener hears onNext, and after the last one onComplete.
 */
public class StoriesProgressView extends LinearLayout {

  public interface StoriesListener {
    void onNext();

    void onPrev();

    void onComplete();
  }

  /**
   * One entry per child view, in the same order; both are rebuilt together.
   */
  private final List<Segment> segments = new ArrayList<>();
  private StoriesListener storiesListener;
  /**
   * In milliseconds, per segment. start reads it each time, so a change applies from the next
   * segment started.
   */
  private long storyDuration = 2000L;
  /**
   * Index of the running or last shown segment, kept in 0..size-1 while there are segments.
   */
  private int current = 0;
  /**
   * Set after the last segment ends. skip and reverse do nothing until startStoriesFrom clears it.
   */
  private boolean complete;

  public StoriesProgressView(Context context) {
    this(context, null);
  }

  public StoriesProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  public void setStoriesListener(StoriesListener storiesListener) {
    this.storiesListener = storiesListener;
  }

  public void setAllStoryDuration(long duration) {
    this.storyDuration = duration;
  }

  /**
   * Builds one segment per story; those before position show as already seen.
   */
  public void setStoriesCountWithCurrentPosition(int storiesCount, int position) {
    // The old segments are stopped first, so none can report onNext after the rebuild.
    destroy();
    removeAllViews();
    segments.clear();
    // A 2 dp gap between segments; at density 3 that is 6 px.
    int gap = Math.round(2 * getResources().getDisplayMetrics().density);
    for (int i = 0; i < storiesCount; i++) {
      Segment segment = new Segment(getContext());
      // Zero width with weight 1 shares the row evenly among the segments.
      LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
      params.setMarginStart(i == 0 ? 0 : gap);
      addView(segment.root, params);
      segments.add(segment);
    }
    // Clamps the position: with 5 stories, 7 gives 4 and -1 gives 0. With no stories it gives 0.
    current = Math.max(0, Math.min(position, storiesCount - 1));
    for (int i = 0; i < segments.size(); i++) {
      segments.get(i).show(i < current);
    }
  }

  /** Runs the current segment, the one set with the count. */
  public void startStories() {
    startStoriesFrom(current);
  }

  /**
   * An index outside the segments is ignored, so with no segments nothing starts.
   */
  public void startStoriesFrom(int from) {
    if (from < 0 || from >= segments.size()) {
      return;
    }
    complete = false;
    current = from;
    for (int i = 0; i < segments.size(); i++) {
      // Earlier segments show full and later ones empty; show also stops any running animation.
      segments.get(i).show(i < from);
    }
    segments.get(current).start();
  }

  /** Ends the current segment at once and moves on as if it had run out. */
  public void skip() {
    if (complete || segments.isEmpty()) {
      return;
    }
    // Filling the bar stops its animation first, so its end cannot report a second time.
    segments.get(current).show(true);
    onSegmentFinished();
  }

  /** Goes back one story and runs it again; on the first story it restarts that one. */
  public void reverse() {
    if (complete || segments.isEmpty()) {
      return;
    }
    // The current bar is emptied before stepping back.
    segments.get(current).show(false);
    if (current > 0) {
      current--;
      segments.get(current).show(false);
      segments.get(current).start();
      if (storiesListener != null) {
        storiesListener.onPrev();
      }
    } else {
      // On the first story there is no onPrev; that story only restarts.
      segments.get(current).start();
    }
  }

  public void pause() {
    if (!segments.isEmpty()) {
      segments.get(current).pause();
    }
  }

  public void resume() {
    if (!segments.isEmpty()) {
      segments.get(current).resume();
    }
  }

  /** Stops every running segment without reporting anything. */
  public void destroy() {
    // Listeners are removed while stopping, so no onNext or onComplete follows.
    for (Segment segment : segments) {
      segment.stop();
    }
  }

  private void onSegmentFinished() {
    if (current + 1 < segments.size()) {
      current++;
      segments.get(current).start();
      if (storiesListener != null) {
        storiesListener.onNext();
      }
    } else {
      // Reached only after the last segment; the listener hears onComplete once per run.
      complete = true;
      if (storiesListener != null) {
        storiesListener.onComplete();
      }
    }
  }

  /** A grey track with a white bar that scales from the left edge. */
  private final class Segment {
    final FrameLayout root;
    final View bar;
    PausableScaleAnimation animation;

    Segment(Context context) {
      root = new FrameLayout(context);
      View track = new View(context);
      // An alpha of 96 out of 255 gives a translucent white track behind the bar.
      track.setBackgroundColor(Color.argb(96, 255, 255, 255));
      root.addView(track, new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      bar = new View(context);
      bar.setBackgroundColor(Color.WHITE);
      root.addView(bar, new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    void start() {
      stop();
      bar.setVisibility(View.VISIBLE);
      // Scales x from 0 to 1 with y fixed, pivoting at the left edge, so the bar fills left to
      // right.
      final PausableScaleAnimation started = new PausableScaleAnimation(0f, 1f, 1f, 1f,
          Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
      started.setDuration(storyDuration);
      started.setInterpolator(new LinearInterpolator());
      // fillAfter keeps the bar full once the animation ends.
      started.setFillAfter(true);
      started.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation a) {
        }

        @Override
        public void onAnimationEnd(Animation a) {
          // Only the segment's own, still running animation moves the stories on.
          if (animation == started) {
            // Cleared before reporting, because onSegmentFinished may start the next segment at
            // once.
            animation = null;
            onSegmentFinished();
          }
        }

        @Override
        public void onAnimationRepeat(Animation a) {
        }
      });
      animation = started;
      bar.startAnimation(started);
    }

    /** Shows the bar full or empty, with no animation. */
    void show(boolean full) {
      stop();
      bar.setVisibility(full ? View.VISIBLE : View.INVISIBLE);
    }

    void pause() {
      if (animation != null) {
        animation.pause();
      }
    }

    void resume() {
      if (animation != null) {
        animation.resume();
      }
    }

    void stop() {
      // The listener is detached before clearAnimation, so a stopped animation can never move the
      // stories on.
      PausableScaleAnimation running = animation;
      animation = null;
      if (running != null) {
        running.setAnimationListener(null);
        bar.clearAnimation();
      }
    }
  }
}
