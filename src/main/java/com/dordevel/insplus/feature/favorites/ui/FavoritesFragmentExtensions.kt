/*
 * Gives the favourites screen getters over the binding's own fields, plus default arguments for
 * the toolbar state. Each getter reads the binding field on every access and keeps no state.
 */
package com.dordevel.insplus.feature.favorites.ui

import androidx.fragment.app.Fragment
import com.dordevel.insplus.databinding.FavoritesBinding
import com.dordevel.insplus.databinding.ToolbarBaseBinding
import com.dordevel.insplus.viewstate.LayoutToolbarViewState
import androidx.recyclerview.widget.RecyclerView
import com.trendyol.medusalib.navigator.MultipleStackNavigator

// FavoritesFragment's names for the binding's views and for the navigator's start.

internal val FavoritesBinding.toolbarIncluded: ToolbarBaseBinding
	get() = layoutToolbarBinding

/**
 * Returns the same RecyclerView instance the binding holds.
 */
internal val FavoritesBinding.recyclerViewUsers: RecyclerView
	get() = recyclerView

/**
 * Starts the navigator with the given fragment.
 */
internal fun MultipleStackNavigator.navigateTo(fragment: Fragment) = start(fragment)

/**
 * With no arguments this gives no back button and an empty title.
 */
internal fun LayoutToolbarViewState(isBackButtonVisible: Boolean = false, title: String = "") =
	LayoutToolbarViewState(isBackButtonVisible, title)
