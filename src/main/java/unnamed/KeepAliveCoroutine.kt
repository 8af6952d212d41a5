/*
 * After waiting interval, sends one encrypted frame, byte 6 followed by encoded durationWeight,
 * only if the link is UP.
 */
package unnamed

suspend fun keepAlive(
    interval: Long,
    conn: HolePunchConnection,
    durationWeight: Long
) {
    delay(interval)
    if (conn.stateView.value == LinkState.UP) {
        val prefix = byteArrayOf(6)
        val suffix = HolePunchConnection.encodeLong(durationWeight)
        conn.sendEncrypted(
            conn.remoteAddress,
            ByteArrays.concat(prefix, suffix)
        )
    }
}
