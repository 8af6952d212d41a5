/*
 * Holds one ParcelUuid constant, which is parsed once when the class initializes.
 */
package unnamed;

import android.os.ParcelUuid;

public abstract class BleConstants {
    public static final ParcelUuid SERVICE_UUID;

    static {
        ParcelUuid parsed = ParcelUuid.fromString("0000FE30-0000-1000-8000-00805F9B34FB");
        parsed.getClass();
        SERVICE_UUID = parsed;
    }
}
