/*
 * Retrofit interface that POSTs a username and password as form fields to the token-auth endpoint
 * and returns a LoginModel.
 */
package com.minolio.salesplus.login;

import com.minolio.salesplus.model.login.LoginModel;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface TokenAuthApi {

    @POST("api/v1/token-auth/")
    @FormUrlEncoded
    Call<LoginModel> requestAuthToken(
        @Field("username") String username,
        @Field("password") String password
    );
}
