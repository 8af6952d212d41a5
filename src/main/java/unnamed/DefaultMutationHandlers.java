package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * The default of ChatMessageRow's mutation handler: does nothing.
 */
public final class DefaultMutationHandlers implements Function4 {
    public final byte kind;

    public DefaultMutationHandlers(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return UnitMarker.INSTANCE;
    }
}
