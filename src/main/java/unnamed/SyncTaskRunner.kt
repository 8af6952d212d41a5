/*
 * Runs one LoraBridge background job picked by kind: 0 to 2 call bridge methods, 3 starts the
 * transport with a collector, and later kinds feed a signal flow into a bridge collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Background jobs of a [LoraBridge], picked by [kind]. Kinds 4 to 8 collect hot flows
 * and never return.
 */
class SyncTaskRunner(
  private val owner: LoraBridge,
  private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (kind.toInt()) {
      0 -> owner.notedPeers()

      1 -> owner.profileSeen()

      2 -> owner.blockedIds()

      3 -> owner.transport.start(BridgeCollector(owner, 0))

      4 -> owner.signals.airStatus.collect(BridgeCollector(owner, 1))

      5 -> owner.signals.publicBudget.collect(BridgeCollector(owner, 2))

      6 -> owner.signals.routeFlow.collect(BridgeRouteCollector(owner, 7))

      // Every kind above 7 falls through to the gateway table branch.
      7 -> owner.signals.roleFlow.collect(BridgeRoleCollector(owner, 1))

      else -> owner.signals.gatewayTable.collect(BridgeGatewayCollector(owner, 6))
    }
  }
}
