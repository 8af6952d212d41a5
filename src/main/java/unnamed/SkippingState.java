package unnamed;

/** A link's receive after a refused or failed file: its chunks are ignored until the next header. */
public final class SkippingState extends un7 {
    public static final SkippingState INSTANCE = new SkippingState();

    @Override
    public final String toString() {
        return "Skipping()";
    }
}
