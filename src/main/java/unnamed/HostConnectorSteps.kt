package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import kotlin.coroutines.Continuation

/*
 * The direct host's latch (HostConnector): verify stamps the host's start in DirectHostStore, stop clears the
 * stamp, and a refresh that still finds a stamp of this host knows that hosting died without stopping. Two
 * such deaths that neither a reboot nor the platform explains latch the host off for a day.
 */

/** The host state while the connector is local only: never hosting. */
object DisabledValue {
    override fun toString() = "disabled"
}

/** The host state while nothing holds it off. */
object NoValue {
    override fun toString() = "none"
}

/** The host state while it is latched off, until [until] (wall-clock milliseconds). */
data class TimedValue2(val until: Long)

/**
 * What the platform says about the app's last exits: one that the user or the system asked for explains a death
 * of the host; a crash does not.
 */
class HostEnvironment(private val context: Context) {
    fun explainsExit(since: Long): Boolean {
        if (Build.VERSION.SDK_INT < 30) return false
        val manager = context.getSystemService(ActivityManager::class.java) ?: return false
        return manager.getHistoricalProcessExitReasons(null, 0, 0).any { it.timestamp >= since && it.reason in EXPLAINED }
    }

    private companion object {
        val EXPLAINED = setOf(
            ApplicationExitInfo.REASON_EXIT_SELF,
            ApplicationExitInfo.REASON_LOW_MEMORY,
            ApplicationExitInfo.REASON_USER_REQUESTED,
            ApplicationExitInfo.REASON_USER_STOPPED,
        )
    }
}

object HostUtils {
    /** Deaths in a row that latch the host off. */
    const val MAX_FAILS = 2

    /** How long a latch holds: one day. */
    const val LATCH_MS = 24 * 60 * 60_000L

    /**
     * The record after a look at it at [now]: an expired latch is lifted with its count, and an open stamp of
     * [hostName] is a death, counted unless the device booted since (the uptime is below the stamp's) or
     * [resolver] explains it; the count reaching [MAX_FAILS] latches the host off.
     */
    fun updatedInfo(current: HostInfo, hostName: String, now: Long, uptime: Clock, resolver: HostEnvironment): HostInfo {
        var info = current
        if (info.latchedAt in 1..now) {
            info = info.copy(fails = 0, latchedAt = 0L)
        }
        if (info.host != hostName || info.firstSeenAt == 0L) return info
        val rebooted = (uptime.invoke() as Long) < info.lastSeenAt
        val died = !rebooted && !resolver.explainsExit(info.firstSeenAt)
        val fails = if (died) info.fails + 1 else info.fails
        return info.copy(
            firstSeenAt = 0L,
            lastSeenAt = 0L,
            fails = fails,
            latchedAt = if (fails >= MAX_FAILS) now + LATCH_MS else info.latchedAt,
        )
    }
}

/** The stored record (kind 3). */
@Suppress("UNUSED_PARAMETER")
fun FetchBlock(connector: HostConnector, completion: Continuation<*>?, kind: Int): suspend () -> Any? =
    { connector.config.readState() }

/** Kind 1: the stored record, for verify to stamp; kind 2: the record wiped, for reset. */
@Suppress("UNUSED_PARAMETER")
fun ProbeBlock(connector: HostConnector, completion: Continuation<*>?, kind: Int): suspend () -> Any? = {
    if (kind == 1) {
        connector.config.readState()
    } else {
        connector.config.writeState(HostInfo.DEFAULT)
        null
    }
}

/**
 * Kind 1 stamps the start of hosting into [info]: a record of another host starts again from DEFAULT, so only
 * this host's count is kept; kind 2 saves [info] as it is.
 */
@Suppress("UNUSED_PARAMETER")
fun StoreBlock(connector: HostConnector, info: HostInfo, completion: Continuation<*>?, kind: Int): suspend () -> Any? = {
    val stored = if (kind == 1) {
        val base = if (info.host == connector.hostName) info else HostInfo.DEFAULT.copy(host = connector.hostName)
        base.copy(firstSeenAt = connector.timeoutSource(), lastSeenAt = ElapsedRealtimeSource.INSTANCE.invoke() as Long)
    } else {
        info
    }
    connector.config.writeState(stored)
}

/** Kind 2, a clean stop: the stamp is cleared, and with it the count of deaths. */
@Suppress("UNUSED_PARAMETER")
fun RelayCont(connector: HostConnector, completion: Continuation<*>?, kind: Int): suspend () -> Any? = {
    val info = connector.config.readState()
    if (info.host == connector.hostName) {
        connector.config.writeState(info.copy(firstSeenAt = 0L, lastSeenAt = 0L, fails = 0))
    }
}
