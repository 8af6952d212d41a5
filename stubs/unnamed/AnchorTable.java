package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Compose stand-in: foundation's DraggableAnchors (an anchored drag's anchors and their offsets) under the name
// PulseAnimation gives it. The stand-in lays nothing out, so the table is empty unless a caller fills it.
public final class AnchorTable {
    public final Map<Object, Float> positions = new LinkedHashMap<>();

    /** The anchor's offset, NaN when it has none. */
    public float offsetOf(Object anchor) {
        Float position = positions.get(anchor);
        return position == null ? Float.NaN : position;
    }
}
