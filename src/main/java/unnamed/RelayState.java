package unnamed;

/**
 * The call settings' servers section (SettingsContent kind 0): whether the relays offer calls a TURN server, the
 * stored "Calls through relays" switch (calls_relay_all) and the own STUN and TURN servers. Written from its reads
 * there. ChatContent2's RelayState.Room (a chat's relay notice, listed) is another type that shares the name.
 */
public final class RelayState {
    public final boolean hasTurn;
    public final boolean relayAll;
    public final CallServerSettings servers;

    public RelayState(boolean hasTurn, boolean relayAll, CallServerSettings servers) {
        this.hasTurn = hasTurn;
        this.relayAll = relayAll;
        this.servers = servers;
    }
}
