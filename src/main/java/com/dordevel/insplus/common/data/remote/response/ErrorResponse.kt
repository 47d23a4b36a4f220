/*
 * Model of an API error body with an optional numeric code and message.
 */
package com.dordevel.insplus.common.data.remote.response

import androidx.annotation.Keep

@Keep
data class ErrorResponse(
    val errorCode: Int?,
    val errorMessage: String?
)
