package unnamed;

public final class ParsedNodeInfo {
    public final String nodeId;
    public final long capabilities;
    public final int digestCue;
    public final int psm;

    public ParsedNodeInfo(final long capabilities, final String str, final int digestCue, final int psm) {
        this.nodeId = str;
        this.capabilities = capabilities;
        this.digestCue = digestCue;
        this.psm = psm;
    }

    @Override
    public final boolean equals(final Object o) {
        // All four fields must match; a null nodeId throws here and in hashCode.
        return this == o || (o instanceof ParsedNodeInfo && this.nodeId.equals(((ParsedNodeInfo)o).nodeId) && this.capabilities == ((ParsedNodeInfo)o).capabilities && this.digestCue == ((ParsedNodeInfo)o).digestCue && this.psm == ((ParsedNodeInfo)o).psm);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, in the same order as in equals.
        final int nodeIdHash = this.nodeId.hashCode() * 31;
        final int withCapabilities = HashMixer.mixLong(this.capabilities, nodeIdHash, 31);
        final int withCue = CommonUtils.hashInt(this.digestCue, withCapabilities, 31);
        return Integer.hashCode(this.psm) + withCue;
    }

    @Override
    public final String toString() {
        return CommonUtils.startToString(this.capabilities, "Parsed(nodeId=", this.nodeId, ", capabilities=").append(", digestCue=").append(this.digestCue).append(", psm=")
                .append(this.psm).append(")").toString();
    }
}
