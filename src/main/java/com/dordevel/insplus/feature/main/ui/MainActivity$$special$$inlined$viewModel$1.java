/*
 * Supplier that resolves MainViewModel through Koin for a given ViewModelStoreOwner. MainActivity
 * uses it as the initializer of its lazy viewModel field. The owner, qualifier and parameter
 * supplier are captured at construction and passed unchanged on each invoke.
 */
package com.dordevel.insplus.feature.main.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class MainActivity$$special$$inlined$viewModel$1 extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public MainActivity$$special$$inlined$viewModel$1(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The lazy wrapper in MainActivity calls this at most once, on the first getViewModel
        // access. MainActivity passes null for both the qualifier and the parameters.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(MainViewModel.class), qualifier, parameters);
    }
}
