/*
 * Runs one of two coroutine bodies, chosen by the byte index, that watch every node of a
 * MeshRouter together. Variant 0 combines each node's stateFlow and variant 1 each node's
 * actionFlow into a CombinedFlow, then collects it with a RouterCollector tagged with the same
 * index. invoke makes a fresh instance through s and starts it. On the first run invokeSuspend
 * does the work; once started is true, it only rethrows a failed result on resume.
 */
package unnamed

/**
 * The index stays fixed for an instance and is copied into every instance s creates, along with
 * the same execution reference.
 */
class AwaitAllContinuation(val `$index$suspendStateHandler`: Byte, val execution: MeshRouter, `$completion`: Continuation?) : SuspendLambda(2, `$completion`), Function2 {
    var started: Boolean = false

    override fun invoke(`$p$1`: Any?, completion: Any?): Any? {
        val scope = `$p$1` as CoroutineScope
        val continuation = completion as Continuation?
        return when (this.`$index$suspendStateHandler`) {
            // Both branches do the same thing: the scope is passed to s but not used there, so
            // only the completion reaches the new instance.
            0.toByte() -> (s(continuation, scope) as AwaitAllContinuation).invokeSuspend(Unit)

            else -> (s(continuation, scope) as AwaitAllContinuation).invokeSuspend(Unit)
        }
    }

    override fun s(`$completion`: Continuation?, `$p$1`: Any?): Continuation {
        return when (this.`$index$suspendStateHandler`) {
            0.toByte() -> AwaitAllContinuation(0, execution, `$completion`)

            else -> AwaitAllContinuation(1, execution, `$completion`)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.`$index$suspendStateHandler`) {
            0.toByte() -> {
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val nodes = execution.nodes
                    // Presizes the list to the node count, or to 10 if nodes is not a Collection.
                    val flows = ArrayList<Flow>(CollectionsKt__IterablesKt.collectionSizeOrDefault(nodes, 10))
                    for (node in nodes as Iterable<MeshNode>) {
                        flows.add(node.stateFlow())
                    }
                    val flowArray = (CollectionsKt___CollectionsKt.toList(flows) as List<Flow>).toTypedArray()
                    val combined = CombinedFlow(flowArray, 0)
                    val collector = RouterCollector(execution, 0)
                    // Set before collecting so that a later resume takes the first branch and does
                    // not build and collect the flows a second time.
                    started = true
                    // Returning the suspended marker lets the caller suspend; if collect finishes
                    // at once, outcome stays Unit.
                    if (combined.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val nodes = execution.nodes
                    val flows = ArrayList<Flow>(CollectionsKt__IterablesKt.collectionSizeOrDefault(nodes, 10))
                    for (node in nodes as Iterable<MeshNode>) {
                        flows.add(node.actionFlow())
                    }
                    val flowArray = (CollectionsKt___CollectionsKt.toList(flows) as List<Flow>).toTypedArray()
                    val combined = CombinedFlow(flowArray, 1)
                    val collector = RouterCollector(execution, 1)
                    started = true
                    if (combined.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }

}
