/*
 * Exposes a user search that runs the remote data source query through BaseRepository's apiCall
 * and returns the result as a Flow of Resource states.
 */
package com.dordevel.insplus.data.search

import com.dordevel.insplus.base.data.BaseRepository
import com.dordevel.insplus.common.data.remote.response.UserResponse
import com.dordevel.insplus.common.data.remote.response.result.Resource
import com.dordevel.insplus.feature.insplus.data.remote.UserSearchRemoteDataSource
import kotlinx.coroutines.flow.Flow

class UserSearchRepository(
    private val userSearchRemoteDataSource: UserSearchRemoteDataSource
) : BaseRepository() {

    /**
     * The username is passed to the data source unchanged.
     */
    suspend fun searchUser(username: String) : Flow<Resource<List<UserResponse>>> = apiCall {
        userSearchRemoteDataSource.searchUser(username)
    }
}
