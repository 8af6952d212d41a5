/*
 * Checks whether an id is among the keys of a conversation list built from one snapshot of several
 * flows. fetchIds takes the first value of each source and passes them to ConversationListBuilder.
 * It then gathers the key of each resulting channel into a HashSet, returned in a LoadResult
 * together with the cached key and the peers' index. contains2 rebuilds this snapshot on every
 * call, and nothing is kept between calls.
 */
package unnamed

import android.content.Context
import java.util.HashSet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow

internal class SetMembershipChecker(val context: Context, val store: PeerLookup, val dataSource: PeerSyncStore, val client: GroupRepository, val config: SettingsStore, val tracker: KeyCache, val updates: Flow<Any?>, val extras: CommonsRepository?) {
    suspend fun contains2(id: String): Boolean {
        // Each lookup suspends until every source has emitted once.
        return fetchIds().value.contains(id)
    }

    suspend fun fetchIds(): LoadResult<HashSet<String>> {
        // This cast throws if the cached key is null or not a String.
        val key = tracker.getCachedKey() as String
        val table = store.observeTable(
            config.blockedNodeIds,
            EmptyFlow(key, 8.toByte()) as kotlinx.coroutines.flow.Flow<String>
        ).first()
        val peers = dataSource.observePeers().first() as ChatDataSource
        val policy = updates.first() as SyncPolicy
        val enabled = policy.enabled
        val plane = policy.plane
        val liveChannel = policy.liveChannel
        val name = store.observeName().first() as String
        val inputs = MeshRoomInputs(enabled, plane, liveChannel, name)
        val items = client.observeGroups().first()
        val channelSource = peers
        val idSet = config.acceptedConversations.first()
        val extrasNow = extras
        val extraList: List<*>?
        if (extrasNow == null) {
            extraList = null
        } else {
            extraList = extrasNow.observeCommons().first() as List<*>
        }
        // A null extras repository reaches the builder as an empty list, not null.
        val channels = ConversationListBuilder.buildConversationList(
            context,
            table,
            items,
            channelSource,
            idSet,
            inputs,
            (extraList ?: emptyList<Any?>()) as List<CommonRecord>
        )
        // The HashSet drops duplicate keys, so channels that share a key count once.
        val set = HashSet<String>()
        for (channel in channels) {
            // Any channel that is not a ConversationItem throws ClassCastException here.
            set.add((channel as ConversationItem).key)
        }
        // The index comes from the same peers snapshot used to build the list.
        val index = peers.index
        return LoadResult(key, set, index)
    }
}
