/*
 * Each demandLinks call decides whether link work should start for keys tied to posts saved in the
 * last day. It returns early when disabled. Otherwise it runs a proof round over the current slot
 * keys, where failures are logged and cancellation is rethrown, and then loads the posts. It
 * snapshots the shared state and asks LinkDemandPolicy first for a reason to yield, which is
 * logged, dispatched and ends the call. Failing that, it asks the policy for demanded keys and
 * launches linkSource once per key not already in linkedKeys.
 */
package unnamed

import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch

class LinkDemandManager(
    val repository: SubscribeLookup,
    val linkSource: ReactionFeedSuspendLambda,
    val slotProvider: FlagProvider2,
    val demandLimit: EnvelopeSigner,
    val rateTable: ServiceFunction,
    val enabledSupplier: FlagProvider2,
    val coroutineScope: CoroutineScope,
    @JvmField val logger: Logger2,
    val proofVerifier: ServiceCoroutine,
    val capacityLimit: EnvelopeSigner,
    val slotLimit: EnvelopeSigner,
    val mapSupplier: MapSupplier,
    val notifier: DispatchFunction3
) {
    /**
     * Keys whose link work has been launched; nothing in this class removes them, so each key is
     * launched at most once per manager.
     */
    val linkedKeys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val slotMap: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    suspend fun demandLinks() {
        if (!(enabledSupplier.get() as Boolean)) return
        val enabledKeys = slotProvider.get() as Set<*>
        if (enabledKeys.isNotEmpty()) {
            try {
                proofVerifier.verify(enabledKeys)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.log("link demand proof round failed: " + e.javaClass.simpleName)
            }
        }
        val now = (CurrentTime.now() as Number).toLong()
        // 24 * 60 * 60 * 1000 is 86,400,000, so with now at 100,000,000 the window covers
        // 13,600,000 to 100,000,000.
        val savedPosts = repository.findBetween(now - 24 * 60 * 60 * 1000L, now) as List<*>
        if (savedPosts.isEmpty()) return

        // slotProvider is read again rather than reusing enabledKeys, so the policy gets the value
        // current after the proof round.
        val linked = slotProvider.get() as Set<*>
        // Copies give the policy a fixed view, since the concurrent set and map may change while
        // it runs.
        val slotMapSnapshot = HashMap(slotMap)
        val proven = linkedKeys.toSet()
        val window = mapSupplier.get() as Map<*, *>

        val yieldReason = LinkDemandPolicy.yieldReason(
            savedPosts,
            now,
            rateTable,
            linked,
            window,
            proven,
            demandLimit,
            slotMapSnapshot,
            capacityLimit,
            slotLimit
        )
        if (yieldReason != null) {
            logger.log("link demand ${TextTrim.clip(6, yieldReason)}: yields its slot")
            notifier.dispatch(yieldReason)
            return
        }

        val demanded = LinkDemandPolicy.demands(
            savedPosts,
            now,
            rateTable,
            linked,
            proven,
            demandLimit,
            slotMapSnapshot,
            capacityLimit,
            slotLimit
        )
        demanded.forEach { (k, status) ->
            if (linkedKeys.add(k)) {
                coroutineScope.launch { linkSource(k, status) }
            }
        }
    }

    companion object {
        @JvmField
        val ineligibleStates = setOf(
            LinkOutcome.NOT_QUALIFIED,
            LinkOutcome.NO_SIG,
            LinkOutcome.NO_PORT,
            LinkOutcome.OFF,
            LinkOutcome.METERED
        )
    }
}
