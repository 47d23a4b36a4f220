/*
 * Lazily supplies the UserDetailViewModel for UserDetailFragment through Koin's view model
 * extension. Because the fragment passes itself as the ViewModelStoreOwner, the instance is kept
 * in the fragment's own store, and it is first created on the first getViewModel call.
 */
package com.dordevel.insplus.feature.userdetail.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class UserDetailFragment$b extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final ViewModel invoke() {
        // The qualifier and parameters are forwarded unchanged; the fragment passes null for both.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(UserDetailViewModel.class), qualifier, parameters);
    }

    public UserDetailFragment$b(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
