/*
 * A LogEngine with no sink and a default level of OFF; isEnabled and toString throw a
 * NullPointerException instead of answering.
 */
package unnamed;

public final class DisabledLogger extends LogEngine {
    public static final LogLevel DEFAULT_LEVEL = LogLevel.OFF;

    @Override
    public final LogSink getSink() {
        return null;
    }

    @Override
    public final boolean isEnabled(TextNode marker, Severity severity) {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
