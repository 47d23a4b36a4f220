/*
 * Sets whether a RecyclerView has a fixed size, under two names; setFixedSize delegates to
 * hasFixedSize.
 */
package com.dordevel.insplus.util.extension;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewExtKt {

  public static final void hasFixedSize(RecyclerView recyclerView, boolean hasFixedSize) {
    // Passing true tells RecyclerView that adapter changes do not alter its own size.
    recyclerView.setHasFixedSize(hasFixedSize);
  }

  // The name the generated bindings call.
  public static final void setFixedSize(RecyclerView recyclerView, boolean hasFixedSize) {
    hasFixedSize(recyclerView, hasFixedSize);
  }
}
