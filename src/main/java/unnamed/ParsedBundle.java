/*
 * Immutable pair of nodeId and bundle with value semantics.
 */
package unnamed;

public final class ParsedBundle {
    public final String nodeId;
    public final String bundle;

    public ParsedBundle(String nodeId, String bundle) {
        this.nodeId = nodeId;
        this.bundle = bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both strings are compared with equals, so a null field throws here as it does in
        // hashCode.
        return (other instanceof ParsedBundle) && this.nodeId.equals(((ParsedBundle) other).nodeId) && this.bundle.equals(((ParsedBundle) other).bundle);
    }

    @Override
    public int hashCode() {
        // Computed as 31 × nodeId.hashCode() + bundle.hashCode(), which matches equals on the same
        // two fields.
        return this.bundle.hashCode() + (this.nodeId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return StringFormat.concat("Parsed(nodeId=", this.nodeId, ", bundle=", this.bundle, ")");
    }
}
