package unnamed

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.datastore.preferences.core.edit
import app.valtalio.knit.KnitApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The open-to-chat cue, in the app's own container: while this device is open to chat, a peer in reach whose
 * profile is open to chat is posted on knit_open_to_chat by name once it has stayed 20 s; one that is not open, no.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class OpenToChatCueTest {
    @Test
    fun aPeerOpenToChatInReachIsPostedByName() = runBlocking {
        val koin = GlobalContext.get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val peers = koin.get<PeerDatabase>()
        peers.upsert("carol-id", "Carol", "", null, null, false, null, null, null, 1_000L, null, null, null, null, true,
            null, null, 1_000L, null, false)
        peers.upsert("dave-id", "Dave", "", null, null, false, null, null, null, 1_000L, null, null, null, null, false,
            null, null, 1_000L, null, false)
        koin.get<SettingsStore>().dataStore.edit { it[SettingsStore.OPEN_TO_CHAT_KEY] = true }
        // Both come into reach of one link; the send side is made again over it, as the modules make it.
        val link = MeshPathsTest.Link(setOf(PeerInfo("carol-id"), PeerInfo("dave-id")))
        val router = MeshRouter(listOf(link), koin.get<CoroutineScope>(), koin.get<KeyManager>()) { }
        koin.get<MeshManager>()
        koin.loadModules(listOf(module {
            single<MeshTransport> { router }
            single { ComponentFactory2(1).create(this, it) as GroupMessenger }
        }), allowOverride = true)
        koin.get<GroupMessenger>()
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        var cues = emptyList<String?>()
        val until = System.currentTimeMillis() + 30_000L
        while (cues.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(500L)
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            cues = shadowOf(manager).allNotifications.filter { it.channelId == "knit_open_to_chat" }
                .map { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() }
        }
        assertEquals(listOf("Carol"), cues)
    }

    @After
    fun tearDown() {
        // The app's modules are kept for the next start: their own bindings go back in place over this test's link, so
        // that the container's end drops what they made.
        GlobalContext.get().loadModules(listOf(CoreModule.MODULE, ServiceModule.MODULE, DefaultRegistry.registry, UiModule.MODULE))
        GlobalContext.get().get<CoroutineScope>().cancel()
        GlobalContext.stopKoin()
    }
}
