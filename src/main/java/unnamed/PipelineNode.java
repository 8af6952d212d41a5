package unnamed;

/** A file a link received whole (TransferManager.finishReceive): the temp file and the header's entry. */
public final class PipelineNode {
    public final Object primary;
    public final Object secondary;

    public PipelineNode(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
