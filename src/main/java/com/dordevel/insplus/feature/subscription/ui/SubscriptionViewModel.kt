package com.dordevel.insplus.feature.subscription.ui

import com.dordevel.insplus.base.ui.BaseViewModel
import com.dordevel.insplus.core.subscription.domain.UserSubscriptionRepository

class SubscriptionViewModel(
    private val userSubscriptionRepository: UserSubscriptionRepository
) : BaseViewModel() {

    /**
     * Stores the pro flag once billing reports the purchase; ads and gates read it from there.
     */
    fun setProStatus(isPro: Boolean) {
        // Overwrites the stored flag; the activity passes true only from onProductPurchased.
        userSubscriptionRepository.setSubscribed(isPro)
    }
}
