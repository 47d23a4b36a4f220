/*
 * Declares the backend endpoints as Retrofit suspend calls. Each method takes a Continuation and
 * delivers its result through the coroutine, not through its Object return value.
 */
package com.dordevel.insplus.network.api;

import com.dordevel.insplus.common.data.remote.response.GeneralResponse;
import com.dordevel.insplus.common.data.remote.response.UserResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InsPlusApi {
    /**
     * The path is relative, so it resolves below the base URL; searchUsers("ann") requests
     * api/insplus/search?query=ann.
     */
    @GET("api/insplus/search")
    Object searchUsers(@Query("query") String query, kotlin.coroutines.Continuation<? super GeneralResponse<List<UserResponse>>> continuation);

    /**
     * userId fills the path segment, so 42 gives api/insplus/users/42/info.
     */
    @GET("api/insplus/users/{userId}/info")
    Object getUserInfo(@Path("userId") long userId, kotlin.coroutines.Continuation<? super GeneralResponse<UserResponse>> continuation);
}
