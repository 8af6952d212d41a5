/*
 * Immutable pair of an id and a routing reason with value equality.
 */
package unnamed;

public final class PacketOutcome {

    public final int id;

    public final RoutingError reason;

    public PacketOutcome(int id, RoutingError reason) {
        this.id = id;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PacketOutcome) {
                   var outcome = (PacketOutcome)other;
                // Reasons are compared by reference, so two outcomes are equal only when they
                // share the same reason instance or constant.
                if(this.id == outcome.id && this.reason == outcome.reason) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        // Calls reason.hashCode, so this needs a non-null reason.
        result = result * 31 + this.reason.hashCode();
        return result;
    }


    @Override
    public final String toString() {
        // The id is shown through BoardSet.format.
        return "PacketOutcome(id=" + BoardSet.format(this.id) + ", reason=" + this.reason + ")";
    }
}
