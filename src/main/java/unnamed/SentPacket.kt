package unnamed

/**
 * A data packet of a [LinkStream] until it is acked: [order] counts every send, retransmits
 * included, and [sentAt] is the time of the last one.
 */
internal class SentPacket(val seq: Long, val bytes: ByteArray) {
  var order = 0L
  var sentAt = 0L
  var retransmitted = false
}
