/*
 * Fills the database Koin module when Koin's module builder invokes it with the new Module. It
 * registers two singletons in the module's root scope: InsPlusDatabase built by DatabaseProvider,
 * and FavoritesDao built by DaoProvider. Neither definition has a qualifier or secondary types, so
 * each is found only by its own class. The DAO depends on the database when it is resolved, not
 * when it is registered, so the order of the two saves does not matter.
 */
package com.dordevel.insplus.di.module;

import com.dordevel.insplus.common.data.local.InsPlusDatabase;
import com.dordevel.insplus.favorites.local.dao.FavoritesDao;

import java.util.List;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.scope.ScopeDefinition;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.Properties;
import org.koin.core.definition.Callbacks;

final class DatabaseModuleConfig extends Lambda implements
        Function1 {

    public static final DatabaseModuleConfig INSTANCE;


    public final void defineDependencies(Module module) {
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
        ScopeDefinition databaseScope = module.getRootScope();
        // Both flags are false, as on the module itself, so the database is neither built eagerly
        // nor allowed to replace an existing definition.
        Options databaseOptions = module.makeOptions(false, false);

        List databaseSecondaryTypes = CollectionsKt.emptyList();
        // Kind.Single keeps one database per Koin container, and the null qualifier means lookup
        // is by type alone.
        BeanDefinition databaseDefinition = new BeanDefinition(databaseScope, Reflection.getOrCreateKotlinClass(InsPlusDatabase.class), null, databaseProvider, Kind.Single, databaseSecondaryTypes, databaseOptions, new Properties(), new Callbacks());
        databaseScope.save(databaseDefinition, false);
        DaoProvider daoProvider = DaoProvider.INSTANCE;
        ScopeDefinition daoScope = module.getRootScope();
        Options daoOptions = module.makeOptions(false, false);
        List daoSecondaryTypes = CollectionsKt.emptyList();
        // Same shape as the database definition, keyed by FavoritesDao and backed by DaoProvider.
        BeanDefinition daoDefinition = new BeanDefinition(daoScope, Reflection.getOrCreateKotlinClass(FavoritesDao.class), null, daoProvider, Kind.Single, daoSecondaryTypes, daoOptions, new Properties(), new Callbacks());
        daoScope.save(daoDefinition, false);
    }

    static {
        DatabaseModuleConfig config = new DatabaseModuleConfig();
        INSTANCE = config;
    }

    DatabaseModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // Koin calls this with the Module under construction; returning Unit satisfies Function1.
        this.defineDependencies((Module) module);
        return Unit.INSTANCE;
    }

}
