/*
 * Abstract binding for the search screen. It keeps the screen's views as public final fields, set
 * once by the constructor. It also has three state fields for the toolbar, the progress bar and
 * the screen, which a concrete subclass stores through the abstract setters and then applies to
 * the views. Only the screen state has a getter here, and the constructor links no included
 * binding.
 */
package com.dordevel.insplus.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dordevel.insplus.viewstate.LayoutToolbarViewState;
import com.dordevel.insplus.viewstate.ProgressBarViewState;
import com.dordevel.insplus.feature.insplus.ui.InsPlusViewState;

public abstract class InsplusBinding extends ViewDataBinding {

    /**
     * Receives views the subclass has already found and only stores them. It does no lookup or
     * null checking of its own.
     */
    protected InsplusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, AppCompatEditText searchEditText, View overlayView, AppCompatImageView backImageView, AppCompatImageView searchImageView, RecyclerView recyclerView, MaterialTextView titleTextView, MaterialTextView subtitleTextView, MaterialTextView messageTextView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.searchEditText = searchEditText;
        this.overlayView = overlayView;
        this.backImageView = backImageView;
        this.searchImageView = searchImageView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.messageTextView = messageTextView;
        this.toolbar = toolbar;
    }

    public abstract void setInsplusState(InsPlusViewState insplusState);

    /**
     * Returns the last value stored by setInsplusState, or null if it has never been called.
     */
    public InsPlusViewState getInsplusState() {
        return this.insplusState;
    }

    public abstract void setProgressBarState(ProgressBarViewState progressBarState);

    public abstract void setToolbarState(LayoutToolbarViewState toolbarState);

    public final AppBarLayout appBarLayout;

    public final AppCompatEditText searchEditText;

    public final View overlayView;

    public final AppCompatImageView backImageView;

    public final AppCompatImageView searchImageView;

    public final RecyclerView recyclerView;

    public final MaterialTextView titleTextView;

    public final MaterialTextView subtitleTextView;

    public final MaterialTextView messageTextView;

    public final MaterialToolbar toolbar;

    /**
     * Protected so that the concrete subclass can read the values its setters stored when it
     * applies them to the views.
     */
    protected LayoutToolbarViewState toolbarState;

    protected ProgressBarViewState progressBarState;

    protected InsPlusViewState insplusState;

}
