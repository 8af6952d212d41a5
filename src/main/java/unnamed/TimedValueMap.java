/*
 * Pairs a timestamp with a map; a null map makes the constructor throw NullPointerException.
 */
package unnamed;

import java.util.Map;

public final class TimedValueMap {
    public final long timestamp;
    public final Map values;

    public TimedValueMap(long timestamp, Map values) {
        values.getClass();
        this.values = values;
        this.timestamp = timestamp;
    }
}
