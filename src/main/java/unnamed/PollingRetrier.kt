/*
 * Acts as a flow collector whose handling of each emitted value depends on a kind byte. Kind 0
 * collects group recipients, and kind 1 sends a chat notification or delivers invites. Any other
 * kind advances the scheduler cursor. Advancing saves the cursor first, then refreshes the session
 * and flushes pending work, in that order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.flow.first

class PollingRetrier(
    private val service: GroupMessenger,
    private val kind: Byte,
) : FlowCollector<Any?> {
    suspend fun pollWithBackoff() {
        val scheduler = service.scheduler
        val now = service.clock()
        // Suspends until the timestamps flow yields its first value. For example, with clock 100
        // and latest 120 the saved cursor is 121, and with clock 200 it is 200.
        val latest = scheduler.timestamps.first()
        // Never move the cursor backwards
        val max = maxOf(now, latest + 1L)
        runInStore(scheduler.store) {
            saveCursor(max)
        }
        service.refreshSession()
        service.flushPending()
    }

    override suspend fun emit(message: Any?) {
        when (kind.toInt()) {
            0 -> {
                val entry = message as EventEntry
                service.recipientCollector.collectGroupRecipients(entry.groupId, entry.members)
            }

            1 -> {
                val request = message as EventRequest
                // Branches on the enum ordinal, so reordering the type's constants changes which
                // path runs.
                when (request.type.ordinal) {
                    0 -> {
                        service.chatNotifier.notifyOpenToChat(
                            request.groupId,
                            request.userId,
                            request.title,
                            request.body,
                        )
                    }

                    1 -> {
                        service.inviteSender.deliverPendingInvites(
                            request.userId,
                            request.title,
                            request.body,
                            request.groupId,
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> pollWithBackoff()
        }
    }
}
