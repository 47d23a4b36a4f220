package com.dordevel.insplus.util;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets list rows be swiped away to either side; subclasses act in onSwiped. Rows cannot be moved.
 */
public abstract class SwipeCallback extends ItemTouchHelper.SimpleCallback {

  public SwipeCallback(Context context) {
    // 0 drag directions turns dragging off; LEFT | RIGHT allows swiping either way.
    super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
      RecyclerView.ViewHolder target) {
    // Never moves a row; with no drag direction this is not expected to be called.
    return false;
  }
}
