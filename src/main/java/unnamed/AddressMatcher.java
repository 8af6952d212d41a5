package unnamed;

import android.location.Location;
import android.os.Build;

/** Location helpers: whether a fix came from a mock provider. */
public final class AddressMatcher {
    private AddressMatcher() {
    }

    public static boolean isMock(Location location) {
        return Build.VERSION.SDK_INT >= 31 ? location.isMock() : location.isFromMockProvider();
    }
}
