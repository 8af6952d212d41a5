/*
 * Handshake outcome that pairs a proven flag with a FetchSource link; both values take part in
 * equality and hashing.
 */
package unnamed;

public final class LinkedProof implements HandshakeOutcome {
    public final boolean proven;
    public final FetchSource link;

    public LinkedProof(boolean proven, FetchSource link) {
        this.proven = proven;
        this.link = link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkedProof)) {
            return false;
        }
        LinkedProof linkedProof = (LinkedProof) obj;
        // link is dereferenced here and in hashCode, so an instance built with a null link throws
        // NullPointerException from either method.
        return this.proven == linkedProof.proven && this.link.equals(linkedProof.link);
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode() + (Boolean.hashCode(this.proven) * 31);
    }

    @Override
    public final String toString() {
        return "Linked(proven=" + this.proven + ", link=" + this.link + ')';
    }
}
