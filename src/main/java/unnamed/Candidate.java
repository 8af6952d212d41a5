/*
 * Immutable value describing one peer as a routing option. It holds the route kind, capability and
 * speed flags, an optional remaining stream time, and three link flags that copyWithFlags can
 * replace. Equality, hashing and toString cover all ten fields, so two candidates that differ only
 * in one link flag are distinct.
 */
package unnamed;

public final class Candidate {
    public final PeerInfo peer;
    public final RouteKind route;
    public final boolean streaming;
    public final boolean capable;
    public final boolean slow;
    /**
     * Nullable; null equals only null and contributes 0 to the hash.
     */
    public final Long streamLeftMs;
    public final boolean radio;
    public final boolean linkRides;
    public final boolean freeLink;
    public final boolean linkMay;

    /**
     * Nine-argument form in which linkMay defaults to false.
     */
    public Candidate(PeerInfo peerInfo, RouteKind route, boolean z, boolean z2, boolean z3, Long l, boolean z4, boolean z5, boolean z6) {
        this(peerInfo, route, z, z2, z3, l, z4, z5, z6, false);
    }

    public final boolean isCapable() {
        return this.capable;
    }

    public final boolean isFreeLink() {
        return this.freeLink;
    }

    /**
     * Returns the peer's id; no separate address is stored.
     */
    public final String getPeerAddress() {
        return this.peer.getId();
    }

    public final boolean isLinkMay() {
        return this.linkMay;
    }

    public final boolean isLinkRides() {
        return this.linkRides;
    }

    public final PeerInfo getPeer() {
        return this.peer;
    }

    public final boolean isRadio() {
        return this.radio;
    }

    public final RouteKind getRoute() {
        return this.route;
    }

    public final boolean isSlow() {
        return this.slow;
    }

    public final boolean isStreaming() {
        return this.streaming;
    }

    public Candidate(PeerInfo peer, RouteKind route, boolean z, boolean z2, boolean z3, Long l, boolean z4, boolean z5, boolean z6, boolean z7) {
        this.peer = peer;
        this.route = route;
        this.streaming = z;
        this.capable = z2;
        this.slow = z3;
        this.streamLeftMs = l;
        this.radio = z4;
        this.linkRides = z5;
        this.freeLink = z6;
        this.linkMay = z7;
    }

    /**
     * Keeps peer, route, streaming, capable, slow, streamLeftMs and radio from the source. It
     * replaces linkRides, freeLink and linkMay with z, z2 and z3, in that order, in a new
     * instance.
     */
    public static Candidate copyWithFlags(Candidate candidate, boolean z, boolean z2, boolean z3) {
        PeerInfo peerInfo = candidate.peer;
        RouteKind route = candidate.route;
        boolean z4 = candidate.streaming;
        boolean z5 = candidate.capable;
        boolean z6 = candidate.slow;
        Long l = candidate.streamLeftMs;
        boolean z7 = candidate.radio;
        return new Candidate(peerInfo, route, z4, z5, z6, l, z7, z, z2, z3);
    }

    /**
     * Compares peer and streamLeftMs with Intrinsics.areEqual, route by reference, and the
     * booleans directly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Candidate)) {
            return false;
        }
        Candidate candidate = (Candidate) obj;
        return Intrinsics.areEqual(this.peer, candidate.peer) && this.route == candidate.route && this.streaming == candidate.streaming && this.capable == candidate.capable && this.slow == candidate.slow && Intrinsics.areEqual(this.streamLeftMs, candidate.streamLeftMs) && this.radio == candidate.radio && this.linkRides == candidate.linkRides && this.freeLink == candidate.freeLink && this.linkMay == candidate.linkMay;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, starting from peer and route. Each
     * boolean but the last goes through BitHasher.hashBoolean, and linkMay's hash is added at the
     * end without another multiply.
     */
    public final int hashCode() {
        int iHashCode = this.peer.hashCode() * 31;
        int iA = BitHasher.hashBoolean(BitHasher.hashBoolean(BitHasher.hashBoolean((this.route.hashCode() + iHashCode) * 31, 31, this.streaming), 31, this.capable), 31, this.slow);
        Long l = this.streamLeftMs;
        int iA1 = BitHasher.hashBoolean(BitHasher.hashBoolean(BitHasher.hashBoolean((iA + (l == null ? 0 : l.hashCode())) * 31, 31, this.radio), 31, this.linkRides), 31, this.freeLink);
        return Boolean.hashCode(this.linkMay) + iA1;
    }

    /**
     * Writes every field in declaration order. Each appendFlags call receives two flags and the
     * labels that go between them.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Candidate(peer=");
        sb.append(this.peer);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(", streaming=");
        BitHasher.appendFlags(sb, this.streaming, ", capable=", this.capable, ", slow=");
        sb.append(this.slow);
        sb.append(", streamLeftMs=");
        sb.append(this.streamLeftMs);
        sb.append(", radio=");
        BitHasher.appendFlags(sb, this.radio, ", linkRides=", this.linkRides, ", freeLink=");
        return sb.append(this.freeLink).append(", linkMay=").append(this.linkMay).append(")").toString();
    }

    public final Long getStreamLeftMs() {
        return this.streamLeftMs;
    }
}
