/*
 * Wraps the API service, so the search repository gets user responses for a username through one
 * suspend call.
 */
package com.dordevel.insplus.feature.insplus.data.remote

import com.dordevel.insplus.common.data.remote.response.GeneralResponse
import com.dordevel.insplus.common.data.remote.response.UserResponse
import com.dordevel.insplus.network.api.InsPlusApi

/**
 * Pass-through to the search endpoint of the API service.
 */
class UserSearchRemoteDataSource(private val insPlusApi: InsPlusApi) {

    /**
     * The username goes through unchanged, and nothing here catches an exception from the call.
     */
    suspend fun searchUser(username: String): GeneralResponse<List<UserResponse>> =
        insPlusApi.searchUsers(username)
}
