package unnamed;

/** A row of the lora_direct_seen table: a direct LoRa frame already taken in. */
public final class LoraDirectSeen {
    public final long arrivedAt;
    public final String frameId;
    public final String peerId;
    public final boolean ratchetDone;

    public LoraDirectSeen(long arrivedAt, String frameId, String peerId, boolean ratchetDone) {
        this.arrivedAt = arrivedAt;
        this.frameId = frameId;
        this.peerId = peerId;
        this.ratchetDone = ratchetDone;
    }

    public final String getFrameId() {
        return this.frameId;
    }

    public final String getPeerId() {
        return this.peerId;
    }

    public final long getArrivedAt() {
        return this.arrivedAt;
    }

    public final boolean isRatchetDone() {
        return this.ratchetDone;
    }
}
