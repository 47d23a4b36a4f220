package com.dordevel.insplus.userdetail.domain

import com.dordevel.insplus.common.data.remote.response.result.Resource
import com.dordevel.insplus.domain.search.mapper.UserMapper
import com.dordevel.insplus.model.User
import com.dordevel.insplus.userdetail.data.UserDetailRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class UserDetailUseCase(
  private val userMapper: UserMapper,
  private val userDetailRepository: UserDetailRepository
) {

  /**
   * Maps the fetched user to a domain user while passing Loading and Error through; a success
   * without a user becomes Resource.Empty.
   */
  fun fetchUserDetail(userId: Long): Flow<Resource<User>> = flow {
    // flow is cold, so the fetch starts only when the result is collected, and then once per
    // collector.
    userDetailRepository.fetchUser(userId).collect { value ->
      when (value) {
        is Resource.Success -> {
          val user = value.data
          if (user == null) {
            // A success with no body becomes Empty, so the screen never sees a Success holding
            // null.
            emit(Resource.Empty.get())
          } else {
            emit(Resource.Success(userMapper.mapOnResponse(user)))
          }
        }
        is Resource.Loading -> emit(Resource.Loading.get())
        is Resource.Error -> emit(Resource.Error(value.error))
        else -> {
          // nothing else reaches here
        }
      }
    }
  }
}
