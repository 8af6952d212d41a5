package unnamed;

import java.util.Set;

/**
 * A chat's plane when it goes over LoRa, as the chat snapshot reads it (ChatSnapshotBuilder: the LoRa banners when LoRa
 * is the sole transport) and the reach and diagnostics summaries carry it: the transports that reach the chat.
 */
public final class LoraPlane {
    public final Set transports;

    public LoraPlane(Set transports) {
        this.transports = transports;
    }

    @Override
    public String toString() {
        return "Lora(transports=" + this.transports + ")";
    }
}
