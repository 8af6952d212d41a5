package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The profile details screen's view model (ProfileDetailsScreens.ProfileDetailsScreen), resolved with the node id
 * the screen opens. It keeps the peer's stored key bundle, against which MultiplexLambda 2 checks a scanned code and
 * publishes the outcome in matchState; verification is that outcome as the screen collects it. Blocking adds the
 * node id and the peer's device tag to the blocked sets (SqliteDaoLambda 7), unblocking removes them (10); marking
 * verified and clearing it write the peer's verified flag; removing deletes its stored row (PeerSyncStore.deleteNode).
 * profile is what the screen shows of the peer, again after
 * each change to the stored peers or the pending introductions.
 */
class ProfileDetailsViewModel(
    @JvmField val nodeId: String,
    internal val peers: PeerDatabase,
    internal val settingsStore: SettingsStore,
    private val metPeers: MetPeerDao,
    private val groups: GroupRepository,
    private val online: Flow<Set<PeerInfo>>,
    private val keys: KeyCache,
    private val directory: PeerSyncStore,
) : ViewModel() {
    /** The peer's key bundle as its stored row holds it, null until the row is read or when no key is stored. */
    @JvmField
    var bundle: String? = null

    private var deviceTag: String? = null

    @JvmField
    val matchState: MutableStateFlow<MatchResult2?> = MutableStateFlow(null)

    @JvmField
    val verification: StateFlow<MatchResult2?> = matchState

    /**
     * The peer's name (its node id until it sent one), the alias its key gives as the subtitle (as the add-contact
     * preview names a card, MeshSupport.primaryAlias), its status as the about text, how far the introduction is
     * (no key yet, waiting for them while their id is a pending introduction, else connected) and when this device
     * first and last met it, and whether its node id is blocked (the menu offers block or unblock by it). Its photo is its avatar's blob hash, which the header's avatar and the photo viewer (BlobImageKey) read.
     * details is the first commit's state of the page (ProfileDetailsUiState, drawn by FlagValues.ProfileDetailsSection
     * and the in-common section): whether a key came and the peer is verified, its reach (Direct while the mesh is
     * connected to it, as the group screen's members are online, else Known), and the groups both are in (the stored
     * groups not left whose members hold its id) with the dates they met; with a key, the safety number both phones
     * compute alike from the two ids and key bundles (LabelFormat: SafetyCodes.compute over the own KnitId in
     * SuggestionBuilder, left out); and what removing it asks (a stored contact: Groups, the groups in common, whose
     * chats stay; none without a stored row).
     */
    @JvmField
    val profile: StateFlow<ProfileDetailsState> = combine(peers.observePeerRows(), settingsStore.pendingIntros, settingsStore.blockedNodeIds,
        groups.observeGroups(), online) { rows, pending, blocked, groupList, near ->
        val peer = rows.firstOrNull { it.nodeId == nodeId }
        // the key a scanned code is checked against and the tag a block adds follow the stored row, so a key that
        // arrives while the screen is open counts, and a scan or block just after opening finds them
        bundle = peer?.pubKey
        deviceTag = peer?.deviceTag
        val met = metPeers.find(nodeId)
        val intro = when {
            peer?.pubKey == null -> IntroStatus.AWAITING_KEY
            nodeId in pending -> IntroStatus.WAITING
            else -> IntroStatus.CONNECTED
        }
        val name = peer?.name?.ifBlank { null } ?: nodeId
        val shared = groupList.filter { !it.left && nodeId in (JsonListCodec.parse(it.members) as List<String>) }
            .map { SharedGroup(it.groupId, it.name, it.photoHash, ArrayList<Any>()) }
        val reach = if (near.any { it.nodeId == nodeId }) TrustLevel.Direct else TrustLevel.Known
        val details = ProfileDetailsUiState(nodeId, name, PolicyKind.aliasFor(nodeId), null, peer?.status ?: "", peer?.avatarHash, reach,
            nodeId in blocked, peer?.pubKey != null, peer?.verified == true,
            peer?.pubKey?.let { LabelFormat.format(keys.getCachedKey(), keys.getDeviceName(), nodeId, it) }, null, null, peer?.openToChat == true, null,
            InCommon(shared, met?.firstMetAt, met?.lastMetAt), if (peer == null) ChannelSettings.NONE else Groups(ArrayList(shared)), false, false)
        ProfileDetailsState(nodeId, name, peer?.pubKey?.let { MeshSupport.primaryAlias(it) },
            peer?.status?.ifBlank { null }, peer?.avatarHash, intro,
            ContactDates(met?.firstMetAt, met?.lastMetAt), nodeId in blocked, details)
    }.stateIn(viewModelScope, SharingStarted.Eagerly,
        ProfileDetailsState(nodeId, nodeId, null, null, null, IntroStatus.AWAITING_KEY, ContactDates(null, null), false,
            ProfileDetailsUiState(nodeId, nodeId, PolicyKind.aliasFor(nodeId), null, "", null, TrustLevel.Known, false, false, false, null,
                null, null, false, null, InCommon.EMPTY, ChannelSettings.INSTANCE, false, false)))

    /** Removes the contact as the first commit's profile store does (PeerSyncStore.deleteNode); its chats stay. */
    fun remove() {
        viewModelScope.launch { directory.deleteNode(nodeId) }
    }

    fun block() = editBlocked(7)

    fun unblock() = editBlocked(10)

    fun markVerified() {
        viewModelScope.launch { peers.setVerified(nodeId, true) }
    }

    fun clearVerification() {
        viewModelScope.launch { peers.setVerified(nodeId, false) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun editBlocked(label: Byte) {
        viewModelScope.launch {
            settingsStore.dataStore.edit(SqliteDaoLambda(nodeId, deviceTag, null, label) as suspend (MutablePreferences) -> Unit)
        }
    }
}
