package com.dordevel.insplus.feature.splash.ui

import com.dordevel.insplus.base.ui.BaseViewModel
import com.dordevel.insplus.core.subscription.domain.UserSubscriptionRepository

/**
 * Only writes the pro flag; nothing here reads it.
 */
class SplashViewModel(
    private val userSubscriptionRepository: UserSubscriptionRepository
) : BaseViewModel() {

    /**
     * Stores what billing reports, so the other screens read the pro flag without billing.
     */
    fun setProStatus(isPro: Boolean) {
        // Overwrites whatever was stored, so false clears a pro flag left from an earlier run.
        userSubscriptionRepository.setSubscribed(isPro)
    }
}
