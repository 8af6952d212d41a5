/*
 * Wraps a single string as a TextAnnotation whose equality, hash and string form all derive from
 * that string alone.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TextAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    public final String getVerbatim() {
        return this.verbatim;
    }

    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other)
            return true;
        boolean sameType = other instanceof VerbatimTtsAnnotation;
        if (!sameType)
            return false;
        VerbatimTtsAnnotation vttsa = (VerbatimTtsAnnotation) other;
        // Comparing with equals on this.verbatim throws NullPointerException if the annotation was
        // built with null, and hashCode does the same.
        boolean sameText = this.verbatim.equals(vttsa.verbatim);
        if (!sameText)
            result = false;
        return result;
    }

    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    public final String toString() {
        return ArgChecks.joinStrings("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
