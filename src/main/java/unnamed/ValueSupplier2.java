/*
 * Supplier that produces a new value on each call, chosen by variant. Variant 0 gives a wrapped
 * single-thread executor, 1 a random 12-byte token in Base64, 2 a new DefaultInstance, and 3 the
 * parsed ro.vendor.api_level system property. Any other variant throws IllegalStateException.
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.Executors;

public final class ValueSupplier2 implements wla, Supplier2 {

    public final byte variant;

    public ValueSupplier2(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        Object wrapExecutor;
        byte[] bytes;
        String encodeToString;
        switch (variant) {
            case 0:
                wrapExecutor =
                        MeshMessageUtils.wrapExecutor(Executors.newSingleThreadExecutor());
                break;
            case 1:
                bytes = new byte[12];

                EphemeralChatCrypto.random.nextBytes(bytes);
                // Flag value 10 is URL_SAFE (8) plus NO_WRAP (2), so the 12 bytes become 16
                // characters with no padding or line break.
                encodeToString = Base64.encodeToString(bytes, 10);

                wrapExecutor = encodeToString;
                break;
            case 2:
                wrapExecutor = new DefaultInstance();
                break;
            case 3:
                String p = ArraySearch.getSystemProperty("ro.vendor.api_level");
                wrapExecutor =
                        MediaUiUtils.parseIntOrNull(p == null ? "" : p);
                break;
            default:
                throw new IllegalStateException();
        }

        return wrapExecutor;
    }
}
