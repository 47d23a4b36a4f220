/*
 * Abstract binding for the subscription screen. It keeps a state layout, three text views and an
 * included toolbar binding as public final fields. It also holds one nullable subscription state,
 * which the concrete subclass sets through the abstract setter and applies to the views.
 */
package com.dordevel.insplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.erkutaras.statelayout.StateLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dordevel.insplus.feature.subscription.ui.SubscriptionViewState;

public abstract class SubscriptionBinding extends ViewDataBinding {

    protected SubscriptionViewState subscriptionState;

    protected SubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, StateLayout stateLayout, MaterialTextView subscribeText, MaterialTextView descriptionText, MaterialTextView subscriptionTitle, ToolbarBaseBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateLayout = stateLayout;
        this.subscribeText = subscribeText;
        this.descriptionText = descriptionText;
        this.subscriptionTitle = subscriptionTitle;
        this.toolbarBinding = toolbarBinding;
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests run
        // through this one.
        setContainedBinding(this.toolbarBinding);
    }

    public abstract void setSubscriptionState(SubscriptionViewState subscriptionState);

    public final StateLayout stateLayout;

    public final MaterialTextView subscribeText;

    public final MaterialTextView descriptionText;

    public final MaterialTextView subscriptionTitle;

    public final ToolbarBaseBinding toolbarBinding;

}
