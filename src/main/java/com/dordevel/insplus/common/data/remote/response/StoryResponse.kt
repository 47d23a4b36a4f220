/*
 * Gson model of one story: its id, its images read from snaps, and their count from snaps_count.
 */
package com.dordevel.insplus.common.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoryResponse(
    @SerializedName("id")
    val id: Long?,

    @SerializedName("snaps")
    val storyImageResponses: List<StoryImageResponse>?,

    @SerializedName("snaps_count")
    val storyImageCount: Int?
)
