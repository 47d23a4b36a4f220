package com.dordevel.insplus.utilities.adapter;

import android.view.View;

import com.dordevel.insplus.util.view.ViewExtKt;

/**
 * The view binding adapter the generated bindings call; the work is ViewExtKt's.
 */
public final class ViewAdapters {

  private ViewAdapters() {
  }

  /**
   * Static, so generated bindings call it without a DataBindingComponent instance.
   */
  public static void setVisible(View view, boolean visible) {
    ViewExtKt.setVisible(view, visible);
  }
}
