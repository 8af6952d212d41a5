package unnamed;

/** A tracked value: the tracker entry whose disposable it was made with. */
public final class TrackerValue {
    public Tracker entry;
}
