/*
 * Wraps one page of coupon results: a total count, next and previous links of any JSON type, and
 * the result list. It parcels the scalars with writeValue and the list with writeList, so each
 * CouponResultModel in it goes through its own writeToParcel. createFromParcel reads the scalars
 * back in the same order and then fills a new list.
 */
package com.minolio.salesplus.model.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponModel implements Parcelable
{

    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("next")
    private Object next;
    @Expose
    @SerializedName("previous")
    private Object previous;
    /**
     * Stays null when the JSON has no "results" key, so getCouponResults can return null for an
     * object built by Gson.
     */
    @Expose
    @SerializedName("results")
    private List<CouponResultModel> couponResults = null;
    public final static Creator<CouponModel> CREATOR = new Creator<CouponModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CouponModel createFromParcel(Parcel in) {
            CouponModel instance = new CouponModel();
            instance.count = (Integer) in.readValue(Integer.class.getClassLoader());
            instance.next = in.readValue(Object.class.getClassLoader());
            instance.previous = in.readValue(Object.class.getClassLoader());
            // readList adds into the given list, so it must exist first
            instance.couponResults = new ArrayList<CouponResultModel>();
            // Each element was written by writeValue as a Parcelable with its class name, so the
            // CouponResultModel class loader is needed to find its CREATOR.
            in.readList(instance.couponResults, CouponResultModel.class.getClassLoader());
            return instance;
        }

        public CouponModel[] newArray(int size) {
            return new CouponModel[size];
        }

    };

    public CouponModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, so changes made by callers are seen by this object.
     */
    public List<CouponResultModel> getCouponResults() {
        return couponResults;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(count);
        dest.writeValue(next);
        dest.writeValue(previous);
        // Must stay last to match the read order in createFromParcel.
        dest.writeList(couponResults);
    }

}
