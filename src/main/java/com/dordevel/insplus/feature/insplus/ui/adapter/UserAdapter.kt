package com.dordevel.insplus.feature.insplus.ui.adapter

import com.dordevel.insplus.feature.insplus.ui.users.UserListAdapter

/**
 * The favourites list shows users in the same adapter as the search list.
 */
typealias UserAdapter = UserListAdapter
