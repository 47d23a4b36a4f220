package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.feature.userdetail.ui.stories.StoriesAdapter;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;

/**
 * Builds a fresh StoriesAdapter for every lookup; it takes nothing from the container.
 */
final class StoriesAdapterFactory
        extends l<StoriesAdapter>
        implements p<k.a.c.l.a, k.a.c.i.a, StoriesAdapter> {
    public static final StoriesAdapterFactory INSTANCE = new StoriesAdapterFactory();

    StoriesAdapterFactory() {
        super(2);
    }

    @Override
    public final StoriesAdapter o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        // The scope and parameters are checked for null but otherwise unused.
        k_2.c(it, "it");
        return new StoriesAdapter();
    }
}
