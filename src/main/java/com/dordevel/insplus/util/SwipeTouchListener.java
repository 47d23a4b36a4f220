/*
 * Turns raw touch events on a view into four callbacks: single tap, long press, swipe up and swipe
 * down. onTouch detects taps itself by comparing the down and up positions and times. It then
 * passes every event to a GestureDetector, whose inner listener reports long presses and vertical
 * flings. Subclasses implement the callbacks and may override onPreTouch, which runs first for
 * every event.
 */
package com.dordevel.insplus.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class SwipeTouchListener implements View.OnTouchListener {

  /**
   * These are the minimum vertical distance in pixels and the minimum fling speed in pixels per
   * second that a fling must exceed to count as a swipe.
   */
  private static final int SWIPE_THRESHOLD = 100;
  private static final int SWIPE_VELOCITY_THRESHOLD = 100;

  private final GestureDetector gestureDetector;
  private long downTime;
  private float downX = 0.0f;
  private float downY = 0.0f;

  public SwipeTouchListener(Activity context) {
    gestureDetector = new GestureDetector(context, new GestureListener());
  }

  private boolean isTap(final float startX, final float endX, float startY, float endY) {
    // A tap needs the horizontal plus vertical movement to be under 150 pixels and less than 200
    // ms between down and up. For example, moving 40 across and 30 down in 120 ms sums to 70 and
    // counts as a tap.
    boolean isSlop = Math.abs(endX - startX) + Math.abs(endY - startY) < 150;
    return currentTime() - downTime < 200 && isSlop;
  }

  private long currentTime() {
    return System.currentTimeMillis();
  }


  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouch(final View view, final MotionEvent event) {
    onPreTouch(view, event);
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downTime = currentTime();
        downX = event.getX();
        downY = event.getY();
        break;
      case MotionEvent.ACTION_UP:
        float upX = event.getX();
        float upY = event.getY();
        if (isTap(downX, upX, downY, upY)) onSingleTap(view);
        break;
    }
    // On a down event this returns true, because onDown returns true. That keeps the rest of the
    // gesture coming to this listener.
    return gestureDetector.onTouchEvent(event);
  }

  public abstract void onLongPress2();

  /**
   * onTouch ignores the value this returns.
   */
  public boolean onPreTouch(View view, MotionEvent e) {
    return false;
  }

  public abstract void onSingleTap(View v);

  public abstract void onSwipeUp();

  public abstract void onSwipeDown();

  private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onDown(MotionEvent e) {
      return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
      onLongPress2();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      boolean result = false;
      try {
        // Only vertical movement is tested. A negative diffY means the finger moved up the screen,
        // because y grows downward. If either the distance or the speed is 100 or less, false is
        // returned and no callback runs.
        float diffY = e2.getY() - e1.getY();
        if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
          if (diffY < 0) {
            onSwipeUp();
          } else {
            onSwipeDown();
          }
          result = true;
        }
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      return result;
    }
  }


}
