/*
 * Resumable coroutine body that, on its first run, subscribes to a CollectSource for owner, passes
 * its values through BoundsUpdater.distinct and hands them to a StateCollector for the same owner.
 * The variant byte chooses the source kind, the equivalence and how the collector is wrapped. The
 * started flag separates that first run from a later resumption, which only checks the incoming
 * result and then completes with p87.a. h makes a fresh instance through s, tied to the given
 * completion, and starts it by calling u.
 */
package unnamed

class CollectContinuation(
    @JvmField val owner: EditorHost,
    completion: Continuation2?,
    @JvmField val variant: Byte,
) : xp6(2, completion), ai2 {

    @JvmField
    var started = false

    override fun h(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation2?
        return when (variant) {
            0.toByte() -> (s(completion, p1) as CollectContinuation).u(p87.a)
            else -> (s(completion, p1) as CollectContinuation).u(p87.a)
        }
    }

    /**
     * Copies owner into a new instance tied to the completion; variant 0 stays 0 and any other
     * variant becomes 1.
     */
    override fun s(
        completion: Continuation2?,
        value: Any?
    ): Continuation2 =

        when (variant) {
            0.toByte() -> CollectContinuation(
                owner,
                completion,
                0
            )

            else -> CollectContinuation(
                owner,
                completion,
                1
            )
        }

    override fun u(result: Any?): Any? {

        return when (variant) {

            0.toByte() -> {

                // started is set before subscribing, so a resumption after suspension does not
                // subscribe a second time.
                if (started) {

                    c66.O(result)

                } else {

                    c66.O(result)

                    started = true

                    // Variant 0 uses source kind 5 with defaultKey and EditorStateEquivalence, and
                    // wraps collector 0 in an Invocation together with a new Counter.
                    val ev = CursorColumns.wrap(
                        CollectSource(
                            owner,
                            5
                        )
                    )

                    val h0 = EditorStateEquivalence.instance

                    val p = BoundsUpdater.defaultKey

                    val p1 = BoundsUpdater.distinct(
                        ev,
                        p,
                        h0
                    )

                    val vw = StateCollector(
                        owner,
                        0
                    )

                    val si = Counter()

                    val o2 = p1.handle(
                        Invocation(
                            si,
                            vw,
                            2
                        ),
                        this
                    )

                    // The suspension marker is passed up so the caller suspends; otherwise the
                    // collection has finished and p87.a is returned.
                    if (o2 === pc1.COROUTINE_SUSPENDED) {

                        return o2
                    }
                }

                p87.a
            }

            else -> {

                if (started) {

                    c66.O(result)

                } else {

                    c66.O(result)

                    started = true

                    // Variant 1 uses source kind 4 with CollectTarget(21) and defaultEquivalence,
                    // and hands its values to collector 1 directly.
                    val o2 = BoundsUpdater.distinct(
                        CursorColumns.wrap(
                            CollectSource(
                                owner,
                                4
                            )
                        ),
                        CollectTarget(21),
                        BoundsUpdater.defaultEquivalence
                    ).handle(
                        StateCollector(
                            owner,
                            1
                        ),
                        this
                    )

                    if (o2 === pc1.COROUTINE_SUSPENDED) {

                        return o2
                    }
                }

                p87.a
            }
        }
    }
}
