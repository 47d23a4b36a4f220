/*
 * Shows or hides a view from a boolean; setVisible delegates to isVisible.
 */
package com.dordevel.insplus.util.view;

import android.view.View;

public final class ViewExtKt {

  public static final void isVisible(View view, boolean visible) {
    int visibility;
    if (visible) {
      // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view takes up no layout space.
      visibility = 0;
    } else {
      visibility = 8;
    }
    view.setVisibility(visibility);
  }

  // The name the generated bindings call.
  public static final void setVisible(View view, boolean visible) {
    isVisible(view, visible);
  }
}
