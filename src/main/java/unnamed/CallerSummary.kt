package unnamed

import android.content.Context
import app.valtalio.knit.R
import kotlinx.coroutines.flow.first

/**
 * What the call screen shows of who calls (CallerContext; loadCallActivityState builds it for the shown peer): the
 * peer's own status line, whether the peer is verified, the newest message of the chat with the peer, and the name
 * this phone keeps for it. Guess: the message store is ViewModelInitializer 3 (callerRegistry) and a chat with a peer
 * is kept under the peer's id; the group ties are left out, since the two lookups that would hold them
 * (membershipRepository, incomingCalls: ViewModelInitializer 4 and 6) have no type in this version.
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
    val lastMessage = (callerRegistry as MessageDao?)?.observePage(peerId, 1)?.first()?.firstOrNull()
    return CallerContext(peer.status, relationship, lastMessage, peer.name.ifEmpty { peerId })
}
