/*
 * Gson model of a story list payload: a count and the stories array, both nullable.
 */
package com.dordevel.insplus.common.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoriesResponse(
    @SerializedName("count")
    val count: Int?,

    @SerializedName("stories")
    val storyResponses: List<StoryResponse>?
)
