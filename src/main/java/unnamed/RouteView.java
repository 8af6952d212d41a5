/*
 * Value pairing a label with a RouteKind. equals compares labels by content and kinds by identity,
 * and hashCode combines the same two fields as 31 * label hash + kind hash, so equal views hash
 * alike. A null label makes equals and hashCode throw.
 */
package unnamed;

public final class RouteView {
    public final String label;
    public final RouteKind kind;

    public RouteView(String label, RouteKind kind) {
        this.label = label;
        this.kind = kind;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RouteView) && this.label.equals(((RouteView) other).label) && this.kind == ((RouteView) other).kind;
    }

    public final int hashCode() {
        return this.kind.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "RouteView(label=" + this.label + ", kind=" + this.kind + ')';
    }
}
