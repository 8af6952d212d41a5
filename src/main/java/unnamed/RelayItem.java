package unnamed;

import java.util.List;

/**
 * One relay as the relay list and its detail screen show it: its key (the invite hash is its hex), name and address,
 * whether it is enabled, connected or in use, its last error, how many scopes it serves, what it offers for calls,
 * this device's key account there, the ticket details it gave, and its rooms. Only the fields the screens read.
 */
public final class RelayItem {
    public final String id;
    public final byte[] key;
    public final String name;
    public final String address;
    public final boolean enabled;
    public final boolean connected;
    public final boolean inUse;
    public final String error;
    public final Integer scopeCount;
    public final RelayCalls calls;
    public final RelayAccount account;
    public final Object ticketDetails;
    public final List rooms;
    public final boolean alwaysShowRooms;

    public RelayItem(String id, byte[] key, String name, String address, boolean enabled, boolean connected, boolean inUse,
            String error, Integer scopeCount, RelayCalls calls, RelayAccount account, Object ticketDetails, List rooms,
            boolean alwaysShowRooms) {
        this.id = id;
        this.key = key;
        this.name = name;
        this.address = address;
        this.enabled = enabled;
        this.connected = connected;
        this.inUse = inUse;
        this.error = error;
        this.scopeCount = scopeCount;
        this.calls = calls;
        this.account = account;
        this.ticketDetails = ticketDetails;
        this.rooms = rooms;
        this.alwaysShowRooms = alwaysShowRooms;
    }
}
