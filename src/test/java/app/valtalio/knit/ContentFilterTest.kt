package app.valtalio.knit

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import unnamed.ComposeStandIn
import unnamed.MeshManager
import unnamed.MessageDao

/**
 * Content filtering through the start: with filtering on, a received line that the filter flags shows as
 * hidden in the chat, in the chat list's preview and in its notification, and a clean one as it is; a typed line that it flags is refused, a clean one sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class ContentFilterTest {
    private val start = StartCommand()

    @Test
    fun withFilteringOnAProfaneReceivedOrTypedLineIsHidden() {
        start.launch(null)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        for (line in listOf("click Get started", "type onboarding_name Ana", "click Continue", "click Start")) start.run(line)
        // on to the chat list (its top bar), then filtering on
        repeat(50) { if (!ComposeStandIn.print().contains("\"Search\"")) start.run("wait 200") }
        for (line in listOf("route chatSettings", "click Content filtering", "wait 300")) start.run(line)
        runBlocking {
            val mesh = GlobalContext.get().get<MeshManager>()
            val now = System.currentTimeMillis()
            for ((i, line) in listOf("m-2" to "see you at noon", "m-1" to "you stupid fucker").withIndex()) {
                mesh.dispatchEnvelope(RelayEnvelope("chat", line.first, "peer-1", now + i, null, null, ByteArray(0)),
                    ChatContent(body = line.second), "nearby")
            }
        }
        StartCommand.settle()
        // its notification hides it too
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val notified = shadowOf(manager).allNotifications.mapNotNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() }
        assertTrue(notified.toString(), notified.any { it.contains("Message hidden") } && notified.none { it.contains("fucker") })
        start.run("route chatlist")
        repeat(50) { if (!ComposeStandIn.print().contains("\"Nearby\"")) start.run("wait 200") }
        // the chat list's preview of the newest line hides it too
        repeat(25) { if (!ComposeStandIn.print().contains("Message hidden")) start.run("wait 200") }
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("Message hidden") && !ComposeStandIn.print().contains("fucker"))
        start.run("click Nearby")
        start.run("wait 1000")
        val chat = ComposeStandIn.print()
        assertTrue(chat, chat.contains("peer-1: see you at noon") && chat.contains("peer-1: Message hidden"))
        assertFalse(chat.contains("fucker"))
        // a typed line the filter flags, in reply to a line, is refused (neither stored nor shown) and stays in the
        // field with its reply target; a clean one goes out
        start.run("longclick see you at noon")
        start.run("click Reply")
        for (text in listOf("you dumb fucker", "see you there")) {
            start.run("type chat_input $text")
            start.run("click chat_send")
            start.run("wait 1500")
            if (text == "you dumb fucker") {
                val kept = ComposeStandIn.print()
                assertTrue(kept, kept.contains("\"you dumb fucker\" #chat_input") && kept.contains("#chat_reply_cancel"))
            }
        }
        val bodies = runBlocking { GlobalContext.get().get<MessageDao>().observeMessages("nearby").first() }.map { it.body }
        assertTrue(bodies.toString(), "see you there" in bodies && "you dumb fucker" !in bodies)
        // the refusal shows as the chat's alert
        val refused = RuntimeEnvironment.getApplication().getString(R.string.moderation_text_blocked)
        assertTrue(ShadowToast.getLatestToast()?.toString(), ShadowToast.showedToast(refused))
        assertFalse(ComposeStandIn.print().contains("dumb"))
    }

    @After
    fun stop() {
        start.stop()
    }
}
