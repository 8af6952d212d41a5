/*
 * Holds text style attributes in which -1, null, Float.MAX_VALUE or a false has-flag marks an
 * attribute as unset. inheritFrom fills each unset attribute from a parent style and leaves set
 * ones alone. Calling it with successive ancestors therefore keeps each value from the first style
 * that set it.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle2 {
    public int backgroundColor;
    public int bold;
    public Layout.Alignment alignment;
    public Layout.Alignment verticalAlignment;
    public String fontVariant;
    public String fontName;
    public int fontWeight;
    public boolean hasFontSize;
    public int fontSize;
    public int color;
    public int italic;
    public int underlineColor;
    public String language;
    public float textSize;
    public int lineHeight;
    public String fontFamily;
    public int textDecoration;
    public int letterSpacing;
    public boolean hasColor;
    public String fontStyleName;
    public ShadowStyle shadow;
    public float lineSpacing;

    /**
     * Fields without a default here start at 0 rather than -1, so fontSize and color depend on
     * hasFontSize and hasColor to show they were set. textSize uses Float.MAX_VALUE as its unset
     * mark.
     */
    public TextStyle2() {
        this.backgroundColor = -1;
        this.underlineColor = -1;
        this.bold = -1;
        this.italic = -1;
        this.lineHeight = -1;
        this.textDecoration = -1;
        this.fontWeight = -1;
        this.letterSpacing = -1;
        this.textSize = Float.MAX_VALUE;
    }

    /**
     * A null parent leaves this style unchanged. Example: this.bold -1 with parent bold 1 gives
     * bold 1, but this.bold 0 stays 0 whatever the parent holds, since only -1 counts as unset.
     */
    public final void inheritFrom(TextStyle2 textStyle2) {
        String parentFontFamily;
        if (textStyle2 == null) {
            return;
        }
        // The flag is raised along with the copied size, so a later parent cannot replace it.
        if (!this.hasFontSize && textStyle2.hasFontSize) {
            this.fontSize = textStyle2.fontSize;
            this.hasFontSize = true;
        }
        if (this.bold == -1) {
            this.bold = textStyle2.bold;
        }
        if (this.italic == -1) {
            this.italic = textStyle2.italic;
        }
        if (this.fontFamily == null && (parentFontFamily = textStyle2.fontFamily) != null) {
            this.fontFamily = parentFontFamily;
        }
        if (this.backgroundColor == -1) {
            this.backgroundColor = textStyle2.backgroundColor;
        }
        if (this.underlineColor == -1) {
            this.underlineColor = textStyle2.underlineColor;
        }
        if (this.fontWeight == -1) {
            this.fontWeight = textStyle2.fontWeight;
        }
        if (this.alignment == null && textStyle2.alignment != null) {
            this.alignment = textStyle2.alignment;
        }
        if (this.verticalAlignment == null && textStyle2.verticalAlignment != null) {
            this.verticalAlignment = textStyle2.verticalAlignment;
        }
        if (this.letterSpacing == -1) {
            this.letterSpacing = textStyle2.letterSpacing;
        }
        // lineSpacing has no unset mark of its own and travels with lineHeight, so both always
        // come from the same style.
        if (this.lineHeight == -1) {
            this.lineHeight = textStyle2.lineHeight;
            this.lineSpacing = textStyle2.lineSpacing;
        }
        if (this.shadow == null) {
            this.shadow = textStyle2.shadow;
        }
        if (this.textSize == Float.MAX_VALUE) {
            this.textSize = textStyle2.textSize;
        }
        if (this.fontName == null) {
            this.fontName = textStyle2.fontName;
        }
        if (this.fontStyleName == null) {
            this.fontStyleName = textStyle2.fontStyleName;
        }
        if (this.fontVariant == null) {
            this.fontVariant = textStyle2.fontVariant;
        }
        if (!this.hasColor && textStyle2.hasColor) {
            this.color = textStyle2.color;
            this.hasColor = true;
        }
        if (this.textDecoration == -1 && textStyle2.textDecoration != -1) {
            this.textDecoration = textStyle2.textDecoration;
        }
    }
}
