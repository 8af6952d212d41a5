/*
 * A two-argument function that renders an expandable section with a stored modifier and enabled
 * flag. The first argument is used as the Composer, and the stored start and end bytes become the
 * section's trailing arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleApplier implements Function2 {
    public final byte end;
    public final boolean enabled;
    public final Modifier2 style;
    public final byte start;

    public TextStyleApplier(Modifier2 androidTextStyle, boolean z, int i, int i2) {
        this.style = androidTextStyle;
        this.enabled = z;
        // Both ints are narrowed to byte, so values outside -128..127 wrap.
        this.start = (byte) i;
        this.end = (byte) i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Modifier2 modifier2 = this.style;
        boolean z = this.enabled;
        // Forces the lowest bit of start on before expanding it.
        ChatAttachmentViews.ExpandableSection(modifier2, z, composer, ComposeUtilsKt.expandBits(this.start | 1), this.end);
        return Unit.INSTANCE;
    }
}
