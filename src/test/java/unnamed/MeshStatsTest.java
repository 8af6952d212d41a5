package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import org.junit.Test;

/** The mesh counters the diagnostics screen reads, as one snapshot under the snapshot's own names. */
public class MeshStatsTest {

    @Test
    public void countersReachTheSnapshotUnderTheirNames() {
        KeyManager stats = new KeyManager();
        stats.recordDrop(DropReason.DECODE_FAILED);
        stats.recordDrop(DropReason.DECODE_FAILED);
        stats.recordDrop(DropReason.SIG_INVALID);
        stats.bytesSent.addAndGet(100);
        stats.recordFileSent(TransportKind.Bluetooth);
        stats.recordFileSent(TransportKind.WifiAware);
        // a file sent over LoRa is counted by neither
        stats.recordFileSent(TransportKind.LoRa);
        stats.recordRequest("b1");
        stats.recordRequest("b1");

        MeshStatsSnapshot snapshot = stats.statsSnapshot();
        // the total counts every reason, the map only the reasons seen
        assertEquals(3L, snapshot.framesDropped);
        assertEquals(Map.of(DropReason.DECODE_FAILED, 2L, DropReason.SIG_INVALID, 1L), snapshot.dropsByReason);
        assertEquals(0L, snapshot.btConnectFails);
        assertEquals(100L, snapshot.bytesSent);
        assertEquals(1L, snapshot.filesSentBt);
        assertEquals(1L, snapshot.filesSentNan);
        assertEquals(2L, snapshot.loraAirtimeHeld);
        assertEquals(Map.of("b1", 2L), snapshot.loraAirtimeHeldByBucket);
    }
}
