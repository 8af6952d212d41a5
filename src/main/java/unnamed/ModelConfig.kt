package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the speech model cache is set to: whether transcripts come one line a burst or split at pauses.
 * ModelCacheManager watches mode (its ModeWatcher) and loads its session in that mode.
 */
class ModelConfig {
    val mode = MutableStateFlow(PageSplitMode.WHOLE)
}
