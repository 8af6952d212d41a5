/*
 * Optionally disconnects the local device first, then reads the stored call state for the local
 * and remote device pair and writes it back with manualDisconnected set to the timestamp. It then
 * inserts a message tied to both device ids.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RejoinAction(
    val resetFirst: Boolean,
    val manager: CallSessionManager,
    val localDeviceId: String,
    val deviceId: String,
    val timestamp: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val callStateDao = manager.callStateDao
        if (resetFirst) {
            manager.connections.disconnect(localDeviceId)
        }
        val existing = runInDatabase(
            KeyPairQuery(localDeviceId, deviceId, null, 4),
            callStateDao.database,
            true,
            false,
        ) as WifiDirectCallState?
        val updated = (existing ?: WifiDirectCallState(localDeviceId, deviceId)).copy(manualDisconnected = timestamp)
        runInDatabase(
            EntityWriteBlock(callStateDao, updated, null, 19),
            callStateDao.database,
            false,
            true,
        )
        manager.repository.insertMessage(
            createMessage("rejoin:$localDeviceId:$deviceId", 9, timestamp, deviceId, localDeviceId, "")
        )
    }
}
