/*
 * Runs one of four background jobs for the group messenger, chosen by the variant. Variant 0
 * restores stores, expires old inbox, outbox and receipt entries, reconnects and loads state.
 * Variants 1 and 2 are endless loops that ping every minute or refresh every ten minutes, and they
 * stop only when cancellation interrupts a delay. Variant 3 clears attachments, prunes history and
 * drafts in the database, then refreshes.
 */
package unnamed

import java.util.Objects
import kotlinx.coroutines.delay

internal class PeriodicRefreshLambda(private val variant: Byte, private val store: GroupMessenger) {
    suspend fun run() {
        when (variant.toInt()) {
            0 -> {
                val clock: Clock = store.clock
                store.refresh()
                store.membership.restore()
                store.contacts.restore()
                store.preferences.restore()
                val inbox = store.inbox
                // Each step calls now() again, so the inbox, outbox and receipt cutoffs can differ
                // slightly.
                inbox.edit(ExpireLambda(inbox, clock.now(), null, 1))
                val outbox = store.outbox
                val expire = ExpireLambda(outbox, clock.now(), null, 0)
                // Outbox expiry is submitted to its queue rather than run inline, so it may finish
                // after the steps that follow.
                outbox.queue.submit(QueuedLambda(outbox, expire, null, 1))
                store.receipts.expire(clock.now())
                store.publish(null, null)
                store.sync()
                store.reconnect(false)
                store.loadState()
                store.loadGroups()
                store.keys.restore()
                store.startWatching()
            }
            1 -> {
                // The first ping comes one minute after start rather than immediately.
                delay(60000)
                while (true) {
                    Objects.toString(store.session.current().state())
                    store.heartbeat.ping()
                    delay(60000)
                }
            }
            2 -> {
                while (true) {
                    delay(600000)
                    store.refresh()
                    store.afterRefresh()
                }
            }
            3 -> {
                store.attachments.clear()
                val history = store.history
                val clock: Clock = store.clock
                // Remove history entries older than one day
                DbCalls.execute(CutoffLambda(clock.now() - 86400000L, null, 8), history.dao.database, false, true)
                val drafts = store.drafts
                DbCalls.execute(SharedLambda(2, null, 12), drafts.dao.database, false, true)
                // The refresh runs only after both database deletes have been issued.
                store.refresh()
                store.afterRefresh()
                store.finishCleanup()
            }
        }
    }
}
