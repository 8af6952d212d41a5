package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import org.junit.Test;

/** The node counters the container registers, as one snapshot, under the snapshot's groups. */
public class CounterRegistryTest {

    @Test
    public void countersReachTheSnapshot() {
        CounterRegistry stats = new CounterRegistry();
        stats.recordFailure(FailureReason.DECODE_FAILED);
        stats.recordFailure(FailureReason.DECODE_FAILED);
        stats.recordFailure(FailureReason.GROUP_ROSTER_REFUSED);
        stats.recordFragment(FragmentReason.UNKNOWN_TAG);
        stats.recordTransport(TransportKind.Bluetooth);
        stats.recordTransport(TransportKind.WifiAware);
        stats.recordTransport(TransportKind.WifiAware);
        stats.recordTransport(TransportKind.LoRa);
        stats.recordKeyed("room");
        stats.recordKeyed("room");
        stats.recordString("gatt");
        ((java.util.concurrent.atomic.AtomicLong) stats.queryCountsByKind.get(QueryEvent.FastOnlyRefused)).incrementAndGet();

        SyncSnapshot snapshot = stats.snapshot();
        // the total counts every reason, the map only the reasons seen
        assertEquals(3L, snapshot.frames.framesDropped);
        assertEquals(Map.of(FailureReason.DECODE_FAILED, 2L, FailureReason.GROUP_ROSTER_REFUSED, 1L), snapshot.frames.dropsByReason);
        assertEquals(Map.of(FragmentReason.UNKNOWN_TAG, 1L), snapshot.fast.pageRejectCounts);
        // a file sent over Bluetooth or Wi-Fi Aware is counted, one over LoRa by neither
        assertEquals(1L, snapshot.files.filesSentBt);
        assertEquals(2L, snapshot.files.filesSentNan);
        assertEquals(1L, snapshot.files.blobFastOnlyRefused);
        assertEquals(Map.of("room", 2L), snapshot.meshtastic.keyedBySource);
        assertEquals(1L, snapshot.lora.stringEventsTotal);
        assertEquals(Map.of("gatt", 1L), snapshot.lora.stringEventsBySource);
        // two snapshots of unchanged counters are equal
        assertEquals(snapshot, stats.snapshot());
    }
}
