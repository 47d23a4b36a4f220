package com.dordevel.insplus.utilities.extensions;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevel.insplus.util.extension.RecyclerViewExtKt;

/**
 * The list binding adapter the generated bindings call; the work is RecyclerViewExtKt's.
 */
public final class RecyclerViewExtensions {

  private RecyclerViewExtensions() {
  }

  /**
   * Static like the other adapters, so no DataBindingComponent getter is needed.
   */
  public static void setFixedSize(RecyclerView recyclerView, boolean fixedSize) {
    RecyclerViewExtKt.hasFixedSize(recyclerView, fixedSize);
  }
}
