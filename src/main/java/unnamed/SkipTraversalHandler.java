/*
 * Traversal callback between a target node and the nodes it visits. Kind 0 pushes the target's
 * videoSize into each visited node and calls onVideoSizeChanged only when the value differs. It
 * then asks the traversal to skip that node's subtree and continue. Any other kind copies the
 * visited node's videoSize into the target and returns false.
 */
package unnamed;

public final class SkipTraversalHandler implements Logger2 {
    public final byte kind;
    public final FormCompanion target;

    public SkipTraversalHandler(FormCompanion target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TypedContinuation delegatableNode = (TypedContinuation) obj;
                FormCompanion mediaVideoNode = (FormCompanion) delegatableNode;
                ThumbnailJob videoSize = this.target.videoSize;
                if (!ObjectChecks.areEqual(mediaVideoNode.appliedVideoSize, videoSize)) {
                    mediaVideoNode.appliedVideoSize = videoSize;
                    mediaVideoNode.onVideoSizeChanged();
                }
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            default:
                TypedContinuation delegatableNode2 = (TypedContinuation) obj;
                this.target.appliedVideoSize = ((FormCompanion) delegatableNode2).videoSize;
                return Boolean.FALSE;
        }
    }
}
