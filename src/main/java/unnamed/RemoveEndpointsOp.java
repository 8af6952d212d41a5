/*
 * Operation that carries a list of endpoints. Equality, hash and string form all delegate to that
 * list, so two operations holding equal lists compare equal.
 */
package unnamed;

import java.util.List;

public final class RemoveEndpointsOp extends EndpointOp {
    public final List endpoints;

    public RemoveEndpointsOp(List list) {
        this.endpoints = list;
    }

    public final boolean equals(Object obj) {
        // Identity short-circuits to true without comparing the lists.
        if (this != obj) {
            if (!(obj instanceof RemoveEndpointsOp)) {
                return false;
            }
            if (!this.endpoints.equals(((RemoveEndpointsOp) obj).endpoints)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.endpoints.hashCode();
    }

    public final String toString() {
        return "Remove(endpoints=" + this.endpoints + ")";
    }
}
