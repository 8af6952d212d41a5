package unnamed;

import android.location.LocationManager;

/** Whether the fused location provider exists on this device (API 31 and later). */
public final class FusedSupport {
    private FusedSupport() {
    }

    public static boolean isFusedAvailable(LocationManager manager) {
        return manager.hasProvider(LocationManager.FUSED_PROVIDER);
    }
}
