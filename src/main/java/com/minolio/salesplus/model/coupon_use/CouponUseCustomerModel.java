/*
 * Mirrors the customer JSON shape (same keys as CouponCustomerModel) as a plain Gson target,
 * without Parcelable support or accessors. Its private fields are set and read only by reflection.
 */
package com.minolio.salesplus.model.coupon_use;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponUseCustomerModel  {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("modified")
    private String modified;
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * Object, so Gson keeps any JSON type it receives.
     */
    @Expose
    @SerializedName("birthday")
    private Object birthday;
    @Expose
    @SerializedName("allow_SMS")
    private Boolean allowSMS;
    @Expose
    @SerializedName("gender")
    private Object gender;
    @Expose
    @SerializedName("reg_store")
    private Integer regStore;



    public CouponUseCustomerModel() {
    }


}
