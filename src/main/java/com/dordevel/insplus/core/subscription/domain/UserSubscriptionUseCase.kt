package com.dordevel.insplus.core.subscription.domain

/**
 * The user page reads the subscription flag through the repository itself.
 */
typealias UserSubscriptionUseCase = UserSubscriptionRepository
