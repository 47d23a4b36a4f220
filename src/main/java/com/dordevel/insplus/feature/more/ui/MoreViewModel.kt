package com.dordevel.insplus.feature.more.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordevel.insplus.base.ui.BaseViewModel
import com.dordevel.insplus.core.subscription.domain.UserSubscriptionRepository

/**
 * Reads the pro flag from the repository, never from billing.
 */
class MoreViewModel(
    private val userSubscriptionRepository: UserSubscriptionRepository
) : BaseViewModel() {

    /**
     * Empty until checkSubscription runs, so observers get nothing before the first check.
     */
    private val viewState = MutableLiveData<MoreViewState>()

    fun getViewState(): LiveData<MoreViewState> = viewState

    // Reads the stored pro flag again, so a subscription bought meanwhile hides the offer.
    fun checkSubscription() {
        viewState.value = MoreViewState(isNotUserPro = !userSubscriptionRepository.isSubscribed)
    }
}
