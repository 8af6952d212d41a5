/*
 * A character span that sets underline and strikethrough on the paint of the text it covers, from
 * two flags fixed at construction.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class DecorationStyle extends CharacterStyle {

    public final boolean underlined;

    public final boolean strikethrough;

    public DecorationStyle(boolean underlined, boolean strikethrough) {
        this.underlined = underlined;
        this.strikethrough = strikethrough;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Both flags are written even when false, so a false flag turns off that decoration for
        // this text.
        textPaint.setUnderlineText(this.underlined);
        textPaint.setStrikeThruText(this.strikethrough);
    }
}
