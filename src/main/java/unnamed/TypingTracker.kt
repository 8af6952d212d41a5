package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Who is typing where: MeshManager.handleTyping stores each typing event under a rising sequence
 * number and adds the sender to its conversation's set in [state]; [expireTyping] takes the
 * sender out again unless a newer event came, and a message from the sender ends it at once.
 */
class TypingTracker(val scope: CoroutineScope) {
    val typing = ConcurrentHashMap<TypingKey, Long>()
    val counter = AtomicLong()

    /** Conversation id to the senders typing in it. */
    val state = MutableStateFlow<Map<String, Set<String>>>(emptyMap())

    suspend fun expireTyping(key: TypingKey, seq: Long, conversationId: String, senderId: String) {
        delay(TYPING_TIMEOUT_MS)
        // A newer event for the same key stored a higher seq and keeps the sender shown.
        if (typing.remove(key, seq)) {
            removeFromSet(conversationId, senderId)
        }
    }

    fun removeFromSet(conversationId: String, senderId: String) {
        state.update { current ->
            val left = (current[conversationId] ?: return@update current) - senderId
            if (left.isEmpty()) current - conversationId else current + (conversationId to left)
        }
    }

    companion object {
        /** How long one typing event shows its sender (a guess: the event carries no duration). */
        const val TYPING_TIMEOUT_MS = 6_000L
    }
}

/** One sender typing in one conversation. */
data class TypingKey(val conversationId: String, val senderId: String)
