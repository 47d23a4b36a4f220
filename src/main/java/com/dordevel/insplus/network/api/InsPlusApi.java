package com.dordevel.insplus.network.api;

import com.dordevel.insplus.common.data.remote.response.GeneralResponse;
import com.dordevel.insplus.common.data.remote.response.UserResponse;

import java.util.List;

import retrofit2.z.d_2;
import retrofit2.z.o;
import retrofit2.z.p;

/**
 * Retrofit service; each method is a suspending call whose continuation receives the decoded body.
 */
public interface InsPlusApi {
    /**
     * The query is sent as the query parameter of a search request.
     */
    @d_2("api/insplus/search")
    Object searchUsers(@p("query") String query, kotlin.v.d_2<? super GeneralResponse<List<UserResponse>>> continuation);

    /**
     * userId fills the path placeholder of the same name.
     */
    @d_2("api/insplus/users/{userId}/info")
    Object getUserInfo(@o("userId") long userId, kotlin.v.d_2<? super GeneralResponse<UserResponse>> continuation);
}
