package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders attachment text with a Modifier3 payload. Kind 1 renders link text with a Clock
 * payload.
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

    public TextComposable(Clock clock, String text, int styleFlags, int modifierFlags) {
        this.kind = 1;
        this.payload = clock;
        this.text = text;
        this.styleFlags = (byte) styleFlags;
        this.modifierFlags = (byte) modifierFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;

        Unit unit = Unit.INSTANCE;
        byte modifierFlags = this.modifierFlags;
        byte styleFlags = this.styleFlags;
        String text = this.text;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Modifier3 modifier = (Modifier3) payload;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                // Bit 0 forces recomposition; the changed argument's value is unused.
                int i = ComposeUtilsKt.expandBits(styleFlags | 1);
                ChatAttachmentViews.AttachmentText(text, modifier, c, i, modifierFlags);

                return unit;
            }
            default: {
                Clock c2 = (Clock) payload;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                int i2 = ComposeUtilsKt.expandBits(styleFlags | 1);

                LinkTextKt.LinkText(c2, text, c, i2, modifierFlags);
                return unit;
            }
        }
    }
}
