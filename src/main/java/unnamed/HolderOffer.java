package unnamed;

/** An entry of a TraceSpan (addEntry): the peer, a flag and the message. */
public final class HolderOffer {
    public final PeerInfo peer;
    public final boolean flag;
    public final String message;

    public HolderOffer(PeerInfo peer, boolean flag, String message) {
        this.peer = peer;
        this.flag = flag;
        this.message = message;
    }
}
