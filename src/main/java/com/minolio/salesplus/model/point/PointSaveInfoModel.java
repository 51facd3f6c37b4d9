/*
 * Groups the store, customer, point and deal-list parts of one response, which Gson maps from the
 * keys named in the SerializedName annotations, and passes them between Android components as a
 * Parcelable. writeToParcel writes the three nested objects with writeValue and then the deal
 * list, and createFromParcel reads them back in the same order into a fresh instance.
 */
package com.minolio.salesplus.model.point;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.salesplus.model.save_point.SavePointCustomerModel;
import com.minolio.salesplus.model.save_point.SavePointStoreModel;

import java.util.ArrayList;

import util.DebugLog;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointSaveInfoModel implements Parcelable {
    private static final String TAG = PointSaveInfoModel.class.getSimpleName();
    @SerializedName("store")
    @Expose
    private SavePointStoreModel store;
    @SerializedName("customer")
    @Expose
    private SavePointCustomerModel customer;
    @SerializedName("point")
    @Expose
    private CustomerPointModel point;
    /**
     * Starts as an empty list, so it is not null after construction. createFromParcel relies on
     * that when it fills the list in place.
     */
    @SerializedName("deal")
    @Expose
    private ArrayList<CustomerDealModel> deal = new ArrayList<>();

    public static final Parcelable.Creator<PointSaveInfoModel> CREATOR = new Parcelable.Creator<PointSaveInfoModel>() {
        public PointSaveInfoModel createFromParcel(Parcel in) {
            PointSaveInfoModel model = new PointSaveInfoModel();
            // Each read passes the class loader of its nested type so that readValue can build
            // that object again. The three reads follow the write order: store, then customer,
            // then point.
            model.store = (SavePointStoreModel) in.readValue(SavePointStoreModel.class.getClassLoader());
            model.customer = (SavePointCustomerModel) in.readValue(SavePointCustomerModel.class.getClassLoader());
            model.point = (CustomerPointModel) in.readValue(CustomerPointModel.class.getClassLoader());

            // readList fills the instance's own list in place, so the restored items end up in
            // model.deal.
            in.readList(model.deal, CustomerDealModel.class.getClassLoader());

            return model;
        }

        public PointSaveInfoModel[] newArray(int size) {
            return new PointSaveInfoModel[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {

        dest.writeValue(store);
        dest.writeValue(customer);
        dest.writeValue(point);

        // The two debug log calls around the list write only log messages and add nothing to the
        // parcel.
        DebugLog.log(TAG, "가즈앗");

        // writeList writes the list size and then each element through writeValue, which matches
        // the readList call in createFromParcel.
        dest.writeList(deal);

        DebugLog.log(TAG, "가즈앗ㅁㅁ");
    }

    public SavePointStoreModel getStore() {
        return store;
    }

    public SavePointCustomerModel getCustomer() {
        return customer;
    }

    public CustomerPointModel getPoint() {
        return point;
    }

    /**
     * Returns the list itself, not a copy, so changes a caller makes show up in later parcels and
     * in toString.
     */
    public ArrayList<CustomerDealModel> getDeal() {
        return deal;
    }

    /**
     * Calls deal.toString() directly, so it depends on deal being non-null, which holds after
     * construction and after unparcelling.
     */
    @Override
    public String toString() {
        return "PointSaveInfoModel{" +
                "store=" + store +
                ", customer=" + customer +
                ", point=" + point +
                ", deal=" + deal.toString() +
                '}';
    }
}
