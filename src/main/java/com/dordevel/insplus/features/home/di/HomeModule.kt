package com.dordevel.insplus.features.home.di

import com.dordevel.insplus.feature.main.ui.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The main screen's view model; UserSubscriptionRepository comes from the other modules.
 */
val homeModule = module {
    // Koin gives each owner its own view model; get() fills its single dependency.
    viewModel { MainViewModel(get()) }
}
