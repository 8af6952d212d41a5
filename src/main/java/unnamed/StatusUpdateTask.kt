package unnamed

import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The contacts screen's createGroup (ActionDispatcher4 kind 26), launched on its view model's (StatusMonitor's)
 * scope: the picked node ids and the own node become a group that the own node created, saved through the group
 * repository, where the chat list's groups query shows it. The id is the one GroupInitializer derives from the
 * sorted member set, so picking the same people again keeps the group that is there; a group that was left is
 * saved fresh under that id. A group saved here gets the own "created:" line (kind 6), as GroupInitializer writes
 * it after the save. Either way the group's chat then opens.
 */
class StatusUpdateTask(
    @JvmField val monitor: StatusMonitor,
    @JvmField val entries: List<*>,
    completion: Continuation<*>?,
) : BinaryFunction {
    private val block: suspend CoroutineScope.() -> Unit = { run() }

    // BinaryFunction, as the launch takes it: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(first as CoroutineScope, second as Continuation<Unit>)

    private suspend fun run() {
        val selfId = monitor.keyCache.getCachedKey()
        val members = (entries.map { it as String } + selfId).distinct()
        val groupId = "g-" +
            MessageDigest.getInstance("SHA-256")
                .digest("knit-group-id-v1:${members.toSortedSet().joinToString(",")}".toByteArray())
                .copyOf(12)
                .joinToString("") { "%02x".format(it) }
        val existing = monitor.knitRepository.findGroup(groupId)
        if (existing == null || existing.left) {
            val now = System.currentTimeMillis()
            monitor.knitRepository.saveGroup(
                GroupRecord(groupId, "", JsonListCodec.toJson(members), selfId, now, 0L, false, "[]", null, 0L, null),
            )
            monitor.knitRepository.groupRecord.insertMessage(noticeRecord("created:$groupId", selfId, groupId, "", now, 6))
        }
        // the screen collects the view model's events into its open callback: the group's chat opens
        monitor.eventChannel.emit(groupId)
    }
}
