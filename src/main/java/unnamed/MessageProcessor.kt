/*
 * Builds a request record from a resolved network address and later applies such a record to
 * stored peer data. resolveRequest maps a closed result to Unretryable, returns Stale when the
 * address id equals idGenerator.nextId(), and returns AvatarMismatch when a stored avatar hash
 * differs. Otherwise it combines the peer record, the resolver, the current settings values and
 * KeyBuilder into an ErrorResult. process takes such a result, may delete the sender's data,
 * upserts the merged peer, runs an id-keyed query and removes the matching group.
 */
package unnamed

import kotlinx.coroutines.flow.first

internal class MessageProcessor(
    val userRepository: Analytics,
    val dispatchers: SettingsStore,
    val idGenerator: IdSource,
    val store: Node2,
) {
    suspend fun process(
        result: ErrorResult,
        force: Boolean,
    ) {
        val g = result.network
        val peer = userRepository.findPeer(g.id)

        // Deletion needs both flags, and staleTtl is null when no peer is stored.
        if (result.requiresCleanup && force) {
            dispatchers.store.run(
                DeleteSenderQuery(
                    sender = g.id,
                    staleTtl = peer?.previousId,
                ),
            )
        }

        // A stored blank nodeId falls back to the network name, and with no stored peer a new
        // entity gets that name and verified false, while avatarHash is always overwritten.
        val peer2 =
            (peer ?: PeerEntity(g.id)).copy(
                nodeId = peer?.nodeId?.ifBlank { null } ?: g.name,
                avatarHash = g.avatarHash,
                verified = peer?.verified ?: false,
            )

        userRepository.update(peer2)
        dispatchers.store.run(StringArgQuery(arg = g.id))
        store.removeGroup(g.id)
    }

    suspend fun resolveRequest(address: Address): PeerUpdate {
        return when (address) {
            is ClosedResult -> PeerUpdate.Unretryable(address.reason)
            is ResolvedAddress -> {
                if (address.id == idGenerator.nextId()) {
                    return PeerUpdate.Stale
                }

                val peer = userRepository.findPeer(address.id)
                // This prefers a non-blank stored nodeId, then a non-blank address name, and
                // otherwise leaves the alias null.
                val displayAlias =
                    peer?.nodeId?.takeIf { it.isNotBlank() }
                        ?: address.name.takeIf { it.isNotBlank() }

                val refi = userRepository.resolver()
                val ref = refi.resolve(address.id, displayAlias)
                val profileKey = ref.computeKey()
                val storedAvatar = peer?.avatarHash
                // With no stored avatar the check is skipped, and a mismatch returns before any
                // settings flow is read.
                if (storedAvatar != null && storedAvatar != address.avatarHash) {
                    return PeerUpdate.AvatarMismatch(profileKey)
                }
                // first() takes the current setting, and newPeer becomes its negation.
                val playlist = dispatchers.newPeersDisabled.first()
                val n = !playlist
                val d = idGenerator.nextId()
                val x = idGenerator.localKey()
                val result = KeyBuilder.build(d, x, address.id, address.avatarHash)
                // acceptNewPeers is true if the stored peer is verified or the id is listed in
                // trustedIds.
                val alias = peer?.verified == true || dispatchers.trustedIds.first().contains(address.id)
                val mutedKey = dispatchers.mutedConversationIds.first().contains(address.id)
                val remoteBroadcastEnabled = n
                // The address's own entries come first, followed by the extra entries from
                // settings.
                val t = address.entries + dispatchers.extraEntries.first()

                return ErrorResult(
                    sender = address.id,
                    profileName = profileKey,
                    userName = ref.alias,
                    requestId = result,
                    acceptNewPeers = alias,
                    muted = mutedKey,
                    newPeer = remoteBroadcastEnabled,
                    text = t,
                    network = address,
                )
            }
        }
    }
}
