/*
 * Carries one customer point deal between a JSON response and Android components. Gson creates the
 * object through the public no-arg constructor and assigns the private fields by their
 * SerializedName keys, so a key missing from the JSON leaves an int at 0 and a String at null.
 * writeToParcel and CREATOR move the same 27 fields through a Parcel in one fixed order. CREATOR
 * assigns them through the package-private static setters, because the fields are private and have
 * no instance setters. Getters and toString only read.
 */
package com.minolio.salesplus.model.point;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Read-only snapshot of one customer point deal. Fields are filled either from the JSON keys named
 * in each SerializedName or from a Parcel through CREATOR. Nothing here validates a value or ties one
 * field to another, so dealBfPoint, dealPoint and dealAfPoint are kept exactly as received and
 * never recomputed.
 */
public class CustomerDealModel implements Parcelable {

    private final static String TAG = "CustomerDealModel";

    /**
     * 거래 ID
     */
    @SerializedName("id")
    @Expose
    private int id;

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
     * 거래일자
     */
    @SerializedName("deal_dt")
    @Expose
    private String dealDt;
    /**
     * 거래구분
     */
    @SerializedName("deal_division")
    @Expose
    private String dealDivision;

    /**
     * 거래구분 텍스트
     */
    @SerializedName("deal_division_text")
    @Expose
    private String dealDivisionText;

    /**
     * 거래세부구분
     */
    @SerializedName("deal_division_dtl")
    @Expose
    private String dealDivisionDtl;

    /**
     * 거래유형
     */
    @SerializedName("deal_type")
    @Expose
    private String dealType;

    /**
     * 거래수단
     */
    @SerializedName("deal_way")
    @Expose
    private String dealWay;

    /**
     * 거래기준율
     */
    @SerializedName("deal_rate")
    @Expose
    private int dealRate;

    /**
     * 거래액
     */
    @SerializedName("deal_amt")
    @Expose
    private int dealAmt;

    /**
     * 매출액
     */
    @SerializedName("sales_amt")
    @Expose
    private int salesAmt;

    /**
     * 거래전 포인트 (고객의 거래 전 보유 포인트)
     */
    @SerializedName("deal_bf_point")
    @Expose
    private int dealBfPoint;

    /**
     * 거래 포인트
     */
    @SerializedName("deal_point")
    @Expose
    private int dealPoint;

    /**
     * 거래후 포인트  (고객의 거래후 보유 포인트)
     */
    @SerializedName("deal_af_point")
    @Expose
    private int dealAfPoint;

    /**
     * 취소여부
     */
    @SerializedName("is_cancel")
    @Expose
    private String isCancel;


    /**
     * 취소여부 텍스트
     */
    @SerializedName("is_cancel_text")
    @Expose
    private String isCancelText;
    /**
     * 원거래일자
     */
    @SerializedName("origin_dt")
    @Expose
    private String originDt;

    /**
     * 원거래 ID
     */
    @SerializedName("origin_id")
    @Expose
    private int originId;

    /**
     * 연결 거래 ID
     */
    @SerializedName("link_deal_id")
    @Expose
    private int linkDealId;

    /**
     * 연결 매출액
     */
    @SerializedName("link_sales_amt")
    @Expose
    private int linkSalesAmt;

