/*
 * Base binding for a settings-style screen with four guidelines, seven text rows, a set of divider
 * views, an included toolbar and one MoreViewState variable. A subclass maps the inflated views,
 * hands them to this constructor and implements setViewModel to record the state and schedule a
 * rebind. The included toolbar arrives as its own ToolbarBaseBinding rather than as a plain view,
 * so it keeps its own bindings and is registered as contained in this one. The guidelines, text
 * rows and dividers are only stored here and are not bound to any data.
 */
package com.dordevel.insplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MoreFragmentBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    public final MaterialTextView textViewBePro;
    public final MaterialTextView textViewContactUs;
    public final MaterialTextView textViewGeneralTitle;
    public final MaterialTextView textViewOurApps;
    public final MaterialTextView textViewPremiumFeaturesTitle;
    public final MaterialTextView textViewRateApp;
    public final MaterialTextView textViewShare;
    /**
     * Binding of the included toolbar layout. MoreFragmentBindingImpl forwards invalidateAll,
     * pending-binding checks and executeBindings to it.
     */
    public final ToolbarBaseBinding toolbarLayout;
    /**
     * Plain View dividers above and below the rows. They are kept as fields so callers can reach
     * them, and no binding expression in MoreFragmentBindingImpl touches them.
     */
    public final android.view.View viewBottomDividerBePro;
    public final android.view.View viewBottomDividerContactUs;
    public final android.view.View viewBottomDividerOurApps;
    public final android.view.View viewBottomDividerRateApp;
    public final android.view.View viewBottomDividerShare;
    public final android.view.View viewTopDividerBePro;
    public final android.view.View viewTopOurApps;
    /**
     * Current screen state, assigned through setViewModel and read by the subclass when bindings
     * execute.
     */
    protected com.dordevel.insplus.feature.more.ui.MoreViewState mViewModel;

    protected MoreFragmentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineTop
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineBottom
        , MaterialTextView textViewBePro
        , MaterialTextView textViewContactUs
        , MaterialTextView textViewGeneralTitle
        , MaterialTextView textViewOurApps
        , MaterialTextView textViewPremiumFeaturesTitle
        , MaterialTextView textViewRateApp
        , MaterialTextView textViewShare
        , ToolbarBaseBinding toolbarLayout
        , android.view.View viewBottomDividerBePro
        , android.view.View viewBottomDividerContactUs
        , android.view.View viewBottomDividerOurApps
        , android.view.View viewBottomDividerRateApp
        , android.view.View viewBottomDividerShare
        , android.view.View viewTopDividerBePro
        , android.view.View viewTopOurApps
        ) {
            // ViewDataBinding must be constructed first. Every assignment after it only stores a
            // reference and does no work on the views.
            super(_bindingComponent, _root, _localFieldCount);
            this.guidelineStart = guidelineStart;
            this.guidelineTop = guidelineTop;
            this.guidelineEnd = guidelineEnd;
            this.guidelineBottom = guidelineBottom;
            this.textViewBePro = textViewBePro;
            this.textViewContactUs = textViewContactUs;
            this.textViewGeneralTitle = textViewGeneralTitle;
            this.textViewOurApps = textViewOurApps;
            this.textViewPremiumFeaturesTitle = textViewPremiumFeaturesTitle;
            this.textViewRateApp = textViewRateApp;
            this.textViewShare = textViewShare;
            this.toolbarLayout = toolbarLayout;
            // Registers the toolbar's binding as contained in this one with the library. The field
            // is assigned first because this call receives the field itself.
            setContainedBinding(this.toolbarLayout);
            this.viewBottomDividerBePro = viewBottomDividerBePro;
            this.viewBottomDividerContactUs = viewBottomDividerContactUs;
            this.viewBottomDividerOurApps = viewBottomDividerOurApps;
            this.viewBottomDividerRateApp = viewBottomDividerRateApp;
            this.viewBottomDividerShare = viewBottomDividerShare;
            this.viewTopDividerBePro = viewTopDividerBePro;
            this.viewTopOurApps = viewTopOurApps;
        }

    /**
     * In MoreFragmentBindingImpl, a null state is accepted and hides the share group.
     */
    public abstract void setViewModel(com.dordevel.insplus.feature.more.ui.MoreViewState ViewModel);
}
