package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The defaults of ChatScreenContent's optional suspend handlers (one kind each): each returns at once, doing nothing.
 */
public final class DefaultChatHandler implements Function2 {
    public final byte kind;

    public DefaultChatHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return UnitMarker.INSTANCE;
    }
}
