/*
 * Kotlin Function0 that resolves InsPlusViewModel through Koin's view model support for the stored
 * ViewModelStoreOwner, passing on the qualifier and parameter supplier. InsPlusFragment wraps it
 * in a lazy, so the lookup happens once, on first access to the view model.
 */
package com.dordevel.insplus.feature.insplus.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function0 {
    final ViewModelStoreOwner storeOwner;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final ViewModel invoke() {
        // Resolving against the store owner ties the view model to that owner's ViewModelStore
        // rather than making a fresh object per call.
        return ViewModelStoreOwnerExtKt.getViewModel(this.storeOwner, Reflection.getOrCreateKotlinClass(InsPlusViewModel.class), this.qualifier, this.parameters);
    }

    public ViewModelFactory(ViewModelStoreOwner storeOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.storeOwner = storeOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
