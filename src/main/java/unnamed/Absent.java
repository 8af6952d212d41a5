/*
 * Pairs a transport kind with the support reason it is absent, exposing the kind through
 * KindHolder and treating two instances as equal only when both fields match.
 */
package unnamed;

public final class Absent implements KindHolder {
    public final TransportKind kind;
    public final AndroidSupport reason;

    public Absent(TransportKind kind, AndroidSupport reason) {
        this.kind = kind;
        this.reason = reason;
    }

    @Override // unnamed.KindHolder
    public final TransportKind getKind() {
        return this.kind;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Absent)) {
            return false;
        }
        Absent absent = (Absent) other;
        // Both fields are compared with == rather than equals, so only the same kind and reason
        // objects count as a match.
        return this.kind == absent.kind && this.reason == absent.reason;
    }

    public final int hashCode() {
        return this.reason.hashCode() + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "Absent(kind=" + this.kind + ", why=" + this.reason + ")";
    }
}
