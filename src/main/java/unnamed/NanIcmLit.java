/*
 * Immutable event named "nan_icm_lit" with a config count and two millisecond values. It writes
 * itself through writeTo and has value equality, a matching hashCode and toString.
 */
package unnamed;

import java.io.IOException;

public final class NanIcmLit implements StreamWritable {
    public final int configs;
    public final long litMs;
    public final long upMs;

    /**
     * Parameters come in the order configs, litMs, upMs. Both times are long, so swapping them at
     * a call site compiles without any warning.
     */
    public NanIcmLit(int configs, long litMs, long upMs) {
        this.litMs = litMs;
        this.upMs = upMs;
        this.configs = configs;
    }

    @Override // unnamed.StreamWritable
    public final String getName() {
        return "nan_icm_lit";
    }

    @Override // unnamed.StreamWritable
    public final void writeTo(JsonWriter out) throws IOException {
        // Keys drop the Ms suffix: "lit", "up", then "configs", with configs widened to long.
        out.appendJsonLong(this.litMs, "lit");
        out.appendJsonLong(this.upMs, "up");
        out.appendJsonLong(this.configs, "configs");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NanIcmLit)) {
            return false;
        }
        NanIcmLit nanIcmLit = (NanIcmLit) obj;
        // All three fields must match; the order of checks does not change the result.
        return this.litMs == nanIcmLit.litMs && this.upMs == nanIcmLit.upMs && this.configs == nanIcmLit.configs;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same three fields that equals compares.
        return Integer.hashCode(this.configs) + HashHelpers.hashCombineLong(this.upMs, Long.hashCode(this.litMs) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Output reads "NanIcmLit(litMs=…, upMs=…, configs=…)".
        StringBuilder builder = Utils.startLongBuilder("NanIcmLit(litMs=", ", upMs=", this.litMs);
        builder.append(this.upMs);
        builder.append(", configs=");
        builder.append(this.configs);
        builder.append(")");
        return builder.toString();
    }
}
