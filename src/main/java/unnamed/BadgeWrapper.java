/*
 * Holds a primary and a secondary byte array; the seen0 constructor is the deserialization path
 * and requires both fields.
 */
package unnamed;

import app.valtalio.knit.badge.Badges$Wrapper$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class BadgeWrapper {
    public static final BadgeCompanion Companion = new BadgeCompanion();
    public final byte[] primary;
    public final byte[] secondary;

    public BadgeWrapper(int seen0, byte[] primary, byte[] secondary) {
        super();
        // seen0 has one bit per decoded field. Both bits of mask 3 must be set, or the missing
        // ones are reported against the serializer's descriptor.
        if ((seen0 & 3) != (1 | 1<<1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0x3, Badges$Wrapper$$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.primary = primary;
        this.secondary = secondary;
    }

}
