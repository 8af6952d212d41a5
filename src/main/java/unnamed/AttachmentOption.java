package unnamed;

/** One way to attach that CollectionQuery (kind 0) picks from: the first that is available. */
public final class AttachmentOption {
    public final boolean available;

    public AttachmentOption(boolean available) {
        this.available = available;
    }
}
