package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope
import org.koin.core.scope.Scope

/**
 * Several three-argument suspend lambdas merged into one class; [caseIndex] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class ReactionFeedSuspendLambda : ona, xe4 {

    @JvmField
    var started = false

    @JvmField
    var firstArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    @JvmField
    val caseIndex: Byte

    @JvmField
    val captured: Any?

    constructor(captured: Any?, continuation: dk2?, caseIndex: Byte) : super(3, continuation) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Parameter order differs from the first constructor only to give a second signature. Both
     * assign the same two fields, so the order a case passes `captured` and the continuation in
     * does not change behaviour.
     */
    constructor(continuation: dk2?, captured: Any?, caseIndex: Byte) : super(3, continuation) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Each call builds a fresh instance for the chosen case, stores the first two arguments in
     * `firstArg` and `secondArg`, and runs its body at once with `zhb.a` as the result. The
     * receiver itself is never run, so one receiver can serve many calls.
     */
    override fun e(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val unit = zhb.a
        return when (caseIndex) {
            0.toByte() -> {
                val collector = p1 as p44?
                val continuation = p3 as dk2?
                val lambda = ReactionFeedSuspendLambda(continuation, captured as PeerTable?, 0)
                lambda.firstArg = collector
                lambda.secondArg = p2
                lambda.t(unit)
            }

            1.toByte() -> {
                val collector = p1 as p44?
                val continuation = p3 as dk2?
                val lambda = ReactionFeedSuspendLambda(continuation, captured as SyncRepository?, 1)
                lambda.firstArg = collector
                lambda.secondArg = p2
                lambda.t(unit)
            }

            2.toByte() -> {
                val collector = p1 as p44?
                val continuation = p3 as dk2?
                val lambda = ReactionFeedSuspendLambda(continuation, captured as ActiveFlow?, 2)
                lambda.firstArg = collector
                lambda.secondArg = p2
                lambda.t(unit)
            }

            3.toByte() -> {
                val name = p1 as String?
                val request = p2 as FetchStatus?
                val continuation = p3 as dk2?
                val lambda = ReactionFeedSuspendLambda(captured as LinkManager?, continuation, 3)
                lambda.firstArg = name
                lambda.secondArg = request
                lambda.t(unit)
            }

            4.toByte() -> {
                val target = p1 as String?
                val payload = p2 as String?
                val continuation = p3 as dk2?
                val lambda = ReactionFeedSuspendLambda(captured as Scope?, continuation, 4)
                lambda.firstArg = target
                lambda.secondArg = payload
                lambda.t(unit)
            }

            5.toByte() -> {
                val collector = p1 as p44?
                val continuation = p3 as dk2?
                val lambda = ReactionFeedSuspendLambda(continuation, captured as AckTracker?, 5)
                lambda.firstArg = collector
                lambda.secondArg = p2
                lambda.t(unit)
            }

            6.toByte() -> {
                val envelope = p1 as WireEnvelope?
                val relayEnvelope = p2 as RelayEnvelope?
                val continuation = p3 as dk2?
                val lambda = ReactionFeedSuspendLambda(captured as MeshManager?, continuation, 6)
                lambda.firstArg = envelope
                lambda.secondArg = relayEnvelope
                lambda.t(unit)
            }

            7.toByte() -> {
                val nodeId = p1 as String?
                val link = p2 as RadioSession?
                val continuation = p3 as dk2?
                val lambda = ReactionFeedSuspendLambda(captured as MeshManager?, continuation, 7)
                lambda.firstArg = nodeId
                lambda.secondArg = link
                lambda.t(unit)
            }

            8.toByte() -> {
                val target = p1 as String?
                val payload = p2 as String?
                val continuation = p3 as dk2?
                val lambda = ReactionFeedSuspendLambda(captured as MeshManager?, continuation, 8)
                lambda.firstArg = target
                lambda.secondArg = payload
                lambda.t(unit)
            }

            9.toByte() -> {
                val envelope = p1 as RelayEnvelope?
                val nodeIds = p2 as Set<*>?
                val continuation = p3 as dk2?
                val lambda = ReactionFeedSuspendLambda(captured as MeshManager?, continuation, 9)
                lambda.firstArg = envelope
                lambda.secondArg = nodeIds
                lambda.t(unit)
            }

            10.toByte() -> {
                val link = p1 as RadioSession?
                val incoming = p2 as IncomingEnvelope?
                val continuation = p3 as dk2?
                val lambda = ReactionFeedSuspendLambda(captured as MeshManager?, continuation, 10)
                lambda.firstArg = link
                lambda.secondArg = incoming
                lambda.t(unit)
            }

            11.toByte() -> {
                val collector = p1 as p44?
                val continuation = p3 as dk2?
                val lambda = ReactionFeedSuspendLambda(continuation, captured as InboxQueue?, 11)
                lambda.firstArg = collector
                lambda.secondArg = p2
                lambda.t(unit)
            }

            else -> {
                val groupId = p1 as String?
                val info = p2 as GroupInfo?
                val continuation = p3 as dk2?
                val lambda = ReactionFeedSuspendLambda(captured as GroupDao?, continuation, 12)
                lambda.firstArg = groupId
                lambda.secondArg = info
                lambda.t(unit)
            }
        }
    }

    /**
     * The first run, when `started` is false, executes the body. Any later run is a resume: the
     * result is passed to `q79.j` and the body is not repeated. `started` is set to true before
     * every suspending call so that a resume takes the other branch.
     */
    override fun t(result: Any?): Any? {
        val emptyFlow: o44 = po3.s
        // Cases that only collect or dispatch return this unit value unless the call they make
        // suspends.
        var outcome: Any? = zhb.a
        val suspended = ym2.COROUTINE_SUSPENDED
        return when (caseIndex) {
            0.toByte() -> {
                val collector = firstArg as p44?
                val input = secondArg
                val started = this.started
                if (started) {
                    if (started) {
                        q79.j(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    q79.j(result)
                    val l = input as l28
                    val selfId = l.s as String?
                    val connected = l.X as Set<String>
                    val mgr = if (selfId != null) captured as PeerTable? else null
                    val flow: o44
                    if (selfId != null && mgr != null) {
                        val dao = mgr.reactionDao
                        // Every placeholder appended below is bound by `LatestReactionsQuery`, so
                        // the SQL text and the bind order must change together. The order is:
                        // `selfId`, then `connected`, `selfId`, `excluded` and the GLOB value for
                        // the subquery, then the same run again for the outer query.
                        val excluded = PeerTable.conversationIds
                        // Newest reaction per conversation left by other nodes on this node's own messages
                        val builder = StringBuilder()
                        // The subquery finds the newest `updatedAt` per conversation, and the join
                        // picks the reaction rows at that time. If two qualifying reactions in one
                        // conversation share the same `updatedAt`, both rows are returned.
                        builder.append(
                            "SELECT m.*, r.reactorNodeId AS reactorNodeId, " +
                                    "r.emoji AS emoji, r.updatedAt AS reactedAt " +
                                    "FROM reactions r JOIN messages m ON m.id = r.messageId " +
                                    "JOIN (SELECT m2.conversationId AS cid, MAX(r2.updatedAt) AS at " +
                                    "FROM reactions r2 JOIN messages m2 ON m2.id = r2.messageId " +
                                    "WHERE r2.emoji IS NOT NULL AND r2.reactorNodeId != ? " +
                                    "AND r2.reactorNodeId NOT IN ("
                        )
                        // This size is reused for the outer `NOT IN` list and passed to the query
                        // object. It must be the count of the `connected` set used for binding.
                        val connectedSize = connected.size
                        jy8.a(connectedSize, builder)
                        builder.append(") AND m2.senderId = ")
                        builder.append("?")
                        builder.append(
                            " AND m2.originNode IS NULL AND m2.kind = 0 " +
                                    "AND (m2.conversationId = r2.reactorNodeId " +
                                    "OR m2.conversationId IN ("
                        )
                        val excludedSize = excluded.size
                        jy8.a(excludedSize, builder)
                        builder.append(") OR m2.conversationId GLOB ")
                        builder.append("?")
                        // The quotes around the id make the match exact within the stored members
                        // text. With members `["ab","c"]`, id `c` matches `%"c"%`, but id `b` does
                        // not match `%"b"%`.
                        builder.append(
                            " OR EXISTS (SELECT 1 FROM groups AS g2 " +
                                    "WHERE g2.groupId = m2.conversationId " +
                                    "AND g2.members LIKE '%\"' || r2.reactorNodeId || '\"%')) " +
                                    "GROUP BY m2.conversationId) AS newest " +
                                    "ON newest.cid = m.conversationId AND newest.at = r.updatedAt " +
                                    "WHERE r.emoji IS NOT NULL AND r.reactorNodeId != "
                        )
                        builder.append("?")
                        builder.append(" AND r.reactorNodeId NOT IN (")
                        jy8.a(connected.size, builder)
                        builder.append(") AND m.senderId = ")
                        builder.append("?")
                        builder.append(
                            " AND m.originNode IS NULL AND m.kind = 0 " +
                                    "AND (m.conversationId = r.reactorNodeId " +
                                    "OR m.conversationId IN ("
                        )
                        jy8.a(excluded.size, builder)
                        val sql = builder.append(") OR m.conversationId GLOB ").append("?")
                            .append(
                                " OR EXISTS (SELECT 1 FROM groups AS g " +
                                        "WHERE g.groupId = m.conversationId " +
                                        "AND g.members LIKE '%\"' || r.reactorNodeId || '\"%'))"
                            )
                            .toString()
                        // Keep this table list in step with the tables named in the SQL, including
                        // `groups`, which only the EXISTS clauses read.
                        val query = ec3.v(
                            dao.database,
                            arrayOf("reactions", "messages", "groups"),
                            LatestReactionsQuery(sql, selfId, connected, connectedSize, excluded, excludedSize, null),
                        )
                        flow = MappedFlow(query, 6)
                    } else {
                        // Reached when the input has no `s` id or there is no `PeerTable`.
                        flow = ValueFlow(vo3.s, 8)
                    }
                    // Arguments are already copied to locals. Clearing them means the instance no
                    // longer holds them while it is suspended.
                    this.firstArg = null
                    this.secondArg = null
                    this.started = true
                    if (un7.s(collector, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            1.toByte() -> {
                val repository = captured as SyncRepository?
                val collector = firstArg as p44?
                val input = secondArg
                val started = this.started
                if (started) {
                    if (started) {
                        q79.j(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    q79.j(result)
                    val peerId = input as String?
                    val state = repository!!.meshState
                    // `peerId` comes straight from the input and may be null. It is passed to
                    // `presence.observe` and the combiner unchanged.
                    val flow = ft2.B(
                        ft2.A(state.peerFlow, state.routeFlow, state.linkFlow, state.statusFlow, CombineStateLambda(5, null, 1)),
                        ec3.v(repository.peerStore.dao.database, arrayOf("peers"), DaoQueryLambda(2, null, 29)),
                        repository.presence.observe(peerId),
                        PeerSyncCombiner(repository, peerId, null),
                    )
                    this.firstArg = null
                    this.secondArg = null
                    this.started = true
                    if (un7.s(collector, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            2.toByte() -> {
                val collector = firstArg as p44?
                val input = secondArg
                val started = this.started
                if (started) {
                    if (started) {
                        q79.j(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    q79.j(result)
                    // A null input fails this Boolean cast. When the input is false, `po3.s` is
                    // collected instead of the captured flow.
                    val flow: o44 = if (input as Boolean) captured as ActiveFlow else emptyFlow
                    this.firstArg = null
                    this.secondArg = null
                    this.started = true
                    if (un7.s(collector, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            3.toByte() -> {
                val name = firstArg as String?
                val request = secondArg as FetchStatus?
                val started = this.started
                var value: Any?
                if (started) {
                    if (started) {
                        q79.j(result)
                        value = result
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    q79.j(result)
                    val manager = captured as LinkManager
                    this.firstArg = null
                    this.secondArg = null
                    this.started = true
                    // The return value of `dial` is the lambda's own result. After a resume, the
                    // resumed value is returned unchanged.
                    value = manager.dial(name, request, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }

            4.toByte() -> {
                val target = firstArg as String?
                val payload = secondArg as String?
                val started = this.started
                var value: Any?
                if (started) {
                    if (started) {
                        q79.j(result)
                        value = result
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    q79.j(result)
                    // `MeshManager` is looked up through the captured scope's root each time this body
                    // starts, not held as a field.
                    val manager = (captured as Scope).getKoin()
                        .get<Any>(MeshManager::class, null, null) as MeshManager
                    this.firstArg = null
                    this.secondArg = null
                    this.started = true
                    value = manager.send(target, payload, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }

            5.toByte() -> {
                val collector = firstArg as p44?
                val input = secondArg
                val started = this.started
                if (started) {
                    if (started) {
                        q79.j(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    q79.j(result)
                    // As in case 2, a false input collects `po3.s`, and a null input fails the
                    // cast.
                    val flow: o44 = if (input as Boolean) (captured as AckTracker).updates else emptyFlow
                    this.firstArg = null
                    this.secondArg = null
                    this.started = true
                    if (un7.s(collector, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            6.toByte() -> {
                val envelope = firstArg as WireEnvelope?
                val relayEnvelope = secondArg as RelayEnvelope?
                val started = this.started
                var value: Any?
                if (started) {
                    if (started) {
                        q79.j(result)
                        value = result
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    q79.j(result)
                    val forwarder = (captured as MeshManager).relayForwarder
                    this.firstArg = null
                    this.secondArg = null
                    this.started = true
                    // `firstArg` and `secondArg` are cleared only after both envelopes were read
                    // into locals.
                    value = forwarder.forward(envelope, relayEnvelope, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }

            7.toByte() -> {
                val nodeId = firstArg as String?
                val link = secondArg as RadioSession?
                val started = this.started
                if (started) {
                    if (started) {
                        q79.j(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    q79.j(result)
                    val registry = (captured as MeshManager).linkRegistry
                    this.firstArg = null
                    this.secondArg = null
                    this.started = true
                    // The return value of `register` is not passed on. The lambda yields unit
                    // unless the call suspends.
                    if (registry.register(nodeId, link, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            8.toByte() -> {
                val target = firstArg as String?
                val payload = secondArg as String?
                val started = this.started
                var value: Any?
                if (started) {
                    if (started) {
                        q79.j(result)
                        value = result
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    q79.j(result)
                    val manager = captured as MeshManager
                    this.firstArg = null
                    this.secondArg = null
                    this.started = true
                    value = manager.send(target, payload, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }

            9.toByte() -> {
                // A null `nodeIds` throws at the loop below; a null manager throws before that.
                val manager = captured as MeshManager?
                val envelope = firstArg as RelayEnvelope?
                val nodeIds = secondArg as Set<String>?
                val started = this.started
                if (started) {
                    if (started) {
                        q79.j(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    q79.j(result)
                    val dispatcher = manager!!.relayDispatcher
                    // Only nodes the routing table can currently reach
                    val reachable = HashSet<String>()
                    for (nodeId in nodeIds!!) {
                        if (manager.routingTable.isReachable(nodeId)) {
                            reachable.add(nodeId)
                        }
                    }
                    this.firstArg = null
                    this.secondArg = null
                    this.started = true
                    if (dispatcher.dispatch(envelope, reachable, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            10.toByte() -> {
                val link = firstArg as RadioSession?
                val incoming = secondArg as IncomingEnvelope?
                val started = this.started
                if (started) {
                    if (started) {
                        q79.j(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    q79.j(result)
                    val handler = (captured as MeshManager).envelopeHandler
                    // `incoming` must be non-null. Envelope and sender id are read before the
                    // arguments are cleared.
                    val envelope = incoming!!.envelope()
                    val senderId = incoming.senderId()
                    this.firstArg = null
                    this.secondArg = null
                    this.started = true
                    if (handler.handle(envelope, senderId, link, true, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            11.toByte() -> {
                val collector = firstArg as p44?
                val input = secondArg
                val started = this.started
                if (started) {
                    if (started) {
                        q79.j(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    q79.j(result)
                    // As in case 2, a false input collects `po3.s`, and a null input fails the
                    // cast.
                    val flow: o44 = if (input as Boolean) (captured as InboxQueue).items else emptyFlow
                    this.firstArg = null
                    this.secondArg = null
                    this.started = true
                    if (un7.s(collector, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            else -> {
                // `e` always builds index 12 for this branch, but any index above 11 also lands
                // here.
                val groupId = firstArg as String?
                val info = secondArg as GroupInfo?
                val started = this.started
                if (started) {
                    if (started) {
                        q79.j(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    q79.j(result)
                    val dao = captured as GroupDao
                    // All fields of `info` are read before `secondArg` is cleared; a null `info`
                    // throws here. `groupId` itself may be null and is passed on unchanged.
                    val name = info!!.name()
                    val members = info.members()
                    val ownerId = info.ownerId()
                    val muted = info.isMuted()
                    val archived = info.isArchived()
                    this.firstArg = null
                    this.secondArg = null
                    this.started = true
                    val database = dao.database
                    val written = l2a.M(
                        this,
                        GroupWriteLambda(name, members, ownerId, muted, archived, groupId, null),
                        database,
                        false,
                        true,
                    )
                    // The value returned by the write is dropped. The lambda yields unit unless
                    // the write suspends.
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
