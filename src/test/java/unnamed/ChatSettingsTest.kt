package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.valtalio.knit.data.settings.BluetoothDownloadLimit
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
import java.io.File

/** Chat settings (the chat-settings screen's view model): a changed switch or choice is stored and read back. */
@RunWith(RobolectricTestRunner::class)
class ChatSettingsTest {
    private fun <T> waitFor(read: () -> T, done: (T) -> Boolean): T {
        var value = read()
        var tries = 0
        while (!done(value) && tries++ < 500) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
            value = read()
        }
        return value
    }

    @Test
    fun changedSettingsAreStoredAndShown() {
        val context = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(PreferenceDataStoreFactory.create(null, emptyList(), CoroutineScope(Dispatchers.IO)) {
            File(context.filesDir, "datastore/chat-settings.preferences_pb")
        })
        val model = RelayHost(settings)
        model.setTypingIndicatorsEnabled(true)
        model.setBluetoothDownloadLimit(BluetoothDownloadLimit.MB_5)
        model.setTranslateInto("de")
        assertEquals(true, waitFor({ model.c.value }) { it })
        assertEquals(BluetoothDownloadLimit.MB_5, waitFor({ model.f.value }) { it == BluetoothDownloadLimit.MB_5 })
        assertEquals("de", waitFor({ model.h.value?.selectedValue }) { it == "de" })
        // The "none" choice clears the target.
        model.setTranslateInto(null)
        assertEquals(null, waitFor({ model.h.value?.selectedValue }) { it == null })
        assertEquals("", runBlocking { settings.translateTarget.first() })
    }
}
