package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The LoRa screen's three switches (FunctionAdapter2 29 the LoRa switch, SessionActionDispatcher 0 direct messages
 * and 1 rooms over LoRa), R8 merged under one name: writes a FlagProvider2Request carrying [isPublic] into
 * owner.settings.store; [tag] picks the request kind: 0 writes kind 17 (LoRa on), 1 kind 16 (direct messages), any
 * other tag kind 18 (rooms), and once that edit is done, turning rooms off also drops the "m-public" topic from the
 * mesh's relay subscriptions (owner.topics).
 */
class VisibilityController(
    private val owner: LoraBoardViewModel,
    private val isPublic: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val keyword = when (tag) {
            0.toByte() -> 17.toByte()
            1.toByte() -> 16.toByte()
            else -> 18.toByte()
        }
        val request = FlagProvider2Request(isPublic, null, keyword)
        owner.settings.store.edit { request.invoke(it, null) }
        // Tags 0 and 1 touch no topics; tag 2 runs this only after the edit has finished.
        if (keyword == 18.toByte() && !isPublic) {
            owner.topics.unsubscribe("m-public")
        }
    }
}
