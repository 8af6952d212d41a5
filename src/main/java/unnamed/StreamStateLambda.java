/*
 * One callback class with two behaviours picked by the byte. Case 0 takes an advertising status
 * code and updates the transport's adapterState, advertPhase, hooks and metrics. Every other byte
 * passes the code to setScanBackoff. Both act only while the session in the captured link is still
 * the current one in advertSlot, so calls for a replaced session change nothing.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.Unit;

public final class StreamStateLambda implements Logger2 {
    public final byte $arg0r;
    public final Holder2 $link;
    public final BluetoothMeshTransport this$0;

    public StreamStateLambda(BluetoothMeshTransport bluetoothMeshTransport, Holder2 holder, byte b) {
        this.$arg0r = b;
        this.this$0 = bluetoothMeshTransport;
        this.$link = holder;
    }

    @Override // unnamed.Logger2
    public final Object invoke(Object obj) {
        switch ($arg0r) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                Unit unit = UnitMarker.INSTANCE;
                BluetoothMeshTransport bluetoothMeshTransport = this.this$0;
                SlotRef v = bluetoothMeshTransport.advertSlot;
                Object target = this.$link.value;
                // The link must be filled before the callback fires; a null value throws through
                // throwUninitialized.
                if (target == null) {
                    Equality.throwUninitialized("set");
                    throw null;
                }
                if (v.isCurrent((ScanSession) target)) {
                    // Read before adapterState is overwritten, so a failure that follows
                    // "retrying" does not count as a dark transition.
                    boolean z = Equality.areEqual(this.this$0.adapterState, "retrying");
                    // Code 0 means live: the phase resets to 0 and the live time is recorded.
                    if (intValue == 0) {
                        this.this$0.adapterState = "live";
                        this.this$0.advertPhase = 0;
                        this.this$0.hooks.markLive(SystemClock.elapsedRealtime());
                    } else {
                        this.this$0.adapterState = Utils.formatIntPrefix(intValue, "dark ");
                        if (!z) {
                            this.this$0.metrics.darkTransitions.incrementAndGet();
                        }
                        // Only the state equal to "dark 4", and only while advertPhase is below 5,
                        // records the dark time and offers Unit to bleCallbacks2.
                        if (Equality.areEqual(this.this$0.adapterState, "dark 4") && this.this$0.advertPhase < 5) {
                            this.this$0.hooks.markDark(SystemClock.elapsedRealtime());
                            this.this$0.bleCallbacks2.offer(unit);
                        }
                    }
                }
                return unit;
            default:
                int intValue2 = ((Integer) obj).intValue();
                SlotRef v2 = this.this$0.advertSlot;
                Object target2 = this.$link.value;
                if (target2 == null) {
                    Equality.throwUninitialized("set");
                    throw null;
                }
                if (v2.isCurrent((ScanSession) target2)) {
                    // The second argument is always true on this path.
                    this.this$0.setScanBackoff(intValue2, true);
                }
                return UnitMarker.INSTANCE;
        }
    }
}
