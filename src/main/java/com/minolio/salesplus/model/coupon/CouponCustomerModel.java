/*
 * Holds one customer record that Gson fills from the JSON keys named in each @SerializedName, and
 * carries it between Android components as a Parcelable. writeToParcel writes the eight fields
 * with writeValue in a fixed order, and CREATOR.createFromParcel reads them back in exactly that
 * order. Adding, removing or reordering a field must therefore be done in both places, or every
 * later field is read as the wrong value.
 */
package com.minolio.salesplus.model.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponCustomerModel implements Parcelable
{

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
     * Typed as Object, so Gson stores whatever JSON type arrives here (null, string, number or
     * map), and writeValue must be able to write that runtime type.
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
    public final static Creator<CouponCustomerModel> CREATOR = new Creator<CouponCustomerModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CouponCustomerModel createFromParcel(Parcel in) {
            CouponCustomerModel instance = new CouponCustomerModel();
            // Boxed types keep a written null, because readValue returns null for a value written
            // as null.
            instance.id = (Integer) in.readValue(Integer.class.getClassLoader());
            instance.created = (String) in.readValue(String.class.getClassLoader());
            instance.modified = (String) in.readValue(String.class.getClassLoader());
            instance.phoneNumber = (String) in.readValue(String.class.getClassLoader());
            instance.birthday = in.readValue(Object.class.getClassLoader());
            instance.allowSMS = (Boolean) in.readValue(Boolean.class.getClassLoader());
            instance.gender = in.readValue(Object.class.getClassLoader());
            instance.regStore = (Integer) in.readValue(Integer.class.getClassLoader());
            return instance;
        }

        public CouponCustomerModel[] newArray(int size) {
            return new CouponCustomerModel[size];
        }

    };

    public CouponCustomerModel() {
    }



    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that createFromParcel relies on.
        dest.writeValue(id);
        dest.writeValue(created);
        dest.writeValue(modified);
        dest.writeValue(phoneNumber);
        dest.writeValue(birthday);
        dest.writeValue(allowSMS);
        dest.writeValue(gender);
        dest.writeValue(regStore);
    }

}
