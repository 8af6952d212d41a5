/*
 * Immutable paragraph text settings: int codes for alignment, direction, line break and hyphens,
 * plus a packed long for line height. The constructor rejects negative line heights and merge
 * overlays another style. equals, hashCode and toString all cover the same nine fields.
 */
package unnamed;

public final class ParagraphStyle2 implements ParagraphStyleBase {
    public final int hyphens;
    public final long lineHeight;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final ParagraphStyle platformStyle;
    public final int textAlign;
    public final int textDirection;
    public final TextIndent textIndent;
    public final TextMotion textMotion;

    public ParagraphStyle2(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, ParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        LineHeightUnit[] units = LineHeightUtils.units;
        // An unspecified line height is accepted without the sign check.
        if (LineHeightUtils.equal(lineHeight, LineHeightUtils.UNSPECIFIED)) {
            return;
        }
        // The negated >= test also catches NaN, because NaN >= 0 is false, so both NaN and
        // negative values reach Checks.fail with the value in the message.
        if (!(LineHeightUtils.floatValue(lineHeight) >= 0.0f)) {
            Checks.fail("lineHeight can't be negative (" + LineHeightUtils.floatValue(lineHeight) + ")");
        }
    }

    public final ParagraphStyle2 merge(ParagraphStyle2 other) {
        // A null other returns this unchanged; otherwise this style and every field of other go to
        // ParagraphStyleFactory.create, which builds the result.
        return other == null ? this : ParagraphStyleFactory.create(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParagraphStyle2) {
                ParagraphStyle2 paragraphStyle2 = (ParagraphStyle2) other;
                // Line heights are compared with LineHeightUtils.equal rather than ==; every other
                // field is compared directly or with Equality.areEqual.
                if (this.textAlign == paragraphStyle2.textAlign && this.textDirection == paragraphStyle2.textDirection && LineHeightUtils.equal(this.lineHeight, paragraphStyle2.lineHeight) && Equality.areEqual(this.textIndent, paragraphStyle2.textIndent) && Equality.areEqual(this.platformStyle, paragraphStyle2.platformStyle) && Equality.areEqual(this.lineHeightStyle, paragraphStyle2.lineHeightStyle) && this.lineBreak == paragraphStyle2.lineBreak && this.hyphens == paragraphStyle2.hyphens && Equality.areEqual(this.textMotion, paragraphStyle2.textMotion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields with multiplier 31 in the order textAlign, textDirection, lineHeight,
        // textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, and a null
        // object field adds 0. Any field added to equals must also be added here, so equal styles
        // keep equal hashes.
        int alignHash = Integer.hashCode(this.textAlign) * 31;
        LineHeightUnit[] units = LineHeightUtils.units;
        int result = Hashing.hashCombineLong(this.lineHeight, Utils.hashCombine3(this.textDirection, alignHash, 31), 31);
        TextIndent textIndent = this.textIndent;
        result = (result + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
        ParagraphStyle platformStyle = this.platformStyle;
        result = (result + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        LineHeightStyle lineHeightStyle = this.lineHeightStyle;
        result = Utils.hashCombine3(this.hyphens, Utils.hashCombine3(this.lineBreak, (result + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31, 31), 31);
        TextMotion textMotion = this.textMotion;
        return result + (textMotion != null ? textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The int codes are turned into names first, so the output shows names rather than raw
        // numbers.
        String textAlign = FontFamilyHolder.nameOf(this.textAlign);
        String textDirection = TextDirectionNames.nameOf(this.textDirection);
        String lineHeightDescribe = LineHeightUtils.describe(this.lineHeight);
        String lineBreak = LineBreakNames.nameOf(this.lineBreak);
        String hyphens = HyphenNames.nameOf(this.hyphens);
        StringBuilder builder = Strings.start("ParagraphStyle(textAlign=", textAlign, ", textDirection=", textDirection, ", lineHeight=");
        builder.append(lineHeightDescribe);
        builder.append(", textIndent=");
        builder.append(this.textIndent);
        builder.append(", platformStyle=");
        builder.append(this.platformStyle);
        builder.append(", lineHeightStyle=");
        builder.append(this.lineHeightStyle);
        builder.append(", lineBreak=");
        Utils.appendFour(builder, lineBreak, ", hyphens=", hyphens, ", textMotion=");
        builder.append(this.textMotion);
        builder.append(")");
        return builder.toString();
    }
}
