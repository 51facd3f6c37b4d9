/*
 * Holds the customer part of a save-point response, which Gson parses from snake_case JSON keys
 * and which is carried across Android components as a Parcelable. writeToParcel and
 * createFromParcel handle the seven fields in the same order. A field added at one position must
 * be written and read at that same position, or every later field would be cast from the wrong
 * value. From outside, only the phone number and the registration flag can be read, and toString
 * prints every field.
 */
package com.minolio.salesplus.model.save_point;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePointCustomerModel implements Parcelable {
    public static final Parcelable.Creator<SavePointCustomerModel> CREATOR = new Parcelable.Creator<SavePointCustomerModel>() {

        @Override
        public SavePointCustomerModel createFromParcel(Parcel in) {
            SavePointCustomerModel instance = new SavePointCustomerModel();
            instance.id = (Integer) in.readValue(Integer.class.getClassLoader());
            instance.phoneNumber = (String) in.readValue(String.class.getClassLoader());
            // birthday and gender are declared as Object, so they come back as whatever type Gson
            // built and writeValue stored, with no cast applied.
            instance.birthday = in.readValue(Object.class.getClassLoader());
            instance.gender = in.readValue(Object.class.getClassLoader());
            // allowSMS and needRegistration are boxed Booleans, so a missing JSON key leaves null,
            // and readValue restores that as null rather than false.
            instance.allowSMS = (Boolean) in.readValue(Boolean.class.getClassLoader());
            instance.formatPhoneNumber = (String) in.readValue(String.class.getClassLoader());
            instance.needRegistration = (Boolean) in.readValue(Boolean.class.getClassLoader());
            return instance;
        }

        @Override
        public SavePointCustomerModel[] newArray(int size) {
            return new SavePointCustomerModel[size];
        }

    };
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
    @Expose
    @SerializedName("birthday")
    private Object birthday;
    @Expose
    @SerializedName("gender")
    private Object gender;
    @Expose
    @SerializedName("allow_SMS")
    private Boolean allowSMS;
    @Expose
    @SerializedName("format_phone_number")
    private String formatPhoneNumber;
    @Expose
    @SerializedName("need_registration")
    private Boolean needRegistration;

    /**
     * This returns the boxed value, so it is null when need_registration was absent; a caller that
     * unboxes it in a condition gets a NullPointerException in that case.
     */
    public Boolean getNeedRegistration() {
        return needRegistration;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(phoneNumber);
        dest.writeValue(birthday);
        dest.writeValue(gender);
        dest.writeValue(allowSMS);
        dest.writeValue(formatPhoneNumber);
        dest.writeValue(needRegistration);
    }

    @Override
    public String toString() {
        return "SavePointCustomerModel{" +
                "id=" + id +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", birthday=" + birthday +
                ", gender=" + gender +
                ", allowSMS=" + allowSMS +
                ", formatPhoneNumber='" + formatPhoneNumber + '\'' +
                ", needRegistration=" + needRegistration +
                '}';
    }
}
