package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Compose stand-in: the hit paths of the pointers that are down: a() records the nodes a pointer hit, b() hands an
 * event to the paths of its pointers and tells whether any path took it. Nothing is measured here, so the nodes
 * are only kept, as the recorder dispatches its own clicks.
 */
public final class xq4 {
    public final LinkedHashMap<Long, List<Object>> paths = new LinkedHashMap<>();

    public void a(long pointerId, ar4 hits, boolean isTouchEvent) {
        this.paths.computeIfAbsent(pointerId, id -> new ArrayList<>()).addAll(hits.s.items);
    }

    public boolean b(uc5 event, boolean isInBounds) {
        boolean dispatched = false;
        for (int i = 0; i < event.a.e(); i++) {
            SnapshotEntry change = (SnapshotEntry) event.a.f(i);
            List<Object> path = this.paths.get(change.a);
            if (path != null && !path.isEmpty()) {
                dispatched = true;
            }
            // A pointer that is up now ends its path.
            if (!change.d) {
                this.paths.remove(change.a);
            }
        }
        return dispatched;
    }
}
