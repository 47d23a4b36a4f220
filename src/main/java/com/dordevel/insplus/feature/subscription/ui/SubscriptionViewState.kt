package com.dordevel.insplus.feature.subscription.ui

/**
 * The offer's price as billing lists it; null until billing has answered.
 */
data class SubscriptionViewState(val price: String?)
