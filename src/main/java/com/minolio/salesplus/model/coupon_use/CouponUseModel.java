/*
 * Gson target for a coupon returned in a use response, with its nested customer. getState is its
 * only accessor. Its other fields are filled by reflection but are not read here.
 */
package com.minolio.salesplus.model.coupon_use;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponUseModel {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("customer")
    private CouponUseCustomerModel customer;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("modified")
    private String modified;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Object here, not the String used in CouponResultModel, so any JSON type is accepted.
     */
    @Expose
    @SerializedName("available_time")
    private Object availableTime;
    @Expose
    @SerializedName("state")
    private String state;


    public CouponUseModel() {
    }

    public String getState() {
        return state;
    }
}
