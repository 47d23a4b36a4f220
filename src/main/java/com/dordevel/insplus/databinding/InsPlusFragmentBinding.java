/*
 * Base binding for a layout with four guidelines, one image view and two text views, plus one
 * UserItemViewState variable. A subclass maps the inflated views and passes them to the
 * constructor, which only stores the references and never reads or changes the views. The state is
 * held in mViewModel. Subclasses must implement setViewModel, which is where a new state would be
 * recorded and a rebind requested.
 */
package com.dordevel.insplus.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class InsPlusFragmentBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    public final AppCompatImageView imageView;
    public final MaterialTextView titleText;
    public final MaterialTextView bodyText;
    /**
     * Backing field for getViewModel. Only this class and its subclasses can assign it, normally
     * from their setViewModel.
     */
    protected com.dordevel.insplus.feature.insplus.ui.users.UserItemViewState mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    protected InsPlusFragmentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineTop
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineBottom
        , AppCompatImageView imageView
        , MaterialTextView titleText
        , MaterialTextView bodyText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.guidelineStart = guidelineStart;
            this.guidelineTop = guidelineTop;
            this.guidelineEnd = guidelineEnd;
            this.guidelineBottom = guidelineBottom;
            this.imageView = imageView;
            this.titleText = titleText;
            this.bodyText = bodyText;
        }

    public com.dordevel.insplus.feature.insplus.ui.users.UserItemViewState getViewModel() {
        return mViewModel;
    }

    /**
     * Each subclass decides how a new state is stored and how the views are refreshed from it.
     */
    public abstract void setViewModel(com.dordevel.insplus.feature.insplus.ui.users.UserItemViewState ViewModel);
}
