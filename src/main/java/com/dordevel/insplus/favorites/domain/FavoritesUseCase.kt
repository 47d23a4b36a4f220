/*
 * Wraps favorites repository calls in cold flows that emit a loading state and then a result,
 * mapping between domain users and stored entities. Nothing runs until a flow is collected, and
 * each new collection repeats the repository call.
 */
package com.dordevel.insplus.favorites.domain

import com.dordevel.insplus.common.data.remote.response.result.Resource
import com.dordevel.insplus.model.User
import com.dordevel.insplus.favorites.FavoritesRepository
import com.dordevel.insplus.domain.search.mapper.UserMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FavoritesUseCase(
    private val userMapper: UserMapper,
    private val favoritesRepository: FavoritesRepository
) {
    suspend fun addFavoriteUser(user: User): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading.get())
        // Success(true) follows only after addFavorite returns; if it throws, collectors get
        // Loading and then the exception.
        favoritesRepository.addFavorite(userMapper.mapToEntity(user))
        emit(Resource.Success(true))
    }

    suspend fun getFavoriteUsers(): Flow<Resource<List<User>>> = flow {
        emit(Resource.Loading.get())
        val usersEntity = favoritesRepository.getAllFavorites()
        // An empty store emits Empty rather than Success with an empty list, and nothing is
        // mapped.
        if (usersEntity.isNotEmpty()) {
            val domainUsers = usersEntity.map { userMapper.mapFromEntity(it) }
            emit(Resource.Success(domainUsers))
        } else {
            emit(Resource.Empty.get())
        }
    }

    suspend fun removeFavoriteUser(id: Long): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading.get())
        favoritesRepository.removeFavorite(id)
        emit(Resource.Success(true))
    }
}
