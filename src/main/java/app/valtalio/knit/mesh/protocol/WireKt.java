package app.valtalio.knit.mesh.protocol;

import java.util.List;

import unnamed.Equality;

public final class WireKt {
    // Default frame time-to-live.
    public static final int DEFAULT_TTL = 8;

    // True when the envelope's frame type is custodial.
    public static final boolean isStorable(RelayEnvelope $this$isStorable) {
        FrameType frameType = FrameType.INSTANCE;
        // The result depends only on the envelope's type string.
        return frameType.isCustodial($this$isStorable.getType());
    }

    // True if `nodeId` appears in the mention list.
    public static final boolean mention(List<Mention> $this$mention, String nodeId) {
        // An empty list never mentions anyone.
        if ($this$mention.isEmpty()) {
            return false;
        }
        for (Object element$iv : $this$mention) {
            Mention it = (Mention) element$iv;
            String mentionedId = it.getNodeId();
            // Returns at the first match, so duplicate mentions do not change the result.
            if (Equality.areEqual(mentionedId, nodeId)) {
                return true;
            }
        }
        return false;
    }
}
