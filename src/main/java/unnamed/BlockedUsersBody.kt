package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The blocked people screen's content (ClipboardHelper.blockedUsersScreen's scaffold body, kind 0): the empty note
 * when nobody is blocked, else a row for each blocked person (ClipboardHelper.blockedUserRow) whose unblock button
 * removes the person's id and stored device tag from the blocked sets (SqliteDaoLambda 10, as the profile screen and
 * the chat unblock); the list then drops the person as the view model's state changes.
 */
class BlockedUsersBody(
    @JvmField val viewModel: ScopedStateHolder,
    @JvmField val state: StateHandle,
    @JvmField val kind: Byte,
) : xe4 {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any {
        val users = state.value as List<*>
        if (users.isEmpty()) {
            TextComposables.Text(
                StringResources.stringResource<Any>(app.valtalio.knit.R.string.blocked_users_empty, composer), null, 0L, null,
                0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
            )
            return UnitMarker.INSTANCE
        }
        for (user in users) {
            user as BlockedUser
            ClipboardHelper.blockedUserRow(user, object : fe4 {
                override fun invoke(): Any {
                    unblock(user.nodeId)
                    return UnitMarker.INSTANCE
                }
            }, composer as ComposerHandle, 0)
        }
        return UnitMarker.INSTANCE
    }

    @Suppress("UNCHECKED_CAST")
    private fun unblock(nodeId: String) {
        viewModel.viewModelScope.launch {
            val deviceTag = viewModel.settings.lookupPeer(nodeId)?.deviceTag
            viewModel.repository.dataStore.edit(
                SqliteDaoLambda(nodeId, deviceTag, null, 10) as suspend (MutablePreferences) -> Unit,
            )
        }
    }
}
