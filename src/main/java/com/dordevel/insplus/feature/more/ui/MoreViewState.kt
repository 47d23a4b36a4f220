package com.dordevel.insplus.feature.more.ui

/**
 * The more tab's state: the pro offer shows only while the user is not pro.
 */
data class MoreViewState(val isNotUserPro: Boolean)
