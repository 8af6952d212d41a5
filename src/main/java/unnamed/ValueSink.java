package unnamed;

/** The sink type that AbstractSink implements; it names no member that a built caller uses. */
public interface ValueSink {
}
