/*
 * Fetches one user's details from the network API by id. It passes the caller's coroutine
 * continuation straight through, so the call suspends exactly as the API method does.
 */
package com.dordevel.insplus.core.userdetail.data.remote;

import com.dordevel.insplus.common.data.remote.response.GeneralResponse;
import com.dordevel.insplus.common.data.remote.response.UserResponse;
import com.dordevel.insplus.network.api.InsPlusApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UserRemoteDataSource {
    private final InsPlusApi apiService;

    public UserRemoteDataSource(InsPlusApi insPlusService) {
        Intrinsics.checkParameterIsNotNull(insPlusService, "insPlusService");
        this.apiService = insPlusService;
    }

    /**
     * Returns whatever getUserInfo returns, which may be the coroutine suspension marker rather
     * than the response; in that case the response arrives later through the continuation.
     */
    public final Object fetchUser(long userId, Continuation<? super GeneralResponse<UserResponse>> continuation) {
        return apiService.getUserInfo(userId, continuation);
    }
}
