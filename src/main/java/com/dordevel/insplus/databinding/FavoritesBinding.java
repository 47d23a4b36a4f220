/*
 * Abstract binding for the favorites screen. It keeps the screen's views and an included toolbar
 * binding as public final fields. It also has two nullable state fields, which a concrete subclass
 * stores through the abstract setters and then applies to the views. The constructor only stores
 * what the subclass has already found and links the toolbar binding.
 */
package com.dordevel.insplus.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.dordevel.insplus.feature.favorites.ui.FavoritesViewState;

public abstract class FavoritesBinding extends ViewDataBinding {

    protected Boolean isEmpty;

    protected FavoritesViewState favoritesState;

    protected FavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount, View guideLine, AppCompatImageView emptyImageView, RecyclerView recyclerView, MaterialTextView emptyTextView, MaterialTextView emptyTitleTextView, ToolbarBaseBinding layoutToolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLine = guideLine;
        this.emptyImageView = emptyImageView;
        this.recyclerView = recyclerView;
        this.emptyTextView = emptyTextView;
        this.emptyTitleTextView = emptyTitleTextView;
        this.layoutToolbarBinding = layoutToolbarBinding;
        // Makes this binding the toolbar binding's container, so a rebind that the toolbar binding
        // requests runs through this one.
        setContainedBinding(this.layoutToolbarBinding);
    }

    public abstract void setFavoritesState(FavoritesViewState favoritesState);

    public abstract void setIsEmpty(Boolean isEmpty);

    public final View guideLine;

    public final AppCompatImageView emptyImageView;

    public final RecyclerView recyclerView;

    public final MaterialTextView emptyTextView;

    public final MaterialTextView emptyTitleTextView;

    public final ToolbarBaseBinding layoutToolbarBinding;

}
