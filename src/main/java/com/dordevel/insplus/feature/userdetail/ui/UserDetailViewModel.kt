/*
 * Backs a user detail screen: it loads one user as a flow of Resource states, adds or removes that
 * user as a favorite, and lets only subscribers have the HD photo URL and stories. The loaded user
 * is kept in userLiveData, and onDownloadClick reads it, so the URL exists only after a successful
 * fetch. Lasting state lives in MutableLiveData, while one-time signals (favorite added or
 * removed, subscription prompt, photo URL) go through SingleLiveEvent. The members after
 * onFavoriteClick forward to the earlier ones under other names, so both sets of names read the
 * same state.
 */
package com.dordevel.insplus.feature.userdetail.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordevel.insplus.base.ui.BaseViewModel
import com.dordevel.insplus.common.data.remote.response.result.Resource
import com.dordevel.insplus.favorites.domain.FavoritesUseCase
import com.dordevel.insplus.core.subscription.domain.UserSubscriptionUseCase
import com.dordevel.insplus.userdetail.domain.UserDetailUseCase
import com.dordevel.insplus.model.User
import com.dordevel.insplus.util.SingleLiveEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UserDetailViewModel(
    private val userDetailUseCase: UserDetailUseCase,
    private val favoritesUseCase: FavoritesUseCase,
    private val userSubscriptionUseCase: UserSubscriptionUseCase
) : BaseViewModel() {

    /**
     * Holds the last user from a Success result; it stays empty until fetchUserDetail first
     * succeeds, and it is exposed read-only through user.
     */
    private val userLiveData = MutableLiveData<User>()

    private val _favoriteState = MutableLiveData<FavoriteViewState>()
    val favoriteState: LiveData<FavoriteViewState> = _favoriteState

    private val _favoriteAdded = SingleLiveEvent<Boolean>()
    val favoriteAdded: LiveData<Boolean> = _favoriteAdded

    private val _favoriteRemoved = SingleLiveEvent<Boolean>()
    val favoriteRemoved: LiveData<Boolean> = _favoriteRemoved

    private val _subscriptionRequired = SingleLiveEvent<Boolean>()
    val subscriptionRequiredEvent: LiveData<Boolean> = _subscriptionRequired

    private val _hdProfilePicUrl = SingleLiveEvent<String>()
    val hdProfilePicUrl: LiveData<String> = _hdProfilePicUrl

    /**
     * In the shown code this is only ever set to true, by checkSubscription; for subscribers it
     * keeps no value.
     */
    private val _subscriptionNeeded = MutableLiveData<Boolean>()
    val subscriptionRequiredState: LiveData<Boolean> = _subscriptionNeeded

    private val _isStoriesVisible = MutableLiveData<Boolean>()
    val storiesVisibleState: LiveData<Boolean> = _isStoriesVisible

    /**
     * Runs at construction, so subscriptionRequiredState already holds its value when the screen
     * starts observing.
     */
    init {
        checkSubscription()
    }

    fun fetchUserDetail(userId: Long) {
        viewModelScope.launch {
            // Loading shows the loader, and Success hides it and stores the user. Error hands the
            // whole result to postError.
            userDetailUseCase.fetchUserDetail(userId)
                .collect { result ->
                    when (result) {
                        is Resource.Success -> {
                            hideLoading()
                            userLiveData.value = result.data
                        }

                        is Resource.Loading -> {
                            showLoading()
                        }

                        is Resource.Error -> {
                            postError(result)
                        }
                    }
                }
        }
    }

    fun onDownloadClick() {
        if (userSubscriptionUseCase.isSubscribed()) {
            // If no user has loaded yet, the ?. yields null, and that null is emitted as the URL.
            _hdProfilePicUrl.value = userLiveData.value?.hdProfilePicUrl
        } else {
            _subscriptionRequired.value = true
        }
    }

    private fun addFavoriteUser(user: User) {
        viewModelScope.launch {
            // The when has no Loading branch, so Loading results from this flow cause no change.
            favoritesUseCase.addFavoriteUser(user)
                .collect { result ->
                    when (result) {
                        is Resource.Success -> {
                            // The lasting state is set together with the one-time event, so an
                            // observer that attaches later still sees true.
                            _favoriteState.value = FavoriteViewState(true)
                            _favoriteAdded.value = true
                        }

                        is Resource.Error -> {
                            // Failures leave the favorite state unchanged
                        }
                    }
                }
        }
    }

    private fun removeFavoriteUser(userId: Long) {
        viewModelScope.launch {
            favoritesUseCase.removeFavoriteUser(userId)
                .collect { result ->
                    when (result) {
                        is Resource.Success -> {
                            // A successful removal sets the state to false and also fires the
                            // removal event once.
                            _favoriteState.value = FavoriteViewState(false)
                            _favoriteRemoved.value = true
                        }

                        is Resource.Error -> {
                            // Failures leave the favorite state unchanged
                        }
                    }
                }
        }
    }

    private fun checkSubscription() {
        if (!userSubscriptionUseCase.isSubscribed()) {
            _subscriptionNeeded.value = true
        }
    }

    val user: LiveData<User>
        get() = userLiveData

    /**
     * isFavorite is the current status. For example, (true, user) removes by user.id, and (false,
     * user) adds the whole User.
     */
    fun onFavoriteClick(isFavorite: Boolean, user: User) {
        if (isFavorite) {
            removeFavoriteUser(user.id)
        } else {
            addFavoriteUser(user)
        }
    }

    // The names UserDetailFragment calls, matched to the members above by what each does.

    fun fetchUser(userId: Long) = fetchUserDetail(userId)

    /**
     * Each alias getter returns the same LiveData object as the member it forwards to, so
     * observers of either name get the same values.
     */
    val favoriteViewState: LiveData<FavoriteViewState> get() = favoriteState

    fun toggleFavorite(isFavorite: Boolean, user: User) = onFavoriteClick(isFavorite, user)

    val favoritedUser: LiveData<Boolean> get() = favoriteAdded

    val unFavoritedUser: LiveData<Boolean> get() = favoriteRemoved

    val showSubscriptionScreenEvent: LiveData<Boolean> get() = subscriptionRequiredEvent

    val onUserProfilePhotoEvent: LiveData<String> get() = hdProfilePicUrl

    // The "show HD" button, which the binding names retryButton.
    fun retryFetchUser() = onDownloadClick()

    /**
     * Runs the same check again. It can only set the flag to true, so it does not clear a flag
     * that is already set.
     */
    fun startSubscriptionListener() = checkSubscription()

    val onAdEvent: LiveData<Boolean> get() = subscriptionRequiredState

    val lockDrawerEvent: LiveData<Boolean> get() = storiesVisibleState

    /**
     * For non-subscribers nothing changes, and no subscription prompt is fired here, unlike
     * onDownloadClick.
     */
    fun onStoriesClick() {
        if (userSubscriptionUseCase.isSubscribed()) {
            _isStoriesVisible.value = true
        }
    }
}
