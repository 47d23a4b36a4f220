/*
 * Registers the search screen's chain. The view model gets the use case, which gets the repository
 * and a mapper. The repository gets the remote data source, which gets the API service.
 */
package com.dordevel.insplus.features.search.di

import com.dordevel.insplus.data.search.UserSearchRepository
import com.dordevel.insplus.domain.search.UserSearchUseCase
import com.dordevel.insplus.feature.insplus.data.remote.UserSearchRemoteDataSource
import com.dordevel.insplus.feature.insplus.ui.InsPlusViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The search screen's graph; UserMapper and InsPlusApi come from the other modules.
 */
val searchModule = module {
    // viewModel ties the instance to its owning screen. Each factory below builds a new object
    // whenever it is resolved, and each get() resolves by constructor parameter type.
    viewModel { InsPlusViewModel(get()) }
    factory { UserSearchUseCase(get(), get()) }
    factory { UserSearchRepository(get()) }
    factory { UserSearchRemoteDataSource(get()) }
}
