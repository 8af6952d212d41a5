package unnamed

import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** The field log (EncryptedEventStore): events and counter changes reach the log file, peers under pseudonyms. */
@RunWith(RobolectricTestRunner::class)
class FieldLogTest {

    @Test
    fun eventsAndCounterGrowthAreWrittenWithRelinkTime() = runBlocking {
        val dir = Files.createTempDirectory("fieldlog").toFile()
        val counters = CounterRegistry()
        val store = EncryptedEventStore(JsonlLogWriter(dir), counters::snapshot, emptyFlow<Any>(), flowOf(true), dir, emptyFlow<Any>())

        store.refresh()
        store.emit(StartEvent("peer-1"))
        ShadowSystemClock.advanceBy(Duration.ofMillis(450))
        store.emit(BtUpEvent("peer-1", null, true, 2, null))
        counters.recordTransport(TransportKind.Bluetooth)
        store.refresh()
        store.persistEvents()

        val lines = store.storage.readEntriesSince(System.currentTimeMillis()).map { it as String }
        assertEquals(listOf("bt_down", "bt_up", "counters"), lines.map { it.substringAfter("\"e\":\"").substringBefore('"') })
        // the link came back 450 ms after it went down
        assertTrue(lines[1], lines[1].contains("\"relink\":450"))
        // only the counter that grew is written, by its growth
        assertTrue(lines[2], lines[2].endsWith(",\"filesSentBt\":1}"))
        assertFalse(lines.any { it.contains("peer-1") })
    }
}
