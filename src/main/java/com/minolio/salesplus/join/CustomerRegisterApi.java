/*
 * Retrofit interface for a form-encoded PUT that sends a customer's phone number, birthday and
 * gender, with an Authorization header value that the caller builds.
 */
package com.minolio.salesplus.join;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.PUT;

interface CustomerRegisterApi {

    @PUT("api/v1/customers/")
    @FormUrlEncoded
    Call<Object> registerCustomer(
        @Header("Authorization") String authorization,
        @Field("phone_number") String phoneNumber,
        @Field("birthday") String birthday,
        @Field("gender") String gender
    );
}
