/*
 * Holds a shop's settings as read-only fields. Having no @SerializedName, each snake_case field
 * name must match its JSON key exactly. Getters expose a subset under camelCase names, and some
 * return a differently named field. Boxed Boolean fields can be null when a key is absent, while
 * int and float fields default to 0.
 */
package com.minolio.salesplus.model.login;

public class ShopModel
{
    private String account;
    private String name;
    /**
     * Boxed, so a missing key gives null. Unboxing getAddFriendsView into a boolean then throws
     * NullPointerException.
     */
    private Boolean add_friends_view;
    private String background_image;
    private String base_color;
    private String base_text_color;
    private String contact_time;
    /**
     * The "_yn" fields are strings, not booleans, so callers must compare their text rather than
     * test them as flags.
     */
    private String coupon_many_use_yn;
    private String create_user;
    private String created;
    private String default_010_yn;
    private String event_point_yn;
    /**
     * Primitive int, so an absent key reads as 0.
     */
    private int image_view_time;
    private int max_use_point;
    private int min_use_point;
    private String modified;
    private Boolean phone_number_secret;
    private int point_validate_m;
    private String post_code;
    private String president;
    private String sales_person;
    private int save_limit;
    private int saving_amt;
    private int saving_method;
    private int saving_mode;
    /**
     * float, unlike the other int saving settings, so it can hold fractional rates.
     */
    private float saving_rate;
    private int saving_way;
    private String status;
    private String store_number;
    /**
     * A string, separate from the numeric saving fields.
     */
    private String str_save_point;
    private String sub_name;
    private String tablet_image;
    private String tablet_image_yn;
    private String tablet_save_yn;
    private int theme;
    private Boolean use_custom_save_point;
    private String address1;
    private String address2;
    private String phone_number;


    /**
     * May return null; see add_friends_view.
     */
    public Boolean getAddFriendsView() {
        return this.add_friends_view;
    }

    public String getBackgroundImage() {
        return this.background_image;
    }

    public String getBaseColor() {
        return this.base_color;
    }

    public String getBaseTextColor() {
        return this.base_text_color;
    }

    public String getCouponManyUseYn() {
        return this.coupon_many_use_yn;
    }

    public String getDefault010Yn() {
        return this.default_010_yn;
    }

    public String getEventPointYn() {
        return this.event_point_yn;
    }

    public int getImageViewTime() {
        return this.image_view_time;
    }

    public int getMaxUsePoint() {
        return this.max_use_point;
    }

    public int getMinUsePoint() {
        return this.min_use_point;
    }

    public String getName()
    {
        return this.name;
    }
    /**
     * Like getAddFriendsView, may return null when the key was absent.
     */
    public Boolean getPhoneNumberSecret() {
        return this.phone_number_secret;
    }

    public int getPointValidateM() {
        return this.point_validate_m;
    }

    public int getSaveLimit() {
        return this.save_limit;
    }

    public int getSavingAmt() {
        return this.saving_amt;
    }

    public int getSavingMethod() {
        return this.saving_method;
    }

    public int getSavingMode() {
        return this.saving_mode;
    }

    public float getSavingRate() {
        return this.saving_rate;
    }

    public int getSavingWay() {
        return this.saving_way;
    }

    /**
     * Returns the account field; the shop id and the account are the same value here.
     */
    public String getShopId()
    {
        return this.account;
    }

    public String getStrSavePoint()
    {
        return this.str_save_point;
    }

    /**
     * Returns sub_name under the raw field name, not the camelCase style of the other getters.
     */
    public String getSub_name() {
        return this.sub_name;
    }

    public String getTabletImage() {
        return this.tablet_image;
    }

    public String getTabletImageYn() {
        return this.tablet_image_yn;
    }

    public String getTabletSaveYn() {
        return this.tablet_save_yn;
    }

    public int getTheme() {
        return this.theme;
    }

    /**
     * Boxed Boolean, so null is possible and must be handled before unboxing.
     */
    public Boolean getUseCustomSavePoint() {
        return this.use_custom_save_point;
    }



}
