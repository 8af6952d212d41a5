/*
 * Turns an array of upstream values into one value and emits it to a FlowCollector, with the byte
 * `variant` fixed at construction choosing how. Each call casts `args` to the element type its
 * branch expects and emits once. Some branches pass the array through unchanged, others merge
 * sets, rank health states, build a list or build a map from pairs.
 */
package unnamed

import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.FlowCollector

/**
 * Variant values 0 to 7 each have their own branch, and any other byte falls through to the
 * map-building branch.
 */
class ResumableCall4(private val variant: Byte) {
    suspend operator fun invoke(target: FlowCollector<Any?>, args: Array<Any>): Any {
        return when (variant) {
            0.toByte() -> target.emit(args as Array<Set<String>>)
            1.toByte() -> {
                target.emit(args as Array<Set<String>>)
            }

            2.toByte() -> {
                target.emit(args as Array<Set<String>>)
            }

            3.toByte() -> {
                target.emit(args as Array<Lookup>)
            }

            4.toByte() -> {
                // Every input set is merged into one HashSet, so an account found in several
                // inputs appears once, by its equals and hashCode.
                val accumulatedSet = HashSet<Account>()
                val setsOfAccounts = args as Array<Set<Account>>
                setsOfAccounts.forEach { CollectionUtils2.addAll(accumulatedSet, it) }
                target.emit(accumulatedSet)
            }

            5.toByte() -> {
                val allPhrases = HashSet<String>()
                val catalogSets = args as Array<Set<String>>
                catalogSets.forEach { CollectionUtils2.addAll(allPhrases, it) }
                target.emit(allPhrases)
            }

            6.toByte() -> {
                // The best state present in any of the inputs wins
                val combinedState: HealthState = when {
                    (args as Array<HealthState>).contains(HealthState.Healthy) -> {
                        HealthState.Healthy
                    }

                    args.contains(HealthState.ForegroundOnly) -> {
                        HealthState.ForegroundOnly
                    }

                    args.contains(HealthState.Degraded) -> {
                        HealthState.Degraded
                    }

                    else -> {
                        HealthState.Unavailable
                    }
                }
                target.emit(combinedState)
            }

            7.toByte() -> target.emit(ByteArrays.toList(args as Array<PendingRecord>))
            else -> {
                // Builds a map from the key/value pairs
                val entries = args as Array<kotlin.Pair<Any?, Any?>>
                // Zero or one pair gives a small fixed map. More pairs fill a LinkedHashMap,
                // presized by mapCapacity, which keeps the pairs' order.
                val map: Map<Any?, Any?> = when (entries.size) {
                    0 -> emptyMap()
                    1 -> {
                        val entry = entries[0]
                        Collections.singletonMap(entry.first, entry.second)
                    }

                    else -> {
                        val linkedMap = LinkedHashMap<Any?, Any?>(MapUtils.mapCapacity(entries.size))
                        MapUtils2.putAll(linkedMap, entries)
                        linkedMap
                    }
                }
                target.emit(map)
            }
        }
    }
}
