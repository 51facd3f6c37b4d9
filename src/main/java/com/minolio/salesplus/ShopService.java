/*
 * Retrofit definition of a GET to api/v1/stores/me that sends the given Authorization value and
 * reads a ShopModel.
 */
package com.minolio.salesplus;

import com.minolio.salesplus.model.login.ShopModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

interface ShopService {

    @GET("api/v1/stores/me")
    Call<ShopModel> fetchShop(@Header("Authorization") String authorization);

}
