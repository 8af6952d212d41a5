package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The relay detail's Remove relay dialog (job: relays): its confirm takes the relay out of both relay lists. */
@RunWith(RobolectricTestRunner::class)
class RelayRemoveTest {
    @Test
    fun removeConfirmDropsTheRelayFromTheEnabledAndDisabledLists() {
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "relay-remove")
        val settings = SettingsStore(PreferenceDataStoreFactory.create(null, emptyList(), CoroutineScope(Dispatchers.IO)) {
            File(folder, "settings.preferences_pb")
        })
        val gone = "wss://gone.example:8443"
        val kept = "wss://kept.example:8443"
        runBlocking { settings.writeSpoolUrls(setOf(gone, kept), setOf(gone)) }
        val catalog = FontCatalog(settings, RepositoryConfig(), null, null, null, null, null, null, null, null, null)
        val relay = RelayItem("id", ByteArray(32), gone, null, true, false, false, null, null, null, null, null,
            emptyList<Any>(), false, null, null, null, null, null)

        CoroutineActionRunner(relay, catalog, 0).invoke()

        var tries = 0
        while (runBlocking { settings.spoolUrls.first() }.contains(gone) && tries++ < 250) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(setOf(kept), runBlocking { settings.spoolUrls.first() })
        assertEquals(emptySet<String>(), runBlocking { settings.spoolUrlsDisabled.first() })
    }
}
