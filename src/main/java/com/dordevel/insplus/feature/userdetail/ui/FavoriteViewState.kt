package com.dordevel.insplus.feature.userdetail.ui

/**
 * The view model's name for the favourite icon's state.
 */
typealias FavoriteViewState = UserDetailFavoriteViewState
