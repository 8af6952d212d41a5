package unnamed

/**
 * One packet of a [LinkStream] as the peer sent it: its cumulative ack, its receive limit, up to 8
 * acked ranges (end-exclusive), and the data sequence and payload when it carries data.
 */
internal class StreamFrame(
  val cumulativeAck: Long,
  val highestSeq: Long,
  val ranges: List<Pair<Long, Long>>,
  val dataSequence: Long?,
  val payload: ByteArray,
  val ackRequested: Boolean,
)
