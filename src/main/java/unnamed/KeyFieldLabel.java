package unnamed;

/**
 * The restore key field's placeholder (ComposeUtils.RestoreCard, kind 1): the key's form, six groups of five
 * digits, while the field takes input (guess: the slot the call fills, with no string of its own).
 */
public final class KeyFieldLabel implements BinaryFunction {
    public final byte kind;
    public final boolean enabled;

    public KeyFieldLabel(byte kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.enabled) {
            Texts.text("00000 00000 00000 00000 00000 00000", null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        }
        return UnitMarker.INSTANCE;
    }
}
