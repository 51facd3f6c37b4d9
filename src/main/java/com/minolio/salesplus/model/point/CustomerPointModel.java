/*
 * Holds one customer's point balance and running totals as received from a JSON response, and
 * passes them between Android components as a Parcelable. Gson builds it through the public no-arg
 * constructor and fills the private fields by their SerializedName keys. writeToParcel and CREATOR
 * carry the same 26 fields through a Parcel in one shared order, with CREATOR assigning them
 * through package-private static setters. The id is an Integer and stays null when absent, while
 * every other numeric field is an int that defaults to 0. Nothing compares the totals with one
 * another or with remPoint.
 */
package com.minolio.salesplus.model.point;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Apart from id, the store, master and customer fields match CustomerDealModel's in name, JSON key
 * and type. The deal figures are replaced here by a balance and accumulated totals.
 */
public class CustomerPointModel implements Parcelable {

    private final static String TAG = "CustomerPointModel";

    /**
     * 포인트 ID
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * 생성일시
     */
    @SerializedName("created")
    @Expose
    private String created;

    /**
     * 수정일시
     */
    @SerializedName("modified")
    @Expose
    private String modified;

    /**
     * 매장 ID
     */
    @SerializedName("store_id")
    @Expose
    private int storeId;

    /**
     * 매장명
     */
    @SerializedName("store_nm")
    @Expose
    private String storeNm;

    /**
     * 마스터 ID
     */
    @SerializedName("master_id")
    @Expose
    private int masterId;
    /**
     * 마스터명
     */
    @SerializedName("master_nm")
    @Expose
    private String masterNm;

    /**
     * 고객 ID
     */
    @SerializedName("customer_id")
    @Expose
    private int customerId;

    /**
     * 고객 전화번호
     */
    @SerializedName("customer_phone_number")
    @Expose
    private String customerPhoneNumber;

    /**
     * 잔여 포인트
     */
    @SerializedName("rem_point")
    @Expose
    private int remPoint;


    /**
     * 누적 매출 금액
     */
    @SerializedName("acu_sales_amt")
    @Expose
    private int acuSalesAmt;

    /**
     * 누적 거래 회수
     */
    @SerializedName("acu_sales_count")
    @Expose
    private int acuSalesCount;

    /**
     * 누적 취소 금액
     */
    @SerializedName("acu_sales_cancel_amt")
    @Expose
    private int acuSalesCancelAmt;

    /**
     * 누적 취소 회수
     */
    @SerializedName("acu_sales_cancel_count")
    @Expose
    private int acuSalesCancelCount;

    /**
     * 누적 적립 포인트
     */
    @SerializedName("acu_save_point")
    @Expose
    private int acuSavePoint;


    /**
     * 누적 적립 회수
     */
    @SerializedName("acu_save_count")
    @Expose
    private int acuSaveCount;


    /**
     * 누적 적립취소 포인트
     */
    @SerializedName("acu_save_cancel_point")
    @Expose
    private int acuSaveCancelPoint;

    /**
     * 누적 적립취소 회수
     */
    @SerializedName("acu_save_cancel_count")
    @Expose
    private int acuSaveCancelCount;


    /**
     * 누적 사용 포인트
     */
    @SerializedName("acu_use_point")
    @Expose
    private int acuUsePoint;


    /**
     * 누적 사용 회수
     */
    @SerializedName("acu_use_count")
    @Expose
    private int acuUseCount;


    /**
     * 누적 사용취소 포인트
     */
    @SerializedName("acu_use_cancel_point")
    @Expose
    private int acuUseCancelPoint;

    /**
     * 누적 사용취소 회수
     */
    @SerializedName("acu_use_cancel_count")
    @Expose
    private int acuUseCancelCount;

 
    /**
     * 누적 조정 포인트
     */
    @SerializedName("acu_adjust_point")
    @Expose
    private int acuAdjustPoint;


    /**
     * 누적 조정 횟수
     */
    @SerializedName("acu_adjust_count")
    @Expose
    private int acuAdjustCount;


    /**
     * 누적 소멸 포인트
     */
    @SerializedName("acu_expire_point")
    @Expose
    private int acuExpirePoint;

    /**
     * 누적 소멸 횟수
     */
    @SerializedName("acu_expire_count")
    @Expose
    private int acuExpireCount;

