/*
 * Log sink whose style is null and whose default level is OFF; toString and shouldLog throw
 * NullPointerException, since throw null raises one.
 */
package unnamed;

public final class OffLevelSink extends LevelSinkBase {
    @Override
    public final LogStyle getStyle() {
        return null;
    }

    @Override
    public final String toString() {
        throw null;
    }

    @Override
    public final boolean shouldLog(LogMessage message, Config3 config) {
        throw null;
    }

    public static final ToggleState3 defaultLevel = ToggleState3.OFF;
}
