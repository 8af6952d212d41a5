package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.FrameType
import app.valtalio.knit.mesh.protocol.GroupLeaveContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec

/**
 * The group screen's view model (groupDetails/{groupId}). AppHelpers.VerifyRoute resolves it with the group's id as
 * its parameter, collects uiState (the group's name and members as the group store holds them) and binds leave to
 * the leave dialog's confirm button. Each member is a GroupMemberRow (Painter2), named by the peer directory
 * (PeerSyncStore.observePeers) as the group's notification title names them (ChannelSetResolver.resolveGroup,
 * PeerLabelIndex.labelFor), online while the mesh is connected to it (MeshManager.storeContext, as the contacts
 * list reads it).
 */
class VerifyViewModel(
    @JvmField val address: String,
    private val groups: GroupRepository,
    peers: PeerSyncStore,
    online: Flow<Set<PeerInfo>>,
) : ViewModel() {
    private val left = MutableStateFlow(false)

    @JvmField
    val uiState: StateFlow<VerifyUiState> = combine(groups.observeGroup(address), peers.observePeers(), online, left) { group, directory, online, left ->
        val onlineIds = online.mapTo(HashSet()) { it.nodeId }
        val members = if (group == null) emptyList<String>() else JsonListCodec.parse(group.members) as List<String>
        VerifyUiState(left, group?.name ?: "", members.map {
            val peer = directory.peer(it)
            Painter2(it, peer.label.name, peer.avatar, it in onlineIds, it == directory.index.selfId, peer.label.discriminator)
        })
    }.stateIn(viewModelScope, SharingStarted.Eagerly, VerifyUiState(false, "", emptyList()))

    /**
     * Confirmed from the leave dialog: the other members hear of it (a groupleave frame, which their MeshManager's
     * handleGroupLeave applies), over the mesh and into the group's relay scope, before the group is kept as left (the
     * groups query, the relays' scopes and a new group of the same people read that); then the state turns left, and
     * VerifyRoute's effect keyed on it calls onLeft, which takes the user off the screen.
     */
    fun leave() {
        viewModelScope.launch {
            groups.findGroup(address)?.let {
                val messenger = GlobalContext.get().get<GroupMessenger>()
                messenger.sendEnvelope(RelayEnvelope(FrameType.GROUP_LEAVE, FrameId.new(), messenger.idSource.currentId(), messenger.crypto.now(),
                    null, null, WireCodec.cbor.encodeToByteArray(GroupLeaveContent.serializer(), GroupLeaveContent(it.groupId))))
                groups.saveGroup(
                    GroupRecord(it.groupId, it.name, it.members, it.createdBy, it.createdAt, it.nameUpdatedAt, true,
                        it.departed, it.photoHash, it.photoUpdatedAt, it.photoShownHash),
                )
            }
            left.value = true
        }
    }

    /** The rename dialog's Rename (GroupSettingsScreen): GroupMessenger.sendGroupUpdate keeps the name and tells the members. */
    fun rename(name: String) {
        viewModelScope.launch { GlobalContext.get().get<GroupMessenger>().sendGroupUpdate(address, name) }
    }

    /**
     * A picked photo, stored in the blob store under [hash] (GroupSettingsScreen's Change photo): the group keeps it with
     * its time, which the members' GroupRosterCoroutine weighs (MeshManager.photoChanged), and they hear of it.
     */
    fun setPhoto(hash: String) {
        viewModelScope.launch {
            val messenger = GlobalContext.get().get<GroupMessenger>()
            groups.findGroup(address)?.let {
                groups.saveGroup(
                    GroupRecord(it.groupId, it.name, it.members, it.createdBy, it.createdAt, it.nameUpdatedAt, it.left,
                        it.departed, hash, messenger.crypto.now(), it.photoShownHash),
                )
                messenger.sendGroupUpdate(address)
            }
        }
    }
}
