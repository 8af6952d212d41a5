package unnamed;

/**
 * PeerLabelIndex's companion object; the empty index it holds stands on PeerLabelIndex.EMPTY.
 */
public final class PeerLabelIndexCompanion {
}
