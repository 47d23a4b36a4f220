/*
 * Reports whether a user id is a stored favorite: true when the repository lookup returns
 * non-null.
 */
package com.dordevel.insplus.favorites.domain

import com.dordevel.insplus.favorites.FavoritesRepository

class IsFavoriteUserUseCase(private val favoritesRepository: FavoritesRepository) {
    suspend fun isFavoriteUser(id: Long): Boolean {
        return favoritesRepository.getFavoriteById(id) != null
    }
}
