/*
 * Declares the Retrofit GET call that fetches the giveaway list, sending the given token string as
 * the Authorization header.
 */
package com.minolio.salesplus.stamp;

import com.minolio.salesplus.model.stamp.GiveAwaysModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

interface GiveAwaysApi
{
    @GET("api/v1/giveawaies")
    Call<GiveAwaysModel> getGiveAways(@Header("Authorization") String token);
}
