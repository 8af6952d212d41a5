/*
 * Mutable holder for a text and its substitution. The original string is fixed, while the
 * substituted text, the flag for which one is shown and a cached layout can change through
 * setters. Equality and hashing cover all four fields, so changing any of them after the object is
 * stored in a hash-based collection changes its hash.
 */
package unnamed;

public final class TextSubstitution {

    public final String original;
    public LayoutCache layoutCache;
    public boolean showingSubstitution;
    public String text;

    /**
     * A new instance starts with the original shown and no cached layout.
     */
    public TextSubstitution(String original, String text) {
        this.original = original;
        this.text = text;
        this.showingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TextSubstitution))
            return false;
        TextSubstitution that = (TextSubstitution) other;
        if (!Equality.areEqual(this.original, that.original))
            return false;
        if (!Equality.areEqual(this.text, that.text))
            return false;
        if (this.showingSubstitution != that.showingSubstitution)
            return false;
        if (!Equality.areEqual(this.layoutCache, that.layoutCache))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds original, text and the flag with multiplier 31 and adds the cache's hash,
        // or 0 when there is none. original.hashCode() is called directly, so a null original
        // throws here.
        int h = BooleanHash.append(SharedHelpers.appendHash(this.original.hashCode() * 31, this.text, 31), 31, this.showingSubstitution);
        LayoutCache layoutCache = this.layoutCache;
        return h + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        var layoutCache = this.layoutCache;
        var isShowingSubstitution = this.showingSubstitution;
        // Only the cache and the flag are printed; neither string appears.
        return "TextSubstitution(layoutCache=" + layoutCache + ", isShowingSubstitution=" + isShowingSubstitution + ")";
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String value) {
        this.text = value;
    }

    public final boolean isShowingSubstitution() {
        return this.showingSubstitution;
    }

    public final void setShowingSubstitution(boolean value) {
        this.showingSubstitution = value;
    }

    public final LayoutCache getLayoutCache() {
        return this.layoutCache;
    }

    public final void setLayoutCache(LayoutCache value) {
        this.layoutCache = value;
    }
}
