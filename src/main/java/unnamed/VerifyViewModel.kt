package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The group screen's view model (groupDetails/{groupId}). AppHelpers.VerifyRoute resolves it with the group's id as
 * its parameter, collects uiState (the group's name and members as the group store holds them) and binds leave to
 * the leave dialog's confirm button.
 */
class VerifyViewModel(
    @JvmField val address: String,
    private val groups: GroupRepository,
) : ViewModel() {
    private val left = MutableStateFlow(false)

    @JvmField
    val uiState: StateFlow<VerifyUiState> = combine(groups.observeGroup(address), left) { group, left ->
        VerifyUiState(left, group?.name ?: "", if (group == null) emptyList<String>() else JsonListCodec.parse(group.members) as List<String>)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, VerifyUiState(false, "", emptyList()))

    /**
     * Confirmed from the leave dialog: the group is kept as left (the groups query and a new group of the same people
     * read that), then the state turns left, and VerifyRoute's effect keyed on it calls onLeft, which takes the user
     * off the screen.
     */
    fun leave() {
        viewModelScope.launch {
            groups.findGroup(address)?.let {
                groups.saveGroup(
                    GroupRecord(it.groupId, it.name, it.members, it.createdBy, it.createdAt, it.nameUpdatedAt, true,
                        it.departed, it.photoHash, it.photoUpdatedAt, it.photoShownHash),
                )
            }
            left.value = true
        }
    }
}
