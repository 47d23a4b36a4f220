/*
 * Gson model of a user object, where SerializedName maps the snake_case JSON keys to Kotlin
 * properties and every field is nullable, so a missing key stays null.
 */
package com.dordevel.insplus.common.data.remote.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UserResponse(
    @SerializedName("full_name")
    val fullName: String?,

    val id: Long?,
    @SerializedName("is_private")
    val isPrivate: Boolean?,
    @SerializedName("is_verified")
    val isVerified: Boolean?,
    @SerializedName("profile_pic_id")
    val profilePicId: String?,
    @SerializedName("profile_pic_url")
    val profilePicUrl: String?,
    @SerializedName("hd_profile_pic_url")
    val hdProfilePicUrl: String?,
    val username: String?,
    val story: StoriesResponse?
)
