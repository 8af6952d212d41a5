/*
 * Mutable holder pairing an original value with a substitution, a flag for which one is showing,
 * and an optional layout cache. equals, hashCode and toString all cover these four fields.
 */
package unnamed;

/**
 * Value holder for text substitution state
 */
public final class TextSubstitutionState {
    
    /** Original text */
    public final Disposable original;
    
    /** Substitution data */
    public Disposable substitution;
    
    /** Whether currently showing substitution */
    public boolean isShowingSubstitution;
    
    /** Layout cache for substituted text */
    public ParagraphCache layoutCache;
    
    /**
     * A new instance starts showing the original and has no layout cache; both change later only
     * through the setters.
     */
    public TextSubstitutionState(
        Disposable original,
        Disposable substitution
    ) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    public final Disposable getOriginal() {
        return this.original;
    }

    public final Disposable getSubstitution() {
        return this.substitution;
    }

    public final void setSubstitution(Disposable substitution) {
        this.substitution = substitution;
    }

    public final boolean isShowingSubstitution() {
        return this.isShowingSubstitution;
    }

    public final void setShowingSubstitution(boolean showing) {
        this.isShowingSubstitution = showing;
    }

    public final ParagraphCache getLayoutCache() {
        return this.layoutCache;
    }

    public final void setLayoutCache(ParagraphCache cache) {
        this.layoutCache = cache;
    }

    /**
     * Compares all four fields, the mutable ones included, so whether two instances are equal can
     * change after any setter call. Every field except the flag goes through Objects2.equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextSubstitutionState state)) {
            return false;
        } else {
            if (!Objects2.equal(this.original, state.original)) {
                return false;
            } else if (!Objects2.equal(this.substitution, state.substitution)) {
                return false;
            } else if (this.isShowingSubstitution != state.isShowingSubstitution) {
                return false;
            } else if (!Objects2.equal(this.layoutCache, state.layoutCache)) {
                return false;
            }
            else return true;
        }
    }

    /**
     * Folds original, substitution and the flag into one value, then adds the cache's hash, or 0
     * while no cache is set. Like equals, the result shifts after any setter call, so an instance
     * should not be changed while it is used as a hash key.
     */
    @Override
    public final int hashCode() {
        int originalHash = this.original.hashCode() * 31;
        int result = HashCombiner.combine((this.substitution.hashCode() + originalHash) * 31, 31, this.isShowingSubstitution);
        ParagraphCache cache = this.layoutCache;
        return result + (cache == null ? 0 : cache.hashCode());
    }

    /**
     * Renders all four fields in declaration order under the label TextSubstitutionValue.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextSubstitutionValue(original=");
        builder.append(this.original);
        builder.append(", substitution=");
        builder.append(this.substitution);
        builder.append(", isShowingSubstitution=");
        builder.append(this.isShowingSubstitution);
        builder.append(", layoutCache=");
        builder.append(this.layoutCache);
        builder.append(')');
        return builder.toString();
    }
}
