package unnamed;

/**
 * The emoji loading row's draw block (kind 0): a bar in the given colour, moved by the infinite transition; nothing
 * is drawn here (no renderer).
 */
public final class EmojiLoadingDraw implements he4 {
    public final long color;
    public final jfa transition;

    public EmojiLoadingDraw(long color, jfa transition, byte kind) {
        this.color = color;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return zhb.a;
    }
}
