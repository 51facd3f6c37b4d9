package com.minolio.salesplus.model.point;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable copy of one deal row. The parcel has no field names, so createFromParcel must read
 * fields in exactly the order writeToParcel writes them. Reading one field out of place shifts
 * every later value.
 */
public class DealListModel implements Parcelable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("modified")
    @Expose
    private String modified;
    @SerializedName("store_id")
    @Expose
    private int store_id;
    @SerializedName("store_nm")
    @Expose
    private String store_nm;
    @SerializedName("master_id")
    @Expose
    private int master_id;
    @SerializedName("master_nm")
    @Expose
    private String master_nm;
    @SerializedName("customer_id")
    @Expose
    private int customer_id;
    @SerializedName("customer_phone_number")
    @Expose
    private String customer_phone_number;
    @SerializedName("deal_dt")
    @Expose
    private String deal_dt;
    @SerializedName("deal_division")
    @Expose
    private String deal_division;
    @SerializedName("deal_division_text")
    @Expose
    private String deal_division_text;
    @SerializedName("deal_division_dtl")
    @Expose
    private String deal_division_dtl;
    @SerializedName("deal_type")
    @Expose
    private String deal_type;
    @SerializedName("deal_way")
    @Expose
    private String deal_way;
    @SerializedName("deal_rate")
    @Expose
    private float deal_rate;
    @SerializedName("deal_amt")
    @Expose
    private int deal_amt;
    @SerializedName("sales_amt")
    @Expose
    private int sales_amt;
    @SerializedName("deal_bf_point")
    @Expose
    private int deal_bf_point;
    @SerializedName("deal_point")
    @Expose
    private int deal_point;
    @SerializedName("deal_af_point")
    @Expose
    private int deal_af_point;
    @SerializedName("is_cancel")
    @Expose
    private String is_cancel;
    @SerializedName("is_cancel_text")
    @Expose
    private String is_cancel_text;
    @SerializedName("origin_id")
    @Expose
    private int origin_id;
    @SerializedName("origin_dt")
    @Expose
    private String origin_dt;
    @SerializedName("link_deal_id")
    @Expose
    private int link_deal_id;
    @SerializedName("link_sales_amt")
    @Expose
    private int link_sales_amt;


    /**
     * With this constructor, int fields start at 0, the float at 0.0 and the strings at null.
     * Nothing here checks them for missing values.
     */
    public DealListModel() {
    }

    public static final Parcelable.Creator<DealListModel> CREATOR = new Parcelable.Creator<DealListModel>()
    {
        // Follows writeToParcel one line at a time. A new field must go into both methods at the
        // same position.
        public DealListModel createFromParcel(Parcel in)
        {
            DealListModel model = new DealListModel();
            setId(model, in.readInt());
            // String fields go through readValue/writeValue, which write a type tag first, so a
            // null string comes back as null. Changing only one side to readString/writeString
            // would desync the stream.
            setCreated(model, (String) in.readValue(String.class.getClassLoader()));
            setModified(model, (String) in.readValue(String.class.getClassLoader()));
            setStore_id(model, in.readInt());
            setStore_nm(model, (String) in.readValue(String.class.getClassLoader()));
            setMaster_id(model, in.readInt());
            setMaster_nm(model, (String) in.readValue(String.class.getClassLoader()));
            setCustomer_id(model, in.readInt());
            setCustomer_phone_number(model, (String) in.readValue(String.class.getClassLoader()));
            setDeal_dt(model, (String) in.readValue(String.class.getClassLoader()));
            setDeal_division(model, (String) in.readValue(String.class.getClassLoader()));
            setDeal_division_text(model, (String) in.readValue(String.class.getClassLoader()));
            setDeal_division_dtl(model, (String) in.readValue(String.class.getClassLoader()));
            setDeal_type(model, (String) in.readValue(String.class.getClassLoader()));
            setDeal_way(model, (String) in.readValue(String.class.getClassLoader()));
            // This is the only float in the record. It must stay readFloat to match writeFloat,
            // because reading it as an int would give different bits.
            setDeal_rate(model, in.readFloat());
            setDeal_amt(model, in.readInt());
            setSales_amt(model, in.readInt());
            setDeal_bf_point(model, in.readInt());
            setDeal_point(model, in.readInt());
            setDeal_af_point(model, in.readInt());
            // is_cancel is carried as a string, not a boolean, so its value passes through
            // unchanged.
            setIs_cancel(model, (String) in.readValue(String.class.getClassLoader()));
            setIs_cancel_text(model, (String) in.readValue(String.class.getClassLoader()));
            setOrigin_id(model, in.readInt());
            setOrigin_dt(model, (String) in.readValue(String.class.getClassLoader()));
            setLink_deal_id(model, in.readInt());
            setLink_sales_amt(model, in.readInt());
            return model;
        }

        // The array entries start as null. The framework fills them in.
        public DealListModel[] newArray(int size) {
            return new DealListModel[size];
        }
    };

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Order here defines the wire layout that createFromParcel reads back. Both sides must change
     * together.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(id);
        dest.writeValue(created);
        dest.writeValue(modified);
        dest.writeInt(store_id);
        dest.writeValue(store_nm);
        dest.writeInt(master_id);
        dest.writeValue(master_nm);
        dest.writeInt(customer_id);
        dest.writeValue(customer_phone_number);
        dest.writeValue(deal_dt);
        dest.writeValue(deal_division);
        dest.writeValue(deal_division_text);
        dest.writeValue(deal_division_dtl);
        dest.writeValue(deal_type);
        dest.writeValue(deal_way);
        // Written as a float to match readFloat in createFromParcel.
        dest.writeFloat(deal_rate);
        dest.writeInt(deal_amt);
        dest.writeInt(sales_amt);
        dest.writeInt(deal_bf_point);
        dest.writeInt(deal_point);
        dest.writeInt(deal_af_point);
        dest.writeValue(is_cancel);
        dest.writeValue(is_cancel_text);
        dest.writeInt(origin_id);
        dest.writeValue(origin_dt);
        dest.writeInt(link_deal_id);
        dest.writeInt(link_sales_amt);
    }

    @Override
    public String toString() {
        return "DealListModel{" +
                "id=" + id +
                ", created='" + created + '\'' +
                ", modified='" + modified + '\'' +
                ", store_id=" + store_id +
                ", store_nm='" + store_nm + '\'' +
                ", master_id=" + master_id +
                ", master_nm='" + master_nm + '\'' +
                ", customer_id=" + customer_id +
                ", customer_phone_number='" + customer_phone_number + '\'' +
                ", deal_dt='" + deal_dt + '\'' +
                ", deal_division='" + deal_division + '\'' +
                ", deal_division_text='" + deal_division_text + '\'' +
                ", deal_division_dtl='" + deal_division_dtl + '\'' +
                ", deal_type='" + deal_type + '\'' +
                ", deal_way='" + deal_way + '\'' +
                ", deal_rate=" + deal_rate +
                ", deal_amt=" + deal_amt +
                ", sales_amt=" + sales_amt +
                ", deal_bf_point=" + deal_bf_point +
                ", deal_point=" + deal_point +
                ", deal_af_point=" + deal_af_point +
                ", is_cancel='" + is_cancel + '\'' +
                ", is_cancel_text='" + is_cancel_text + '\'' +
                ", origin_id=" + origin_id +
                ", origin_dt='" + origin_dt + '\'' +
                ", link_deal_id=" + link_deal_id +
                ", link_sales_amt=" + link_sales_amt +
                '}';
    }

    public int getId() {
        return id;
    }

    public String getCreated() {
        return created;
    }

    public String getModified() {
        return modified;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getStore_nm() {
        return store_nm;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_phone_number() {
        return customer_phone_number;
    }

    public String getDeal_dt() {
        return deal_dt;
    }

    public String getDeal_division() {
        return deal_division;
    }

    public String getDeal_division_text() {
        return deal_division_text;
    }

    public String getDeal_division_dtl() {
        return deal_division_dtl;
    }

    public String getDeal_type() {
        return deal_type;
    }

    public String getDeal_way() {
        return deal_way;
    }

    public float getDeal_rate() {
        return deal_rate;
    }

    public int getDeal_amt() {
        return deal_amt;
    }

    public int getSales_amt() {
        return sales_amt;
    }

    public int getDeal_bf_point() {
        return deal_bf_point;
    }

    public int getDeal_point() {
        return deal_point;
    }

    public int getDeal_af_point() {
        return deal_af_point;
    }

    public String getIs_cancel() {
        return is_cancel;
    }

    public String getIs_cancel_text() {
        return is_cancel_text;
    }

    public int getOrigin_id() {
        return origin_id;
    }

    public String getOrigin_dt() {
        return origin_dt;
    }

    public int getLink_deal_id() {
        return link_deal_id;
    }

    public int getLink_sales_amt() {
        return link_sales_amt;
    }

    public int getMaster_id() {
        return master_id;
    }

    public String getMaster_nm() {
        return master_nm;
    }

    /**
     * Setters are private and static, so inside this class field values are set only in
     * createFromParcel. The public surface is read-only.
     */
    private static void setId(DealListModel model, int id) {
        model.id = id;
    }

    private static void setCreated(DealListModel model, String created) {
        model.created = created;
    }

    private static void setModified(DealListModel model, String modified) {
        model.modified = modified;
    }

    private static void setStore_id(DealListModel model, int store_id) {
        model.store_id = store_id;
    }

    private static void setStore_nm(DealListModel model, String store_nm) {
        model.store_nm = store_nm;
    }

    private static void setMaster_id(DealListModel model, int master_id) {
        model.master_id = master_id;
    }

    private static void setMaster_nm(DealListModel model, String master_nm) {
        model.master_nm = master_nm;
    }

    private static void setCustomer_id(DealListModel model, int customer_id) {
        model.customer_id = customer_id;
    }

    private static void setCustomer_phone_number(DealListModel model, String customer_phone_number) {
        model.customer_phone_number = customer_phone_number;
    }

    private static void setDeal_dt(DealListModel model, String deal_dt) {
        model.deal_dt = deal_dt;
    }

    private static void setDeal_division(DealListModel model, String deal_division) {
        model.deal_division = deal_division;
    }

    private static void setDeal_division_text(DealListModel model, String deal_division_text) {
        model.deal_division_text = deal_division_text;
    }

    private static void setDeal_division_dtl(DealListModel model, String deal_division_dtl) {
        model.deal_division_dtl = deal_division_dtl;
    }

    private static void setDeal_type(DealListModel model, String deal_type) {
        model.deal_type = deal_type;
    }

    private static void setDeal_way(DealListModel model, String deal_way) {
        model.deal_way = deal_way;
    }

    private static void setDeal_rate(DealListModel model, float deal_rate) {
        model.deal_rate = deal_rate;
    }

    private static void setDeal_amt(DealListModel model, int deal_amt) {
        model.deal_amt = deal_amt;
    }

    private static void setSales_amt(DealListModel model, int sales_amt) {
        model.sales_amt = sales_amt;
    }

    private static void setDeal_bf_point(DealListModel model, int deal_bf_point) {
        model.deal_bf_point = deal_bf_point;
    }

    private static void setDeal_point(DealListModel model, int deal_point) {
        model.deal_point = deal_point;
    }

    private static void setDeal_af_point(DealListModel model, int deal_af_point) {
        model.deal_af_point = deal_af_point;
    }

    private static void setIs_cancel(DealListModel model, String is_cancel) {
        model.is_cancel = is_cancel;
    }

    private static void setIs_cancel_text(DealListModel model, String is_cancel_text) {
        model.is_cancel_text = is_cancel_text;
    }

    private static void setOrigin_id(DealListModel model, int origin_id) {
        model.origin_id = origin_id;
    }

    private static void setOrigin_dt(DealListModel model, String origin_dt) {
        model.origin_dt = origin_dt;
    }

    private static void setLink_deal_id(DealListModel model, int link_deal_id) {
        model.link_deal_id = link_deal_id;
    }

    private static void setLink_sales_amt(DealListModel model, int link_sales_amt) {
        model.link_sales_amt = link_sales_amt;
    }
}
