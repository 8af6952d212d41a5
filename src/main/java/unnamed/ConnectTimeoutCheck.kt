package unnamed

import android.net.ConnectivityManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/** A data-path request that neither came up nor failed in time is given up, as a timeout. */
class ConnectTimeoutCheck(
    private val settled: AtomicBoolean,
    private val peerId: String,
    private val transport: WifiAwareTransport,
    private val callbackRef: Ref.ObjectRef<ConnectivityManager.NetworkCallback>,
) : Runnable {
    override fun run() {
        if (settled.compareAndSet(false, true)) {
            transport.releaseConnection(peerId, callbackRef.element, true)
        }
    }
}
