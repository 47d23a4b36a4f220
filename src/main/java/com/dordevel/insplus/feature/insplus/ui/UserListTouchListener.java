/*
 * Touch listener for the user list that hides the keyboard and takes focus off the search field
 * whenever the list is touched.
 */
package com.dordevel.insplus.feature.insplus.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevel.insplus.databinding.InsplusBinding;
import com.dordevel.insplus.util.extension.KeyboardUtils;

final class UserListTouchListener implements View.OnTouchListener {
    final RecyclerView recyclerView;
    final InsplusBinding binding;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        KeyboardUtils.hideKeyboard(this.recyclerView);
        // Clearing focus keeps the search field from holding focus once the keyboard is hidden.
        binding.searchEditText.clearFocus();
        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
        // handles item taps.
        return false;
    }

    UserListTouchListener(RecyclerView recyclerView, InsplusBinding binding, InsPlusFragment fragment) {
        this.recyclerView = recyclerView;
        this.binding = binding;
    }
}
