package com.minolio.salesplus.model.coupon_use;

import json.Exposed;
import json.JsonKey;

/**
 * Coupon-use response. Unlike CouponResultModel, availableTime is an Object here and the class is
 * not Parcelable.
 */
public class CouponUseModel {
    @Exposed
    @JsonKey("id")
    private Integer id;
    @Exposed
    @JsonKey("customer")
    private CouponUseCustomerModel customer;
    @Exposed
    @JsonKey("created")
    private String created;
    @Exposed
    @JsonKey("modified")
    private String modified;
    @Exposed
    @JsonKey("name")
    private String name;
    @Exposed
    @JsonKey("description")
    private String description;
    @Exposed
    @JsonKey("available_time")
    private Object availableTime;
    @Exposed
    @JsonKey("state")
    private String state;


    public CouponUseModel() {
    }

    public String getState() {
        return state;
    }
}
