package unnamed;

/** Compose stand-in: one entry SourceInfoTree records for a found source: its index, and its group and location. */
public final class SourceInfoEntry {
    public final int index;
    public final Object group;
    public final Object location;

    public SourceInfoEntry(int index, Object group, Object location) {
        this.index = index;
        this.group = group;
        this.location = location;
    }
}
