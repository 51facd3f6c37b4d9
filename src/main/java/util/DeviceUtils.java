/*
 * Compares the running SDK level with KitKat, so callers can skip immersive flags on older
 * devices.
 */
package util;

import android.os.Build;

/**
 * Device capability checks.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Immersive sticky mode exists from API 19 (KitKat).
     */
    public static boolean supportsImmersiveMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
