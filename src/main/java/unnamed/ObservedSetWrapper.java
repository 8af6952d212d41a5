package unnamed;

import java.util.Set;

/**
 * Exposes a Set as an Observation by holding the given reference itself; the set is not copied.
 */
public final class ObservedSetWrapper implements Observation {
    public final Set set;

    public ObservedSetWrapper(Set set) {
        this.set = set;
    }

}
