/*
 * Turns the repository's stream of raw search responses into a stream of domain users, translating
 * each Resource state as it arrives. Success payloads are mapped through UserMapper, and states
 * other than Success, Loading or Error are dropped.
 */
package com.dordevel.insplus.domain.search

import com.dordevel.insplus.common.data.remote.response.result.Resource
import com.dordevel.insplus.model.User
import com.dordevel.insplus.data.search.UserSearchRepository
import com.dordevel.insplus.domain.search.mapper.UserMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class UserSearchUseCase(
  private val userMapper: UserMapper,
  private val userSearchRepository: UserSearchRepository
) {

  fun searchUser(username: String): Flow<Resource<List<User>>> = flow {
    userSearchRepository.searchUser(username).collect { value ->
      when (value) {
        is Resource.Success -> {
          // An empty result becomes Resource.Empty instead of an empty Success; return@collect
          // only ends handling of this emission, so later emissions are still processed.
          if (value.data.isEmpty()) {
            emit(Resource.Empty.get())
            return@collect
          }
          val users = userMapper.mapOnResponses(value.data)
          emit(Resource.Success(users))
        }
        is Resource.Loading -> emit(Resource.Loading.get())
        is Resource.Error -> emit(Resource.Error(value.error))
        else -> {
          // do nothing
        }
      }
    }
  }
}
