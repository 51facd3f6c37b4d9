/*
 * Holds one coupon (id, owning customer, timestamps, name, description, available time and state),
 * which Gson fills from JSON and Android passes around as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order and the same method pair for each field. id uses
 * writeInt/readInt, availableTime uses writeString/readString, and the rest use
 * writeValue/readValue. The nested customer is parcelled through CouponCustomerModel's own
 * writeToParcel and CREATOR.
 */
package com.minolio.salesplus.model.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponResultModel implements Parcelable
{

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("customer")
    private CouponCustomerModel couponCustomer;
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
    @Expose
    @SerializedName("available_time")
    private String availableTime;
    @Expose
    @SerializedName("state")
    private String state;
    public final static Creator<CouponResultModel> CREATOR = new Creator<CouponResultModel>() {

        @SuppressWarnings({
                "unchecked"
        })
        public CouponResultModel createFromParcel(Parcel in) {
            CouponResultModel instance = new CouponResultModel();
            instance.id = in.readInt();
            // writeValue wrote the customer as a Parcelable with its class name, so its class
            // loader is passed here to locate CouponCustomerModel.CREATOR.
            instance.couponCustomer = (CouponCustomerModel) in.readValue(CouponCustomerModel.class.getClassLoader());
            instance.created = (String) in.readValue(String.class.getClassLoader());
            instance.modified = (String) in.readValue(String.class.getClassLoader());
            instance.name = (String) in.readValue(String.class.getClassLoader());
            instance.description = (String) in.readValue(String.class.getClassLoader());
            // Read with readString because it was written with writeString. readValue would expect
            // a type tag that writeString never writes.
            instance.availableTime = in.readString();
            instance.state = (String) in.readValue(String.class.getClassLoader());
            return instance;
        }

        public CouponResultModel[] newArray(int size) {
            return new CouponResultModel[size];
        }

    };

    public CouponResultModel() {
    }

    public String getAvailableTime() {
        return availableTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing the method used for any field here requires the matching change in
        // createFromParcel.
        dest.writeInt(id);
        dest.writeValue(couponCustomer);
        dest.writeValue(created);
        dest.writeValue(modified);
        dest.writeValue(name);
        dest.writeValue(description);
        dest.writeString(availableTime);
        dest.writeValue(state);
    }

}
