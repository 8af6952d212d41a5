package unnamed;

import java.util.Map;

/**
 * One entry of a WebRTC stats report: its id, type, timestamp in microseconds and named members.
 */
public final class RtcStat {
    public final String id;
    public final String type;
    public final double timestamp;
    public final Map members;

    public RtcStat(String id, String type, double timestamp, Map members) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.members = members;
    }

    @Override
    public String toString() {
        return type + " " + id + " " + members;
    }
}
