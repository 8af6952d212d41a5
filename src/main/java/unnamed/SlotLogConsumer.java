/*
 * Log callback for one slot of a MeshBleController. It requires a non-null String and logs it with
 * the slot index as a prefix, so slot 2 and "ready" log "slot2: ready". It returns UnitMarker.
 */
package unnamed;

public final class SlotLogConsumer implements Logger2 {
  public final MeshBleController host;
  public final int slotIndex;

  public SlotLogConsumer(MeshBleController controller, int i) {
    this.host = controller;
    this.slotIndex = i;
  }

  @Override
  public final Object invoke(Object obj) {
    String message = (String) obj;
    message.getClass();
    this.host.logger.log("slot" + this.slotIndex + ": " + message);
    return UnitMarker.INSTANCE;
  }
}
