/*
 * Immutable value describing a candidate node: id, smoothed RSSI, dwell time, backoff flag and
 * form. It has field-by-field equals and hashCode, and a toString that prints the label
 * "Candidate".
 */
package unnamed;

public final class Candidate2 {
    public final String nodeId;
    public final double smoothedRssi;
    public final long dwellMs;
    public final boolean backedOff;
    public final Form form;

    public Candidate2(String nodeId, double smoothedRssi, long dwellMs, boolean backedOff, Form form) {
        this.nodeId = nodeId;
        this.smoothedRssi = smoothedRssi;
        this.dwellMs = dwellMs;
        this.backedOff = backedOff;
        this.form = form;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Candidate2))
            return false;
        Candidate2 candidate = (Candidate2) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode below.
        return je5.A(this.nodeId, candidate.nodeId)
                && Double.compare(this.smoothedRssi, candidate.smoothedRssi) == 0
                && this.dwellMs == candidate.dwellMs
                && this.backedOff == candidate.backedOff
                && this.form.equals(candidate.form);
    }

    @Override
    public final int hashCode() {
        // nodeId and form are dereferenced directly here and in equals, so a null in either throws
        // NullPointerException.
        int result = this.nodeId.hashCode() * 31;
        result = (Double.hashCode(this.smoothedRssi) + result) * 31;
        result = BitHasher.mixBoolean(Hashing.mixLong(this.dwellMs, result, 31), 31, this.backedOff);
        return this.form.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The printed label is "Candidate", not the class name.
        return "Candidate(nodeId=" + this.nodeId + ", smoothedRssi=" + this.smoothedRssi + ", dwellMs=" + this.dwellMs + ", backedOff=" + this.backedOff + ", form=" + this.form + ')';
    }

}
