package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the in-app review prompt is due: one shared instance (DependencyFactory 1) that the rating
 * prompter (RatingPrompter, DependencyFactory 4's ReviewPromptManager) raises once its checks pass.
 */
class ReviewPromptState {
    @JvmField
    val showPrompt = MutableStateFlow(false)
}
