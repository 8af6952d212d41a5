/*
 * Callbacks for packets, close, errors and ticks; onOpen and onIdle default to doing nothing.
 */
package unnamed;

public interface PacketSink {
    void onPacket(SampleBuffer sampleBuffer) throws SinkException;

    void onClose();

    void onError(MediaInput mediaInput, MediaInfo mediaInfo);

    void onTick(int i, long j);

    default void onOpen() {
    }

    default void onIdle() {
    }
}
