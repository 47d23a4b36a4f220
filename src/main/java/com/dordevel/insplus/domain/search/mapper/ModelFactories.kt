package com.dordevel.insplus.domain.search.mapper

import com.dordevel.insplus.favorites.model.UserEntity
import com.dordevel.insplus.model.Story
import com.dordevel.insplus.model.User

// UserMapper builds the Java model classes with named arguments; these give them that form.

/**
 * A user read from the favourites table carries no stories.
 */
internal fun User(
  id: Long,
  username: String,
  fullName: String,
  profilePicId: String,
  hdProfilePicUrl: String,
  profilePicUrl: String,
  isVerified: Boolean,
  isPrivate: Boolean,
  isFavorite: Boolean,
  listStory: List<Story> = emptyList()
) = User(id, username, fullName, profilePicId, profilePicUrl, hdProfilePicUrl, isVerified, isPrivate, isFavorite, listStory)

/**
 * Parameters follow the constructor order one for one. Callers name them, so the three picture
 * strings and two flags cannot be swapped unnoticed.
 */
internal fun UserEntity(
  id: Long,
  isPrivate: Boolean,
  isVerified: Boolean,
  profilePicId: String,
  profilePicUrl: String,
  hdProfilePicUrl: String,
  username: String,
  fullName: String
) = UserEntity(id, isPrivate, isVerified, profilePicId, profilePicUrl, hdProfilePicUrl, username, fullName)
