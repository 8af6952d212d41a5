package unnamed;

import java.util.List;

/**
 * One relay as the relay list and its detail screen show it: its key (the invite hash is its hex), name and address,
 * whether it is enabled, connected or in use, its last error, how many scopes it serves, what it offers for calls,
 * this device's key account there, the ticket details it gave, and its rooms; once connected, how many conversations it
 * holds, its download limit, whether it takes uploads, the proof-of-work bits it asks and its software. Only the
 * fields the screens read.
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
    public final Integer conversations;
    public final Integer downloadLimit;
    public final UploadStatus uploads;
    public final Integer powBits;
    public final String software;

    public RelayItem(String id, byte[] key, String name, String address, boolean enabled, boolean connected, boolean inUse,
            String error, Integer scopeCount, RelayCalls calls, RelayAccount account, Object ticketDetails, List rooms,
            boolean alwaysShowRooms, Integer conversations, Integer downloadLimit, UploadStatus uploads, Integer powBits,
            String software) {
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
        this.conversations = conversations;
        this.downloadLimit = downloadLimit;
        this.uploads = uploads;
        this.powBits = powBits;
        this.software = software;
    }
}
