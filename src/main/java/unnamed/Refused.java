/*
 * Value object for a refusal: a count, a routing error reason, and whether the destination
 * refused. equals and hashCode cover all three fields, and toString labels the count as id,
 * formatted through RequestIds.
 */
package unnamed;

public final class Refused implements Countable {
    public final boolean byDestination;
    public final int count;
    public final RoutingError reason;

    /**
     * The trailing int is ignored; this behaves exactly like the three-argument form.
     */
    public Refused(int i, RoutingError adventureMode, boolean z, int i2) {
        this(i, adventureMode, z);
    }

    /**
     * Without the flag, byDestination defaults to false.
     */
    public Refused(int i, RoutingError adventureMode) {
        this(i, adventureMode, false);
    }

    public Refused(int i, RoutingError adventureMode, boolean z) {
        this.count = i;
        this.reason = adventureMode;
        this.byDestination = z;
    }

    @Override
    public final int count() {
        return this.count;
    }

    public final boolean byDestination() {
        return this.byDestination;
    }

    public final RoutingError reason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused)) {
            return false;
        }
        Refused refused = (Refused) obj;
        if (this.count != refused.count) {
            return false;
        }
        // Reasons are compared by reference, not with equals.
        if (this.reason != refused.reason) {
            return false;
        }
        if (this.byDestination != refused.byDestination) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: count 2, reason hash 10 and byDestination true (hash 1231) give (62 + 10) * 31
        // + 1231 = 3463.
        return (((this.count * 31) + this.reason.hashCode()) * 31) + Boolean.hashCode(this.byDestination);
    }

    @Override
    public final String toString() {
        return "Refused(id=" + RequestIds.format(this.count) + ", reason=" + this.reason + ", byDestination=" + this.byDestination + ')';
    }
}
