/*
 * Function2 that, when invoked with a Composer, renders the stored text with its style and layout
 * options through ContextRunner2.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {
    public final String text;
    public final Modifier2 style;
    public final FieldValue fontFamily;
    public final byte mode;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean singleLine;
    public final int minLines;
    public final short extraFlags;

    /**
     * Arguments fill fields by position, not by name: the fourth becomes mode as a byte, the fifth
     * softWrap, the sixth maxLines, the seventh singleLine when nonzero, the eighth minLines and
     * the ninth extraFlags as a short.
     */
    public TextRenderer(String str, Modifier2 textStyle, FieldValue fontFamily, int params, boolean overflowModifier, int softWrap, int maxLines, int mode, int extMask) {
        this.text = str;
        this.style = textStyle;
        this.fontFamily = fontFamily;
        this.mode = (byte) params;
        this.softWrap = overflowModifier;
        this.maxLines = softWrap;
        this.singleLine = (maxLines != 0);
        this.minLines = mode;
        this.extraFlags = (short) extMask;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        param1 = (Composer) param1;
        param2.getClass();
        // minLines has its low bit forced on before expandBits, so 4 becomes 5.
        int repeatCount = ComposeUtilsKt.expandBits(minLines | 1);
        ContextRunner2.render(text, style, fontFamily, mode, softWrap, maxLines, (int)(singleLine ? 1 : 0), (Composer) param1, repeatCount, extraFlags);
        return Unit.INSTANCE;
    }
}
