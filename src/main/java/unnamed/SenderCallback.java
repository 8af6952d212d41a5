package unnamed;

/** Callback from the sender. */
public interface SenderCallback {

  /**
   * Called once per packet; isLastSample is true only for the final one.
   */
  void onPacket(Packet packet, long presentationTimeUs, PacketFormat format, boolean isLastSample);
}
