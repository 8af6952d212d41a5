/*
 * Runs a one-shot step that reads an array of sets and emits one derived value to an EmitTarget.
 * invokeTernary builds a fresh instance of the same variant holding the target and the array, then
 * runs invokeBody on it. The body computes the value, drops its references to the inputs, marks
 * itself started and emits. Variants 0 to 2 share code and call scope.mergeSets, while variant 3
 * pairs each set with the source at the same position in scope.sources.
 */
package unnamed

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet

// Variants 0-2 emit the merged sets; variant 3 emits a map from item key to the sources holding it.
class SetUnionCoroutine(
    val variant: Byte,
    val scope: MeshRouter,
    completion: CoroutineFrame?
) : BaseSuspendBlock(3, completion), TernaryCall {
    /**
     * False until the emit has been issued; a resume with it true only rethrows a failure and
     * returns Unit.
     */
    var invoked: Boolean = false
    var source: EmitTarget? = null
    /**
     * For variant 3 this is expected to hold one set per entry of scope.sources, in the same
     * order.
     */
    var sets: Array<Any?>? = null

    /**
     * The arguments are the emit target, the set array and the completion; each call gets its own
     * instance, so concurrent calls do not share source or sets.
     */
    override fun invokeTernary(first: Any?, second: Any?, third: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = this.scope
        val collector = first as EmitTarget?
        val values = second as Array<Any?>?
        val completion = third as CoroutineFrame?
        when (variant.toInt()) {
            0 -> {
                val coroutine = SetUnionCoroutine(0, scope, completion)
                coroutine.source = collector
                coroutine.sets = values
                return coroutine.invokeBody(unit)
            }
            1 -> {
                val coroutine = SetUnionCoroutine(1, scope, completion)
                coroutine.source = collector
                coroutine.sets = values
                return coroutine.invokeBody(unit)
            }
            2 -> {
                val coroutine = SetUnionCoroutine(2, scope, completion)
                coroutine.source = collector
                coroutine.sets = values
                return coroutine.invokeBody(unit)
            }
            else -> {
                // Any variant value other than 0, 1 or 2 runs as variant 3.
                val coroutine = SetUnionCoroutine(3, scope, completion)
                coroutine.source = collector
                coroutine.sets = values
                return coroutine.invokeBody(unit)
            }
        }
    }

    override fun invokeBody(result: Any?): Any? {
        val variant = this.variant
        // Unit is returned when the emit finishes without suspending or when a resume succeeds.
        var outcome: Any? = UnitValue.INSTANCE
        val scope = this.scope
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val collector = this.source
                val values = this.sets
                val started = invoked
                if (started) {
                    if (started) {
                        RuntimeSupport.throwOnFailure(result)
                    } else {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val merged = scope.mergeSets(values as Array<Set<*>?>?)
                    // The inputs are cleared before emitting, so the suspended frame no longer
                    // holds the array.
                    this.source = null
                    this.sets = null
                    invoked = true
                    if (collector!!.emit(merged, this) === suspended) {
                        outcome = suspended
                    }
                }
                // Either Unit or the suspended marker; variants 1 and 2 below repeat this path
                // line for line.
                return outcome
            }
            1 -> {
                val collector = this.source
                val values = this.sets
                val started = invoked
                if (started) {
                    if (started) {
                        RuntimeSupport.throwOnFailure(result)
                    } else {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val merged = scope.mergeSets(values as Array<Set<*>?>?)
                    this.source = null
                    this.sets = null
                    invoked = true
                    if (collector!!.emit(merged, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val collector = this.source
                val values = this.sets
                val started = invoked
                if (started) {
                    if (started) {
                        RuntimeSupport.throwOnFailure(result)
                    } else {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val merged = scope.mergeSets(values as Array<Set<*>?>?)
                    this.source = null
                    this.sets = null
                    invoked = true
                    if (collector!!.emit(merged, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val collector = this.source
                val values = this.sets
                val started = invoked
                if (started) {
                    if (started) {
                        RuntimeSupport.throwOnFailure(result)
                    } else {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val setArray = values as Array<Set<*>?>
                    val hashMap = HashMap<Any?, Any?>()
                    val iterator = scope.sources.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val element = iterator.next()
                        val nextIndex = index + 1
                        // index turns negative only after more than Int.MAX_VALUE sources, which
                        // is reported as an index overflow.
                        if (index < 0) {
                            CollectionErrors.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val peerSource = element as PeerSource
                        // Source i reads setArray[i]. An array shorter than the source list fails
                        // here, a null entry fails the cast, and extra trailing sets are ignored.
                        val items = (setArray[index] as Iterable<*>).iterator()
                        while (items.hasNext()) {
                            val item = items.next() as KeyedItem
                            val key = item.key
                            // Each key collects the ids of the sources whose set contains an item
                            // with that key; the LinkedHashSet keeps them in source order and
                            // drops a repeated id.
                            var bucket = hashMap[key]
                            if (bucket == null) {
                                bucket = LinkedHashSet<Any?>()
                                hashMap[key] = bucket
                            }
                            (bucket as MutableSet<Any?>).add(peerSource.id())
                        }
                        index = nextIndex
                    }
                    // Example: sources with ids a and b holding sets with keys {x, y} and {y} give
                    // x to [a] and y to [a, b]. Key order follows the HashMap, not the sources.
                    val byKey = LinkedHashMap<Any?, Any?>(MapSizing.capacityFor(hashMap.size))
                    for (entry in hashMap.entries) {
                        // Each id set is turned into a list with CollectionOps.toValueList before
                        // emitting.
                        byKey[entry.key] = CollectionOps.toValueList(entry.value as Iterable<*>?)
                    }
                    this.source = null
                    this.sets = null
                    invoked = true
                    // Variant 3 emits the map built above; with an empty source list the map is
                    // empty.
                    if (collector!!.emit(byKey, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
