package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Library layer: atomicfu's AtomicBoolean, under the name DataStore's preferences map (PreferenceMap) keeps its
 * frozen flag by; it reads the flag through the JVM atomic it wraps.
 */
public final class AtomicFlag {
    public final AtomicBoolean value;

    public AtomicFlag(boolean initial) {
        this.value = new AtomicBoolean(initial);
    }
}
