// The rest of TextComposable (TextComposable.java): kind 1, link text with a Clock payload, and the constructor only it
// uses. No file of this version creates it; it waits here, out of the build (not-built.txt), until a caller or
// LinkTextKt joins.
package unnamed;

import kotlin.Unit;

public final class TextComposable implements Function2 {
    public TextComposable(Clock clock, String text, int styleFlags, int modifierFlags) {
        this.kind = 1;
        this.payload = clock;
        this.text = text;
        this.styleFlags = (byte) styleFlags;
        this.modifierFlags = (byte) modifierFlags;
    }

    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        byte modifierFlags = this.modifierFlags;
        byte styleFlags = this.styleFlags;
        String text = this.text;
        Object payload = this.payload;
        switch (kind) {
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
