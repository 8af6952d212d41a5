/*
 * Immutable pair of start and end affinities, with equality, hashing and text form all taken from
 * both.
 */
package unnamed;

public final class SelectionWedgeAffinity {
    public final Affinity startAffinity;
    public final Affinity endAffinity;

    public SelectionWedgeAffinity(Affinity startAffinity, Affinity endAffinity) {
        this.startAffinity = startAffinity;
        this.endAffinity = endAffinity;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectionWedgeAffinity)) {
            return false;
        }
        SelectionWedgeAffinity selectionWedgeAffinity = (SelectionWedgeAffinity)object;
        // Affinities are compared by reference, so two equal but distinct Affinity objects make
        // the pairs unequal.
        if (this.startAffinity != selectionWedgeAffinity.startAffinity) {
            return false;
        }
        return this.endAffinity == selectionWedgeAffinity.endAffinity;
    }

    @Override
    public final int hashCode() {
        // Either affinity being null makes this throw NullPointerException. For example, start
        // hash 2 and end hash 5 give 2 * 31 + 5 = 67.
        int n = this.startAffinity.hashCode();
        return n * 31 + this.endAffinity.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectionWedgeAffinity(startAffinity=" + (Object)this.startAffinity + ", endAffinity=" + (Object)this.endAffinity + ")";
    }
}
