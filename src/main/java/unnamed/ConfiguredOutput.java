/*
 * Value key pairing a stream id with a deferrable surface and a capture graph, compared field by
 * field and printed with the id formatted through SurfaceKey.
 */
package unnamed;

public final class ConfiguredOutput {
    public final CaptureGraph graph;
    public final int streamId;

    public ConfiguredOutput(int i, DeferrableSurface deferrableSurface, CaptureGraph captureGraph) {
        // A null surface throws a NullPointerException here, before any field is set.
        deferrableSurface.getClass();
        this.streamId = i;
        this.surface = deferrableSurface;
        this.graph = captureGraph;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConfiguredOutput) {
            ConfiguredOutput other = (ConfiguredOutput) obj;
            // The surface is compared with Equality.equal but the graph by reference, so two
            // different graph objects make the outputs unequal.
            if (this.streamId == other.streamId && Equality.equal(this.surface, other.surface)) {
                return this.graph == other.graph;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: streamId 1, surface hash 5 and graph hash 7 give (31 + 5) * 31 + 7 = 1123.
        return (((this.streamId * 31) + this.surface.hashCode()) * 31) + this.graph.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfiguredOutput(streamId=" + SurfaceKey.format(this.streamId) + ", deferrableSurface=" + this.surface + ", graph=" + this.graph + ")";
    }

    public final DeferrableSurface surface;
}
