package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Tells observers that a group's membership or details changed, by group id. */
class GroupNotifier {
    val changed = MutableSharedFlow<String>(extraBufferCapacity = 64)

    fun notifyChanged(groupId: String) {
        changed.tryEmit(groupId)
    }
}
