/*
 * Saves a HostInfo picked by variant: 0 zeroes its start times and count, and 1 stamps the current
 * clock and elapsed time. Any other value saves info unchanged.
 */
package unnamed

suspend fun ThrottledFetchJob(connector: HostConnector, info: HostInfo, variant: Byte) {
    when (variant.toInt()) {
        0 -> connector.store.save(info.copy(startedAt = 0L, startedElapsed = 0L, count = 0))
        1 -> {
            val name = connector.hostName
            val now = connector.clock()
            val elapsed = ElapsedRealtimeFunction2.clock()
            val updated =
                if (info.id == name) {
                    info.copy(startedAt = now, startedElapsed = elapsed)
                } else {
                    HostInfo.EMPTY.copy(id = name, startedAt = now, startedElapsed = elapsed)
                }
            connector.store.save(updated)
        }
        else -> connector.store.save(info)
    }
}
