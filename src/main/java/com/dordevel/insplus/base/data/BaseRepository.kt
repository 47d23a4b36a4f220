/*
 * Wraps a suspend API call in a cold Flow that first emits Resource.Loading and then one Success
 * or Error. A response without the success flag becomes an API_ERROR carrying the server's
 * message. Thrown timeouts, IO failures and other exceptions become TIME_OUT,
 * NO_INTERNET_CONNECTION and UNKNOWN, and each is also recorded in Crashlytics. Cancellation is
 * rethrown so that it still stops the collector.
 */
package com.dordevel.insplus.base.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dordevel.insplus.common.data.remote.response.GeneralResponse
import com.dordevel.insplus.common.data.remote.response.result.Resource
import com.dordevel.insplus.model.ErrorType
import com.dordevel.insplus.model.ResourceError
import com.dordevel.insplus.util.extension.orFalse

import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class BaseRepository {

    /**
     * block runs only when the returned flow is collected, and runs again on every collection, so
     * collecting the same flow twice sends the request twice.
     */
    suspend fun <T> apiCall(
        block: suspend () -> GeneralResponse<T>
    ): Flow<Resource<T>> = flow {
        emit(
            value = Resource.Loading.get()
        )

        try {
            block.invoke().let { response ->

                if (response.success.orFalse()) {
                    emit(
                        value = Resource.Success(
                            response.data
                        )
                    )
                } else {
                    // let is called without ?., so it also runs when error or its message is null;
                    // orEmpty() then gives an empty message, e.g. Crashlytics gets "API ERROR: "
                    // with nothing after it.
                    response.error?.errorMessage.let {
                        FirebaseCrashlytics.getInstance().recordException(
                            Exception("API ERROR: ${it.orEmpty()}")
                        )

                        emit(
                            value = Resource.Error(
                                ResourceError(
                                    errorType = ErrorType.API_ERROR,
                                    errorMessage = it.orEmpty()
                                )
                            )
                        )
                    }
                }
            }

        } catch (exception: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so this catch must stay above
            // the IOException one or timeouts would be reported as NO_INTERNET_CONNECTION.
            exception.printStackTrace()

            FirebaseCrashlytics.getInstance().recordException(
                exception
            )


            emit(
                value = Resource.Error(
                    ResourceError(
                        errorType = ErrorType.TIME_OUT
                    )
                )
            )

        } catch (exception: IOException) {
            // Every other IOException lands here and is shown as a missing connection, whatever
            // its real cause.
            exception.printStackTrace()

            FirebaseCrashlytics.getInstance().recordException(
                exception
            )

            emit(
                value = Resource.Error(
                    ResourceError(
                        errorType = ErrorType.NO_INTERNET_CONNECTION
                    )
                )
            )

        } catch (exception: CancellationException) {
            // A cancelled or finished collector is passed on, not reported as an error.
            throw exception

        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(
                exception
            )

            emit(
                value = Resource.Error(
                    ResourceError(
                        errorType = ErrorType.UNKNOWN
                    )
                )
            )
        }

    }
}
