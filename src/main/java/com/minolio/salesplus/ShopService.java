package com.minolio.salesplus;

import com.minolio.salesplus.model.login.ShopModel;

import r3.f_2;
import r3.i_2;

interface ShopService {

    /**
     * The caller supplies the whole Authorization header value, including any scheme prefix.
     */
    @f_2("api/v1/stores/me")
    p3.b_2<ShopModel> fetchShop(@i_2("Authorization") String authorization);

}
