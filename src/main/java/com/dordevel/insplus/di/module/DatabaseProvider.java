package com.dordevel.insplus.di.module;

import androidx.room.j_2;

import com.dordevel.insplus.common.data.local.InsPlusDatabase;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;

/**
 * Creates the app's Room database from the context the receiver holds.
 */
final class DatabaseProvider extends l< InsPlusDatabase >
        implements p< k.a.c.l.a, k.a.c.i.a, InsPlusDatabase  > {

    public static final DatabaseProvider INSTANCE;


    @Override
    public final InsPlusDatabase o(k.a.c.l.a receiver, k.a.c.i.a it) {

        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");
        // The database file is named "insplus"; changing the name starts a new empty database.
        return (InsPlusDatabase) j_2.a(k.a.a.b.b.b.b(receiver), InsPlusDatabase.class, "insplus")
                .a();
    }

    static {
        DatabaseProvider provider = new DatabaseProvider();
        INSTANCE = provider;
    }

    DatabaseProvider() {
        super(2);
    }
}
