/*
 * Loads the favorite users and removes one by id, turning each Resource emitted by
 * FavoritesUseCase into LiveData that the fragment observes.
 */
package com.dordevel.insplus.feature.favorites.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordevel.insplus.base.ui.BaseViewModel
import com.dordevel.insplus.common.data.remote.response.result.Resource
import com.dordevel.insplus.model.User
import com.dordevel.insplus.favorites.domain.FavoritesUseCase
import com.dordevel.insplus.util.SingleLiveEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FavoritesViewModel(
	private val favoriteUserUseCase: FavoritesUseCase
) : BaseViewModel() {

	private val users = MutableLiveData<List<User>>()
	private val removedEvent = SingleLiveEvent<Boolean>()

	fun getUsers(): LiveData<List<User>> = users

	fun getRemovedEvent(): LiveData<Boolean> = removedEvent

	fun getFavoriteUsers() {
		viewModelScope.launch {
			// Each call starts a new collection. Loading shows the loading state. Success clears
			// the loading and no-internet flags before publishing the list. Error changes nothing,
			// and Empty shows the no-internet state.
			favoriteUserUseCase.getFavoriteUsers().collect {
				when (it) {
					is Resource.Success -> {
						hideLoading()
						hideNoInternet()
						users.value = it.data
					}
					is Resource.Error -> Unit
					is Resource.Empty -> {
						hideLoading()
						showNoInternet()
					}
					is Resource.Loading -> {
						showLoading()
					}
				}
			}
		}
	}

	fun removeFavoriteUser(id: Long) {
        viewModelScope.launch {
            // Only Success fires removedEvent. The users LiveData is left untouched, so the
            // fragment drops the row from its adapter itself.
            favoriteUserUseCase.removeFavoriteUser(id).collect {
                when (it) {
                    is Resource.Success -> {
                        removedEvent.value = true
                    }
                    is Resource.Error -> Unit
                }
            }
		}
	}
}
