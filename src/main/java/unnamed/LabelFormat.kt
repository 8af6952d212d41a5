package unnamed

import java.security.MessageDigest

/**
 * The title of the link preview's banner (SyncCoordinator2.resolveDetails): a number both sides of a contact compute
 * alike from the two node ids and key bundles, to compare in person (guess from its arguments: the own id and bundle
 * and the peer's; the lower id's pair goes first so that both get the same digits). Six groups of five digits from
 * SHA-256. It is also the safety number a contact's profile shows (ProfileDetailsViewModel; SafetyCodes.compute
 * in the left-out SuggestionBuilder has the same arguments).
 */
object LabelFormat {
    fun format(ownId: String, ownBundle: String, peerId: String, peerBundle: String): String {
        val pairs = listOf(ownId + ":" + ownBundle, peerId + ":" + peerBundle).sorted()
        val digest = MessageDigest.getInstance("SHA-256").digest(pairs.joinToString("\n").toByteArray())
        return (0 until 6).joinToString(" ") { group ->
            var value = 0L
            for (i in 0 until 5) value = (value shl 8) or (digest[group * 5 + i].toLong() and 0xff)
            (value % 100000).toString().padStart(5, '0')
        }
    }
}
