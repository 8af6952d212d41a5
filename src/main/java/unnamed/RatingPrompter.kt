/*
 * Decides whether to show an in-app rating prompt, using message and conversation counts from the
 * message store and first-use, last-prompt and prompt-count values from settings. maybeShowPrompt
 * reads everything through loadInstallStats, then checks thresholds and finally sets the prompt
 * state's showPrompt flag. An AtomicBoolean allows at most one prompt per instance.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first

import java.util.concurrent.atomic.AtomicBoolean

class RatingPrompter(
    @JvmField val context: Context,
    private val settings: SettingsStore,
    private val scope: MessageDao,
    private val installTracker: IdSource,
    private val reviewManager: ReviewPromptState,
) {
    /**
     * The early get() is only a quick exit; compareAndSet later makes sure only one caller gets
     * through.
     */
    private val promptShown = AtomicBoolean(false)

    suspend fun loadInstallStats(now: Long): RatingStats {
        val id = installTracker.currentId()
        val messageCount = scope.countMessagesFrom(id)
        val conversationCount = scope.countConversationsOf(id)
        val firstUseMillis = settings.firstUseMillis.first()
        val lastPromptMillis = settings.lastPromptMillis.first()
        val promptCount = settings.promptCount.first()
        return RatingStats(
            messageCount = messageCount,
            conversationCount = conversationCount,
            firstUseMillis = firstUseMillis,
            lastPromptMillis = lastPromptMillis,
            promptCount = promptCount,
            nowMillis = now,
        )
    }

    suspend fun maybeShowPrompt() {
        // Fast-path: already prompted once this session.
        if (promptShown.get()) return

        val stats = loadInstallStats(System.currentTimeMillis())
        // Records first use and returns, so the first prompt can come no sooner than 86,400,000 ms
        // (one day) later.
        if (stats.firstUseMillis == 0L && stats.messageCount > 0) {
            settings.recordFirstUse(stats.nowMillis)
            return
        }

        // Ask only after some use, at least a day after first use, fewer than
        // three times in total and not again within 30 days.
        if (stats.messageCount < 3 || stats.conversationCount < 1 || stats.firstUseMillis <= 0L ||
            stats.nowMillis - stats.firstUseMillis < 86_400_000L || stats.promptCount >= 3L
        ) return
        // 2,592,000,000 ms is 30 days. compareAndSet comes last, so the flag is set only when
        // every other check has passed.
        if (stats.lastPromptMillis != 0L && stats.nowMillis - stats.lastPromptMillis < 2_592_000_000L ||
            !promptShown.compareAndSet(false, true)
        ) return

        val now = System.currentTimeMillis()
        settings.markPrompted(now)

        reviewManager.showPrompt.value = true
    }
}
