/*
 * Holds a label's text, style, modifier and options, and passes them all to CryptoPrimitive.draw
 * each time m runs; only the first argument of m is used.
 */
package unnamed;

public final class TextLabelContent2 implements BinaryFunction {
    public final boolean bold;
    public final byte alignment;
    public final int flags;
    public final int maxLines;
    public final wza modifier;
    public final short overflow;
    public final boolean singleLine;
    public final String label;
    public final db7 style;
    public final TextColor textColor;

    public TextLabelContent2(String label, db7 style, wza modifier, int alignment, boolean bold, int maxLines, int singleLine, TextColor textColor, int flags, int overflow) {
        this.label = label;
        this.style = style;
        this.modifier = modifier;
        // Narrowed to a byte, so inputs outside -128 to 127 wrap around; 200 is stored as -56.
        this.alignment = (byte) alignment;
        this.bold = bold;
        this.maxLines = maxLines;
        // Any non-zero value counts as true, and m turns it back into 1 or 0, so an input of 5
        // reaches draw as 1.
        this.singleLine = singleLine != 0;
        this.textColor = textColor;
        this.flags = flags;
        this.overflow = (short) overflow;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        CryptoPrimitive.draw(this.label, this.style, this.modifier, this.alignment, this.bold, this.maxLines, this.singleLine ? 1 : 0, this.textColor, (cg4) obj, ChangedFlags.changedMask(this.flags | 1), this.overflow);
        return UnitMarker.INSTANCE;
    }
}
