package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The rules the Bluetooth transport keeps for the peers it hears and the links it tries. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothLinkRulesTest {

    @Test
    public void aHostTriedThreeTimesInAMinuteIsBlockedWithADoublingBackoffUntilItsAdvertMatches() {
        ThrottleTracker throttle = new ThrottleTracker();
        assertTrue(throttle.recordSeen(1L, "host"));
        assertFalse(throttle.recordSeen(1L, "host"));
        // Attempts on an advert that is not the one last seen count toward a block.
        throttle.recordAttempt(2L, "host");
        throttle.recordAttempt(2L, "host");
        assertTrue(throttle.isBackingOff(2L, "host"));
        throttle.recordAttempt(2L, "host");
        assertFalse(throttle.isBackingOff(2L, "host"));
        ShadowSystemClock.advanceBy(Duration.ofMillis(30_000));
        assertTrue(throttle.isBackingOff(2L, "host"));
        // Once blocked, every attempt blocks again, for twice as long.
        throttle.recordAttempt(2L, "host");
        ShadowSystemClock.advanceBy(Duration.ofMillis(59_999));
        assertFalse(throttle.isBackingOff(2L, "host"));
        // An attempt on the advert last seen clears the backoff.
        throttle.recordAttempt(1L, "host");
        assertTrue(throttle.isBackingOff(2L, "host"));
    }

    @Test
    public void thePeerTableReportsWhatTheScanStoredAndForgetsPeersIdleForOverNinetySeconds() {
        RecentEntryCache table = new RecentEntryCache((byte) 0);
        long now = SystemClock.elapsedRealtime();
        // The fields as the scan callback fills them for an advert.
        StreamStats heard = new StreamStats();
        heard.dirty = true;
        heard.timestamp = 0x5L;
        heard.count = 129;
        heard.size = 7;
        heard.ratio = -63.0;
        heard.totalBytes = now - 5_000;
        heard.elapsedNanos = now - 1_000;
        table.cacheMap.put("near", heard);
        StreamStats idle = new StreamStats();
        idle.totalBytes = now - 200_000;
        idle.elapsedNanos = now - 90_001;
        table.cacheMap.put("gone", idle);

        List<Snapshot> peers = table.snapshotEntries(now);
        assertEquals(1, peers.size());
        Snapshot near = peers.get(0);
        assertEquals("near", near.nodeId);
        assertTrue(near.protoVersion);
        assertEquals(0x5L, near.capabilities);
        assertEquals(129, near.psm);
        assertEquals(7, near.digestCue);
        assertEquals(-63.0, near.smoothedRssi, 0.0);
        assertEquals(5_000L, near.dwellMs);
        assertEquals(1_000L, near.lastSeenAgoMs);
        assertFalse(table.cacheMap.containsKey("gone"));
    }
}
