package unnamed;

/**
 * A scanned "knit-id:v1:NODE:BUNDLE" code, split into its two parts (MultiplexLambda 2, the verify screen's check):
 * the node id and the key bundle the scanned person shows. The piece ChainedSwitchFunction.2.java parses the same
 * code as its GroupCode.
 */
public final class ProfileDetailViewModel {
    public final String nodeId;
    public final String bundle;

    public ProfileDetailViewModel(String nodeId, String bundle) {
        this.nodeId = nodeId;
        this.bundle = bundle;
    }
}
