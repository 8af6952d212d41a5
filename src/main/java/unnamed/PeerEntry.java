package unnamed;

/** An entry of the peer list, by its id. */
public final class PeerEntry {
    public final String id;

    public PeerEntry(String id) {
        this.id = id;
    }
}
