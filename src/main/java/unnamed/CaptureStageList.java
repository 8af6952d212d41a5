package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureStageList {
    public final List captureStages;

    /**
     * Rejects null or empty input; the defensive copy means later changes to the caller's list
     * aren't seen.
     */
    public CaptureStageList(List captureStages) {
        boolean hasStages = false;
        if (captureStages != null && !captureStages.isEmpty()) {
            hasStages = true;
        }
        if (!hasStages) {
            ProtoSerialization.throwIllegalArgumentMessage("Cannot set an empty CaptureStage list.");
            throw null;
        }
        this.captureStages = Collections.unmodifiableList(new ArrayList(captureStages));
    }
}