    /**
     * Each getter returns its field exactly as Gson or CREATOR stored it, with no default
     * substituted. For the int getters, a 0 can mean either a real zero or a JSON key that was
     * absent.
     */
    public int getId() {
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

    public String getDealDt() {
        return dealDt;
    }

    public String getDealDivision() {
        return dealDivision;
    }

    public String getDealDivisionText() {
        return dealDivisionText;
    }

    public String getDealDivisionDtl() {
        return dealDivisionDtl;
    }

    public String getDealType() {
        return dealType;
    }

    public String getDealWay() {
        return dealWay;
    }

    public int getDealRate() {
        return dealRate;
    }

    public int getDealAmt() {
        return dealAmt;
    }

    public int getSalesAmt() {
        return salesAmt;
    }

    public int getDealBfPoint() {
        return dealBfPoint;
    }

    public int getDealPoint() {
        return dealPoint;
    }

    public int getDealAfPoint() {
        return dealAfPoint;
    }

    /**
     * The cancel flag is kept as the raw String from the server rather than as a boolean, so
     * callers compare its text themselves, and they get null when the key was absent.
     */
    public String getIsCancel() {
        return isCancel;
    }

    public String getIsCancelText() {
        return isCancelText;
    }

    public String getOriginDt() {
        return originDt;
    }

    /**
     * Origin and link ids are plain ints, so a deal whose JSON carries no origin or link key reads
     * back as 0 here rather than as null.
     */
    public int getOriginId() {
        return originId;
    }

    public int getLinkDealId() {
        return linkDealId;
    }

    public int getLinkSalesAmt() {
        return linkSalesAmt;
    }

    /**
     * 거래 생성자
     */
    public CustomerDealModel() {

    }

    @Override
    public String toString() {
        // Builds a one-line dump of all 27 instance fields in declaration order. String values are
        // wrapped in single quotes and a null one prints as 'null', while ints print bare, so id 7
        // with created null gives CustomerDealModel{id=7, created='null', ...}.
        return "CustomerDealModel{" +
                "id=" + id +
                ", created='" + created + '\'' +
                ", modified='" + modified + '\'' +
                ", storeId=" + storeId +
                ", storeNm='" + storeNm + '\'' +
                ", masterId=" + masterId +
                ", masterNm='" + masterNm + '\'' +
                ", customerId=" + customerId +
                ", customerPhoneNumber='" + customerPhoneNumber + '\'' +
                ", dealDt='" + dealDt + '\'' +
                ", dealDivision='" + dealDivision + '\'' +
                ", dealDivisionText='" + dealDivisionText + '\'' +
                ", dealDivisionDtl='" + dealDivisionDtl + '\'' +
                ", dealType='" + dealType + '\'' +
                ", dealWay='" + dealWay + '\'' +
                ", dealRate=" + dealRate +
                ", dealAmt=" + dealAmt +
                ", salesAmt=" + salesAmt +
                ", dealBfPoint=" + dealBfPoint +
                ", dealPoint=" + dealPoint +
                ", dealAfPoint=" + dealAfPoint +
                ", isCancel='" + isCancel + '\'' +
                ", isCancelText='" + isCancelText + '\'' +
                ", originDt='" + originDt + '\'' +
                ", originId=" + originId +
                ", linkDealId=" + linkDealId +
                ", linkSalesAmt=" + linkSalesAmt +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the fields are only ints and Strings, none of which is a file
        // descriptor needing the CONTENTS_FILE_DESCRIPTOR bit.
        return 0;
    }

    /**
     * Writes every field in declaration order, and this order is the layout that createFromParcel
     * reads back. A field added, removed or moved here must change there at the same position.
     * Otherwise each later read lands on the wrong slot: for example, dropping the modified read
     * would make setStoreId's readInt consume the type tag written for modified. The flags
     * argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // Strings go through writeValue, which writes a type tag before the value, so a null
        // String is written as the null tag and comes back as null.
        dest.writeValue(this.created);
        dest.writeValue(this.modified);
        dest.writeInt(this.storeId);
        dest.writeValue(this.storeNm);
        dest.writeInt(this.masterId);
        dest.writeValue(this.masterNm);
        dest.writeInt(this.customerId);
        dest.writeValue(this.customerPhoneNumber);
        dest.writeValue(this.dealDt);
        dest.writeValue(this.dealDivision);
        dest.writeValue(this.dealDivisionText);
        dest.writeValue(this.dealDivisionDtl);
        dest.writeValue(this.dealType);
        dest.writeValue(this.dealWay);
        // Rate, amounts and points are primitives, so writeInt stores them bare with no tag, and
        // the reader must use readInt for exactly these slots.
        dest.writeInt(this.dealRate);
        dest.writeInt(this.dealAmt);
        dest.writeInt(this.salesAmt);
        // The before, deal and after points are copied as three separate ints, so a triple such as
        // 100, 30, 200 survives the round trip unchanged.
        dest.writeInt(this.dealBfPoint);
        dest.writeInt(this.dealPoint);
        dest.writeInt(this.dealAfPoint);
        dest.writeValue(this.isCancel);
        dest.writeValue(this.isCancelText);
        dest.writeValue(this.originDt);
        dest.writeInt(this.originId);
        dest.writeInt(this.linkDealId);
        dest.writeInt(this.linkSalesAmt);
    }

    /**
     * Rebuilds a model from a Parcel written by writeToParcel. Android looks this field up by the
     * name CREATOR, so it must keep that name and stay public and static.
     */
    public static final Parcelable.Creator<CustomerDealModel> CREATOR = new Parcelable.Creator<CustomerDealModel>() {
        @Override
        public CustomerDealModel createFromParcel(Parcel parcel) {
            // Starts from the no-arg constructor, so every field holds its default until the
            // matching setter below runs.
            CustomerDealModel model = new CustomerDealModel();
            // Reads mirror the writes one for one, in the same sequence: readInt after each
            // writeInt and readValue after each writeValue.
            CustomerDealModel.setId(model, parcel.readInt());
            // readValue returns Object, cast to the String the field needs; a null written stays
            // null.
            CustomerDealModel.setCreated(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerDealModel.setModified(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerDealModel.setStoreId(model, parcel.readInt());
            CustomerDealModel.setStoreNm(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerDealModel.setMasterId(model, parcel.readInt());
            CustomerDealModel.setMasterNm(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerDealModel.setCustomerId(model, parcel.readInt());
            CustomerDealModel.setCustomerPhoneNumber(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerDealModel.setDealDt(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerDealModel.setDealDivision(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerDealModel.setDealDivisionText(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerDealModel.setDealDivisionDtl(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerDealModel.setDealType(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerDealModel.setDealWay(model, (String) parcel.readValue(String.class.getClassLoader()));
            // From here to setDealAfPoint, six ints are read back to back, matching the six
            // writeInt calls that follow dealWay in writeToParcel.
            CustomerDealModel.setDealRate(model, parcel.readInt());
            CustomerDealModel.setDealAmt(model, parcel.readInt());
            CustomerDealModel.setSalesAmt(model, parcel.readInt());
            CustomerDealModel.setDealBfPoint(model, parcel.readInt());
            CustomerDealModel.setDealPoint(model, parcel.readInt());
            CustomerDealModel.setDealAfPoint(model, parcel.readInt());
            // Three tagged Strings follow, then the last three ints close the layout. Nothing in
            // the Parcel records a field count, so the reader relies only on this order.
            CustomerDealModel.setIsCancel(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerDealModel.setIsCancelText(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerDealModel.setOriginDt(model, (String) parcel.readValue(String.class.getClassLoader()));
            CustomerDealModel.setOriginId(model, parcel.readInt());
            CustomerDealModel.setLinkDealId(model, parcel.readInt());
            CustomerDealModel.setLinkSalesAmt(model, parcel.readInt());
            return model;
        }

        // Gives the framework a typed array of the requested size, with every slot starting as
        // null.
        @Override
        public CustomerDealModel[] newArray(int size) {
            return new CustomerDealModel[size];
        }
    };

    /**
     * These package-private static setters let CREATOR, an anonymous class, assign the private
     * fields without public instance setters. Each stores its argument with no check, so null,
     * negative or zero values are kept as given.
     */
    static void setId(CustomerDealModel model, int id) {
        model.id = id;
    }

    static void setCreated(CustomerDealModel model, String created) {
        model.created = created;
    }

    static void setModified(CustomerDealModel model, String modified) {
        model.modified = modified;
    }

    static void setStoreId(CustomerDealModel model, int storeId) {
        model.storeId = storeId;
    }

    static void setStoreNm(CustomerDealModel model, String storeNm) {
        model.storeNm = storeNm;
    }

    static void setMasterId(CustomerDealModel model, int masterId) {
        model.masterId = masterId;
    }

    static void setMasterNm(CustomerDealModel model, String masterNm) {
        model.masterNm = masterNm;
    }

    static void setCustomerId(CustomerDealModel model, int customerId) {
        model.customerId = customerId;
    }

    static void setCustomerPhoneNumber(CustomerDealModel model, String customerPhoneNumber) {
        model.customerPhoneNumber = customerPhoneNumber;
    }

    static void setDealDt(CustomerDealModel model, String dealDt) {
        model.dealDt = dealDt;
    }

    static void setDealDivision(CustomerDealModel model, String dealDivision) {
        model.dealDivision = dealDivision;
    }

    static void setDealDivisionText(CustomerDealModel model, String dealDivisionText) {
        model.dealDivisionText = dealDivisionText;
    }

    static void setDealDivisionDtl(CustomerDealModel model, String dealDivisionDtl) {
        model.dealDivisionDtl = dealDivisionDtl;
    }

    static void setDealType(CustomerDealModel model, String dealType) {
        model.dealType = dealType;
    }

    static void setDealWay(CustomerDealModel model, String dealWay) {
        model.dealWay = dealWay;
    }

    static void setDealRate(CustomerDealModel model, int dealRate) {
        model.dealRate = dealRate;
    }

    static void setDealAmt(CustomerDealModel model, int dealAmt) {
        model.dealAmt = dealAmt;
    }

    static void setSalesAmt(CustomerDealModel model, int salesAmt) {
        model.salesAmt = salesAmt;
    }

    static void setDealBfPoint(CustomerDealModel model, int dealBfPoint) {
        model.dealBfPoint = dealBfPoint;
    }

    static void setDealPoint(CustomerDealModel model, int dealPoint) {
        model.dealPoint = dealPoint;
    }

    static void setDealAfPoint(CustomerDealModel model, int dealAfPoint) {
        model.dealAfPoint = dealAfPoint;
    }

    static void setIsCancel(CustomerDealModel model, String isCancel) {
        model.isCancel = isCancel;
    }

    static void setIsCancelText(CustomerDealModel model, String isCancelText) {
        model.isCancelText = isCancelText;
    }

    static void setOriginDt(CustomerDealModel model, String originDt) {
        model.originDt = originDt;
    }

    static void setOriginId(CustomerDealModel model, int originId) {
        model.originId = originId;
    }

    static void setLinkDealId(CustomerDealModel model, int linkDealId) {
        model.linkDealId = linkDealId;
    }

    static void setLinkSalesAmt(CustomerDealModel model, int linkSalesAmt) {
        model.linkSalesAmt = linkSalesAmt;
    }
}
