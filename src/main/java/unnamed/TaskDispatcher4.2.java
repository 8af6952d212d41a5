// The rest of TaskDispatcher4 (TaskDispatcher4.java): invoke's kind 12, which no file of this version creates (a
// Bluetooth link's membership check over LinkEventListener, whose link object, BlobStreamer, this version's
// BluetoothMeshTransport.kt does not hold). It waits here, out of the build (not-built.txt).
package unnamed;

public final class TaskDispatcher4 {

    // invoke's case:
                case 12: {
                    BluetoothMeshTransport js = (BluetoothMeshTransport) this.target;
                    LinkEventListener lq = (LinkEventListener) this.payload;
                    // A link is reported as true when it is in either the active set or the
                    // blocked set.
                    return Boolean.valueOf(js.activeKeys.contains(lq.getLink()) || js.blockedAddresses.contains(lq.getLink()));
                }
}
