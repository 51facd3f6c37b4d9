package com.minolio.salesplus.model.coupon_use;

import json.Exposed;
import json.JsonKey;

/**
 * Same JSON fields as CouponCustomerModel, but it is not Parcelable, so it cannot go into a Bundle
 * or Intent.
 */
public class CouponUseCustomerModel  {

    @Exposed
    @JsonKey("id")
    private Integer id;
    @Exposed
    @JsonKey("created")
    private String created;
    @Exposed
    @JsonKey("modified")
    private String modified;
    @Exposed
    @JsonKey("phone_number")
    private String phoneNumber;
    @Exposed
    @JsonKey("birthday")
    private Object birthday;
    @Exposed
    @JsonKey("allow_SMS")
    private Boolean allowSMS;
    @Exposed
    @JsonKey("gender")
    private Object gender;
    @Exposed
    @JsonKey("reg_store")
    private Integer regStore;



    public CouponUseCustomerModel() {
    }


}
