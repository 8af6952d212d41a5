/*
 * A suspend function object that casts self and runs one of seven loads or actions chosen by kind.
 * Kinds 4 and 5 return Unit and the others return their result. Any kind outside 0 to 5, negatives
 * included, calls ResultTask.compute.
 */
package unnamed

import kotlinx.coroutines.flow.first

class SettingsSuspendLambda(
    private val self: Any,
    private val kind: Byte,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        when (kind.toInt()) {
            0 -> (self as SettingsStore).settings.first()
            1 -> (self as EntryLoader).loadEntries().toList()
            2 -> (self as RefreshOwner).source.load()
            3 -> (self as LoadOwner).source.load()
            4 -> {
                (self as SuspendTask).execute()
                Unit
            }
            5 -> {
                (self as PendingAction).execute()
                Unit
            }
            else -> (self as ResultTask).compute()
        }
}
