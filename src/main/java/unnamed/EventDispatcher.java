/*
 * A Listener whose kind byte picks one of three reactions to an accepted event. Kind 0 treats the
 * target as a map from anchor keys to anchor states. For each entry, it turns the pointer position
 * into a signed offset from that key and dispatches an update for the state. Kind 1 logs and
 * releases the target preview callback when there is one. Any other kind forwards the surface
 * result to a completion handle.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EventDispatcher implements Listener {
    public final byte kind;
    public final Object target;

    public EventDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.Listener
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) this.target;
                PointerEvent pointerEvent = (PointerEvent) obj;
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Measures the offset from each anchor's own offset, and negates it for
                    // reversed keys. Example: position 120 and key offset 100 give 20, or -20 when
                    // the key is reversed.
                    int offset = pointerEvent.position - ((AnchorKey) entry.getKey()).offset;
                    if (((AnchorKey) entry.getKey()).reversed) {
                        offset = -offset;
                    }
                    int adjusted = Rounding.adjust(offset);
                    AnchorState value = (AnchorState) entry.getValue();
                    // A null map value throws NullPointerException here, which stops the remaining
                    // entries from being dispatched.
                    value.getClass();
                    // One update is dispatched per entry, in the map's iteration order.
                    KeyEncoder.dispatch(new StateUpdater2(value, adjusted, -1));
                }
                return;
            case 1:
                PreviewTransformCallback previewTransformCallback = (PreviewTransformCallback) this.target;
                SurfaceResult surfaceResult = (SurfaceResult) obj;
                Log2.log(3, "SurfaceViewImpl");
                // A null target is allowed: the event is logged and nothing else happens.
                if (previewTransformCallback != null) {
                    previewTransformCallback.release();
                    return;
                }
                return;
            default:
                ((CompletionHandle) this.target).onResult((SurfaceResult) obj);
                return;
        }
    }
}
