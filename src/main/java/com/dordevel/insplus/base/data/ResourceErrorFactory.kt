package com.dordevel.insplus.base.data

import com.dordevel.insplus.model.ErrorType
import com.dordevel.insplus.model.ResourceError

/**
 * BaseRepository builds errors with named arguments; a failure without a server message has none.
 */
internal fun ResourceError(errorType: ErrorType, errorMessage: String? = null) =
    ResourceError(errorType, errorMessage)
