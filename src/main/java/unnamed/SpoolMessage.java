/*
 * Immutable spool status for one relay that writes itself as JSON and reports the name "spool". It
 * holds a relay string, a connected flag, seven int counters and three optional enums. writeTo
 * emits them in a fixed order and leaves out null enums. equals, hashCode and toString all cover
 * the twelve fields.
 */
package unnamed;

import java.io.IOException;

public final class SpoolMessage implements StreamWritable {
    public final String relay;
    public final boolean connected;
    public final int scopes;
    public final int converged;
    public final int local;
    public final int remote;
    public final int invalid;
    public final int fails;
    public final int powBits;
    /**
     * The three enum fields may be null. writeTo omits null ones, and hashCode counts them as 0.
     */
    public final Enum ticket;
    public final Enum uploads;
    public final Enum reason;

    public SpoolMessage(String relay, boolean connected, int scopes, int converged, int local, int remote, int invalid, int fails,
                        int powBits, Enum ticket, Enum uploads, Enum reason) {
        this.relay = relay;
        this.connected = connected;
        this.scopes = scopes;
        this.converged = converged;
        this.local = local;
        this.remote = remote;
        this.invalid = invalid;
        this.fails = fails;
        this.powBits = powBits;
        this.ticket = ticket;
        this.uploads = uploads;
        this.reason = reason;
    }

    @Override
    public final String getName() {
        return "spool";
    }

    @Override
    public final void writeTo(JsonWriter writer) throws IOException {
        writer.appendRelay(this.relay);
        // The connected flag is appended to the builder returned for key "up", so it renders as
        // the literal true or false.
        StringBuilder sb = writer.appendJsonKey("up");
        sb.append(this.connected);
        writer.appendJsonLong(this.scopes, "scopes");
        writer.appendJsonLong(this.converged, "converged");
        writer.appendJsonLong(this.local, "local");
        writer.appendJsonLong(this.remote, "remote");
        writer.appendJsonLong(this.invalid, "invalid");
        writer.appendJsonLong(this.fails, "fails");
        // powBits is the only counter whose JSON key, "pow", differs from its field name.
        writer.appendJsonLong(this.powBits, "pow");
        Enum ticket = this.ticket;
        // An absent enum leaves its key out entirely instead of writing a null value.
        if (ticket != null) {
            writer.appendEnumField("ticket", ticket);
        }
        Enum uploads = this.uploads;
        if (uploads != null) {
            writer.appendEnumField("uploads", uploads);
        }
        Enum reason = this.reason;
        if (reason != null) {
            writer.appendEnumField("reason", reason);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SpoolMessage) {
                SpoolMessage s = (SpoolMessage) o;
                // relay is dereferenced here and in hashCode, so it must be non-null. The nullable
                // enums are compared through Checks.areEqual.
                return this.relay.equals(s.relay) && this.connected == s.connected && this.scopes == s.scopes && this.converged == s.converged && this.local == s.local && this.remote == s.remote && this.invalid == s.invalid && this.fails == s.fails && this.powBits == s.powBits && Checks.areEqual(this.ticket, s.ticket) && Checks.areEqual(this.uploads, s.uploads) && Checks.areEqual(this.reason, s.reason);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from the relay's
        // hash.
        int result = this.relay.hashCode();
        int result31 = result * 31;
        result = HashCombiner.hashBoolean(result31, 31, this.connected);
        result31 = PathHelpers.hashCombine3(this.scopes, result, 31);
        result31 = PathHelpers.hashCombine3(this.converged, result31, 31);
        result31 = PathHelpers.hashCombine3(this.local, result31, 31);
        result31 = PathHelpers.hashCombine3(this.remote, result31, 31);
        result31 = PathHelpers.hashCombine3(this.invalid, result31, 31);
        result31 = PathHelpers.hashCombine3(this.fails, result31, 31);
        result = PathHelpers.hashCombine3(this.powBits, result31, 31);
        Object r = this.ticket;
        // A null enum is replaced by the boxed Integer 0, whose hash is 0.
        if (r == null) r = 0;
        // Each enum adds its hash and then multiplies by 31. The last one, reason, is added
        // without a final multiply.
        result = (result + r.hashCode()) * 31;
        Object r1 = this.uploads;
        if (r1 == null) r1 = 0;
        result = (result + r1.hashCode()) * 31;
        Object r2 = this.reason;
        if (r2 == null) r2 = 0;
        result += r2.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashCombiner.startBuilder("Spool(relay=", this.relay, ", connected=", ", scopes=", this.connected);
        ExceptionUnwrapper.appendPair(sb, this.scopes, ", converged=", this.converged, ", local=");
        ExceptionUnwrapper.appendPair(sb, this.local, ", remote=", this.remote, ", invalid=");
        ExceptionUnwrapper.appendPair(sb, this.invalid, ", fails=", this.fails, ", powBits=");
        // Here powBits is labelled by its field name, unlike the "pow" key in writeTo.
        sb.append(this.powBits);
        sb.append(", ticket=");
        sb.append(this.ticket);
        sb.append(", uploads=");
        sb.append(this.uploads);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
