package com.dordevel.insplus.userdetail.data

import com.dordevel.insplus.base.data.BaseRepository
import com.dordevel.insplus.common.data.remote.response.UserResponse
import com.dordevel.insplus.common.data.remote.response.result.Resource
import com.dordevel.insplus.core.userdetail.data.remote.UserRemoteDataSource
import kotlinx.coroutines.flow.Flow

/**
 * Repository for one user's details; the call goes through apiCall from BaseRepository, so the
 * result comes back as a Flow of Resource.
 */
class UserDetailRepository(
    private val userRemoteDataSource: UserRemoteDataSource
) : BaseRepository() {

    /**
     * userId passes through unchanged; mapping the response to a User happens in
     * UserDetailUseCase.
     */
    suspend fun fetchUser(userId: Long): Flow<Resource<UserResponse>> = apiCall {
        userRemoteDataSource.fetchUser(userId)
    }
}
