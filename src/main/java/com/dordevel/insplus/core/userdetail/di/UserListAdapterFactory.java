package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.feature.insplus.ui.users.UserListAdapter;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;

/**
 * Builds a fresh UserListAdapter for every lookup; needs no dependencies from the container.
 */
final class UserListAdapterFactory
        extends l<UserListAdapter>
        implements p<k.a.c.l.a, k.a.c.i.a, UserListAdapter> {
    public static final UserListAdapterFactory INSTANCE = new UserListAdapterFactory();

    UserListAdapterFactory() {
        super(2);
    }

    @Override
    public final UserListAdapter o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        // The scope and parameters are checked for null but never read.
        k_2.c(it, "it");
        return new UserListAdapter();
    }
}