    /**
     * Returns a boxed id, which is null for an object built by the constructor alone or from JSON
     * with no id key. Unboxing that null into an int would throw NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public String getCreated() {
        return created;
    }

    public String getModified() {
        return modified;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreNm() {
        return storeNm;
    }

    public int getMasterId() {
        return masterId;
    }

    public String getMasterNm() {
        return masterNm;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    /**
     * Returns the remaining balance as stored. Nothing here derives it from the save, use, adjust
     * and expire totals below, so it need not equal any combination of them.
     */
    public int getRemPoint() {
        return remPoint;
    }

    /**
     * The sales amount and sales count, like each accumulated pair that follows, are separate
     * ints. Dividing one by the other is left to callers, and a count of 0 is a value they can
     * receive.
     */
    public int getAcuSalesAmt() {
        return acuSalesAmt;
    }

    public int getAcuSalesCount() {
        return acuSalesCount;
    }

    public int getAcuSalesCancelAmt() {
        return acuSalesCancelAmt;
    }

    public int getAcuSalesCancelCount() {
        return acuSalesCancelCount;
    }

    public int getAcuSavePoint() {
        return acuSavePoint;
    }

    public int getAcuSaveCount() {
        return acuSaveCount;
    }

    public int getAcuSaveCancelPoint() {
        return acuSaveCancelPoint;
    }

    public int getAcuSaveCancelCount() {
        return acuSaveCancelCount;
    }

    public int getAcuUsePoint() {
        return acuUsePoint;
    }

    public int getAcuUseCount() {
        return acuUseCount;
    }

    public int getAcuUseCancelPoint() {
        return acuUseCancelPoint;
    }

    public int getAcuUseCancelCount() {
        return acuUseCancelCount;
    }

    public int getAcuAdjustPoint() {
        return acuAdjustPoint;
    }

    public int getAcuAdjustCount() {
        return acuAdjustCount;
    }

    public int getAcuExpirePoint() {
        return acuExpirePoint;
    }

    public int getAcuExpireCount() {
        return acuExpireCount;
    }

    /**
     * 고객 포인트 생성자
     */
    public CustomerPointModel() {

    }

    @Override
    public String toString() {
        // Lists all 26 fields in declaration order. The id is printed unquoted, so a missing id
        // shows as id=null, while String fields are quoted and a null one shows as 'null', e.g.
        // CustomerPointModel{id=null, created='null', ..., remPoint=0, ...}.
        return "CustomerPointModel{" +
                "id=" + id +
                ", created='" + created + '\'' +
                ", modified='" + modified + '\'' +
                ", storeId=" + storeId +
                ", storeNm='" + storeNm + '\'' +
                ", masterId=" + masterId +
                ", masterNm='" + masterNm + '\'' +
                ", customerId=" + customerId +
                ", customerPhoneNumber='" + customerPhoneNumber + '\'' +
                ", remPoint=" + remPoint +
                ", acuSalesAmt=" + acuSalesAmt +
                ", acuSalesCount=" + acuSalesCount +
                ", acuSalesCancelAmt=" + acuSalesCancelAmt +
                ", acuSalesCancelCount=" + acuSalesCancelCount +
                ", acuSavePoint=" + acuSavePoint +
                ", acuSaveCount=" + acuSaveCount +
                ", acuSaveCancelPoint=" + acuSaveCancelPoint +
                ", acuSaveCancelCount=" + acuSaveCancelCount +
                ", acuUsePoint=" + acuUsePoint +
                ", acuUseCount=" + acuUseCount +
                ", acuUseCancelPoint=" + acuUseCancelPoint +
                ", acuUseCancelCount=" + acuUseCancelCount +
                ", acuAdjustPoint=" + acuAdjustPoint +
                ", acuAdjustCount=" + acuAdjustCount +
                ", acuExpirePoint=" + acuExpirePoint +
                ", acuExpireCount=" + acuExpireCount +
                '}';
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Writes the 26 fields in the exact order createFromParcel reads them. This order is the only
     * layout information in the Parcel, so any change must be made in both methods at the same
     * position. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps the Integer id, null included, in the first slot, read back with
        // readValue.
        dest.writeValue(this.id);
        // String fields use writeValue, so a null one is written as a null tag and restored as
        // null.
        dest.writeValue(this.created);
        dest.writeValue(this.modified);
        dest.writeInt(this.storeId);
        dest.writeValue(this.storeNm);
        dest.writeInt(this.masterId);
        dest.writeValue(this.masterNm);
        dest.writeInt(this.customerId);
        dest.writeValue(this.customerPhoneNumber);
        // From remPoint to the end, every value is a primitive int written bare, seventeen in a
        // row, which the reader consumes with seventeen readInt calls.
        dest.writeInt(this.remPoint);
        dest.writeInt(this.acuSalesAmt);
        dest.writeInt(this.acuSalesCount);
        dest.writeInt(this.acuSalesCancelAmt);
        dest.writeInt(this.acuSalesCancelCount);
        dest.writeInt(this.acuSavePoint);
        dest.writeInt(this.acuSaveCount);
        dest.writeInt(this.acuSaveCancelPoint);
        dest.writeInt(this.acuSaveCancelCount);
        dest.writeInt(this.acuUsePoint);
        dest.writeInt(this.acuUseCount);
        dest.writeInt(this.acuUseCancelPoint);
        dest.writeInt(this.acuUseCancelCount);
        dest.writeInt(this.acuAdjustPoint);
        dest.writeInt(this.acuAdjustCount);
        dest.writeInt(this.acuExpirePoint);
        dest.writeInt(this.acuExpireCount);
    }

