/*
 * Pointer-icon node that reacts only to event types 3 and 4 and identifies itself with a fixed key
 * string.
 */
package unnamed;

public final class StylusHoverIcon extends FocusScopeNode {
    @Override
    public final boolean isRelevantEvent(int type) {
        // Types 3 and 4 give true; every other type gives false.
        if (type != 3 && type != 4) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final Object key() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIcon(FocusTarget modifier, Clock4 mapping) {
        super(modifier, mapping);
    }
}
