/*
 * Event value naming a relay host, with equality, hashing and text form based on the host string
 * alone.
 */
package unnamed;

public final class RelayAddedEvent implements NodeRef {
    public final String host;

    public RelayAddedEvent(final String host) {
        super();
        this.host = host;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelayAddedEvent)) {
            return false;
        }
        final RelayAddedEvent relayAdded = (RelayAddedEvent) o;
        return Equality.areEqual((Object) this.host, (Object) relayAdded.host);
    }

    public final int hashCode() {
        // Calls hashCode on host directly, so a null host throws NullPointerException here.
        return this.host.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("RelayAdded(host=", this.host, ")");
    }
}
