/*
 * One stamp entry that Gson parses from a results list, exposing its name and its visit count.
 */
package com.minolio.salesplus.model.stamp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StampModel {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * visit_count is a primitive int, so a missing key leaves 0.
     */
    @Expose
    @SerializedName("visit_count")
    private int visitCount;
    @Expose
    @SerializedName("store")
    private Integer store;

    public String getName() {
        return name;
    }

    public int getVisitCount() {
        return visitCount;
    }
}
