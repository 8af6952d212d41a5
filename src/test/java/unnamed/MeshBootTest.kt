package unnamed

import android.content.ComponentName
import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.valtalio.knit.KnitApplication
import app.valtalio.knit.mesh.MeshService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** After boot (BootReceiver, from the manifest) the mesh service is started while the mesh_enabled setting is on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class MeshBootTest {
    @After
    fun stop() {
        GlobalContext.get().get<CoroutineScope>().cancel()
        GlobalContext.stopKoin()
    }

    private fun boot(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setComponent(ComponentName(app, "app.valtalio.knit.mesh.BootReceiver")))
        // the receiver's work runs on its own scope and finishes the broadcast
        val end = System.currentTimeMillis() + 3_000
        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            started = shadowOf(app).nextStartedService
        }
        return started
    }

    @Test
    fun bootStartsTheMeshServiceOnlyWhileTheMeshIsOn() {
        // the setting starts off: nothing is started
        assertNull(boot())
        runBlocking { GlobalContext.get().get<SettingsStore>().dataStore.edit { it[SettingsStore.meshEnabledKey] = true } }
        assertEquals(MeshService::class.java.name, boot()?.component?.className)
    }
}
