package unnamed;

import java.util.List;

/** Where a call's WebRTC stats report goes (StatsAdapter): its state, and the stats while it is collecting. */
public interface StatsCollector {
    Object state();

    void deliver(List stats);
}
