/*
 * Store data nested in a save-point record, filled by Gson and parcelled through Android's
 * Parcelable. writeToParcel writes the id as an int and the four strings as nullable values.
 * CREATOR reads them in the same order into a new instance, so both sides must change together.
 * There are no getters, so the fields are reached only through the parcel, Gson and toString.
 */
package com.minolio.salesplus.model.save_point;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePointStoreModel implements Parcelable {
    public static final Parcelable.Creator<SavePointStoreModel> CREATOR = new Parcelable.Creator<SavePointStoreModel>() {

        @Override
        public SavePointStoreModel createFromParcel(Parcel in) {
            SavePointStoreModel instance = new SavePointStoreModel();
            // The id is read with readInt to match writeInt in writeToParcel; changing only one
            // side would shift every later read.
            instance.id = in.readInt();
            // readValue keeps a null name, sub name, president or status as null.
            instance.name = (String) in.readValue(String.class.getClassLoader());
            instance.subName = (String) in.readValue(String.class.getClassLoader());
            instance.president = (String) in.readValue(String.class.getClassLoader());
            instance.status = (String) in.readValue(String.class.getClassLoader());
            return instance;
        }

        @Override
        public SavePointStoreModel[] newArray(int size) {
            return new SavePointStoreModel[size];
        }

    };
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("sub_name")
    private String subName;
    @Expose
    @SerializedName("president")
    private String president;
    @Expose
    @SerializedName("status")
    private String status;


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeValue(name);
        dest.writeValue(subName);
        dest.writeValue(president);
        dest.writeValue(status);
    }

    @Override
    public String toString() {
        // Each string field is wrapped in quotes, so a null name prints as name='null'.
        return "SavePointStoreModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", subName='" + subName + '\'' +
                ", president='" + president + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
