/*
 * Koin factory that builds a new StoriesAdapter on each request and takes nothing from the scope.
 */
package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.feature.userdetail.ui.stories.StoriesAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class StoriesAdapterFactory
        extends Lambda<StoriesAdapter>
        implements Function2<Scope, DefinitionParameters, StoriesAdapter> {
    public static final StoriesAdapterFactory INSTANCE = new StoriesAdapterFactory();

    StoriesAdapterFactory() {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public final StoriesAdapter invoke(Scope receiver, DefinitionParameters it) {
        // The scope and parameters are only null-checked and never read.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new StoriesAdapter();
    }
}
