/*
 * Link kinds shown for a peer, from direct radio paths through relayed and flooded ones down to no
 * link; each constant carries the label text displayed for it.
 */
package unnamed;

public enum LinkType {
    WIFI_AWARE("Wi-Fi Aware · direct"),
    BLUETOOTH_CODED("Bluetooth Coded · direct"),
    BLUETOOTH("Bluetooth · direct"),
    FADING("Bluetooth · fading, relay too"),
    DIRECT_LINK("Direct link"),
    LOSSY("Radio losing chunks, relay too"),
    FLOODED("Through a neighbour · flooded"),
    SPOOL("Through the relay · cast"),
    CAST_UNSEEN("Relay cast · peer not seen on it"),
    NONE("No link");

    public final String label;

    LinkType(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }
}
