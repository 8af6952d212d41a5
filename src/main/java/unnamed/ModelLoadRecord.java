package unnamed;

/** A model's load bookkeeping as ModelLoadStateSaver stores it: its stamp, when its load is pending from, and how often it failed. */
public final class ModelLoadRecord {
    public final String stamp;
    public final long pending;
    public final int fails;

    public ModelLoadRecord(String stamp, long pending, int fails) {
        this.stamp = stamp;
        this.pending = pending;
        this.fails = fails;
    }
}
