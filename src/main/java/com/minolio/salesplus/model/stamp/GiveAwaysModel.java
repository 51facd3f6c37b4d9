/*
 * Wraps a paged list of stamp records that Gson parses from a response with count, next, previous
 * and results keys. The class carries a CREATOR and a writeToParcel like the Parcelable models but
 * does not declare that interface. Android therefore cannot parcel it directly, and the two
 * methods only pair up when called by hand in matching order.
 */
package com.minolio.salesplus.model.stamp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiveAwaysModel {
    public static final Parcelable.Creator<GiveAwaysModel> CREATOR = new Parcelable.Creator<GiveAwaysModel>() {

        @Override
        public GiveAwaysModel createFromParcel(Parcel in) {
            GiveAwaysModel instance = new GiveAwaysModel();
            // Values are read in the order writeToParcel writes them: count, next, previous, then
            // the list.
            instance.count = (Integer) in.readValue(Integer.class.getClassLoader());
            instance.next = in.readValue(Object.class.getClassLoader());
            instance.previous = in.readValue(Object.class.getClassLoader());
            in.readList(instance.stampResults, GiveAwaysModel.class.getClassLoader());
            return instance;
        }

        @Override
        public GiveAwaysModel[] newArray(int size) {
            return new GiveAwaysModel[size];
        }

    };
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("next")
    private Object next;
    @Expose
    @SerializedName("previous")
    private Object previous;
    @Expose
    @SerializedName("results")
    private List<StampModel> stampResults = null;

    public List<StampModel> getStampResults() {
        return stampResults;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(count);
        dest.writeValue(next);
        dest.writeValue(previous);
        dest.writeList(stampResults);
    }

}
