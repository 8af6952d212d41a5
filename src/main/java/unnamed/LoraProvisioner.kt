/*
 * Keeps a reconnecting BLE session to a mesh radio board, relays packets over it and edits the
 * board's channel, owner and config records. runLink calls dialOnce in a loop; each successful
 * connection runs runSession, which handshakes, installs a request channel and serves it in
 * sessionLoop until something returns a SessionEnd, after which the loop redials with a jittered
 * exponential backoff. Callers reach the session only through sendPacket and awaitSession, which
 * post events onto that channel and wait on a CompletableDeferred that a handler or reportOutcome
 * completes. drainReads and waitForReply decode board output into the public flows and into the
 * two pending maps keyed by packet id. The provisioning paths gather write closures and hand them
 * to finishWrite, which supplies the session key only when it applies them.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Keeps the BLE link to a board, relays packets over it and provisions the Knit channel.
 *
 * @param settings the BLE connector.
 * @param transport the scope the link runs in.
 * @param logger failures and progress go here.
 */
class LoraProvisioner(
    val settings: GattConnector,
    val transport: CoroutineScope,
    logger: (String) -> Unit,
) {
    /**
     * Wall-clock milliseconds from System.currentTimeMillis; deadlines, heartbeat gaps, retry
     * times and queue snapshot stamps in this class all read it, so a change to the system clock
     * moves them as well.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Base of the retry delay, which backoff doubles per streak step. Streak 0 waits about 5 s,
     * streak 3 about 40 s, and from streak 6 onward the 180 s cap applies.
     */
    val backoffConfig = BackoffConfig(5000L)
    /**
     * A value in [0, 1) that backoff turns into a spread of plus or minus 20 % around the capped
     * delay.
     */
    val jitter: () -> Double = { Random.nextDouble() }
    /**
     * Any 32-bit value can come out, zero included. readHandshake accepts only the config-complete
     * marker that echoes this nonce.
     */
    val nonceSource: () -> UInt = { Random.nextInt().toUInt() }

    /** Packet ids; zero is never handed out. */
    val packetIds = PacketIdCounter().also {
        // toUInt keeps the low 32 bits of the random Long, so the first id lands anywhere in the
        // unsigned range.
        val seed = Random.nextLong().toUInt()
        // Zero is skipped because drainReads treats a queue-status packet id of 0 as "no packet"
        // and would never match it to a pending send.
        it.next = if (seed == 0u) 1u else seed
    }
    /**
     * Every log line in the class goes through this callback, including exception class names and
     * messages from runLink.
     */
    val logger: (String) -> Unit = logger

    /** State of the link loop. */
    val stateFlow = MutableStateFlow<LinkState>(LinkIdle)
    /**
     * Read-only view; only this class writes stateFlow, and a caller checks it for LoraReady
     * before posting a request.
     */
    val outcomes: StateFlow<LinkState> = stateFlow.asStateFlow()

    /** Packets from the mesh, one at a time. */
    val frameChannel = MutableSharedFlow<ReceivedPacket>(extraBufferCapacity = 256)
    /**
     * Emitted with tryEmit into a 256-slot buffer with no replay. With no collector the packet is
     * not kept. When collectors lag and the buffer is full, tryEmit returns false and the packet
     * is dropped rather than stalling the drain loop.
     */
    val frames: SharedFlow<ReceivedPacket> = frameChannel.asSharedFlow()

    /** Delivery reports for sends that asked for an ack. */
    val statusChannel = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    /**
     * Carries AckReceived, NakReceived and AckTimeout values from drainReads, hence the Any type.
     * Like frames, it uses tryEmit, so overflow drops reports instead of suspending.
     */
    val radioStatus: SharedFlow<Any> = statusChannel.asSharedFlow()

    /**
     * Latest queue report from the board, null until the first QueueStatusMsg. handleSend refuses
     * new sends while its free count is 0.
     */
    val queueState = MutableStateFlow<QueueSnapshot?>(null)
    val queueStatus: StateFlow<QueueSnapshot?> = queueState.asStateFlow()
    /**
     * Written by applyTelemetry, which can also set it back to null. handshake and reset clear it.
     */
    val batteryState = MutableStateFlow<BoardBattery?>(null)
    val battery: StateFlow<BoardBattery?> = batteryState.asStateFlow()
    /**
     * Only fresh telemetry that carries temperature or humidity replaces it, so it keeps the last
     * such reading until handshake or reset clears it.
     */
    val environmentState = MutableStateFlow<EnvironmentReading?>(null)
    val environment: StateFlow<EnvironmentReading?> = environmentState.asStateFlow()
    /** The board's channel and air-time use from its own device telemetry (LoraBridge's status reads it). */
    val deviceMetricsState = MutableStateFlow<BoardAir?>(null)
    /**
     * Like environment, it is replaced only by fresh telemetry that has at least one of the two
     * utilisation fields.
     */
    val deviceMetrics: StateFlow<BoardAir?> = deviceMetricsState.asStateFlow()
    /**
     * At most 256 entries. Insertion order tracks recency because rememberUser re-inserts a node
     * at the end, and eviction removes from the front.
     */
    val usersState = MutableStateFlow<Map<UInt, RecordInfo>>(emptyMap())
    val users: StateFlow<Map<UInt, RecordInfo>> = usersState.asStateFlow()
    /**
     * Same 256-entry recency rule as usersState. Each entry carries a sequence number from
     * nodeInfoSeq, so a reader can tell which record arrived later.
     */
    val nodeInfosState = MutableStateFlow<Map<UInt, NodeInfoEntry>>(emptyMap())

    /**
     * Incremented once per rememberNodeInfo call with a non-zero node. It is never reset, not even
     * by reset, so sequence numbers keep growing across sessions.
     */
    val nodeInfoSeq = AtomicLong()

    /** Requests for the live session, or null when idle. */
    val requests = AtomicReference<Channel<ProvisionEvent>?>(null)
    /**
     * reset cancels this job and clears the reference.
     */
    var linkJob: Job? = null

    /**
     * reset clears it. The link and session functions take the address as a parameter instead of
     * reading this field.
     */
    @Volatile
    var address: String? = null
    /**
     * Rebuilt during each handshake from MyInfoMsg and MetadataMsg. Its nodeNum is the destination
     * for admin requests and tells drainReads which packets came from the board itself.
     */
    var myInfo: NodeIdentity? = null

    /** Channels reported by the board during the handshake. */
    var knitChannels: List<Descriptor> = emptyList()
    /**
     * Updated from any ConfigMsg that carries LoRa settings, during the handshake or later in
     * drainReads. handshake does not reset it, so it keeps the previous value until such a message
     * arrives.
     */
    var region: LoraSettings? = null
    /**
     * Extra config from the handshake, which clears it first. It is copied into LoraReady and kept
     * when drainReads rebuilds that state.
     */
    var regionInfo: BoardConfig? = null

    /** Time of the last successful write; the heartbeat waits on it. */
    var lastHeartbeat: Long = 0L
    /**
     * Set when a session reaches LoraReady and cleared before each dial. backoffIfEnabled passes
     * it to linkWasStable to decide whether to reset the streak.
     */
    var connectedAt: Long? = null
    /**
     * Cleared when runLink starts and stamped only on mode-0 dials. chooseDialMode and
     * backgroundDialTimeout read it to decide how long later dials may take.
     */
    var dialStartedAt: Long? = null
    /**
     * Set by probeWrite, cleared at the start of each config request. Afterwards
     * handleConfigRequest turns it into a session end even when the request itself finished with a
     * reply.
     */
    var lastLinkError: StatusResult? = null

    /** Replies waiting on a sent packet, by packet id. */
    val pendingByChannel = HashMap<UInt, CompletableDeferred<Any>>()

    /** Destination of each sent packet that wants an ack, by packet id. */
    val sentByChannel = LinkedHashMap<UInt, UInt>()

    /**
     * Runs a provisioning request on the live session and returns its outcome, or a GattFailure
     * that wraps the link state. The state is checked first, so a caller gets an immediate failure
     * while dialling or backing off instead of queueing.
     */
    suspend fun awaitSession(request: ProvisionRequest): Any {
        val value = stateFlow.value
        if (value !is LoraReady) return GattFailure(value)
        val reply = CompletableDeferred<Any>()
        val event = ConfigRequest(request, reply)
        // The state is read again here because the session may have ended between the check and
        // the send.
        if (!awaitSessionCheck(event)) return GattFailure(stateFlow.value)
        // handleRequest's finally and the channel's undelivered-element hook both call
        // reportOutcome, which fills the reply if no handler did.
        return reply.await()
    }

    /** Reads every config kind from the board; null when any one is missing. */
    suspend fun readConfigs(gatt: LoraGatt, node: UInt): Map<SharedInfoKind, ByteArray>? {
        // Issues one request per SharedInfoKind in declaration order, one after another. The
        // LinkedHashMap keeps that order, so callers write the configs back in the same sequence.
        // With three kinds, a miss on the second returns null without asking for the third.
        val result = LinkedHashMap<SharedInfoKind, ByteArray>()
        for (kind in SharedInfoKind.entries) {
            val bs = MeshCodec.encodeConfigRequest(kind)
            val reply = sendRequest(gatt, node, bs) ?: return null
            val config = reply.config ?: return null
            // A reply for a different kind would put the wrong bytes under this key, so it counts
            // as a miss.
            if (config.kind != kind) return null
            result[kind] = config.bytes
        }
        return result
    }

    /** The board's owner record, or null when the board does not answer. */
    suspend fun readBoardName(gatt: LoraGatt, node: UInt): RecordParser? {
        // The request is a single varint field 3 set to 1. A missing, timed-out or unparsable
        // reply all give null, because sendRequest and the owner field both collapse those cases.
        val writer = ProtoWriter()
        writer.writeInt64(3, 1L)
        val bs = writer.toByteArray()
        return sendRequest(gatt, node, bs)?.owner
    }

    /** Reads one config kind; null on a miss or a reply of another kind. */
    suspend fun readRadioConfig(gatt: LoraGatt, node: UInt, kind: SharedInfoKind): ByteArray? {
        // Single-kind form of readConfigs with the same miss rules. The LoRa paths use it to get
        // the bytes they patch.
        val bs = MeshCodec.encodeConfigRequest(kind)
        val reply = sendRequest(gatt, node, bs) ?: return null
        val config = reply.config ?: return null
        if (config.kind != kind) return null
        return config.bytes
    }

    /** Fails a request with the current link state. */
    fun reportOutcome(event: ProvisionEvent) {
        // Called after every handled request and for each request dropped by a cancelled channel.
        // For a reply a handler already completed, the call changes nothing. A heartbeat event has
        // no reply, so there is nothing to fail.
        val h = stateFlow
        when (event) {
            is ChannelEvent -> event.reply.complete(ConfigFailure(h.value))
            is ConfigRequest -> event.reply.complete(GattFailure(h.value))
            ProvisionEventNone -> return
        }
    }

    /** Closes and detaches the request channel. */
    fun clearPending() {
        // getAndSet lets only one caller take a given channel. close stops new sends, and cancel
        // then discards buffered events, which runs the undelivered-element hook (reportOutcome)
        // for each so that waiting callers get a failure.
        val andSet = requests.getAndSet(null)
        if (andSet != null) {
            andSet.close(null)
            andSet.cancel(null)
        }
    }

    /** Takes Knit off the board and restores the board's own settings. */
    suspend fun provisionBoard(gatt: LoraGatt, node: UInt, request: ConfigRequest): SessionEnd? {
        // Refuses unless a Knit channel with a non-zero role exists, so a board that was never set
        // up gets an error reply and no writes.
        if (findChannel("Knit") == null) {
            replyError(request, "this board is not set up for Knit")
            return null
        }
        val owner = readBoardName(gatt, node)
        if (owner == null) {
            replyError(request, "board did not return its name")
            return null
        }
        val configs = readConfigs(gatt, node)
        if (configs == null) {
            replyError(request, "board did not return its config")
            return null
        }
        // With no recorded identity, defaultIdentity(node) decides what the owner record is reset
        // to.
        val identity = request.request.existing?.identity ?: defaultIdentity(node)
        // sharedRadioConfig has already replied on failure, so this path only returns.
        val radio = sharedRadioConfig(gatt, node, request) ?: return null

        val writes = mutableListOf<(ByteArray?) -> ByteArray>()
        // The clears cover every descriptor named Knit, whatever its role, while findChannel above
        // only looked at non-zero roles. Each clear writes a blank name and an empty key to that
        // index.
        val clears = knitChannels.filter { it.name == "Knit" }.map { channel ->
            val write = ChannelWrite(channel.index, 16, null, "", ByteArray(0))
            val clear: (ByteArray?) -> ByteArray = { key -> MeshCodec.encodeSetChannel(write, key) }
            clear
        }
        writes.addAll(clears)
        val ownerWrites = readKnitIdentity(owner, identity)
        if (ownerWrites == null) {
            replyError(request, "board sent a name this build cannot read")
            return null
        }
        writes.addAll(ownerWrites)
        // restorePatch supplies, per config kind, the varint fields to put back from the request.
        val restore: (SharedInfoKind) -> Map<Int, Long> = { kind -> restorePatch(request, kind) }
        val restored = ArrayList<(ByteArray?) -> ByteArray>(configs.size)
        for ((kind, bytes) in configs) {
            // patchVarints returning null is treated as bytes this code cannot rewrite, and the
            // whole request fails before anything is written.
            val patched = ProtoFields.patchVarints(bytes, restore(kind))
            if (patched == null) {
                replyError(request, "board sent a config this build cannot read")
                return null
            }
            restored.add { key -> MeshCodec.encodeSetConfig(kind, patched, key) }
        }
        writes.addAll(restored)
        writes.addAll(radio)

        // The write order is channel clears, owner record, restored configs, then the radio move.
        // Each write is a closure because the session key only exists once finishWrite has asked
        // for it.
        return finishWrite(gatt, node, writes.toList(), "restored the board's own settings", request.reply, Restored)
    }

    /** Runs one connected session: handshake, then serve requests until the link ends. */
    suspend fun runSession(address: String, gatt: LoraGatt, mtu: Int): SessionEnd {
        // A failed handshake ends the session at once without a channel, so no caller can queue
        // work against a half-read board.
        val failure = handshake(address, gatt)
        if (failure != null) return failure
        // A handshake that reaches the nonce marker without any MyInfoMsg makes this throw
        // IllegalStateException. runLink catches it as an ordinary exception and backs off.
        val info = checkNotNull(myInfo)
        val ready = LoraReady(info, knitChannels, mtu, region, regionInfo)
        // The undelivered-element hook fails any request that is still buffered when the channel
        // is cancelled, so its caller is not left waiting.
        val channel = Channel<ProvisionEvent>(Channel.BUFFERED, onUndeliveredElement = { reportOutcome(it) })
        // Any previous channel is closed and cancelled before LoraReady is published, so its
        // queued requests fail instead of running against this new session.
        val andSet = requests.getAndSet(channel)
        if (andSet != null) {
            andSet.close(null)
            andSet.cancel(null)
        }
        // The state turns ready only after the channel is installed, so a caller who sees
        // LoraReady also finds a channel in awaitSessionCheck.
        stateFlow.value = ready
        connectedAt = clock()
        lastHeartbeat = clock()
        // The ticker is launched in transport, not in this session's scope, so only the cancel in
        // the finally below stops it when the session ends.
        val ticker = transport.launch { tickHeartbeat(channel) }
        try {
            return sessionLoop(address, gatt, channel)
        } finally {
            ticker.cancel(null)
            // Sends still waiting for a queue report complete with SendAborted here, whatever
            // ended the loop.
            failPending()
        }
    }

    /** Sets Knit up on the board: an existing Knit channel is updated, else a free slot gets it. */
    suspend fun provisionKnit(gatt: LoraGatt, node: UInt, request: ConfigRequest): SessionEnd? {
        // Reads the board's name first. Both branches below need the owner record, either to
        // decide whether an identity write is needed or to build the device record.
        val owner = readBoardName(gatt, node)
        if (owner == null) {
            replyError(request, "board did not return its name")
            return null
        }
        // The owner write targets identityFor(node, deviceName). When the board already carries
        // that identity, readKnitIdentity gives an empty list and nothing is written for the name.
        val ownerWrites = readKnitIdentity(owner, identityFor(node, myInfo?.deviceName))
        if (ownerWrites == null) {
            replyError(request, "board sent a name this build cannot read")
            return null
        }
        // pickRadioConfig replies on its own failures, so a null only stops this path.
        val radio = pickRadioConfig(gatt, node, request) ?: return null
        // Without an active Knit channel the request moves to setupKnitSlot, which also receives
        // the name writes prepared above.
        val knit = findChannel("Knit") ?: return setupKnitSlot(gatt, node, request, owner, ownerWrites, radio)

        val existing = request.request.existing
        // A record is returned only when the request brought one. It keeps its identity if set,
        // else takes the board's, and takes the new LoRa channel when the radio step set one.
        val record = if (existing != null) {
            val identity = existing.identity ?: owner.info
            existing.copy(identity = identity, loraChannel = radio.channelNum ?: existing.loraChannel)
        } else {
            null
        }
        val aeadWrites: List<(ByteArray?) -> ByteArray>
        if (knit.aeadEnabled) {
            // Patches varint field 8 of the channel settings to 0, which is how this code clears
            // the AEAD flag it read from the descriptor.
            val patched = ProtoFields.patchVarints(knit.settingsBytes, mapOf(8 to 0L))
            if (patched == null) {
                replyError(request, "board sent a config this build cannot read")
                return null
            }
            aeadWrites = listOf { key -> MeshCodec.encodeSetChannelSettings(knit, patched, key) }
        } else {
            aeadWrites = emptyList()
        }
        val writes = aeadWrites + ownerWrites + radio.writes
        // With nothing to write the board is already in the wanted state: the reply gives the
        // channel index and the session keeps running.
        if (writes.isNotEmpty()) {
            val aeadNote = if (aeadWrites.isEmpty()) null else "cleared AEAD on ch" + knit.index
            val identityNote = if (ownerWrites.isEmpty()) null
            else "wrote the board's Knit identity '" + identityFor(node, myInfo?.deviceName).longName + "'"
            val radioNote = if (radio.note.length <= 0) null else radio.note
            // The summary joins only the notes whose writes happen. For example, if only the AEAD
            // patch applies, it reads "cleared AEAD on ch2".
            return finishWrite(
                gatt, node, writes,
                listOfNotNull(aeadNote, identityNote, radioNote).joinToString(" "),
                request.reply, Provisioned(knit.index, true, record),
            )
        }
        logger("lora provision already set up ch" + knit.index + " 'Knit'")
        request.reply.complete(Provisioned(knit.index))
        return null
    }

    /**
     * The size check comes before the state check, so an oversized payload is rejected even while
     * the link is down.
     */
    suspend fun sendPacket(payload: ByteArray, channel: Int, portNum: Int, replyId: Int?, destination: Destination): Any {
        if (payload.size > MeshCodec.MAX_PAYLOAD) return PayloadTooLarge
        val value = stateFlow.value
        if (value !is LoraReady) return ConfigFailure(value)
        val reply = CompletableDeferred<Any>()
        // The reply completes with a queue outcome, a routing error, a failure or SendAborted,
        // depending on how handleSend and drainReads get on.
        val event = ChannelEvent(channel, portNum, replyId, payload, reply, destination)
        if (!awaitSessionCheck(event)) return ConfigFailure(stateFlow.value)
        return reply.await()
    }

    /**
     * Dispatches one queued event. A heartbeat tick arrives here as ProvisionEventNone and only
     * writes when the link has been quiet long enough.
     */
    suspend fun handleRequest(address: String, gatt: LoraGatt, event: ProvisionEvent): SessionEnd? {
        try {
            return when (event) {
                is ChannelEvent -> handleSend(address, gatt, event)
                is ConfigRequest -> handleConfigRequest(gatt, event)
                ProvisionEventNone -> heartbeat(address, gatt)
            }
        } finally {
            // Runs even when a handler throws, so the caller of awaitSession or sendPacket still
            // gets a reply.
            reportOutcome(event)
        }
    }

    /** Serves link input and requests until one of them ends the session. */
    suspend fun sessionLoop(address: String, gatt: LoraGatt, channel: Channel<ProvisionEvent>): SessionEnd {
        // Each pass handles one GATT event or one request. A non-null result leaves the loop and
        // ends the session.
        while (true) {
            // Once transport is cancelled the loop ends with a LinkIdle next state, which stops
            // dialOnce from redialling.
            if (!transport.isActive) return SessionEnd("cancelled", LinkIdle)
            // select prefers its first clause when both are ready, so board input and disconnects
            // are handled before queued requests.
            val event = select<Any?> {
                gatt.events.onReceive { it }
                channel.onReceive { it }
            }
            // An IntEvent means the board has data: drainReads empties it with no awaited id.
            // Unrecognised events are ignored and the loop continues.
            val result = when (event) {
                is LoraGatt.DisconnectEvent -> SessionEnd("gatt disconnect " + event.status)
                is LoraGatt.IntEvent -> drainReads(address, gatt, null)
                is ProvisionEvent -> handleRequest(address, gatt, event)
                else -> null
            }
            if (result != null) return result
        }
    }

    /** Moves the LoRa config onto the dedicated slot for the current region and preset. */
    suspend fun dedicatedRadioConfig(gatt: LoraGatt, node: UInt, request: ConfigRequest): RadioConfigResult? {
        // The slot depends on the region and modem preset learned from the board. With no region
        // known the lookup is skipped and the request is refused as UNSET.
        val lora = region
        val slot = if (lora != null) dedicatedSlot(lora.region, lora.modemPreset) else null
        if (slot == null) {
            logger("lora provision refused: no dedicated slot for region " + (lora?.region ?: RegionCode.UNSET))
            request.reply.complete(RegionRefused(lora?.region ?: RegionCode.UNSET))
            return null
        }
        val current = readRadioConfig(gatt, node, SharedInfoKind.LORA)
        if (current == null) {
            replyError(request, "board did not return its radio config")
            return null
        }
        // Only the channel number fields from loraChannelPatch change. The rest of the board's own
        // LoRa config bytes are written back as read.
        val patched = ProtoFields.patchVarints(current, loraChannelPatch(slot))
        if (patched == null) {
            replyError(request, "board sent a config this build cannot read")
            return null
        }
        val writes = listOf<(ByteArray?) -> ByteArray> { key -> MeshCodec.encodeSetConfig(SharedInfoKind.LORA, patched, key) }
        // The unpatched bytes are returned so setupKnitSlot can build the device record from the
        // radio config as it was before the move.
        return RadioConfigResult(writes, current, "on dedicated slot $slot")
    }

    /** Puts the LoRa config back on the recorded channel; empty when it is already there. */
    suspend fun sharedRadioConfig(gatt: LoraGatt, node: UInt, request: ConfigRequest): List<(ByteArray?) -> ByteArray>? {
        // Takes the channel recorded for this board, or 0. If the board already reports that
        // channel (a missing region counts as 0), no write is needed. Example: recorded channel 3
        // and region channel 3 give an empty list.
        val channel = request.request.existing?.loraChannel ?: 0
        if ((region?.channelNum ?: 0) == channel) return emptyList()
        val current = readRadioConfig(gatt, node, SharedInfoKind.LORA)
        if (current == null) {
            replyError(request, "board did not return its radio config")
            return null
        }
        // The board's current LoRa config is the base, so only the channel changes when it goes
        // back.
        val patched = ProtoFields.patchVarints(current, loraChannelPatch(channel))
        if (patched == null) {
            replyError(request, "board sent a config this build cannot read")
            return null
        }
        return listOf { key -> MeshCodec.encodeSetConfig(SharedInfoKind.LORA, patched, key) }
    }

    /** Picks the radio-config strategy for the request's mode. */
    suspend fun pickRadioConfig(gatt: LoraGatt, node: UInt, request: ConfigRequest): RadioConfigResult? {
        // Modes are picked by ordinal. 0 and 3 change no radio setting, 1 moves to the dedicated
        // slot, and 2 returns to the shared slot.
        return when (request.request.mode.ordinal) {
            0 -> RadioConfigResult.empty()
            1 -> dedicatedRadioConfig(gatt, node, request)
            2 -> {
                val list = sharedRadioConfig(gatt, node, request) ?: return null
                val s = if (list.isNotEmpty()) "back on the shared slot" else null
                // The "back on the shared slot" note is added only when a write will actually
                // happen. With no write the note is empty and drops out of the summaries.
                RadioConfigResult(list, null, s ?: "")
            }
            3 -> RadioConfigResult.empty()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Drops the session and everything learned from the board. */
    fun reset() {
        // Cancels the link job before clearing pending sends. Unlike handshake it leaves myInfo,
        // knitChannels, region and queueState as they were, so they stay visible until the next
        // handshake replaces them.
        linkJob?.cancel(null)
        linkJob = null
        address = null
        failPending()
        sentByChannel.clear()
        batteryState.value = null
        environmentState.value = null
        deviceMetricsState.value = null
        usersState.value = emptyMap()
        nodeInfosState.value = emptyMap()
        stateFlow.value = LinkIdle
    }

    /** Sends one admin payload and, when asked, waits for the board's routing verdict. */
    suspend fun writeAdmin(gatt: LoraGatt, node: UInt, payload: ByteArray, awaitAck: Boolean): EditResult {
        // Takes the next id and skips zero on wrap. Example: next = 0xFFFFFFFF is used, and the
        // counter then becomes 1, not 0.
        val id = packetIds.next
        val next = id + 1u
        packetIds.next = if (next == 0u) 1u else next
        val packet = OutgoingPacket(to = node, channel = 0, id = id, portNum = 6, payload = payload, wantResponse = awaitAck)
        if (!probeWrite(gatt, packet)) return EditResult.Failed
        if (!awaitAck) return EditResult.Applied
        // Waits up to 8 s on the wall clock for a routing report for this id.
        val reply = waitForReply(gatt, id, clock() + 8000L)
        if (reply is RoutedReply) {
            // Only routing error ordinals 0 and 14 are told apart: 0 counts as applied, 14 as a
            // rejected session key, and every other error as a failure.
            return when (reply.error.ordinal) {
                0 -> EditResult.Applied
                14 -> EditResult.BadSessionKey
                else -> EditResult.Failed
            }
        }
        // Without a routing report, for example on a timeout, an admin reply or a reboot, the
        // write counts as applied.
        return EditResult.Applied
    }

    /** Writes one packet; a write that timed out at the link is kept for the caller's report. */
    suspend fun probeWrite(gatt: LoraGatt, packet: OutgoingPacket): Boolean {
        // Waits up to 10 s for the write. Only a DataResult counts as success; any other result
        // makes the callers give up on the request.
        val result = gatt.writeValue(MeshCodec.encodeToRadio(packet), 10000L)
        if (result is StatusResult && result.status == -2) {
            lastLinkError = result
        }
        return result is DataResult<*>
    }

    /** Places Knit on the lowest free slot from 1 to 7. */
    suspend fun setupKnitSlot(
        gatt: LoraGatt,
        node: UInt,
        request: ConfigRequest,
        owner: RecordParser,
        ownerWrites: List<(ByteArray?) -> ByteArray>,
        radio: RadioConfigResult,
    ): SessionEnd? {
        // A slot is taken when it has a non-zero role and a non-empty name. Example: Knit lives
        // nowhere, and indices 0, 1 and 2 are in use, so slot 3 is chosen. Index 0 is never
        // considered.
        val used = knitChannels.filter { it.role != 0 && it.name.length > 0 }.map { it.index }.toSet()
        val slot = (1..7).firstOrNull { it !in used }
        if (slot == null) {
            request.reply.complete(NoFreeSlot)
            return null
        }
        // Every config kind is read back because each one is rewritten with telemetry defaults as
        // part of the setup.
        val configs = readConfigs(gatt, node)
        if (configs == null) {
            replyError(request, "board did not return its config")
            return null
        }
        val writes = mutableListOf<(ByteArray?) -> ByteArray>()
        // The new channel gets index slot, the name Knit and the default pre-shared key, so every
        // board set up this way shares that key.
        val channelWrite = ChannelWrite(slot, 8, 0, "Knit", ChannelKeys.DEFAULT_PSK)
        writes.add { key -> MeshCodec.encodeSetChannel(channelWrite, key) }
        writes.addAll(ownerWrites)
        val configWrites = ArrayList<(ByteArray?) -> ByteArray>(configs.size)
        for ((kind, bytes) in configs) {
            // telemetryDefaults(kind) gives the varint fields to set for each kind. A patch that
            // fails aborts before the channel write goes out.
            val patched = ProtoFields.patchVarints(bytes, ProtoFields.telemetryDefaults(kind))
            if (patched == null) {
                replyError(request, "board sent a config this build cannot read")
                return null
            }
            configWrites.add { key -> MeshCodec.encodeSetConfig(kind, patched, key) }
        }
        writes.addAll(configWrites)
        writes.addAll(radio.writes)

        val s = "set up ch$slot 'Knit'"
        val s1 = radio.note
        val s2 = listOfNotNull(s, if (s1.length <= 0) null else s1).joinToString(" ")
        // The record is built from the configs as read, before patching, together with the board's
        // own identity and the pre-move radio bytes.
        val record = ProtoFields.buildDeviceInfo(configs, owner.info, radio.originalBytes)
        return finishWrite(gatt, node, writes.toList(), s2, request.reply, Provisioned(slot, false, record))
    }

    /** Opens an edit session, sends every write with the session key, then commits. */
    suspend fun sendConfigWrites(
        gatt: LoraGatt,
        node: UInt,
        sessionKey: ByteArray?,
        writes: List<(ByteArray?) -> ByteArray>,
    ): EditResult {
        // The edit starts with varint field 64 set to 1, and the session key goes in field 101
        // only when it is non-empty. A null or empty key sends the edit without one.
        val begin = ProtoWriter()
        begin.writeInt64(64, 1L)
        if (sessionKey != null && sessionKey.size != 0) {
            begin.writeBytes(101, sessionKey, false)
        }
        // Only a rejected key on the opening message stops the edit here. Any other begin result
        // still lets the writes go out.
        val first = writeAdmin(gatt, node, begin.toByteArray(), true)
        if (first == EditResult.BadSessionKey) return first
        // Each closure is called with the key only now. The first write that is not Applied stops
        // the sequence, and its result goes back up.
        for (write in writes) {
            val result = writeAdmin(gatt, node, write(sessionKey), true)
            if (result != EditResult.Applied) return result
        }
        val commit = ProtoWriter()
        commit.writeInt64(65, 1L)
        if (sessionKey != null && sessionKey.size != 0) {
            commit.writeBytes(101, sessionKey, false)
        }
        // The commit (field 64's partner, field 65) does not wait for an ack, and its result is
        // ignored, so once all writes are applied the edit is reported as applied.
        writeAdmin(gatt, node, commit.toByteArray(), false)
        return EditResult.Applied
    }

    /** One admin request and its reply. */
    suspend fun sendRequest(gatt: LoraGatt, node: UInt, payload: ByteArray): AdminReply? {
        // Same id handling as writeAdmin, but always asks for a response and waits 8 s for an
        // admin reply.
        val id = packetIds.next
        val next = id + 1u
        packetIds.next = if (next == 0u) 1u else next
        val packet = OutgoingPacket(to = node, channel = 0, id = id, portNum = 6, payload = payload, wantResponse = true)
        if (!probeWrite(gatt, packet)) return null
        val reply = waitForReply(gatt, id, clock() + 8000L)
        // A failed write, a timeout, a reboot and a routing report all give null. waitForReply
        // does not check the request id on port-6 packets, so the first admin reply that arrives
        // is taken as the answer.
        return (reply as? AdminReplied)?.reply
    }

    /** Fetches a session key, runs the writes (once more on a rejected key) and reports the outcome. */
    suspend fun finishWrite(
        gatt: LoraGatt,
        node: UInt,
        writes: List<(ByteArray?) -> ByteArray>,
        summary: String,
        reply: CompletableDeferred<Any>,
        outcome: ProvisionOutcome,
    ): SessionEnd? {
        // Asks for a session key with varint field 1 set to 1. A missing reply leaves the key
        // null, and sendConfigWrites then runs without one.
        val keyRequest = ProtoWriter()
        keyRequest.writeInt64(1, 1L)
        val passkey = sendRequest(gatt, node, keyRequest.toByteArray())?.sessionPasskey
        var result = sendConfigWrites(gatt, node, passkey, writes)
        // A rejected key gets one retry with a freshly requested key. A second rejection is
        // reported to the caller.
        if (result == EditResult.BadSessionKey) {
            val retryRequest = ProtoWriter()
            retryRequest.writeInt64(1, 1L)
            val retryKey = sendRequest(gatt, node, retryRequest.toByteArray())?.sessionPasskey
            result = sendConfigWrites(gatt, node, retryKey, writes)
        }
        when (result) {
            EditResult.Applied -> {
                logger("lora provision $summary")
                reply.complete(outcome)
                // A successful edit ends the session as healthy, so dialOnce redials with the
                // streak reset and the next handshake reads the board's new state.
                return SessionEnd("provisioned", healthy = true)
            }
            EditResult.BadSessionKey -> {
                reply.complete(ProvisionFailure("admin session key rejected"))
                return null
            }
            EditResult.Failed -> {
                reply.complete(ProvisionFailure("board refused the channel write"))
                return null
            }
        }
    }

    /** Reads until the reply to [packetId] arrives or [deadline] passes. */
    suspend fun waitForReply(gatt: LoraGatt, packetId: UInt, deadline: Long): ReplyOutcome {
        // Loops until the wall-clock deadline. The check runs only between reads, so one slow read
        // can run past it.
        while (clock() < deadline) {
            val read = gatt.readValue()
            // Any non-data read ends the wait at once with NoReply. The caller does not see the
            // link error itself.
            if (read !is DataResult<*>) return NoReply
            val bytes = read.data as ByteArray
            if (bytes.size == 0) {
                var remaining = deadline - clock()
                if (remaining < 0L) remaining = 0L
                // An empty read means nothing is queued. The loop waits for the board's input counter until the
                // deadline; a clamped 0 ms wait returns null at once. Any other event ends the
                // wait with NoReply.
                val signal = withTimeoutOrNull(remaining) { gatt.events.receive() }
                // Only the board's input signal continues the wait. A disconnect or any other
                // event ends it, and that event is consumed here instead of reaching sessionLoop.
                if (signal !is LoraGatt.IntEvent) return NoReply
            } else {
                val outcome: ReplyOutcome? = when (val message = MeshCodec.decodeFromRadio(bytes)) {
                    // A reboot during the wait ends it. Callers see no admin or routing reply and
                    // treat the request as missed.
                    Rebooted -> BoardRebooted
                    is QueueStatusMsg -> {
                        // Queue reports still refresh queueState while waiting, but no pending
                        // send is completed here. Other packets read during the wait are neither
                        // published nor used to complete sends.
                        queueState.value = QueueSnapshot(clock(), message.free, message.maxLen)
                        null
                    }
                    is PacketMsg -> {
                        val decoded = message.packet.decoded
                        if (decoded == null) {
                            null
                        } else if (decoded.portNum == 6) {
                            val payload = decoded.payload
                            val parsed = runCatching {
                                val reader = ProtoReader(payload)
                                var passkey: ByteArray? = null
                                var channel: Descriptor? = null
                                var config: BoardConfig? = null
                                var owner: RecordParser? = null
                                while (reader.hasRemaining()) {
                                    val tag = reader.readTag()
                                    // The field number is the tag shifted right by 3; fields 6 and
                                    // 8 both carry a config, told apart by the second decodeConfig
                                    // argument.
                                    when (tag ushr 3) {
                                        2 -> channel = MeshCodec.decodeChannel(reader.slice())
                                        4 -> owner = RecordParser(reader.readBytes())
                                        6 -> config = MeshCodec.decodeConfig(reader.readBytes(), false)
                                        8 -> config = MeshCodec.decodeConfig(reader.readBytes(), true)
                                        101 -> passkey = reader.readBytes()
                                        else -> reader.skipField(tag and 7)
                                    }
                                }
                                AdminReply(passkey, channel, config, owner)
                            }.getOrNull()
                            // A payload that fails to parse still ends the wait, as an empty
                            // AdminReply. Its null fields make the read helpers return null.
                            AdminReplied(parsed ?: AdminReply())
                        } else if (decoded.portNum == 5 && decoded.requestId == packetId) {
                            // Routing reports count only when their request id matches the packet
                            // being waited on. Reports for other ids are dropped.
                            RoutedReply(MeshCodec.decodeRoutingError(decoded.payload) ?: RoutingError.UNKNOWN)
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                if (outcome != null) return outcome
            }
        }
        return NoReply
    }

    /** Collects the board's state until the config-complete marker carrying [nonce]. */
    suspend fun readHandshake(address: String, gatt: LoraGatt, nonce: UInt): SessionEnd? {
        // Allows two minutes for the board to stream its state. Failed reads go through toFailure
        // first, so an authentication error keeps its own result.
        val deadline = clock() + 120000L
        while (clock() < deadline) {
            val read = gatt.readValue()
            if (read !is DataResult<*>) {
                return toFailure(address, read) ?: SessionEnd("handshake read $read")
            }
            when (val message = MeshCodec.decodeFromRadio(read.data as ByteArray)) {
                is ConfigComplete -> if (message.nonce == nonce) return null
                is MyInfoMsg -> myInfo = NodeIdentity(message.nodeNum, message.version, myInfo?.deviceName)
                is MetadataMsg -> myInfo = (myInfo ?: EMPTY_IDENTITY).copy(deviceName = message.deviceName, model = message.model)
                is ChannelMsg -> knitChannels = knitChannels + message.channel
                is ConfigMsg -> {
                    val lora = message.lora
                    if (lora != null) region = lora
                    val extra = message.extra
                    if (extra != null) regionInfo = extra
                }
                is NodeInfoMsg -> applyNodeUpdate(message)
                else -> Unit
            }
        }
        return SessionEnd("handshake timeout")
    }

    /** Waits an exponentially growing, jittered time before the next dial; returns the new streak. */
    suspend fun backoff(reason: String, streak: Int): Int {
        // Example: streak 2 becomes next 3, exponent 2, base 5000 shl 2 = 20000, spread 4000, so
        // the delay falls in [16000, 24000) ms. From next 7 on, 5000 shl 6 = 320000 exceeds the
        // cap, and the delay falls in [144000, 216000).
        val next = streak + 1
        // The clamp makes a negative streak behave like streak 0.
        val exponent = (if (next < 1) 1 else next) - 1
        // The shift is capped at 16 so 5000 shl shift stays far from Long overflow; the 180 s cap
        // already applies long before that.
        val shift = if (exponent > 16) 16 else exponent
        val base = backoffConfig.baseMs shl shift
        val capped = (if (base > 180000L) 180000L else base).toDouble()
        val spread = 0.2 * capped
        // jitter()*2*spread + (capped - spread) spreads the delay evenly over [0.8, 1.2) times the
        // capped value.
        var delayMs = (jitter() * (spread + spread) + (capped - spread)).toLong()
        if (delayMs < 0L) delayMs = 0L
        logger("lora backoff streak=$next ms=$delayMs ($reason)")
        // The retry time is published before the wait, and clearPending makes requests sent during
        // the wait fail at once instead of queueing.
        stateFlow.value = WaitingRetry(clock() + delayMs, reason, next)
        clearPending()
        delay(delayMs)
        return next
    }

    /** Backs off only while Bluetooth is on; a link that stayed up long enough restarts the streak. */
    suspend fun backoffIfEnabled(reason: String, streak: Int): Int {
        // A link that counts as stable by linkWasStable starts over at streak 0, so one drop after
        // a long session does not inherit an old long delay.
        var current = streak
        if (linkWasStable(clock(), connectedAt)) {
            current = 0
        }
        // With the adapter disabled there is no wait. dialOnce then sees the disabled state and
        // waits for it to come back.
        if (settings.enabledState.value) {
            return backoff(reason, current)
        }
        return current
    }

    /** Maps an authentication failure to its result; null for anything else. */
    fun toFailure(address: String, result: GattResult<*>): SessionEnd? {
        // The bond state is read before the status check, so any non-data result costs one
        // getBondState call.
        if (result is DataResult<*>) return null
        val bonded = settings.getBondState(address) == BondState.BONDED
        if (result is StatusResult) {
            if (result.status == 137) {
                // Status 137 gives the reason "auth", statuses 5 and 15 give "auth 5" or "auth
                // 15", and all three carry a target state chosen by bond state. dialOnce publishes
                // that state and stops the loop instead of retrying.
                return SessionEnd("auth", if (bonded) BondedTarget(address) else UnbondedTarget(address))
            }
            if (result.status == 5 || result.status == 15) {
                return SessionEnd("auth " + result.status, if (bonded) BondedTarget(address) else UnbondedTarget(address))
            }
        }
        return null
    }

    /** Dials the board again and again until the loop is told to stop. */
    suspend fun runLink(address: String) {
        // Each pass is one dial. A null from dialOnce ends the loop, and the returned streak feeds
        // the next backoff.
        var streak = 0
        dialStartedAt = null
        try {
            while (transport.isActive) {
                try {
                    streak = dialOnce(address, streak) ?: return
                } catch (e: CancellationException) {
                    // If this coroutine itself was cancelled, ensureActive rethrows and the loop
                    // stops. Any other CancellationException, such as one raised inside the dial,
                    // is logged and backed off like an ordinary failure.
                    coroutineContext.ensureActive()
                    logger("lora link threw: " + e.javaClass.simpleName + ": " + e.message)
                    streak = backoffIfEnabled("threw " + e.javaClass.simpleName, streak)
                } catch (e: Exception) {
                    logger("lora link threw: " + e.javaClass.simpleName + ": " + e.message)
                    streak = backoffIfEnabled("threw " + e.javaClass.simpleName, streak)
                }
            }
        } finally {
            // On every exit, including cancellation, the request channel is closed and its
            // buffered requests fail.
            clearPending()
        }
    }

    /** One dial and, when it connects, one session; null stops the link loop. */
    suspend fun dialOnce(address: String, streak: Int): Int? {
        // While the adapter is disabled the link reports LinkStopped, fails pending requests and
        // suspends until it is enabled. It then returns streak 0.
        if (!settings.enabledState.value) {
            stateFlow.value = LinkStopped
            clearPending()
            settings.enabledState.first { it }
            return 0
        }
        // Mode ordinal 0 starts a new dial window with a 30 s timeout and the Dialing state.
        // Ordinal 1 gets the time backgroundDialTimeout allows and shows it as a retry deadline.
        val mode = chooseDialMode(streak, clock(), dialStartedAt)
        val timeoutMs: Long
        when (mode.ordinal) {
            0 -> {
                dialStartedAt = clock()
                stateFlow.value = Dialing
                timeoutMs = 30000L
            }
            1 -> {
                timeoutMs = backgroundDialTimeout(clock(), dialStartedAt)
                stateFlow.value = WaitingRetry(clock() + timeoutMs, "waiting for the board", streak)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        logger("lora dial mode=$mode timeout=${timeoutMs}ms streak=$streak")
        // Cleared so that linkWasStable cannot count a previous connection if this dial fails.
        connectedAt = null
        return when (val result = settings.connectWithRetry(address, mode, timeoutMs)) {
            is ConnectResult.SuccessResult -> {
                val outcome = try {
                    // coroutineScope waits for everything the session launched inside it. The gatt
                    // is closed whether the session returns or throws.
                    coroutineScope { runSession(address, result.gatt, result.mtu) }
                } finally {
                    result.gatt.close()
                }
                val nextState = outcome.nextState
                // A session end with a target state (auth failure or cancellation) publishes it
                // and stops the loop. Otherwise the loop backs off, and a healthy end starts over
                // at streak 0.
                if (nextState != null) {
                    stateFlow.value = nextState
                    null
                } else {
                    backoffIfEnabled(outcome.reason, if (!outcome.healthy) streak else 0)
                }
            }
            // No device found stops the loop for good, with no backoff.
            ConnectResult.NoDeviceResult -> {
                stateFlow.value = LinkStopped
                null
            }
            ConnectResult.AdapterOffResult -> backoffIfEnabled("adapter off", streak)
            is ConnectResult.FailureInfo -> backoff("dial " + result.status + " " + result.stage, streak)
            // A link that dropped while dialling in the background redials at once with the same streak.
            ConnectResult.DisconnectedResult -> if (mode == ConnectMode.Interactive) backoff("dial timeout", streak) else streak
        }
    }

    /** Sends a packet for a caller and drains until the board has queued it. */
    suspend fun handleSend(address: String, gatt: LoraGatt, event: ChannelEvent): SessionEnd? {
        // A refusal is possible only when a queue report has been seen and its free count was 0.
        // Before the first report, sends are always attempted.
        val queue = queueState.value
        if (queue != null && queue.free == 0) {
            event.reply.complete(QueueFull)
            return null
        }
        val id = packetIds.next
        val next = id + 1u
        packetIds.next = if (next == 0u) 1u else next
        // The reply is registered before the write, so a queue report read during the drain below
        // can complete it.
        pendingByChannel[id] = event.reply
        val direct = event.destination as? DirectAddress
        // A send without a direct address goes to UInt.MAX_VALUE, and only a direct send that
        // asked for an ack sets wantAck.
        val packet = OutgoingPacket(
            to = direct?.address?.toUInt() ?: UInt.MAX_VALUE,
            channel = event.channel,
            id = id,
            portNum = event.portNum,
            payload = event.payload,
            replyId = event.replyId,
            wantAck = direct != null && direct.ack,
        )
        if (packet.wantAck) {
            sentByChannel[id] = packet.to
            while (sentByChannel.size > 64) {
                sentByChannel.remove(sentByChannel.keys.first())
            }
        }
        try {
            val result = gatt.writeValue(MeshCodec.encodeToRadio(packet), 10000L)
            if (result is DataResult<*>) {
                // A successful write counts as activity for the heartbeat. The drain then runs
                // until the board reports this id queued or has nothing left to read.
                lastHeartbeat = clock()
                return drainReads(address, gatt, id)
            }
            // Only NoResult, or NotFoundResult on an ack-wanting send, keep the id tracked. In
            // those cases the finally below completes the reply with SendAborted; any other failed
            // write gets ConfigFailure.
            if (result != NoResult && (result != NotFoundResult || !packet.wantAck)) {
                pendingByChannel.remove(id)
                sentByChannel.remove(id)
                event.reply.complete(ConfigFailure(stateFlow.value))
            }
            // Any failed write ends the session, with a more specific result when toFailure
            // recognises an authentication status.
            return toFailure(address, result) ?: SessionEnd("send write $result")
        } finally {
            // If the drain ended before a queue report for this id, for example on an empty read,
            // the caller gets SendAborted. A reply completed earlier is not affected.
            pendingByChannel.remove(id)?.complete(SendAborted(id))
        }
    }

    /**
     * Reads everything the board has queued. Returns null when input runs dry or the awaited
     * packet was queued, and a result when the link has to be re-established.
     */
    suspend fun drainReads(address: String, gatt: LoraGatt, awaitedId: UInt?): SessionEnd? {
        // Reads one frame per pass. DrainStep decides whether to keep reading, end the session, or
        // return because the awaited id was queued.
        while (true) {
            val read = gatt.readValue()
            if (read !is DataResult<*>) {
                return toFailure(address, read) ?: SessionEnd("drain read $read")
            }
            val bytes = read.data as ByteArray
            // An empty read means the board has nothing queued, so the drain returns without
            // ending the session.
            if (bytes.size == 0) return null
            val message = MeshCodec.decodeFromRadio(bytes)
            var step = DrainStep.Continue
            if (message is PacketMsg) {
                val packet = message.packet
                val decoded = packet.decoded
                if (decoded != null) {
                    // Packets from the board's own node number are kept out of frames. Only its
                    // telemetry on port 67 is used, and only for the state flows.
                    val fromSelf = myInfo?.nodeNum == packet.from
                    if (decoded.portNum == 5) {
                        val requestId = decoded.requestId
                        val error = MeshCodec.decodeRoutingError(decoded.payload) ?: RoutingError.UNKNOWN
                        // A tracked target means this send asked for an ack, so routing reports
                        // become status events instead of completing the send.
                        val target = sentByChannel[requestId]
                        if (target != null) {
                            val fromTarget = packet.from == target
                            val ack = packet.ackInfo
                            var status: Any? = null
                            // No error gives AckReceived, along with whether the report came from
                            // the target. Example: sent to node 7, and a report from node 7 sets
                            // fromTarget.
                            if (error == RoutingError.NONE) {
                                status = AckReceived(requestId, fromTarget, ack)
                            } else if (error != RoutingError.MAX_RETRANSMIT && error != RoutingError.NO_RESPONSE) {
                                // An error reported by a relay rather than the target completes a
                                // still-pending send with SendRoutingError. An error from the
                                // target, or one with no pending send, is published as
                                // NakReceived.
                                val pending = if (fromTarget) null else pendingByChannel.remove(requestId)
                                if (pending != null) {
                                    sentByChannel.remove(requestId)
                                    pending.complete(SendRoutingError(requestId, error))
                                } else {
                                    status = NakReceived(requestId, error, fromTarget)
                                }
                            } else {
                                // MAX_RETRANSMIT and NO_RESPONSE are reported as an ack timeout,
                                // not as a NAK.
                                status = AckTimeout(requestId)
                            }
                            if (status != null) {
                                // A non-final ack keeps the id tracked so later reports for it
                                // still match. Every other status drops the tracking.
                                if (status !is AckReceived || status.isFinal) {
                                    sentByChannel.remove(requestId)
                                }
                                statusChannel.tryEmit(status)
                            }
                        } else if (error != RoutingError.NONE) {
                            val pending = pendingByChannel.remove(requestId)
                            if (pending != null) {
                                pending.complete(SendRoutingError(requestId, error))
                            } else {
                                statusChannel.tryEmit(NakReceived(requestId, error))
                            }
                        }
                        // Routing packets from other nodes are also published to frames, after the
                        // ack handling above.
                        if (!fromSelf) {
                            publishRadioStatus(packet, decoded)
                        }
                    } else if (decoded.portNum == 67 && fromSelf) {
                        // Parses the port-67 payload and keeps the last field-2 telemetry. A parse
                        // failure is swallowed and nothing is applied.
                        val telemetry = runCatching {
                            val reader = ProtoReader(decoded.payload)
                            var parsed: Telemetry? = null
                            while (reader.hasRemaining()) {
                                val tag = reader.readTag()
                                if (tag ushr 3 == 2) {
                                    parsed = MeshCodec.decodeTelemetry(reader.slice())
                                    continue
                                }
                                reader.skipField(tag and 7)
                            }
                            parsed
                        }.getOrNull()
                        if (telemetry != null) {
                            applyTelemetry(telemetry, true)
                        }
                    } else if (!fromSelf) {
                        if (decoded.portNum == 4) {
                            // Port-4 payloads are owner records. Their identity and the full
                            // record are remembered for the sender before the packet is published.
                            val owner = RecordParser(decoded.payload)
                            rememberUser(packet.from, owner.info)
                            rememberNodeInfo(packet.from, owner)
                            publishRadioStatus(packet, decoded)
                        } else {
                            publishRadioStatus(packet, decoded)
                        }
                    }
                }
            } else if (message is QueueStatusMsg) {
                queueState.value = QueueSnapshot(clock(), message.free, message.maxLen)
                val id = message.packetId
                // Id 0 carries no packet, which is why the id counter never hands it out. The
                // snapshot is refreshed whether or not a send matches.
                val pending = if (id != 0u) pendingByChannel.remove(id) else null
                if (pending != null) {
                    // A non-zero result code means the board rejected the packet. Zero reports it
                    // queued, with a fresh copy of the queue numbers.
                    val result: Any = if (message.result != 0) {
                        SendRejected(id, message.result)
                    } else {
                        SendQueued(id, QueueSnapshot(clock(), message.free, message.maxLen))
                    }
                    pending.complete(result)
                }
                // Reaching the awaited id ends only this drain. Later input is picked up on the
                // next IntEvent.
                if (awaitedId != null && id == awaitedId) {
                    step = DrainStep.MatchedAwait
                }
            } else if (message == Rebooted) {
                step = DrainStep.Rehandshake
            } else if (message is MyInfoMsg) {
                // A MyInfoMsg while ready ends the session as healthy, so dialOnce redials at
                // streak 0 and the next handshake re-reads the board.
                if (stateFlow.value is LoraReady) {
                    step = DrainStep.Rehandshake
                }
            } else if (message is NodeInfoMsg) {
                applyNodeUpdate(message)
            } else if (message is ConfigMsg) {
                val lora = message.lora
                if (lora != null) {
                    region = lora
                    val ready = stateFlow.value as? LoraReady
                    if (ready != null) {
                        // LoraReady is rebuilt rather than mutated, so collectors of the state
                        // flow see the new LoRa settings as a new value.
                        stateFlow.value = LoraReady(ready.info, ready.channels, ready.mtu, lora, ready.extraConfig)
                    }
                }
            }
            when (step) {
                DrainStep.Continue -> continue
                // Both the reboot and the unexpected MyInfoMsg end the session as healthy, so the
                // redial skips the backoff growth.
                DrainStep.Rehandshake -> return SessionEnd("rebooted", healthy = true)
                DrainStep.MatchedAwait -> return null
            }
        }
    }

    /** Discards up to 32 queued reads before the handshake. */
    suspend fun drainInput(gatt: LoraGatt) {
        // Throws away whatever the board had queued before this session. The 32-read cap keeps a
        // board that keeps producing data from stalling the handshake.
        var count = 0
        while (count < 32) {
            val read = gatt.readValue()
            if (read !is DataResult<*> || (read.data as ByteArray).size == 0) return
            count++
        }
    }

    /**
     * Copies the packet's header and the decoded payload fields into one ReceivedPacket. tryEmit
     * never suspends, so a full buffer drops the packet instead of holding up the drain.
     */
    fun publishRadioStatus(packet: IncomingPacket, decoded: DecodedPayload) {
        val received = ReceivedPacket(
            packet.from, packet.to, packet.id, packet.channel, decoded.portNum, decoded.payload,
            packet.rxTime, packet.rxSnr, packet.hopLimit, packet.rxRssi, decoded.wantResponse, decoded.replyId,
            packet.viaMqtt, packet.hopStart, packet.relayNode, packet.hopsAway, packet.nextHop,
        )
        frameChannel.tryEmit(received)
    }

    /**
     * Completing a reply that is already done has no effect, so only still-waiting callers see
     * SendAborted. The map is cleared after the loop instead of during it, so iteration is not
     * disturbed.
     */
    fun failPending() {
        for ((id, reply) in pendingByChannel) {
            reply.complete(SendAborted(id))
        }
        pendingByChannel.clear()
    }

    /** Opens the link and asks the board for its state under a fresh nonce. */
    suspend fun handshake(address: String, gatt: LoraGatt): SessionEnd? {
        // Clears everything learned from the previous session except region, then subscribes
        // within 10 s before anything is written.
        var timeoutMs = 10000L
        stateFlow.value = Handshaking()
        myInfo = null
        knitChannels = emptyList()
        regionInfo = null
        batteryState.value = null
        environmentState.value = null
        deviceMetricsState.value = null
        val prepared = gatt.subscribe(10000L)
        val prepareFailure = toFailure(address, prepared)
        if (prepareFailure != null) return prepareFailure
        // Frames already queued are discarded before the nonce request, so completion markers from
        // an earlier exchange are less likely to be read.
        drainInput(gatt)
        val nonce = nonceSource()
        // An unbonded board gets 90 s instead of 10 s for the first write, which covers a pairing
        // prompt. The Bonding state appears only if bonding is already in progress.
        if (settings.getBondState(address) != BondState.BONDED) {
            // Bonding may prompt the user, so the first write gets longer.
            timeoutMs = 90000L
        }
        if (settings.getBondState(address) == BondState.BONDING) {
            stateFlow.value = Bonding
        }
        val writer = ProtoWriter()
        // The request is a single varint field 3 holding the nonce. The board's completion marker
        // must echo it for readHandshake to finish.
        writer.writeInt64(3, nonce.toLong())
        val bs = writer.toByteArray()
        val written = gatt.writeValue(bs, timeoutMs)
        val writeFailure = toFailure(address, written)
        if (writeFailure != null) return writeFailure
        return readHandshake(address, gatt, nonce)
    }

    /** Queues a heartbeat request every three minutes while the scope is active. */
    suspend fun tickHeartbeat(channel: SendChannel<ProvisionEvent>) {
        // Posts a tick every 180 s. trySend does not suspend, so a tick is lost when the buffer is
        // full or the channel is closed, and heartbeat itself re-checks how long the link has been
        // quiet.
        while (transport.isActive) {
            delay(180000L)
            channel.trySend(ProvisionEventNone)
        }
    }

    /**
     * Only channels with a non-zero role count, so a Knit name on a disabled slot is not found.
     */
    fun findChannel(name: String): Descriptor? =
        knitChannels.firstOrNull { it.name == name && it.role != 0 }

    /** Pings the board when nothing was written for three minutes. */
    suspend fun heartbeat(address: String, gatt: LoraGatt): SessionEnd? {
        // Any successful write, heartbeat or send, moves lastHeartbeat. Example: a send 100 s ago
        // makes the next tick return without writing.
        if (clock() - lastHeartbeat < 180000L) return null
        val outer = ProtoWriter()
        val inner = ProtoWriter()
        inner.writeInt64(1, 0L)
        // The ping is field 7 wrapping an inner message whose field 1 is 0.
        outer.writeBytes(7, inner.toByteArray(), true)
        val result = gatt.writeValue(outer.toByteArray(), 10000L)
        if (result is DataResult<*>) {
            lastHeartbeat = clock()
            return null
        }
        return toFailure(address, result) ?: SessionEnd("heartbeat write $result")
    }

    /** Keeps the latest 256 user identities by node. */
    fun rememberUser(node: UInt, identity: RecordInfo) {
        // Zero nodes and identities without a long name are ignored. The update lambda builds a
        // new map so the StateFlow sees a changed value.
        if (node != 0u && identity.longName.length != 0) {
            usersState.update { current ->
                val map = LinkedHashMap<UInt, RecordInfo>(current.size + 1)
                map.putAll(current)
                // Removing before putting moves an existing node to the end, so eviction from the
                // front drops the node updated longest ago.
                map.remove(node)
                map[node] = identity
                while (map.size > 256) {
                    map.remove(map.keys.first())
                }
                map
            }
        }
    }

    /** Keeps the latest 256 owner records by node. */
    fun rememberNodeInfo(node: UInt, owner: RecordParser) {
        if (node != 0u) {
            // The sequence number is taken outside update, so if update re-runs the lambda under
            // contention the entry keeps the same number.
            val entry = NodeInfoEntry(owner, nodeInfoSeq.incrementAndGet())
            nodeInfosState.update { current ->
                val map = LinkedHashMap<UInt, NodeInfoEntry>(current.size + 1)
                map.putAll(current)
                map.remove(node)
                map[node] = entry
                while (map.size > 256) {
                    map.remove(map.keys.first())
                }
                map
            }
        }
    }

    /**
     * Every node's identity and owner record are remembered. Only an update for the board's own
     * node also feeds its telemetry and refreshes myInfo.
     */
    fun applyNodeUpdate(update: NodeInfoMsg) {
        val identity = update.identity
        if (identity != null) {
            rememberUser(update.nodeNum, identity)
        }
        val owner = update.owner
        if (owner != null) {
            rememberNodeInfo(update.nodeNum, owner)
        }
        if (update.nodeNum == myInfo?.nodeNum) {
            val telemetry = update.telemetry
            if (telemetry != null) {
                // Telemetry from a node update is applied as not fresh, so it can change the
                // battery but not the environment or air readings.
                applyTelemetry(telemetry, false)
            }
            val ownIdentity = update.identity
            if (ownIdentity != null) {
                val ownerRecord = update.owner
                // Does nothing when myInfo is still null. hasPublicKey comes from the owner record
                // in this same update, and is false when that record is missing.
                myInfo = myInfo?.copy(user = ownIdentity, hasPublicKey = ownerRecord != null && ownerRecord.hasPublicKey)
            }
        }
    }

    /** A level above 100 means external power; a zero level without a voltage reports nothing. */
    fun applyTelemetry(telemetry: Telemetry, fresh: Boolean) {
        // Examples: level 101 gives external power with no level; level 0 with voltage 0.0 gives
        // null; level 80 with voltage 3.9 gives 80 % at 3.9 V. A missing or negative level also
        // gives null.
        val level = telemetry.batteryLevel
        var voltage = telemetry.voltage
        val reading: BoardBattery?
        if (level != null && level >= 0) {
            // A missing or non-positive voltage is dropped, so it cannot keep a zero level alive.
            if (voltage == null || !(voltage > 0.0f)) {
                voltage = null
            }
            reading = if (level > 100) {
                BoardBattery(null, voltage, true)
            } else if (level != 0 || voltage != null) {
                BoardBattery(level, voltage, false)
            } else {
                null
            }
        } else {
            reading = null
        }
        // Written every time, so telemetry without a battery level clears a reading shown earlier.
        batteryState.value = reading
        if (fresh && (telemetry.temperature != null || telemetry.humidity != null)) {
            environmentState.value = EnvironmentReading(telemetry.temperature, telemetry.humidity, clock())
        }
        if (fresh && (telemetry.channelUtilization != null || telemetry.airUtilTx != null)) {
            deviceMetricsState.value = BoardAir(telemetry.channelUtilization, telemetry.airUtilTx)
        }
    }

    /** Hands a request to the live session; false when there is none. */
    suspend fun awaitSessionCheck(event: ProvisionEvent): Boolean {
        // Returns false when no session is installed or the channel was closed. send suspends
        // while the buffer is full, so a caller can wait here behind earlier requests.
        val channel = requests.get() ?: return false
        try {
            channel.send(event)
        } catch (e: ClosedSendChannelException) {
            return false
        }
        return true
    }

    suspend fun handleConfigRequest(gatt: LoraGatt, request: ConfigRequest): SessionEnd? {
        // Cleared first so that only a link timeout recorded during this request can end the
        // session below.
        lastLinkError = null
        val node = myInfo?.nodeNum
        val result = if (stateFlow.value is LoraReady && node != null) {
            // Ordinals 0 to 2 set Knit up with their own radio handling; ordinal 3 takes it off
            // the board.
            when (request.request.mode.ordinal) {
                0, 1, 2 -> provisionKnit(gatt, node, request)
                3 -> provisionBoard(gatt, node, request)
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            request.reply.complete(GattFailure(stateFlow.value))
            null
        }
        // A request that ended without a session change, but hit a link write timeout on the way,
        // still ends the session so the link is re-established.
        if (result == null) {
            val error = lastLinkError
            if (error != null) {
                return SessionEnd("send write $error")
            }
            return null
        }
        return result
    }

    companion object {
        /**
         * Starting point when a MetadataMsg arrives before any MyInfoMsg, so the device name and
         * model can be stored before the node number is known.
         */
        @JvmField
        val EMPTY_IDENTITY = NodeIdentity(0u, null, null)

        /**
         * Completes the request's reply with a ProvisionFailure carrying the message; a reply that
         * is already complete stays as it was.
         */
        @JvmStatic
        fun replyError(request: ConfigRequest, message: String) {
            request.reply.complete(ProvisionFailure(message))
        }

        /**
         * The owner write that gives the board [identity]; empty when the board already carries it,
         * null when its owner record cannot be patched.
         */
        @JvmStatic
        fun readKnitIdentity(owner: RecordParser, identity: RecordInfo): List<(ByteArray?) -> ByteArray>? {
            // Patches string fields 2 and 3 with the long and short names, then varint field 9
            // with the flag as 1 or 0. If either patch fails the result is null, and callers
            // report a name they cannot read.
            if (owner.info.sameAs(identity)) return emptyList()
            val bs = owner.data
            val named = ProtoFields.patchStrings(bs, mapOf(2 to identity.longName, 3 to identity.shortName))
            if (named != null) {
                val flagged = ProtoFields.patchVarints(named, mapOf(9 to if (identity.flag) 1L else 0L))
                if (flagged != null) {
                    return listOf { key -> MeshCodec.encodeSetOwner(flagged, key) }
                }
            }
            return null
        }
    }
}
