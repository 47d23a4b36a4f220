/*
 * Declares the shared shape of toolbar bindings: the back button and toolbar views, plus a
 * toolbarState slot that subclasses fill in setToolbarState and read in their own rebind logic.
 */
package com.dordevel.insplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dordevel.insplus.viewstate.LayoutToolbarViewState;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Written by subclass setters and read during their executeBindings, so it holds the latest
     * state even before a rebind runs.
     */
    protected LayoutToolbarViewState toolbarState;

    /**
     * Both views come from the subclass's mapped bindings array; localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected ToolbarBaseBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final AppCompatImageView backButton, @NonNull final MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.toolbar = toolbar;
    }

    public abstract void setToolbarState(@Nullable final LayoutToolbarViewState viewModel);
}
