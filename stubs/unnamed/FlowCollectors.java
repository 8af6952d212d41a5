package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.NopCollector;

/** Stand-in: the name the obfuscated build gave kotlinx.coroutines' collector that drops every value. */
public final class FlowCollectors {
    private FlowCollectors() {
    }

    public static final FlowCollector NOOP = NopCollector.INSTANCE;
}
