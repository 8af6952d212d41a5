package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The LoRa board screen: the rooms switch stores its setting and drops the public room's topic. */
@RunWith(RobolectricTestRunner::class)
class LoraBoardViewModelTest {
    /** Runs the main looper (the view model's scope) until the read matches, up to five seconds. */
    private fun <T> waitFor(read: () -> T, done: (T) -> Boolean): T {
        var value = read()
        var tries = 0
        while (!done(value) && tries++ < 250) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    @Test
    fun roomsSwitchOffStoresItAndDropsThePublicTopic() {
        val scope = CoroutineScope(Dispatchers.IO)
        val file = File(RuntimeEnvironment.getApplication().filesDir, "datastore/knit_settings.preferences_pb")
        val settings = SettingsStore(PreferenceDataStoreFactory.create(null, emptyList(), scope) { file })
        runBlocking { settings.store.edit { it[SettingsStore.loraRoomEnabledKey] = true } }
        val topics = RelayClient()
        topics.subscribe("m-public")
        topics.subscribe("g-trail")
        val context = RuntimeEnvironment.getApplication()
        val status = MutableStateFlow(LoraStatus(null, null, null, null, null, null, 0, 0, null, null, null, null, 0, 0, 0, 0, 0, -1))
        val model = LoraBoardViewModel(settings, topics, LoraProvisioner(GattConnector(context, PowerPolicy(context)), scope, {}), status, BluetoothDeviceSource(context))
        model.uiState.launchIn(scope)
        waitFor({ model.uiState.value }) { it.roomEnabled }

        // The LoRa screen's rooms switch, as MediaUiUtils.LoraSetupRoute binds it (onToggleRoom).
        SessionActionDispatcher(1, model, LoraBoardViewModel::class.java, "onToggleRoom", "onToggleRoom(Z)V", 0, 1.toByte()).invoke(false)

        val off = waitFor({ model.uiState.value }) { !it.roomEnabled }
        assertEquals(false, off.roomEnabled)
        assertEquals(setOf("g-trail"), waitFor({ topics.topics.value }) { "m-public" !in it })
        scope.cancel()
    }
}
