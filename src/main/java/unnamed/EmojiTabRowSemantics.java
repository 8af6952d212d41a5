package unnamed;

/**
 * The emoji group tabs' row semantics (kind 28): the row is one group of selectable tabs; the block sets nothing
 * more (guess: Compose's selectableGroup()).
 */
public final class EmojiTabRowSemantics implements he4 {
    public EmojiTabRowSemantics(byte kind) {
    }

    @Override
    public final Object invoke(Object receiver) {
        return zhb.a;
    }
}
