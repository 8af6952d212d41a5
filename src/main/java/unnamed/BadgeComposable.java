/*
 * Adapts a two-argument call from composition into a badge draw: invoke casts the first argument
 * to Composer and passes the stored label, size and modifier to SizeTokens.drawBadge, with bit 1
 * forced on in the stored flags. The second argument is not read.
 */
package unnamed;

public final class BadgeComposable implements BinaryFunction {

    public BadgeComposable(String label, float size, Density modifier, int flags, byte kind) {
        this.kind = kind;
        this.label = label;
        this.size = size;
        this.modifier = modifier;
        // Only the low eight bits of flags are kept, so 0x103 is stored as 3.
        this.flags = (byte) flags;
    }

    public final byte kind;
    public final String label;
    public final float size;
    public final Density modifier;
    public final byte flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                SizeTokens.drawBadge(label, size, (Modifier) modifier, composer, ChangedFlags.updateChangedFlags(flags | 1));
                break;
            default:
                SizeTokens.drawBadge(label, size, (Modifier) modifier, composer, ChangedFlags.updateChangedFlags(flags | 1));
                break;
        }
        return UnitMarker.INSTANCE;
    }

}
