package com.dordevel.insplus.feature.main.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies MainViewModel for the activity on first access of its lazy field, with no qualifier and
 * no parameters, as MainActivity passes null for both.
 */
public final class MainActivity$$special$$inlined$viewModel$1 extends Lambda implements Function0 {
    final w owner;
    final k.a.c.j.a qualifier;
    final Function0 parameters;

    public MainActivity$$special$$inlined$viewModel$1(w owner, k.a.c.j.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return k.a.b.a.e.a.a.b(owner, Reflection.getOrCreateKotlinClass(MainViewModel.class), qualifier, parameters);
    }
}
