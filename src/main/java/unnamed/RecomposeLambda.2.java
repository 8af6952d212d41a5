/*
 * Restart lambda that calls the ChatListItem composable again with the arguments captured at
 * creation; it takes the composer from invoke's first argument and ignores the second.
 */
package unnamed;

public final class RecomposeLambda implements BinaryFunction {
    public final ConversationRow row;
    public final long itemKey;
    public final Clock clock;
    public final Density density;
    public final Logger2 logger;
    public final boolean flag;
    public final int changed;
    public final byte defaults;

    public RecomposeLambda(ConversationRow row, long itemKey, Clock clock, Density density, Logger2 logger, boolean flag, int changed, int defaults) {
        this.row = row;
        this.itemKey = itemKey;
        this.clock = clock;
        this.density = density;
        this.logger = logger;
        this.flag = flag;
        this.changed = changed;
        // Narrowed to a byte, so only the low 8 bits of defaults survive.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        cg4 composer = (cg4) first;
        // The lowest bit is ORed into the stored changed mask before updateChangedFlags normalises
        // it for the call.
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        ChatUiUtilsKt.ChatListItem(this.row, this.itemKey, this.clock, this.density, this.logger, this.flag, composer, changedFlags, this.defaults);
        return UnitMarker.INSTANCE;
    }
}
