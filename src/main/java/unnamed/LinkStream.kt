/*
 * Turns a packet sink into a reliable, ordered byte stream. Writes are cut into 1096-byte chunks,
 * numbered and sent as packets, while take parses peer packets, applies their acks and puts their
 * payloads back in order for reading. All mutable state is guarded by lock, and every change calls
 * tick, which bumps the clock flow so that suspended readers, writers and the background send loop
 * re-check their conditions. The send side keeps RTT estimates, delivery-rate samples and a
 * congestion window with slow start and loss halving, and paces sends with a token bucket. Its
 * timers are absolute times that onTimers fires from runSendLoop.
 */
package unnamed

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * sink receives each encoded packet and is always invoked while lock is held; closeCallback runs
 * only on the first close.
 */
internal class LinkStream(
  private val sink: (ByteArray) -> Any?,
  scope: CoroutineScope,
  private val closeCallback: () -> Unit
) : FetchSource {
  private val lock = Any()
  /**
   * A change counter, not a time: waiters only compare its value, so any bump makes them
   * re-evaluate their condition under lock.
   */
  private val clock = MutableStateFlow(0L)
  private val pendingBytes = ByteArrayOutputStream()
  private val pendingChunks = ArrayDeque<ByteArray>()

  /**
   * Keyed by data seq: inFlight holds sent, unacknowledged packets; retryQueue holds packets
   * declared lost and awaiting resend; received holds out-of-order payloads until the gap before
   * them fills.
   */
  private val inFlight = TreeMap<Long, SentPacket>()
  private val retryQueue = TreeMap<Long, SentPacket>()
  private val received = TreeMap<Long, ByteArray>()

  /**
   * Highest seq the peer lets us send, raised by onAck from the peer's advertised limit and never
   * lowered.
   */
  private var window = 512L
  private var nextSendSeq = 0L
  /**
   * Next seq to deliver in order; also sent as the cumulative ack in every packet.
   */
  var nextReadSeq = 0L
  private var sendCounter = 0L

  private val readyChunks = ArrayDeque<ByteArray>()
  private var readPos = 0
  /**
   * Number of fully read chunks; consumed + 512 is the receive limit advertised to the peer, and
   * lastAck remembers the last one sent.
   */
  var consumed = 0L
  private var lastAck = 512L

  private var inOrder = 0
  private var ackTimer: Long? = null
  private var ackDirty = false

  private var closed = false

  private var ackedBytes = 0L
  private var lastAckTs = -1L
  private var ackedSnapshot = 0L
  private var appLimited = false
  private var dupAcks = 0
  private var probeTimer: Long? = null

  private var smoothedRtt: Double? = null
  private var rttVar = 0.0
  private var lastRtt: Double? = null
  private var baseRtt: Double? = null
  private var retransmitTimer: Long? = null
  private var lossTimer: Long? = null
  /**
   * Highest send order acknowledged so far; in-flight packets with a lower order are loss
   * candidates.
   */
  private var lostSeq = -1L
  /**
   * Congestion window in packets; ssthresh starts unbounded so the stream begins in slow start.
   */
  private var cwnd = 10.0
  private var ssthresh = Double.MAX_VALUE
  /**
   * Packets sent before this time neither grow cwnd nor trigger another halving.
   */
  private var recoveryStart = Long.MIN_VALUE
  private var lastSendTs = 0L

  /**
   * Parallel queues of delivery-rate samples (bytes per clock unit) and their times, capped at 128
   * entries.
   */
  private val bwTimes = ArrayDeque<Long>()
  private val bwValues = ArrayDeque<Double>()

  private var pacingTokens = 4.0
  private var pacingTimer: Long? = null
  private var lastPaced = 0L
  /**
   * Sets flag bit 2 on the next packet; take reads that bit as an ack request.
   */
  private var dataFlush = false

  val input = BufferedInputStream(LinkInputSource(this), 16384)
  val output = LinkOutputStream(this)

  init {
    scope.launch { runSendLoop() }
  }

  internal fun tick() {
    clock.update { it + 1 }
  }

  override fun close() {
    val wasClosed = synchronized(lock) {
      val wasClosed = closed
      closed = true
      wasClosed
    }
    // Ticks outside the lock so blocked readers and writers wake, see closed, and return or throw.
    tick()
    if (!wasClosed) closeCallback()
  }

  private fun flushPending() {
    // Sequence numbers go on the wire as 32-bit fields, so numbering stops before 2^32, counting
    // chunks already queued.
    if (nextSendSeq + pendingChunks.size < 0x1_0000_0000L) {
      val bytes = pendingBytes.toByteArray()
      pendingChunks.addLast(bytes)
      pendingBytes.reset()
      return
    }
    Log2.fatal("link stream spent")
  }

  private fun currentRate(now: Long): Double? {
    // Drops samples older than 5000 units but always keeps the newest; the result is the latest
    // sample, not a maximum.
    while (bwTimes.size > 1 && (now - bwTimes.first()) > 5_000) {
      bwTimes.removeFirst()
      bwValues.removeFirst()
    }
    return bwValues.lastOrNull()
  }

  // Moves packets overtaken by later acks (or timed out) to the retry queue and shrinks the window
  private fun detectLosses(now: Long, dupAck: Boolean) {
    var nextWake: Long? = null
    val lostList = mutableListOf<SentPacket>()

    // Time threshold is 1.125 × max(smoothed, latest RTT), at least 10; with no sample it is 1.125
    // × 1000 = 1125.
    val rtt = smoothedRtt ?: 1000.0
    val prevRtt = lastRtt ?: 0.0
    val maxRtt = Math.max(rtt, prevRtt)
    var timeout = (maxRtt * 1.125).toLong()
    if (timeout < 10) timeout = 10

    for (pkt in inFlight.values) {
      if (pkt.order < lostSeq) {
        // Lost if sent three or more sends before the newest acked packet, or if older than the
        // threshold; otherwise the loss timer is armed for its deadline.
        if (pkt.order + 3 <= lostSeq || now - pkt.sentAt >= timeout) {
          lostList.add(pkt)
        } else {
          nextWake = listOfNotNull(nextWake, pkt.sentAt + timeout).min()
        }
      }
    }
    lossTimer = nextWake
    if (lostList.isNotEmpty()) {
      for (pkt in lostList) {
        inFlight.remove(pkt.seq)
        retryQueue[pkt.seq] = pkt
      }

      // After three or more consecutive retransmit-timer expiries, cwnd collapses to 2 with
      // ssthresh at half the old cwnd (e.g. 12 gives 6); otherwise it halves once per recovery
      // episode.
      if (dupAck) {
        val half = cwnd / 2
        ssthresh = if (half < 2.0) 2.0 else half
        cwnd = 2.0
        recoveryStart = now
      }
      else if (lostList.any { it.sentAt > recoveryStart }) {
        val newCwnd = cwnd / 2
        val target = if (newCwnd < 2.0) 2.0 else newCwnd
        cwnd = target
        ssthresh = target
        recoveryStart = now
      }
    }
  }

  private fun callSink(list: List<ByteArray>) {
    for (blob in list) {
      sink(blob)
    }
  }

  /**
   * Suspends until canAcceptData, then fills pendingBytes and queues each full 1096-byte chunk; a
   * partial tail waits for more data or awaitFlush. Throws IOException once closed.
   */
  internal suspend fun writeData(buf: ByteArray, offset: Int, byteCount: Int) {
    var pos = offset
    val limit = offset + byteCount
    if (pos >= limit) return

    clock.first { synchronized(lock) { closed || canAcceptData((Clock2.source.invoke() as Long)) } }
    while (true) {
      synchronized(lock) {
        if (closed) throw IOException("link stream ended")

        while (pos < limit && canAcceptData((Clock2.source.invoke() as Long))) {
          val room = 1096 - pendingBytes.size()
          val count = Math.min(limit - pos, room)
          pendingBytes.write(buf, pos, count)
          pos += count
          if (pendingBytes.size() == 1096) flushPending()
        }
        callSink(buildSends((Clock2.source.invoke() as Long)))
      }
      tick()

      if (pos >= limit) break
      clock.first { synchronized(lock) { closed || canAcceptData((Clock2.source.invoke() as Long)) } }
    }
  }

  /**
   * Returns -1 only when closed with nothing buffered, so already delivered chunks stay readable
   * after close.
   */
  internal suspend fun readChunks(buf: ByteArray, offset: Int, byteCount: Int): Int {
    if (byteCount == 0) return 0

    clock.first { synchronized(lock) { closed || readyChunks.isNotEmpty() } }
    var total = 0
    synchronized(lock) {
      if (readyChunks.isEmpty()) return -1
      while (total < byteCount && readyChunks.isNotEmpty()) {
        val current = readyChunks.first()
        val available = current.size - readPos
        val count = Math.min(byteCount - total, available)
        current.copyInto(buf, offset + total, readPos, readPos + count)
        total += count
        readPos += count
        if (readPos == current.size) {
          readyChunks.removeFirst()
          readPos = 0
          consumed++
        }
      }

      // Requests an ack once the advertised limit has moved by 128 chunks; e.g. with lastAck 512,
      // consuming 128 chunks gives 640 − 512 = 128.
      if ((consumed + 512L - lastAck) >= 128) {
        ackDirty = true
      }
      callSink(buildSends((Clock2.source.invoke() as Long)))
    }
    tick()
    return total
  }

  /**
   * Bandwidth-delay product in packets, rate × max(1000, 2 × min RTT) / 1096, at least 4;
   * unlimited before any rate sample. Rate 10.96 with RTT 1000 gives 10.
   */
  private fun maxInFlight(now: Long): Int {
    val rate = currentRate(now) ?: return Int.MAX_VALUE
    val rtt = Math.max(1000.0, 2.0 * (baseRtt ?: 0.0))
    val packets = rate * rtt / 1096.0
    return Math.max(4, Math.ceil(packets).toInt())
  }

  /**
   * Packets per clock unit: min(cwnd, maxInFlight) × gain / smoothed RTT; cwnd 10 in slow start
   * with RTT 100 gives 0.2. Null until the first RTT sample.
   */
  private fun currentPacingRate(): Double? {
    val rtt = smoothedRtt ?: return null
    val limit = Math.min(cwnd, maxInFlight((Clock2.source.invoke() as Long)).toDouble())
    val gain = if (cwnd < ssthresh) 2.0 else 1.25
    return (limit * gain) / (if (rtt < 1.0) 1.0 else rtt)
  }

  /**
   * srtt + max(10, 4 × rttVar) + 20, floor 100, doubled per expiry up to six times, cap 8000; srtt
   * 200, rttVar 50, two expiries gives 420 × 4 = 1680.
   */
  private fun computeRto(): Long {
    val srtt = smoothedRtt
    var rto = if (srtt == null) 1000L else (srtt + Math.max(10.0, 4.0 * rttVar)).toLong() + 20L
    if (rto < 100) rto = 100L
    var backoff = dupAcks
    if (backoff > 6) backoff = 6
    rto = rto shl backoff
    if (rto > 8000) return 8000L
    return rto
  }

  // Fires the due timers and returns the packets to send now
  internal fun onTimers(now: Long): List<ByteArray> {
    var sends: Collection<ByteArray> = emptyList()
    val lossAt = lossTimer
    if (lossAt != null && now >= lossAt) {
      detectLosses(now, false)
    }
    else {
      val rtoAt = retransmitTimer
      if (rtoAt != null && now >= rtoAt) {
        dupAcks++
        val oldest = inFlight.values.sortedBy { it.order }.take(2)
        val resend = ArrayList<SentPacket>()
        val first = oldest.firstOrNull()
        if (first != null) {
          resend.add(first)
        }
        if (pendingChunks.isNotEmpty() && nextSendSeq < window) {
          val seq = nextSendSeq++
          val data = pendingChunks.removeFirst()
          resend.add(SentPacket(seq, data))
        }
        else if (oldest.size > 1) {
          resend.add(oldest[1])
        }
        sends = resend.map { pkt ->
          if (inFlight.containsKey(pkt.seq)) {
            pkt.retransmitted = true
          }
          recordSend(pkt, now)
          dataFlush = true
          encodePacket(pkt.seq, pkt.bytes)
        }
      }
    }
    val ackAt = ackTimer
    if (ackAt != null && now >= ackAt) {
      ackDirty = true
    }
    val paceAt = pacingTimer
    if (paceAt != null && now >= paceAt) {
      pacingTimer = null
    }
    val probeAt = probeTimer
    if (probeAt != null && now >= probeAt) {
      ackDirty = true
      dataFlush = true
      probeTimer = null
    }
    return sends + buildSends(now)
  }

  /**
   * Refills the token bucket at the pacing rate up to max(4, 2 × rate), or to 4 without an RTT
   * sample. It then sends retries first in seq order, then new chunks, bounded by min(cwnd,
   * maxInFlight), the peer window and the tokens.
   */
  private fun buildSends(now: Long): ArrayList<ByteArray> {
    val sends = ArrayList<ByteArray>()
    val rate = currentPacingRate()
    var capacity = 4.0
    if (rate != null) {
      capacity = Math.max(4.0, rate * 2.0)
      val earned = rate * Math.max(0L, now - lastPaced).toDouble()
      val sum = pacingTokens + earned
      pacingTokens = if (sum > capacity) capacity else sum
    } else {
      pacingTokens = capacity
    }
    lastPaced = now

    val cwndValue = cwnd.toInt()
    val flightLimit = Math.min(cwndValue, maxInFlight(now))

    while (true) {
      if (inFlight.size >= flightLimit) break
      if (retryQueue.isEmpty() && (pendingChunks.isEmpty() || nextSendSeq >= window)) break

      // Waits until one token has accrued: 0.4 tokens at rate 0.2 gives ceil(0.6 / 0.2) = 3 units.
      if (pacingTokens < 1.0) {
        val rate = currentPacingRate()
        var delay = 1L
        if (rate != null) {
          val missing = 1.0 - pacingTokens
          val next = Math.ceil(missing / rate).toLong()
          if (next >= 1) delay = next
        }
        pacingTimer = now + delay
        break
      }

      var packet = retryQueue.pollFirstEntry()?.value
      if (packet != null) {
        packet.retransmitted = true
      }
      else if (!pendingChunks.isEmpty() && nextSendSeq < window) {
        val seq = nextSendSeq++
        val data = pendingChunks.removeFirst()
        packet = SentPacket(seq, data)
      }

      if (packet == null) break
      pacingTokens -= 1.0
      recordSend(packet, now)
      sends.add(encodePacket(packet.seq, packet.bytes))
    }

    // Marks the next rate sample as app-limited when nothing waits to send and flight is under
    // half the limit.
    if (retryQueue.isEmpty() && (pendingChunks.isEmpty() || nextSendSeq >= window) && pendingBytes.size() == 0 && (inFlight.size * 2) < Math.min(cwnd.toInt(), maxInFlight(now))) {
      appLimited = true
    }

    // Blocked only by the peer window with nothing in flight: after one RTO a bare packet with the
    // ack-request bit asks the peer for an update.
    if (!pendingChunks.isEmpty() && inFlight.isEmpty() && retryQueue.isEmpty() && nextSendSeq >= window) {
      probeTimer = probeTimer ?: (now + computeRto())
    }
    else {
      probeTimer = null
    }
    // Nothing to send but an ack is owed, so an ack-only packet goes out.
    if (sends.isEmpty() && ackDirty) {
      sends.add(encodePacket(null, EmptyPayload))
    }
    var nextProbe: Long? = null
    // The retransmit timer is one RTO after the last send and is armed only while no loss timer
    // runs.
    if (inFlight.isNotEmpty() && lossTimer == null) {
      nextProbe = lastSendTs + computeRto()
    }
    retransmitTimer = nextProbe
    return sends
  }

  private fun recordSend(pkt: SentPacket, now: Long) {
    pkt.sentAt = now
    // order is distinct from seq, so a retransmission gets a fresh order for loss detection.
    pkt.order = sendCounter++
    inFlight[pkt.seq] = pkt
    lastSendTs = now
  }

  /**
   * Fires timers, then sleeps until the earliest deadline or a clock change, up to 60000 units
   * with no timer armed. observed is read under the lock so that a tick after release is not
   * missed.
   */
  private suspend fun runSendLoop() {
    while (true) {
      var waitTime = 0L
      var observed = 0L
      synchronized(lock) {
        if (closed) return
        val now = (Clock2.source.invoke() as Long)
        callSink(onTimers(now))

        var deadline: Long? = null
        val deadlines = listOfNotNull(retransmitTimer, lossTimer, ackTimer, probeTimer, pacingTimer)
        deadline = deadlines.minByOrNull { it }
        if (deadline != null) {
          waitTime = Math.max(1L, deadline - now)
        }
        observed = clock.value
      }
      val timeout = if (waitTime == 0L) 60_000L else waitTime
      withTimeoutOrNull(timeout) { clock.first { it != observed } }
    }
  }

  // Header: flags, cumulative ack, receive limit, range count, up to 8 ranges; then optional seq and payload
  private fun encodePacket(ackSeq: Long?, payload: ByteArray): ByteArray {
    val watermark = consumed + 512L
    lastAck = watermark
    val wasData = dataFlush
    ackDirty = false
    dataFlush = false
    inOrder = 0
    ackTimer = null

    val cumAck = nextReadSeq
    val ranges = mutableListOf<Pair<Long, Long>>()
    var rangeEnd = -1L
    var rangeStart = -1L

    val iter = received.descendingKeySet().iterator()
    while (iter.hasNext()) {
      val seq = iter.next()
      if (seq == rangeStart - 1) {
        rangeStart = seq
      }
      else {
        if (rangeEnd >= 0) {
          ranges.add(Pair(rangeStart, rangeEnd))
          if (ranges.size == 8) break
        }
        rangeStart = seq
        rangeEnd = seq + 1
      }
    }
    if (rangeEnd >= 0 && ranges.size < 8) {
      ranges.add(Pair(rangeStart, rangeEnd))
    }

    val headerSize = 10 + ranges.size * 8
    val payloadSize = if (ackSeq != null) payload.size + 4 else 0
    val buf = ByteArray(headerSize + payloadSize)
    // Bit 1 marks a data packet, bit 2 asks the peer to ack.
    buf[0] = ((if (ackSeq != null) 1 else 0) or (if (wasData) 2 else 0)).toByte()
    writeUInt32(1, buf, cumAck)
    writeUInt32(5, buf, watermark)
    buf[9] = ranges.size.toByte()

    var off = 10
    for (r in ranges) {
      writeUInt32(off, buf, r.first)
      writeUInt32(off + 4, buf, r.second)
      off += 8
    }
    if (ackSeq != null) {
      writeUInt32(off, buf, ackSeq)
      payload.copyInto(buf, off + 4)
    }
    return buf
  }

  /**
   * The cumulative ack and each range (end exclusive) remove packets from both inFlight and
   * retryQueue; any ack or range beyond nextSendSeq is ignored. The newest acked packet by order
   * advances lostSeq and, unless retransmitted, gives an RTT sample with 7/8 and 3/4 smoothing.
   */
  internal fun onAck(ack: StreamFrame, now: Long) {
    if (ack.highestSeq > window) window = ack.highestSeq
    val matches = ArrayList<SentPacket>()
    val ok = (ack.cumulativeAck <= nextSendSeq)
    val maps = listOf(inFlight, retryQueue)

    if (ok) {
      for (map in maps) {
        val head = map.headMap(ack.cumulativeAck)
        if (map === retryQueue) head.size
        matches.addAll(head.values)
        head.clear()
      }
    }

    for (r in ack.ranges) {
      val start = r.first
      val end = r.second
      if (end <= nextSendSeq) {
        for (map in maps) {
          val sub = map.subMap(start, end)
          if (map === retryQueue) sub.size
          matches.addAll(sub.values)
          sub.clear()
        }
      }
    }

    if (matches.isEmpty()) return

    for (pkt in matches) {
      ackedBytes += pkt.bytes.size
    }

    val latest = matches.maxBy { it.order }
    if (latest.order > lostSeq) lostSeq = latest.order

    if (!latest.retransmitted) {
      val sample = Math.max(now - latest.sentAt, 1L).toDouble()
      lastRtt = sample
      baseRtt = Math.min(baseRtt ?: Double.MAX_VALUE, sample)
      val prev = smoothedRtt
      if (prev != null) {
        val prevVar = rttVar
        val diff = Math.abs(prev - sample)
        rttVar = 0.75 * prevVar + 0.25 * diff
        smoothedRtt = 0.875 * prev + 0.125 * sample
      }
      else {
        smoothedRtt = sample.toLong().toDouble()
        rttVar = smoothedRtt!! / 2.0
      }
    }

    // Delivery rate sampling, at most once per max(50 ms, min RTT)
    if (lastAckTs < 0) {
      lastAckTs = now
      ackedSnapshot = ackedBytes
      appLimited = false
    }
    else {
      val dt = now - lastAckTs
      val clampedTime = Math.max(50.0, baseRtt ?: 0.0)
      if (dt.toDouble() >= clampedTime) {
        val bytes = ackedBytes - ackedSnapshot
        val rate = bytes.toDouble() / dt.toDouble()
        val skip = appLimited && rate < (currentRate(now) ?: 0.0)
        if (!skip) {
          bwTimes.addLast(now)
          bwValues.addLast(rate)
          if (bwValues.size > 128) {
            bwTimes.removeFirst()
            bwValues.removeFirst()
          }
        }
        lastAckTs = now
        ackedSnapshot = ackedBytes
        appLimited = false
      }
    }
    // Each acked packet sent after recovery start adds 1 below ssthresh, else 1/target, capped at
    // 512; cwnd 10 above ssthresh with two packets gives 10.1, then about 10.2.
    val growCwnd = matches.count { it.sentAt > recoveryStart }

    var target = cwnd
    var remaining = growCwnd
    while (remaining > 0) {
      val step = if (target < ssthresh) {
        1.0
      }
      else {
        1.0 / target
      }
      target += step
      remaining--
    }
    cwnd = Math.min(target, 512.0)

    val sawDupAck = dupAcks >= 3
    // Any acknowledgement of new data resets the backoff count.
    dupAcks = 0
    detectLosses(now, sawDupAck)
  }

  /** Applies one packet from the peer: its acks, its data and its ack request. */
  fun take(frame: ByteArray) {
    val parsed = run parse@{
      // Malformed frames are dropped silently, with no ack.
      if (frame.size < 10) return@parse null
      val flags = frame[0].toInt()
      val rangeCount = frame[9].toInt() and 0xff
      if (rangeCount > 8) return@parse null
      val hasData = (flags and 1) != 0
      val rangesLength = rangeCount shl 3
      val headerEnd = rangesLength + 10
      // Data frames need a 4-byte seq plus 1 to 1096 payload bytes; ack-only frames must be
      // exactly the header.
      if (frame.size < headerEnd + (if (hasData) 5 else 0) ||
        (if (!hasData) frame.size != headerEnd else frame.size - headerEnd - 4 > 1096)
      ) return@parse null
      val ranges = (0 until rangeCount).map { i ->
        val offset = i shl 3
        Pair(readUInt32(offset + 10, frame), readUInt32(offset + 14, frame))
      }
      // every range must end after it starts
      if (ranges.any { it.first >= it.second }) return@parse null
      val sequence = readUInt32(1, frame)
      val window = readUInt32(5, frame)
      var dataSequence: Long? = null
      val payload = if (hasData) {
        dataSequence = readUInt32(headerEnd, frame)
        // The payload starts after the 4-byte seq, at headerEnd + 4.
        frame.copyOfRange(rangesLength + 14, frame.size)
      } else {
        EmptyPayload
      }
      StreamFrame(sequence, window, ranges, dataSequence, payload, (flags and 2) != 0)
    }
    if (parsed == null) return
    synchronized(lock) {
      if (closed) return
      val now = Clock2.source.invoke() as Long
      onAck(parsed, now)
      val pendingSequence = parsed.dataSequence
      if (pendingSequence != null) {
        onData(pendingSequence, parsed.payload, now)
      }
      if (parsed.ackRequested) {
        ackDirty = true
      }
      callSink(buildSends(now))
    }
    tick()
  }

  /**
   * Data below nextReadSeq or already buffered only triggers a fresh ack. Data at or beyond the
   * advertised limit is dropped without ack, and in-order data drains any buffered successors into
   * readyChunks.
   */
  internal fun onData(seq: Long, payload: ByteArray, now: Long) {
    if (seq < nextReadSeq || received.containsKey(seq)) {
      ackDirty = true
      return
    }
    val limit = consumed + 512L
    if (seq >= limit) return

    if (seq == nextReadSeq) {
      val noGaps = received.isEmpty()
      val out = readyChunks
      out.addLast(payload)
      nextReadSeq++
      while (received.isNotEmpty() && received.firstKey() == nextReadSeq) {
        val value = checkNotNull(received.remove(nextReadSeq))
        out.addLast(value)
        nextReadSeq++
      }
      val count = ++inOrder
      // A lone in-order packet gets a delayed ack
      if (noGaps && count < 2) {
        if (ackTimer == null) {
          ackTimer = now + 20L
        }
      }
      else {
        ackDirty = true
      }
    }
    else {
      received[seq] = payload
      ackDirty = true
    }
  }

  /**
   * Queues any partial chunk and sends it, waiting first for queue room; throws IOException once
   * closed.
   */
  internal suspend fun awaitFlush() {
    clock.first { synchronized(lock) { closed || canAcceptData((Clock2.source.invoke() as Long)) } }

    synchronized(lock) {
      if (closed) throw IOException("link stream ended")
      if (pendingBytes.size() > 0) flushPending()
      callSink(buildSends((Clock2.source.invoke() as Long)))
    }
    tick()
  }

  /**
   * At most 64 queued chunks; below 4 always accepted, otherwise only while flight plus queued
   * plus retries stay under maxInFlight.
   */
  private fun canAcceptData(now: Long): Boolean {
    if (pendingChunks.size >= 64) return false
    return pendingChunks.size < 4 || (inFlight.size + pendingChunks.size + retryQueue.size) < maxInFlight(now)
  }

  override fun getInputStream(): InputStream = input

  override fun getOutputStream(): OutputStream = output

  internal companion object {
    val EmptyPayload = ByteArray(0)

    // Reads the 4 bytes at offset as an unsigned big-endian value
    fun readUInt32(offset: Int, buf: ByteArray): Long =
      ((buf[offset].toLong() and 0xff) shl 24) or ((buf[offset + 1].toLong() and 0xff) shl 16) or
        ((buf[offset + 2].toLong() and 0xff) shl 8) or (buf[offset + 3].toLong() and 0xff)

    // Stores the low 32 bits of value big-endian at offset
    fun writeUInt32(offset: Int, buf: ByteArray, value: Long) {
      // The shifts keep only the low 32 bits, so larger values wrap.
      buf[offset] = (value ushr 24).toByte()
      buf[offset + 1] = (value ushr 16).toByte()
      buf[offset + 2] = (value ushr 8).toByte()
      buf[offset + 3] = value.toByte()
    }
  }
}
