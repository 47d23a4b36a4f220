/*
 * Gson model of one story image: its id, mime type and URL, each possibly absent from the JSON.
 */
package com.dordevel.insplus.common.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoryImageResponse(
    @SerializedName("id")
    val id: Long?,

    @SerializedName("mime_type")
    val mimeType: String?,

    @SerializedName("url")
    val url: String?
)
