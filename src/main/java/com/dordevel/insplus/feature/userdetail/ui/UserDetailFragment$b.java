package com.dordevel.insplus.feature.userdetail.ui;

import androidx.lifecycle.s;
import androidx.lifecycle.w;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy provider for UserDetailViewModel scoped to the given owner, so recreation of the view
 * reuses the same instance.
 */
public final class UserDetailFragment$b extends Lambda implements Function0 {
    final w owner;
    final k.a.c.j.a qualifier;
    final Function0 parameters;

    @Override
    public final s invoke() {
        return k.a.b.a.e.a.a.b(owner, Reflection.getOrCreateKotlinClass(UserDetailViewModel.class), qualifier, parameters);
    }

    public UserDetailFragment$b(w owner, k.a.c.j.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
