/*
 * Holds a decoded spool ticket: version, audience, the issue, expiry and not-before times, plus an
 * optional key id and session id. The constructor takes a bitmask of the fields that were read. If
 * any required bit is missing, it fails through the serializer's missing-field error.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolTicket$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SpoolTicket {
    public static final LongWrapperCompanion Companion = new LongWrapperCompanion();
    public final int version;
    public final String audience;
    public final long issuedAt;
    public final long expiresAt;
    public final long notBefore;
    public final Long keyId;
    public final Long sessionId;

    // The low five bits of seenFields flag the required fields; keyId and sessionId are optional.
    public SpoolTicket(int seenFields, int version, String audience, long issuedAt, long expiresAt, long notBefore, Long keyId, Long sessionId) {
        // Example: seenFields 15 lacks bit 16, so construction fails; 31 passes.
        if (31 != (seenFields & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, SpoolTicket$$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.version = version;
            this.audience = audience;
            this.issuedAt = issuedAt;
            this.expiresAt = expiresAt;
            this.notBefore = notBefore;
            // Bits 32 and 64 gate keyId and sessionId. With seenFields 95 (64 + 31), sessionId
            // keeps its argument while keyId becomes null, whatever value was passed.
            if ((seenFields & 32) == 0) {
                this.keyId = null;
            } else {
                this.keyId = keyId;
            }

            if ((seenFields & 64) == 0) {
                this.sessionId = null;
            } else {
                this.sessionId = sessionId;
            }
        }
    }

    public final Long getSessionId() {
        return this.sessionId;
    }

    public final String getAudience() {
        return this.audience;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ExceptionUnwrapper.builderWithLong(this.issuedAt, "SpoolTicket(aud=", this.audience, "");
        Utils.appendWithLong(builder, ", exp=", this.expiresAt, "");
        builder.append(this.notBefore);
        builder.append("");
        builder.append(this.keyId);
        builder.append("");
        builder.append(this.sessionId);
        builder.append(')');
        return builder.toString();
    }
}
