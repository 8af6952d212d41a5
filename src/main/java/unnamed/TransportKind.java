package unnamed;

import java.util.List;

public enum TransportKind {
    Bluetooth,
    WifiAware,
    LoRa,
    Other,
    DirectLink;

    /** The code a holder record keeps for the kind it was proved over (attachment_holders.plane): its ordinal. */
    public final byte code = (byte) ordinal();

    /**
     * Whether a peer that shows it holds an attachment over this kind is recorded as a holder: the mesh radios
     * that carry attachments (Bluetooth, Wi-Fi Aware). LoRa carries none and a relay proves nothing; a direct
     * link is recorded all the same (AttachmentRepository2.recordHolder).
     */
    public final boolean tracksHolders = ordinal() <= 1;

    /** The planes whose holder records count: every kind a holder is recorded over. */
    public static final List<Integer> holderPlanes = List.of((int) Bluetooth.code, (int) WifiAware.code, (int) DirectLink.code);
}
