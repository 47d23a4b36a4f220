/*
 * Narrows the list-row binding so it keeps its own state field while reusing the parent's view
 * references unchanged.
 */
package com.dordevel.insplus.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.dordevel.insplus.feature.insplus.ui.users.UserItemViewState;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding of item_user as the user list's view holder uses it; the row's state is viewModel.
 */
public abstract class ItemUserBinding extends InsPlusFragmentBinding {

    /**
     * Declared alongside the inherited mViewModel. The getViewModel in this class reads this field
     * rather than the parent's.
     */
    protected UserItemViewState viewModel;

    /**
     * Passes every argument through unchanged, because this class adds no views of its own.
     */
    protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd, Guideline guidelineBottom, AppCompatImageView imageView, MaterialTextView titleText, MaterialTextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount, guidelineStart, guidelineTop, guidelineEnd, guidelineBottom, imageView, titleText, bodyText);
    }

    @Override
    public UserItemViewState getViewModel() {
        return viewModel;
    }
}
