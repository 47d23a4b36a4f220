package com.dordevel.insplus.feature.insplus.ui;

import androidx.lifecycle.s;
import androidx.lifecycle.w;

import kotlin.x.d.l;

/**
 * Lazy provider that obtains an InsPlusViewModel scoped to the given store owner, so it outlives
 * configuration changes.
 */
public final class ViewModelFactory extends l implements kotlin.x.c.a {
    final w storeOwner;
    final k.a.c.j.a qualifier;
    final kotlin.x.c.a parameters;

    @Override
    public final s invoke() {
        // Qualifier and parameters are forwarded unchanged.
        return k.a.b.a.e.a.a.b(this.storeOwner, kotlin.x.d.s.b(InsPlusViewModel.class), this.qualifier, this.parameters);
    }

    public ViewModelFactory(w storeOwner, k.a.c.j.a qualifier, kotlin.x.c.a parameters) {
        super(0);
        this.storeOwner = storeOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
