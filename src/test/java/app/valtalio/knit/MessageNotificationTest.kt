package app.valtalio.knit

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.datastore.preferences.core.edit
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MeshManager
import unnamed.SettingsStore

/**
 * Message notifications, through the start: a chat line that arrives from a peer is stored and posts a
 * notification with its sender's text; the own line posts none. A chat that posts one while the user is elsewhere gets its
 * conversation shortcut from the sync when the activity stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class MessageNotificationTest {
    private val start = StartCommand()

    private fun receive(senderId: String, id: String, body: String, channel: String = "nearby") = runBlocking {
        val mesh = GlobalContext.get().get<MeshManager>()
        mesh.dispatchEnvelope(RelayEnvelope("chat", id, senderId, System.currentTimeMillis(), null, null, ByteArray(0)),
            ChatContent(body = body), channel)
        StartCommand.settle()
    }

    private fun texts(): List<String> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        return shadowOf(manager).allNotifications.mapNotNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() }
    }

    @Test
    fun aReceivedMessagePostsANotificationAndTheOwnNone() {
        start.launch(null)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val own = GlobalContext.get().get<unnamed.IdSource>().currentId()
        receive(own, "m-own", "my own line")
        assertEquals(emptyList<String>(), texts().filter { it.contains("my own line") })
        receive("peer-1", "m-1", "hi from afar")
        assertTrue(texts().toString(), texts().any { it.contains("hi from afar") })
    }

    @Test
    fun aChatNotifiedAfterAStopGetsItsShortcutOnTheNextStop() {
        start.launch(null)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // the first stop: the sync's first run finds no shortcut yet
        start.controller.pause().stop()
        val launcher = GlobalContext.get().get<unnamed.ShortcutLauncher>()
        while (!launcher.started.get()) Thread.sleep(10)
        start.controller.restart().resume()
        runBlocking { GlobalContext.get().get<SettingsStore>().dataStore.edit { it[SettingsStore.acceptedConversationsKey] = setOf("peer-2") } }
        receive("peer-2", "m-2", "are you there", "peer-2")
        assertTrue(texts().toString(), texts().any { it.contains("are you there") })
        start.controller.pause().stop()
        // the sync runs off the main thread; only it writes a shortcut's fingerprint (the notification's push has none)
        var shortcut: androidx.core.content.pm.ShortcutInfoCompat? = null
        for (i in 0 until 50) {
            StartCommand.settle()
            shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).firstOrNull { it.id == "peer-2" }
            if (shortcut?.extras?.getString("knit.fingerprint") != null) break
            Thread.sleep(100)
        }
        assertEquals("peer-2", shortcut?.shortLabel)
        assertNotNull(shortcut?.extras?.getString("knit.fingerprint"))
    }

    @After
    fun stopContainer() {
        // the activity, the services the start runs, the container\'s tasks and the container end with the test
        start.stop()
    }
}
