/*
 * Holds one coupon record that Gson fills from JSON through the serialized field names, and that
 * is passed between Android components as a Parcelable. writeToParcel writes the five fields in a
 * fixed order, and CREATOR reads them back in that same order into a new instance. Adding or
 * moving a field therefore means changing both places together. Only the name is readable from
 * outside.
 */
package com.minolio.salesplus.model.save_point;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePointCouponModel implements Parcelable {
    public static final Parcelable.Creator<SavePointCouponModel> CREATOR = new Parcelable.Creator<SavePointCouponModel>() {

        @Override
        public SavePointCouponModel createFromParcel(Parcel in) {
            SavePointCouponModel instance = new SavePointCouponModel();
            // readValue is used instead of typed reads so that null fields survive the round trip;
            // each cast must match the position written in writeToParcel.
            instance.id = (Integer) in.readValue(Integer.class.getClassLoader());
            instance.name = (String) in.readValue(String.class.getClassLoader());
            instance.description = (String) in.readValue(String.class.getClassLoader());
            instance.availableTime = (String) in.readValue(String.class.getClassLoader());
            instance.state = (String) in.readValue(String.class.getClassLoader());
            return instance;
        }

        @Override
        public SavePointCouponModel[] newArray(int size) {
            return new SavePointCouponModel[size];
        }

    };
    @Expose
    @SerializedName("id")
    private Integer id;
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

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(description);
        dest.writeValue(availableTime);
        dest.writeValue(state);
    }

}
