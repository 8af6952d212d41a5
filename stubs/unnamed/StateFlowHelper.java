package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Kotlin layer: a name the obfuscated build gave kotlinx.coroutines' flow operators; hands on to the real one.
public final class StateFlowHelper {
    private StateFlowHelper() {}

    /** kotlinx.coroutines' mapLatest, as TranslationManager maps its language setting (a MappedFlow of it). */
    public static MappedFlow mapLatest(Flow flow, Object transform) {
        return new MappedFlow(FlowKt.mapLatest(flow, (Function2) transform), (byte) 0);
    }
}
