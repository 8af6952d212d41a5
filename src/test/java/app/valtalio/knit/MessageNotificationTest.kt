package app.valtalio.knit

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MeshManager

/**
 * Issue 16, message notifications, through the start: a chat line that arrives from a peer is stored and posts a
 * notification with its sender's text; the own line posts none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class MessageNotificationTest {
    private val start = StartCommand()

    private fun receive(senderId: String, id: String, body: String) = runBlocking {
        val mesh = GlobalContext.get().get<MeshManager>()
        mesh.dispatchEnvelope(RelayEnvelope("chat", id, senderId, System.currentTimeMillis(), null, null, ByteArray(0)),
            ChatContent(body = body), "nearby")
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

    @After
    fun stopContainer() {
        // the activity, the services the start runs, the container\'s tasks and the container end with the test
        start.stop()
    }
}
