package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The profile screen's verification effect (ProfileDetailsScreens.ProfileDetailsScreen launches it keyed on the
 * outcome): once a scanned code was checked, the snackbar shows the match or the mismatch message, and the outcome is
 * cleared so the next scan shows again.
 */
class ChatMediaCoroutine(
    private val snackbar: MessageSender,
    private val matchText: String,
    private val mismatchText: String,
    private val viewModel: ProfileDetailsViewModel,
    private val verification: ValueHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = verification.value as MatchResult2? ?: return
        snackbar.send(if (outcome == MatchResult2.MATCH) matchText else mismatchText)
        viewModel.matchState.value = null
    }
}
