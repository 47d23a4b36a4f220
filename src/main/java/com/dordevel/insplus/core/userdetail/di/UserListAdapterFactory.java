/*
 * Koin factory that returns a fresh UserListAdapter on each request and takes no dependencies from
 * the scope.
 */
package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.feature.insplus.ui.users.UserListAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class UserListAdapterFactory
        extends Lambda<UserListAdapter>
        implements Function2<Scope, DefinitionParameters, UserListAdapter> {
    public static final UserListAdapterFactory INSTANCE = new UserListAdapterFactory();

    UserListAdapterFactory() {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public final UserListAdapter invoke(Scope receiver, DefinitionParameters it) {
        // Both arguments are only null-checked; lookup parameters are ignored.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new UserListAdapter();
    }
}
