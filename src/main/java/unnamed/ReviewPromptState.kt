package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the in-app rating prompt is to be shown: RatingPrompter raises it once its checks pass. The container
 * holds one (DependencyFactory 1).
 */
class ReviewPromptState {
    val showPrompt = MutableStateFlow(false)
}
