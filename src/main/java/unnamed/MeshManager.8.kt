package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

class MeshManager(
    val subscriptions: SubscriptionTable,
    val acks: ChannelSender,
    val routingState: ChannelLookup,
    val keyStore: KeyStore2,
    val contacts: ContactStore,
    val blobFetcher: BlobFetcher,
    val linkPreviews: LinkPreviewRepo,
    val groups: GroupRepository,
    val dispatchers: DispatcherHolder,

    val clock: CryptoUtils2,
    val stats: MessengerStats,

    val avatarFetcher: BlobRequestManager,

    val blockList: KeyRequestRouter,
    val logger: ReceiptRelayCache,
    val inbox: BoundedKeyedCache,

    val pendingAvatars: ConcurrentHashMap<String, String>,
    val pendingGroupOwners: ConcurrentHashMap<String, InFlightRequest>
) {

    suspend fun updateProfile(
        nodeId: String,
        record: ContactRecord?,
        name: String,
        avatarHash: String?,
        at: Long
    ) {
        val c = record ?: return
        // An empty stored name means no earlier name, so no rename entry is written.
        if (c.name.isNotEmpty() && c.name != name)
            setChannelMuted(
                nodeId,
                MessageEntity(
                    "rename:$nodeId:$at",
                    nodeId,
                    null,
                    nodeId,
                    RenameKeys.derive(c.name, name),
                    at,
                    true,
                    kind = 2
                ),
                false
            )
        if (avatarHash != null && avatarHash != c.avatarHash)
            setChannelMuted(
                nodeId,
                MessageEntity(
                    "avatar:$nodeId:$avatarHash", nodeId, null, nodeId, "", at,
                    packed = true,
                    kind = 3
                ),
                true
            )
    }

    suspend fun cacheAvatar(nodeId: String, hash: String?, isGroup: Boolean) {
        if (hash == null || isGroup) return

        // Skipped when a channel already exists for this node.
        if (subscriptions.channels.value.any { it.nodeId == nodeId }) return
        pendingAvatars[nodeId] = hash
        avatarFetcher.enqueue(hash)
    }


    suspend fun resolveSender(
        env: RelayEnvelope,
        cid: String,
        authorCheck: String?
    ): String? {
        val c = DbQueries.runQuery(
            StringArgQuery(cid, null, 1),
            acks.dao.database,
            true,
            false
        ) ?: return null
        // With an author to check, the sender must match it exactly and group membership is not
        // consulted.
        if (authorCheck != null) {
            val sender = env.senderId

            return sender.takeIf { it == authorCheck }
        }
        // The "nearby" channel accepts any sender.
        if (c == "nearby") return env.senderId
        val members = routingState.fetchGroup(c)
            ?.let { GroupMembers.parse(it.membersJson) }
            ?: emptyList()
        // An unknown group gives an empty member list, so the sender is rejected.
        return env.senderId.takeIf { it in members }
    }

    suspend fun contactIdentityKey(nodeId: String): Serializable? {
        val key = contacts.find(nodeId)?.identityKey ?: return null
        return IdentityKey.parse(key)?.encoded()
    }

    suspend fun removeByValue(value: String) {
        val nodeIds = pendingAvatars.filterValues { it == value }.keys
        if (nodeIds.isEmpty()) return

        // When cleanup is on and the value is in the link previews, the pending entries are
        // dropped and the blob is purged without updating any contact.
        if (dispatchers.cleanupEnabled.firstValue() && linkPreviews.contains(value)) {
            nodeIds.forEach { pendingAvatars.remove(it) }

            blobFetcher.purge(value)
            return
        }
        for (nodeId in nodeIds) {

            pendingAvatars.remove(nodeId)
            val c = contacts.find(nodeId) ?: continue

            val oldHash = c.avatarHash
            // If the avatar is already current, nothing changes, so the blob still in use is not
            // purged.
            if (oldHash == value) continue
            contacts.update(c.copy(avatarHash = value))
            blobFetcher.purge(oldHash)
        }
    }

    suspend fun removeByOwner(owner: String) {
        val cids = pendingGroupOwners.filterValues { it.owner() == owner }.keys
        if (cids.isEmpty()) return

        // Same cleanup shortcut as for avatars: drop every pending request for this owner and
        // purge its blob.
        if (dispatchers.cleanupEnabled.firstValue() && linkPreviews.contains(owner)) {
            cids.forEach { pendingGroupOwners.remove(it) }

            blobFetcher.purge(owner)
            return
        }
        for (cid in cids) {

            // Re-reads the entry instead of trusting the snapshot, because the map can change
            // between the filter and this loop.
            val pending = pendingGroupOwners[cid] ?: continue
            if (pending.owner() != owner) continue

            pendingGroupOwners.remove(cid)
            val group = routingState.fetchGroup(cid) ?: continue
            val expiredCreatorDevice = group.owner
            // Applies the owner only if the group is still at the revision recorded with the
            // request and the owner actually changes. A newer revision or an unchanged owner
            // leaves the group untouched.
            if (group.revision != pending.version() || expiredCreatorDevice == owner) continue
            routingState.saveGroup(group.copy(owner = owner))
            if (expiredCreatorDevice != null && expiredCreatorDevice != owner)
                blobFetcher.purge(expiredCreatorDevice)
        }
    }

    suspend fun handleIncoming(env: RelayEnvelope, localNodeId: String, transport: ProfileKeyHolder) {
        // Envelopes addressed elsewhere are only logged, flagged when they belong to a group or
        // "commons", and never get a receipt.
        if (env.recipientId != localNodeId) {
            logger.onIncoming(
                env.id, env.senderId,
                env.group != null || env.type == "commons"
            )
            return
        }


        // LoRa envelopes from ratchet-capable senders go to the inbox and are counted, with no
        // receipt sent.
        if (transport == ProfileKeyHolder.LoRa && hasRatchetSupport(env.senderId)) {
            inbox.process(env.senderId, env.id)
            stats.loraDirectCount.incrementAndGet()
            return
        }
        // A relayed encrypted chat ends handling here, with no receipt.
        if (relayEncryptedChat(env, localNodeId)) return

        sendReceipt(env.id, localNodeId)
    }

}
