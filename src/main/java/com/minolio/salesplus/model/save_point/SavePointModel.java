/*
 * Top-level save-point record that Gson fills from JSON, including the nested store, customer and
 * coupon objects, and that travels between Android components as a Parcelable. writeToParcel and
 * CREATOR share one fixed order. First come the id and the current stamp as plain ints, then the
 * two other counts as nullable values, then the three nested models. Each nested model is
 * parcelled through its own CREATOR. Callers read the stamp counts, the coupon and the customer.
 */
package com.minolio.salesplus.model.save_point;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePointModel implements Parcelable {
    public static final Parcelable.Creator<SavePointModel> CREATOR = new Parcelable.Creator<SavePointModel>() {

        @Override
        public SavePointModel createFromParcel(Parcel in) {
            SavePointModel instance = new SavePointModel();
            // id and currentStamp are primitives paired with writeInt, so a missing JSON key gives
            // 0, not null.
            instance.id = in.readInt();
            instance.maxStamp = (Integer) in.readValue(Integer.class.getClassLoader());
            instance.currentStamp = in.readInt();
            instance.totalSavingStamp = (Integer) in.readValue(Integer.class.getClassLoader());
            // readValue locates the nested model's CREATOR through the supplied class loader, and
            // a nested object written as null comes back as null.
            instance.store = (SavePointStoreModel) in.readValue(SavePointStoreModel.class.getClassLoader());
            instance.savingCustomer = (SavePointCustomerModel) in.readValue(SavePointCustomerModel.class.getClassLoader());
            instance.savingCoupon = (SavePointCouponModel) in.readValue(SavePointCouponModel.class.getClassLoader());

            return instance;
        }

        @Override
        public SavePointModel[] newArray(int size) {
            return new SavePointModel[size];
        }

    };
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("max_stamp")
    private Integer maxStamp;
    @Expose
    @SerializedName("current_stamp")
    private int currentStamp;
    @Expose
    @SerializedName("total_saving_stamp")
    private Integer totalSavingStamp;
    @Expose
    @SerializedName("store")
    private SavePointStoreModel store;
    @Expose
    @SerializedName("customer")
    private SavePointCustomerModel savingCustomer;
    /**
     * The "coupons" key is bound to a single SavePointCouponModel, so the JSON value there must be
     * one object for Gson to fill it.
     */
    @Expose
    @SerializedName("coupons")
    private SavePointCouponModel savingCoupon;


    public int getCurrentStamp() {
        return currentStamp;
    }

    /**
     * This unboxes maxStamp, so max_stamp must have been present and non-null; a null value throws
     * NullPointerException here.
     */
    public int getMaxStamp() {
        return maxStamp;
    }

    public SavePointCouponModel getSavingCoupon() {
        return savingCoupon;
    }

    public SavePointCustomerModel getSavingCustomer() {
        return savingCustomer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeValue(maxStamp);
        dest.writeInt(currentStamp);
        dest.writeValue(totalSavingStamp);
        dest.writeValue(store);
        dest.writeValue(savingCustomer);
        dest.writeValue(savingCoupon);
    }
}
