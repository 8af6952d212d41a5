package unnamed;

import java.util.List;

/**
 * A card whose id, key and signature checked out: the node id, its encoded key bundle, the name it
 * gives (empty when none), at most three relays and when it was issued (0 when unknown).
 */
public final class ValidAddress implements Address {
    public final String nodeId;
    public final String bundle;
    public final String name;
    public final List relays;
    public final long timestamp;

    public ValidAddress(String nodeId, String bundle, String name, List relays, long timestamp) {
        this.nodeId = nodeId;
        this.bundle = bundle;
        this.name = name;
        this.relays = relays;
        this.timestamp = timestamp;
    }
}
