/*
 * Immutable value holding the font-padding flag and the emoji support match for paragraph text,
 * with value equality and a readable string form. Default is match 0 without padding.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(0, false);
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

   /**
    * The arguments come in the order emoji match first, padding second, which is the reverse of
    * the field order.
    */
   public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    // The argument is not used; this form always selects emoji support match 1.
    public PlatformParagraphStyle(int ignored) {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 1;
    }

    @Override
   public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) other;
        if (this.includeFontPadding != platformParagraphStyle.includeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch;
    }

    @Override
   public final int hashCode() {
        // Combines the match with 31 times Boolean.hashCode, which is 1231 for true and 1237 for
        // false; Default hashes to 0 + 1237 * 31 = 38347.
        return Integer.hashCode(this.emojiSupportMatch) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    @Override
   public final String toString() {
        // The match is shown by name through EmojiMatchNames.nameOf instead of as a raw number.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiMatchNames.nameOf(this.emojiSupportMatch) + ')';
    }
}
