/*
 * Holds one deal record that Gson maps from the JSON keys named in the SerializedName annotations,
 * and carries it between Android components as a Parcelable. Values get in only two ways: Gson
 * writes the fields directly, or CREATOR rebuilds an instance through the private static setters,
 * so callers outside the class can only read. writeToParcel and createFromParcel are a pair that
 * must name the same fields in the same order, with matching read and write calls, because a
 * Parcel stores values by position and not by name.
 */
package com.minolio.salesplus.model.point;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealListModel implements Parcelable {
    /**
     * Expose only matters when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation, and every field here carries it, so none is dropped in
     * that mode. An int field whose key is missing from the JSON keeps its default of 0, and a
     * String field stays null.
     */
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
    /**
     * The only float field, so writeToParcel and createFromParcel use writeFloat and readFloat at
     * this position where every other number uses writeInt and readInt.
     */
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
     * createFromParcel starts from this constructor, and Gson can use it as well; every int starts
     * at 0 and every String at null until it is filled in.
     */
    public DealListModel() {
    }

    /**
     * Android finds this field by name through reflection when it unparcels, so it has to stay
     * public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<DealListModel> CREATOR = new Parcelable.Creator<DealListModel>()
    {
        public DealListModel createFromParcel(Parcel in)
        {
            // Each read takes the next value from the parcel, so the order here must match
            // writeToParcel exactly. If two reads of the same type are swapped, the values land in
            // the wrong fields with no error. If the types do not match, every value read after
            // that point is misread.
            DealListModel obj = new DealListModel();
            setId(obj, in.readInt());
            // readValue reads back the type tag that writeValue wrote first, so a created value
            // that was null before parcelling is null again here.
            setCreated(obj, (String) in.readValue(String.class.getClassLoader()));
            setModified(obj, (String) in.readValue(String.class.getClassLoader()));
            setStore_id(obj, in.readInt());
            setStore_nm(obj, (String) in.readValue(String.class.getClassLoader()));
            setMaster_id(obj, in.readInt());
            setMaster_nm(obj, (String) in.readValue(String.class.getClassLoader()));
            setCustomer_id(obj, in.readInt());
            setCustomer_phone_number(obj, (String) in.readValue(String.class.getClassLoader()));
            setDeal_dt(obj, (String) in.readValue(String.class.getClassLoader()));
            setDeal_division(obj, (String) in.readValue(String.class.getClassLoader()));
            setDeal_division_text(obj, (String) in.readValue(String.class.getClassLoader()));
            setDeal_division_dtl(obj, (String) in.readValue(String.class.getClassLoader()));
            setDeal_type(obj, (String) in.readValue(String.class.getClassLoader()));
            setDeal_way(obj, (String) in.readValue(String.class.getClassLoader()));
            // A float sits at this position because writeToParcel writes deal_rate with writeFloat
            // after deal_way.
            setDeal_rate(obj, in.readFloat());
            setDeal_amt(obj, in.readInt());
            setSales_amt(obj, in.readInt());
            setDeal_bf_point(obj, in.readInt());
            setDeal_point(obj, in.readInt());
            setDeal_af_point(obj, in.readInt());
            setIs_cancel(obj, (String) in.readValue(String.class.getClassLoader()));
            setIs_cancel_text(obj, (String) in.readValue(String.class.getClassLoader()));
            setOrigin_id(obj, in.readInt());
            setOrigin_dt(obj, (String) in.readValue(String.class.getClassLoader()));
            setLink_deal_id(obj, in.readInt());
            setLink_sales_amt(obj, in.readInt());
            // The instance is fully filled by this point, because every field written by
            // writeToParcel has been read back into it.
            return obj;
        }

        // Returns an array of the requested size with every slot null, which is what the
        // Parcelable contract asks for; createFromParcel fills the elements one at a time.
        public DealListModel[] newArray(int size) {
            return new DealListModel[size];
        }
    };

    /**
     * Returns 0 because none of the values written to the parcel is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        // Numbers go through writeInt and writeFloat. Strings go through writeValue, which writes
        // a type tag before the value, so null Strings survive the round trip. To add a field, add
        // a write here and the matching read in createFromParcel at the same position.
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

    /**
     * Every field is printed, and Strings are wrapped in quotes, so a null created field prints as
     * created='null' rather than created=null.
     */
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

    /**
     * The getters return the stored values as they are, so each one reflects the last Gson parse
     * or the last unparcel. Nothing in this class changes a field afterwards.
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

    /**
     * The master getters come after the others but behave the same way. Their fields take the
     * sixth and seventh positions in the parcel layout.
     */
    public int getMaster_id() {
        return master_id;
    }

    public String getMaster_nm() {
        return master_nm;
    }

    /**
     * Each static setter stores its argument in the given instance's field with no checks. Within
     * this class, createFromParcel is the only caller, so these setters never run on an object
     * that Gson has filled.
     */
    private static void setId(DealListModel obj, int id) {
        obj.id = id;
    }

    private static void setCreated(DealListModel obj, String created) {
        obj.created = created;
    }

    private static void setModified(DealListModel obj, String modified) {
        obj.modified = modified;
    }

    private static void setStore_id(DealListModel obj, int store_id) {
        obj.store_id = store_id;
    }

    private static void setStore_nm(DealListModel obj, String store_nm) {
        obj.store_nm = store_nm;
    }

    private static void setMaster_id(DealListModel obj, int master_id) {
        obj.master_id = master_id;
    }

    private static void setMaster_nm(DealListModel obj, String master_nm) {
        obj.master_nm = master_nm;
    }

    private static void setCustomer_id(DealListModel obj, int customer_id) {
        obj.customer_id = customer_id;
    }

    private static void setCustomer_phone_number(DealListModel obj, String customer_phone_number) {
        obj.customer_phone_number = customer_phone_number;
    }

    private static void setDeal_dt(DealListModel obj, String deal_dt) {
        obj.deal_dt = deal_dt;
    }

    private static void setDeal_division(DealListModel obj, String deal_division) {
        obj.deal_division = deal_division;
    }

    private static void setDeal_division_text(DealListModel obj, String deal_division_text) {
        obj.deal_division_text = deal_division_text;
    }

    private static void setDeal_division_dtl(DealListModel obj, String deal_division_dtl) {
        obj.deal_division_dtl = deal_division_dtl;
    }

    private static void setDeal_type(DealListModel obj, String deal_type) {
        obj.deal_type = deal_type;
    }

    private static void setDeal_way(DealListModel obj, String deal_way) {
        obj.deal_way = deal_way;
    }

    private static void setDeal_rate(DealListModel obj, float deal_rate) {
        obj.deal_rate = deal_rate;
    }

    private static void setDeal_amt(DealListModel obj, int deal_amt) {
        obj.deal_amt = deal_amt;
    }

    private static void setSales_amt(DealListModel obj, int sales_amt) {
        obj.sales_amt = sales_amt;
    }

    private static void setDeal_bf_point(DealListModel obj, int deal_bf_point) {
        obj.deal_bf_point = deal_bf_point;
    }

    private static void setDeal_point(DealListModel obj, int deal_point) {
        obj.deal_point = deal_point;
    }

    private static void setDeal_af_point(DealListModel obj, int deal_af_point) {
        obj.deal_af_point = deal_af_point;
    }

    private static void setIs_cancel(DealListModel obj, String is_cancel) {
        obj.is_cancel = is_cancel;
    }

    private static void setIs_cancel_text(DealListModel obj, String is_cancel_text) {
        obj.is_cancel_text = is_cancel_text;
    }

    private static void setOrigin_id(DealListModel obj, int origin_id) {
        obj.origin_id = origin_id;
    }

    private static void setOrigin_dt(DealListModel obj, String origin_dt) {
        obj.origin_dt = origin_dt;
    }

    private static void setLink_deal_id(DealListModel obj, int link_deal_id) {
        obj.link_deal_id = link_deal_id;
    }

    /**
     * link_sales_amt is the last value in the parcel layout, so a new field appended after it must
     * be appended in both writeToParcel and createFromParcel.
     */
    private static void setLink_sales_amt(DealListModel obj, int link_sales_amt) {
        obj.link_sales_amt = link_sales_amt;
    }
}
