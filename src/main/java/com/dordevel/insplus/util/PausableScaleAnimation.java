/*
 * Freezes a scale animation at its current frame and lets it continue later. pause sets a flag,
 * and on each frame while the flag is set getTransformation moves the start time forward so that
 * the elapsed time stays fixed. resume clears the flag, and timing goes on from that frozen point.
 */
package com.dordevel.insplus.util;

import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

public final class PausableScaleAnimation extends ScaleAnimation {

  private boolean paused;
  private long pauseOffset;

  public PausableScaleAnimation(float pFromX, float pToX, float pFromY, float pToY, int pPivotXType, float pPivotXValue, int pPivotYType, float pPivotYValue) {
    super(pFromX, pToX, pFromY, pToY, pPivotXType, pPivotXValue, pPivotYType, pPivotYValue);
  }

  public void pause() {
    if (paused) {
      return;
    }
    pauseOffset = 0L;
    paused = true;
  }

  public void resume() {
    paused = false;
  }

  @Override
  public boolean getTransformation(long pCurrentTime, Transformation pOutTransformation, float pInterpolatedTime) {
    // A zero pauseOffset means the elapsed time for this pause has not been captured yet. For
    // example, with a start of 1000 and the first paused frame at 1600, the offset is 600. A frame
    // at 2000 then sets the start to 1400, and the elapsed time stays at 600.
    if (paused && pauseOffset == 0L) {
      pauseOffset = pCurrentTime - getStartTime();
    }
    if (paused) {
      setStartTime(pCurrentTime - pauseOffset);
    }
    return super.getTransformation(pCurrentTime, pOutTransformation, pInterpolatedTime);
  }


}
