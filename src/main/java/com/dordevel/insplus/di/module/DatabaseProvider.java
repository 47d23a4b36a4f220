/*
 * Koin definition function that opens the app's Room database, named insplus, using the
 * Application held by Koin. Room uses that name as the database file in the app's database
 * directory.
 */
package com.dordevel.insplus.di.module;

import androidx.room.Room;

import com.dordevel.insplus.common.data.local.InsPlusDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class DatabaseProvider extends Lambda< InsPlusDatabase >
        implements Function2< Scope, DefinitionParameters, InsPlusDatabase  > {

    public static final DatabaseProvider INSTANCE;


    @Override
    public final InsPlusDatabase invoke(Scope receiver, DefinitionParameters it) {

        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // androidApplication needs Koin to have been started with the Android application; build
        // returns the database object.
        return Room.databaseBuilder(org.koin.android.ext.koin.ModuleExtKt.androidApplication(receiver), InsPlusDatabase.class, "insplus")
                .build();
    }

    static {
        DatabaseProvider provider = new DatabaseProvider();
        INSTANCE = provider;
    }

    DatabaseProvider() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of invoke.
        super(2);
    }
}
