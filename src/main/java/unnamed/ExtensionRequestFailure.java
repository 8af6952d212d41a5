/*
 * Immutable failure record holding request metadata and a frame number, whose reason,
 * wasImageCaptured and apply return the fixed values 0, false and null. Equality and hashing use
 * only the two stored fields.
 */
package unnamed;

public final class ExtensionRequestFailure implements FailureInfo {
    public final u39 requestMetadata;
    public final long frameNumber;

    public ExtensionRequestFailure(u39 requestMetadata, long frameNumber) {
        this.requestMetadata = requestMetadata;
        this.frameNumber = frameNumber;
    }

    @Override
    public final int reason() {
        return 0;
    }

    @Override
    public final boolean wasImageCaptured() {
        return false;
    }


    @Override
    public final Object apply(FrameContext frameContext) {
        return null;
    }

    @Override
    public final String toString() {
        // The fixed values are written inline, and the frame number is rendered through
        // HexFormatter.format.
        return "ExtensionRequestFailure(requestMetadata=" + this.requestMetadata + ", wasImageCaptured=false, frameNumber=" + HexFormatter.format(this.frameNumber) + ", reason=0)";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ExtensionRequestFailure) {
            ExtensionRequestFailure failure = (ExtensionRequestFailure)other;
            // equals uses Equality.equal for the metadata, but hashCode calls
            // requestMetadata.hashCode directly, so hashing needs non-null metadata.
            if (Equality.equal(this.requestMetadata, failure.requestMetadata) && this.frameNumber == failure.frameNumber) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.requestMetadata.hashCode();
        // 1237 is Boolean.hashCode(false), standing for wasImageCaptured
        hash = (hash * 31 + 1237) * 31;
        // combineLong folds the 64-bit frame number in as the last step.
        return Hashing.combineLong(this.frameNumber, hash, 31);
    }
}
