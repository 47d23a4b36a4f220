/*
 * Handles taps on the search bar's back image: it empties the user list, puts the screen into the
 * empty state and clears the search text, reaching the fragment's private members through its
 * static access methods.
 */
package com.dordevel.insplus.feature.insplus.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.dordevel.insplus.databinding.InsplusBinding;

import kotlin.jvm.internal.Intrinsics;

final class SearchClearClickListener implements View.OnClickListener {
    final InsplusBinding binding;
    final InsPlusFragment fragment;

    @Override
    public final void onClick(View view) {
        // List and empty state are reset first, and then the text is cleared.
        InsPlusFragment.accessAdapter(this.fragment).clearUsers();
        InsPlusFragment.accessUpdateEmptyState(this.fragment, true);
        AppCompatEditText editTextSearch = this.binding.searchEditText;
        Intrinsics.checkExpressionValueIsNotNull(editTextSearch, "editTextSearch");
        Editable editableText = editTextSearch.getText();
        // A null Editable means no text to clear, so that step is skipped.
        if (editableText != null) {
            editableText.clear();
        }
    }

    SearchClearClickListener(InsplusBinding binding, InsPlusFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
