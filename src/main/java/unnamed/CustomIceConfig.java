/*
 * Immutable pair of a STUN server list and a TURN server config, with a toString that prints both.
 */
package unnamed;

import java.util.List;

public final class CustomIceConfig {
    public static final CustomIceCompanion Companion = new CustomIceCompanion();
    public final List stun;
    public final IceServerConfig turn;

    static {
        new CustomIceConfig(to3.s, null);
    }

    public CustomIceConfig(List stunServers, IceServerConfig iceServerConfig) {
        // getClass() only serves to throw NullPointerException on a null list; turn may be null.
        stunServers.getClass();
        this.stun = stunServers;
        this.turn = iceServerConfig;
    }

    @Override
    public final String toString() {
        return "CustomIce(stun=" + this.stun + ", turn=" + this.turn + ")";
    }
}
