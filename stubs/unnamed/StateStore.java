package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Compose stand-in: AnimatedContent's size bookkeeping as ValueResolver reads it: the size measured for the current
 * target (cached, packed, unset until measured) and the sizes of the other targets, each a state of PackedValue.
 */
public final class StateStore {
    public static final long UNSET = -9223372034707292160L;
    public final Index index = new Index();
    public long cached = UNSET;

    /** The targets: the current one (defaultKey) and each one's size state. */
    public static final class Index {
        public Object current;
        public final Map<Object, Object> map = new HashMap<>();

        public Object defaultKey() {
            return this.current;
        }
    }
}
