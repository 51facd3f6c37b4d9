/*
 * Holds a version code and a force-update flag. They have no setters, so they stay 0 and false
 * unless set by reflection.
 */
package com.minolio.salesplus.model.intro;

public class UpdateCheckModel
{
    private int currentVersionCode;
    private boolean forceUpdate;

    public int getCurrentVersionCode() {
        return this.currentVersionCode;
    }

    public boolean isForceUpdate() {
        return this.forceUpdate;
    }
}
