package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders attachment text with a Modifier3 payload. Kind 1, link text with a Clock payload, which no
 * file of this version creates, waits with its constructor in the piece TextComposable.2.java.
 */
public final class TextComposable implements Function2 {
    public final byte kind;
    public final byte modifierFlags;
    public final String text;
    public final byte styleFlags;
    public final Object payload;

    public TextComposable(String text, Modifier3 modifier, int styleFlags, int modifierFlags) {
        this.kind = 0;
        this.text = text;
        this.payload = modifier;
        // Flags are narrowed to a byte, so only their low 8 bits survive.
        this.styleFlags = (byte) styleFlags;
        this.modifierFlags = (byte) modifierFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        byte modifierFlags = this.modifierFlags;
        byte styleFlags = this.styleFlags;
        String text = this.text;
        Object payload = this.payload;
        // Kind 0 alone: kind 1, the link text, waits in the piece TextComposable.2.java.
        Modifier3 modifier = (Modifier3) payload;
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 forces recomposition; the changed argument's value is unused.
        int i = ComposeUtilsKt.expandBits(styleFlags | 1);
        ChatAttachmentViews.AttachmentText(text, modifier, c, i, modifierFlags);

        return unit;
    }
}
