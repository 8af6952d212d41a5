package unnamed

import kotlin.ranges.IntRange
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

// Translates under the mutex, records the outcome under [streamSign] and saves kept failures;
// a failing save is swallowed.
internal suspend fun Translator.errorTranslationJob(
	engine: TranslationDirection, text: String,
	unreadNote: Boolean, sidecarOwned: ArrayList<IntRange>, isKirim: Boolean, commitFallback: TranslationDirection, streamSign: String,
) {
	// The whole translate, record and save sequence holds the mutex, so concurrent calls never
	// interleave.
	mutex.withLock {
		val result = runCatching {
			translateWithStats(engine, text, unreadNote, sidecarOwned, isKirim)
		}
		val settled = result.getOrElse { Failed3(EngineState.ENGINE) } // a thrown translation counts as an engine failure
		state.update { it + (streamSign to settled) } // last write wins
		// Only KeptFailure outcomes are saved, and the next translation waits for the save.
		if (settled is KeptFailure) runCatching { sink.save(streamSign, settled) }
	}
}
