package com.dordevel.insplus.feature.insplus.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordevel.insplus.base.ui.BaseViewModel
import com.dordevel.insplus.common.data.remote.response.result.Resource
import com.dordevel.insplus.domain.search.UserSearchUseCase
import com.dordevel.insplus.model.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InsPlusViewModel(
    private val userSearchUseCase: UserSearchUseCase
) : BaseViewModel() {

    private var searchJob: Job? = null

    private val mutableSearchResults = MutableLiveData<List<User>>()
    val searchResults: LiveData<List<User>> get() = mutableSearchResults

    // functions
    fun searchUser(username: String) {
        // Each call starts a new coroutine and keeps its Job in searchJob, replacing the one
        // stored before.
        // That one is cancelled first, so an older search cannot overwrite newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            if (username.isNotEmpty()) {
                // Results are delivered through collect, so the last Success emitted by the flow
                // is what the LiveData ends up holding.
                userSearchUseCase.searchUser(username).collect { collectedData ->
                    when (collectedData) {
                        is Resource.Success -> {
                            hideLoading()
                            // Setting value directly relies on collection running on
                            // viewModelScope's main dispatcher.
                            mutableSearchResults.value = collectedData.data
                        }
                        is Resource.Loading -> {
                            showLoading()
                        }
                        is Resource.Error -> {
                            hideLoading()
                            postError(collectedData)
                        }
                        is Resource.Empty -> {
                            hideLoading()
                            mutableSearchResults.value = emptyList()
                        }
                    }
                }
            } else {
                // an empty query stops loading and cancels the running search
                hideLoading()
                showNoInternet()
                // By this point searchJob holds the coroutine launched by this same call, so this
                // cancels the current coroutine.
                searchJob?.cancel()
            }
        }
    }
}
