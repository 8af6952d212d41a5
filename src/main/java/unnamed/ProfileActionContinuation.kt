package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// One of the profile actions, picked by label, run against the view model's state. Labels 0 (the Message
// button, MultiplexLambda 3) and 3 (a scanned code that matches, MultiplexLambda 2) are the ones files of this
// version create; the others wait in the piece ProfileActionContinuation.2.kt.
class ProfileActionContinuation(
  private val locals: ProfileDetailsViewModel,
  private val label: Byte,
) : suspend (CoroutineScope) -> Unit {

  /** The Java creators pass the completion too; a fresh block has none, so it is unused. */
  constructor(locals: ProfileDetailsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, label: Byte) :
    this(locals, label)

  override suspend fun invoke(scope: CoroutineScope) {
    when (label) {
      0.toByte() -> {
        // Messaging the peer ends the wait on its introduction: its id leaves the pending introductions.
        with(locals) {
          settingsStore.dataStore.edit {
            it[SettingsStore.pendingIntrosKey] = (it[SettingsStore.pendingIntrosKey] ?: emptySet()) - nodeId
          }
        }
      }
      else -> {
        with(locals) { peers.setVerified(nodeId, true) }
      }
    }
  }
}
