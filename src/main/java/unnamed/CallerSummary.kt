package unnamed

import android.content.Context
import app.valtalio.knit.R

/**
 * What the call screen shows of who calls (CallerContext; loadCallActivityState builds it for the shown peer): the
 * peer's own status line, whether the peer is verified, and the name this phone keeps for it. Guess: written from the
 * names alone; the last message and the group ties are left out, since the three lookups that would hold them
 * (callerRegistry, membershipRepository, incomingCalls: ViewModelInitializer 3, 4 and 6) have no type in this version.
 * A peer this phone does not know gives no context.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun buildGroupSummary(
    context: Context,
    peerId: String,
    directory: PeerDatabase,
    callerRegistry: Any?,
    membershipRepository: Any?,
    settings: SettingsStore,
    incomingCalls: Any?,
): CallerContext? {
    val peer = directory.fetchByKey(peerId) ?: return null
    val relationship = context.getString(if (peer.verified) R.string.verify_verified else R.string.verify_not_verified)
    return CallerContext(peer.status, relationship, null, peer.name.ifEmpty { peerId })
}
