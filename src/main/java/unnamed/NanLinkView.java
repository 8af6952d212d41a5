/*
 * Holds an immutable pairing of a neighbor set and a security map, with equals, hashCode and
 * toString computed from both fields, so two views holding equal collections compare and hash
 * alike. The static block builds one view from the empty set and empty map.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class NanLinkView {
    public static final NanLinkViewCompanion Companion = new NanLinkViewCompanion();
    public final Set neighbors;
    public final Map security;

    static {
        // The view built here is not assigned to any field.
        new NanLinkView(EmptySets.emptySet, EmptyMap.emptyMap);
    }

    public NanLinkView(Set set, Map map) {
        this.neighbors = set;
        this.security = map;
    }

    public final Set getNeighbors() {
        return this.neighbors;
    }

    public final Map getSecurity() {
        return this.security;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NanLinkView) {
            NanLinkView nanLinkView = (NanLinkView) obj;
            if (this.neighbors.equals(nanLinkView.neighbors) && this.security.equals(nanLinkView.security)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the neighbors hash plus the security hash; for example, a neighbors
        // hash of 2 and a security hash of 5 give 67.
        return this.security.hashCode() + (this.neighbors.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NanLinkView(neighbors=" + this.neighbors + ", security=" + this.security + ")";
    }
}
