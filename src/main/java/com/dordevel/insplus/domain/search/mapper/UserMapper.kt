/*
 * Converts user data between network responses, stored favorite entities and the domain User
 * model. Mapping a response is suspending because each user's favorite flag is looked up through
 * IsFavoriteUserUseCase, and story images are flattened into the same User; entity mapping runs
 * both ways without any lookup.
 */
package com.dordevel.insplus.domain.search.mapper

import com.dordevel.insplus.common.data.remote.response.StoriesResponse
import com.dordevel.insplus.common.data.remote.response.UserResponse
import com.dordevel.insplus.model.Story
import com.dordevel.insplus.model.User
import com.dordevel.insplus.favorites.model.UserEntity
import com.dordevel.insplus.favorites.domain.IsFavoriteUserUseCase
import com.dordevel.insplus.util.extension.orFalse
import com.dordevel.insplus.util.extension.toLongOrZero

class UserMapper(
  private val isFavoriteUserUseCase: IsFavoriteUserUseCase
) {

  /**
   * Flattens every story's image responses into one list in encounter order; a null stories
   * object, null story list or null story entry contributes nothing, so the result can be empty
   * but is never null.
   */
  private fun mapStories(stories: StoriesResponse?): ArrayList<Story> {
    val listStory = arrayListOf<Story>()
    stories?.storyResponses?.forEach { storyResponse ->
      storyResponse?.storyImageResponses?.forEach { storyImageResponse ->
        listStory.add(
          Story(
            storyImageResponse.id.toLongOrZero(),
            storyImageResponse.mimeType.orEmpty(),
            storyImageResponse.url.orEmpty()
          )
        )
      }
    }
    return listStory
  }

  /**
   * isFavorite is set to true for every entity, and listStory is not passed, so it takes whatever
   * default User declares.
   */
  fun mapFromEntity(userEntity: UserEntity) = userEntity.run {
    User(
      id = id.toLongOrZero(),
      username = username,
      fullName = fullName,
      profilePicId = profilePicId,
      hdProfilePicUrl = hdProfilePicUrl,
      profilePicUrl = profilePicUrl,
      isVerified = isVerified.orFalse(),
      isPrivate = isPrivate.orFalse(),
      isFavorite = true
    )
  }

  suspend fun mapOnResponse(user: UserResponse) = user.run {
    User(
      id = id.toLongOrZero(),
      username = username.orEmpty(),
      fullName = fullName.orEmpty(),
      profilePicId = profilePicId.orEmpty(),
      hdProfilePicUrl = hdProfilePicUrl.orEmpty(),
      profilePicUrl = profilePicUrl.orEmpty(),
      isVerified = isVerified.orFalse(),
      isPrivate = isPrivate.orFalse(),
      isFavorite = isFavoriteUserUseCase.isFavoriteUser(id.toLongOrZero()),
      listStory = mapStories(story)
    )
  }

  /**
   * Repeats mapOnResponse's field mapping for each user in input order, awaiting one
   * isFavoriteUser lookup per user in sequence; an empty input yields an empty list.
   */
  suspend fun mapOnResponses(users: List<UserResponse>): List<User> {
    val listUser = arrayListOf<User>()
    users.forEach { user ->
      listUser.add(
        User(
          id = user.id.toLongOrZero(),
          username = user.username.orEmpty(),
          fullName = user.fullName.orEmpty(),
          profilePicId = user.profilePicId.orEmpty(),
          hdProfilePicUrl = user.hdProfilePicUrl.orEmpty(),
          profilePicUrl = user.profilePicUrl.orEmpty(),
          isVerified = user.isVerified.orFalse(),
          isPrivate = user.isPrivate.orFalse(),
          isFavorite = isFavoriteUserUseCase.isFavoriteUser(user.id.toLongOrZero()),
          listStory = mapStories(user.story)
        )
      )
    }
    return listUser
  }

  /**
   * isFavorite and listStory are not carried into the entity, so a round trip through
   * mapFromEntity sets isFavorite back to true and does not restore stories.
   */
  fun mapToEntity(user: User) = user.run {
    UserEntity(
      id = id,
      isPrivate = isPrivate,
      isVerified = isVerified,
      profilePicId = profilePicId,
      profilePicUrl = profilePicUrl,
      hdProfilePicUrl = hdProfilePicUrl,
      username = username,
      fullName = fullName
    )
  }
}
