package unnamed

import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The network state that sync and calls follow (MeshSyncCoroutine's block 0): the current state at once, each
 * change of the default network, and the callback gone when the collector stops.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {
    @Test
    fun stateFollowsTheDefaultNetworkUntilCollectionStops() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val monitor = NetworkMonitor(app)
        val seen = mutableListOf<Boolean>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        monitor.networkState.onEach { seen += it }.launchIn(scope)
        assertEquals(listOf(true), seen)
        assertEquals(1, connectivity.networkCallbacks.size)

        // The shadow tells the registered callbacks that the network is gone.
        connectivity.setDefaultNetworkActive(false)
        connectivity.setActiveNetworkInfo(null)
        assertEquals(listOf(true, false), seen)

        scope.cancel()
        assertTrue(connectivity.networkCallbacks.isEmpty())
    }
}
