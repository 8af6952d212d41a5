package unnamed;

/** A media track that a setting turns on or off; id names it to the call. */
public final class TrackInfo {
    public final String id;

    public TrackInfo(String id) {
        this.id = id;
    }
}
