/*
 * Coroutine body with two behaviours chosen by kind. Kind 0 stores the result of SessionScope.b1
 * in u97.e and then awaits u97.a with callbacks built from the same fields. Kind 1 awaits a lookup
 * on TextClassificationManager2 and, when that returns a value, may update the CacheSession. h
 * copies the instance through s, which carries the per-kind fields over, and then runs u. The
 * running flag records whether u is starting or resuming after a suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Coroutine body for two timed tasks; [kind] selects which one runs. Both use [timeoutMs] and the
 * values held in [first] through [fourth].
 */
class TimedJob : xp6, ai2 {
    /**
     * 0 for the SessionScope constructor and 1 for the TextClassificationManager2 one; h, s and u
     * all branch on it.
     */
    private val kind: Byte
    private var running: Boolean = false
    /**
     * Kind 0 gets this from the scope argument k of s and reads it as xy5; kind 1 keeps the
     * manager here.
     */
    private var source: Any? = null
    private val first: Any?
    private val timeoutMs: Long
    private val second: Any?
    private val third: Any?
    private val fourth: Any?

    constructor(u: u97, m: SessionScope, d: d80, l: Long, ja: Job, ga: ga1?) : super(
        2,
        ga,
    ) {
        this.kind = 0
        this.first = u
        this.second = m
        this.third = d

        this.timeoutMs = l
        this.fourth = ja
    }

    constructor(
        c: TextClassificationManager2,
        s1: String,
        l: Long,
        ry: EntryTtl,
        fw: CacheSession,
        xp: xp4,
        ga: ga1?,
    ) : super(2, ga) {
        this.kind = 1
        this.source = c
        this.first = s1

        this.timeoutMs = l
        this.second = ry
        this.third = fw
        this.fourth = xp
    }

    override fun h(
        p1: Any?,
        p2: Any?,
    ): Any? {
        if (kind == 0.toByte()) {
            return (s(p2 as ga1, p1 as xy5) as TimedJob).u(Unit)
        }
        return (s(p2 as ga1, p1 as CoroutineScope) as TimedJob).u(Unit)
    }

    override fun s(
        ga: ga1,
        k: Any?,
    ): ga1 {
        if (kind == 0.toByte()) {
            val c: TimedJob =
                TimedJob(
                    first as u97,
                    second as SessionScope,
                    third as d80,
                    timeoutMs,
                    fourth as Job,
                    ga,
                )

            // The scope passed to s is kept so that u can hand it to zl.
            c.source = k
            return c
        }
        // Kind 1 ignores k and copies its fields straight across.
        val h0: TextClassificationManager2 = source as TextClassificationManager2
        val s: String = first as String
        val ry: EntryTtl = second as EntryTtl
        val fw: CacheSession = third as CacheSession
        val xp: xp4 = fourth as xp4
        return TimedJob(h0, s, timeoutMs, ry, fw, xp, ga)
    }

    override fun u(o: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val d: d80 = this.third as d80
                val m: SessionScope = second as SessionScope
                val u: u97 = first as u97
                if (running) {
                    if (!running) {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    c66.O(o)
                } else {
                    c66.O(o)
                    val h0: xy5 = source as xy5
                    u.e = m.b1(d, timeoutMs)
                    val init: zl

                    val ja: Job = fourth as Job
                    init = zl(m, u, ja, h0)
                    val s: y5
                    s = y5(m, u, d, 9)
                    this.running = true
                    // When u.a suspends, running is already true, so the next u call skips the
                    // setup and returns Unit.
                    if (u.a(init, s, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }
            else -> {
                val xp: xp4 = fourth as xp4
                val s: String = this.first as String
                val fw: CacheSession = this.third as CacheSession
                var awaitResult = o

                if (running) {
                    if (!running) {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    c66.O(awaitResult)
                } else {
                    c66.O(awaitResult)
                    val h0: TextClassificationManager2 =
                        source as TextClassificationManager2

                    this.running = true
                    // If h0.e suspends, the marker is returned, and u is later called with the
                    // EntryTtl? or null that the lookup produced.
                    awaitResult = h0.e(s, timeoutMs, this)
                    if (awaitResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // A null result leaves the cache untouched.
                val e = awaitResult as EntryTtl?
                if (e != null) {
                    // The value packs two ints: the high 32 bits and the low 32 bits.
                    val cComps = Dispatcher3.c(xp.c((e.a shr 32).toInt()), xp.c((e.a and 0xffffffffL).toInt()))
                    // The update happens only when the new packed pair differs from second
                    // according to EntryTtl.b, the session's current key equals s, and fw.b is
                    // this same xp4 instance.
                    if (!EntryTtl.b(cComps, this.second as EntryTtl?) &&
                        fw.m().a.X == s &&
                        xp === fw.b
                    ) {
                        // The session is sent a value built from its current entry and cComps, and
                        // then v records the new pair.
                        fw.c.i(CacheSession.b(fw.m().a, cComps))
                        fw.v = EntryTtl(cComps)
                    }
                }

                return Unit
            }
        }
    }
}