    /**
     * Rebuilds a model from a Parcel made by writeToParcel. The platform finds it by the field
     * name CREATOR, so it must remain public, static and so named.
     */
    public static final Parcelable.Creator<CustomerPointModel> CREATOR = new Parcelable.Creator<CustomerPointModel>() {
        @Override
        public CustomerPointModel createFromParcel(Parcel parcel) {
            // Starts from defaults, with a null id and null Strings and 0 for the ints, until each
            // setter below overwrites its field.
            CustomerPointModel model = new CustomerPointModel();
            // The id slot was written with writeValue, so it is read with readValue and cast to
            // Integer: a written null comes back as null, and a written 42 comes back as Integer
            // 42. Reading it with readInt would take the type tag as the id and shift every later
            // field.
            CustomerPointModel.setId(model, (Integer) parcel.readValue(Integer.class.getClassLoader()));
            // readValue returns Object, cast to the String the field needs; a null written stays
            // null.
            CustomerPointModel.setCreated(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerPointModel.setModified(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerPointModel.setStoreId(model, parcel.readInt());
            CustomerPointModel.setStoreNm(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerPointModel.setMasterId(model, parcel.readInt());
            CustomerPointModel.setMasterNm(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerPointModel.setCustomerId(model, parcel.readInt());
            CustomerPointModel.setCustomerPhoneNumber(model, (String) parcel.readValue(String.class.getClassLoader()));
            // The balance and the sixteen accumulated values follow in the same order as their
            // writeInt calls.
            CustomerPointModel.setRemPoint(model, parcel.readInt());
            CustomerPointModel.setAcuSalesAmt(model, parcel.readInt());
            CustomerPointModel.setAcuSalesCount(model, parcel.readInt());
            CustomerPointModel.setAcuSalesCancelAmt(model, parcel.readInt());
            CustomerPointModel.setAcuSalesCancelCount(model, parcel.readInt());
            CustomerPointModel.setAcuSavePoint(model, parcel.readInt());
            CustomerPointModel.setAcuSaveCount(model, parcel.readInt());
            CustomerPointModel.setAcuSaveCancelPoint(model, parcel.readInt());
            CustomerPointModel.setAcuSaveCancelCount(model, parcel.readInt());
            CustomerPointModel.setAcuUsePoint(model, parcel.readInt());
            CustomerPointModel.setAcuUseCount(model, parcel.readInt());
            CustomerPointModel.setAcuUseCancelPoint(model, parcel.readInt());
            CustomerPointModel.setAcuUseCancelCount(model, parcel.readInt());
            CustomerPointModel.setAcuAdjustPoint(model, parcel.readInt());
            CustomerPointModel.setAcuAdjustCount(model, parcel.readInt());
            CustomerPointModel.setAcuExpirePoint(model, parcel.readInt());
            CustomerPointModel.setAcuExpireCount(model, parcel.readInt());
            // Returns the model with all 26 fields assigned, in the order that matches
            // writeToParcel.
            return model;
        }

        // Gives the framework a typed array of the requested size, with every slot starting as
        // null.
        @Override
        public CustomerPointModel[] newArray(int size) {
            return new CustomerPointModel[size];
        }
    };

    /**
     * These package-private static setters let CREATOR, an anonymous class, assign the private
     * fields without public instance setters. Each copies its argument with no check, so a null id
     * or a negative total is stored unchanged.
     */
    static void setId(CustomerPointModel model, Integer id) {
        model.id = id;
    }

    static void setCreated(CustomerPointModel model, String created) {
        model.created = created;
    }

    static void setModified(CustomerPointModel model, String modified) {
        model.modified = modified;
    }

    static void setStoreId(CustomerPointModel model, int storeId) {
        model.storeId = storeId;
    }

    static void setStoreNm(CustomerPointModel model, String storeNm) {
        model.storeNm = storeNm;
    }

    static void setMasterId(CustomerPointModel model, int masterId) {
        model.masterId = masterId;
    }

    static void setMasterNm(CustomerPointModel model, String masterNm) {
        model.masterNm = masterNm;
    }

    static void setCustomerId(CustomerPointModel model, int customerId) {
        model.customerId = customerId;
    }

    static void setCustomerPhoneNumber(CustomerPointModel model, String customerPhoneNumber) {
        model.customerPhoneNumber = customerPhoneNumber;
    }

    /**
     * The balance and the accumulated values are set one field at a time. Setting one never
     * adjusts any other, even where two values form an amount-and-count pair.
     */
    static void setRemPoint(CustomerPointModel model, int remPoint) {
        model.remPoint = remPoint;
    }

    static void setAcuSalesAmt(CustomerPointModel model, int acuSalesAmt) {
        model.acuSalesAmt = acuSalesAmt;
    }

    static void setAcuSalesCount(CustomerPointModel model, int acuSalesCount) {
        model.acuSalesCount = acuSalesCount;
    }

    static void setAcuSalesCancelAmt(CustomerPointModel model, int acuSalesCancelAmt) {
        model.acuSalesCancelAmt = acuSalesCancelAmt;
    }

    static void setAcuSalesCancelCount(CustomerPointModel model, int acuSalesCancelCount) {
        model.acuSalesCancelCount = acuSalesCancelCount;
    }

    static void setAcuSavePoint(CustomerPointModel model, int acuSavePoint) {
        model.acuSavePoint = acuSavePoint;
    }

    static void setAcuSaveCount(CustomerPointModel model, int acuSaveCount) {
        model.acuSaveCount = acuSaveCount;
    }

    static void setAcuSaveCancelPoint(CustomerPointModel model, int acuSaveCancelPoint) {
        model.acuSaveCancelPoint = acuSaveCancelPoint;
    }

    static void setAcuSaveCancelCount(CustomerPointModel model, int acuSaveCancelCount) {
        model.acuSaveCancelCount = acuSaveCancelCount;
    }

    static void setAcuUsePoint(CustomerPointModel model, int acuUsePoint) {
        model.acuUsePoint = acuUsePoint;
    }

    static void setAcuUseCount(CustomerPointModel model, int acuUseCount) {
        model.acuUseCount = acuUseCount;
    }

    static void setAcuUseCancelPoint(CustomerPointModel model, int acuUseCancelPoint) {
        model.acuUseCancelPoint = acuUseCancelPoint;
    }

    static void setAcuUseCancelCount(CustomerPointModel model, int acuUseCancelCount) {
        model.acuUseCancelCount = acuUseCancelCount;
    }

    static void setAcuAdjustPoint(CustomerPointModel model, int acuAdjustPoint) {
        model.acuAdjustPoint = acuAdjustPoint;
    }

    static void setAcuAdjustCount(CustomerPointModel model, int acuAdjustCount) {
        model.acuAdjustCount = acuAdjustCount;
    }

    static void setAcuExpirePoint(CustomerPointModel model, int acuExpirePoint) {
        model.acuExpirePoint = acuExpirePoint;
    }

    static void setAcuExpireCount(CustomerPointModel model, int acuExpireCount) {
        model.acuExpireCount = acuExpireCount;
    }
}
