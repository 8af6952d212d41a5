package unnamed;

/** Library layer: kotlinx-datetime's parsed instant components, which give the Instant they stand for. */
public interface TimestampSource {
    InstantValue toInstant();
}
