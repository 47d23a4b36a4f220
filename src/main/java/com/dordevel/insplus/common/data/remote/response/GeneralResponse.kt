/*
 * Gson envelope for API replies, holding a success flag, a typed payload and the apiError object.
 */
package com.dordevel.insplus.common.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GeneralResponse<out T>(
    val success: Boolean?,
    val data: T?,
    @SerializedName("apiError")
    val error: ErrorResponse?
)
