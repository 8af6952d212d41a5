/*
 * Runs one of two jobs chosen by kind. Kind 0 filters candidate names and deletes the stored data
 * of each remaining name that the repository flags as having an unknown holder. Any other kind
 * translates a draft while holding the translator's mutex and turns any failure into an engine
 * error. The cleanup path first stores the target tag, the exclusion set and its iterator in
 * fields, then runs its loop over them.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import java.util.ArrayList
import java.util.HashSet

private class FilteredSyncContinuation(
    private val kind: Byte,
    private val source: Any?,
    private val target: Any?,
    private var tag: String?,
    private var candidates: ArrayList<*>?,
    private var holder: Any?,
    private var seen: HashSet<*>?,
    private var exclusions: Any?,
) {
    private var iterator: Iterator<*>? = null

    /**
     * Kind 0 runs the cleanup pass, which returns Unit. Any other value runs the translation,
     * which returns a TranslationResult.
     */
    suspend fun invoke(scope: Any?): Any? {
        return if (kind.toInt() == 0) {
            runIteration(scope)
        } else {
            runTranslation(scope)
        }
    }

    private suspend fun runIteration(scope: Any?) {
        val repository = holder as AttachmentRepository2
        val filtered = ArrayList<Any?>()
        val excludedName = source as String
        // candidates must be non-null, and each element must be a String or the cast throws.
        for (element in candidates!!) {
            val name = element as String
            if (!StringUtils.isSame(name, excludedName) && !repository.pendingBlobIds.contains(name)) {
                filtered.add(element)
            }
        }
        // The tag and the exclusion set are fixed before the loop, so every hasUnknownHolder call
        // gets the same values.
        seen = exclusions as HashSet<*>
        tag = target as String
        iterator = filtered.iterator()
        while (iterator!!.hasNext()) {
            val name = iterator!!.next() as String
            // Names the repository reports as unused are skipped, not deleted.
            if (repository.isAttachmentUnused(name)) {
                continue
            }
            if (repository.hasUnknownHolder(name, tag!!, seen!!)) {
                // The blob, the settings entry and the query row are removed in that order. If a
                // step throws, the later stores keep their entries.
                repository.deleteBlob(name)
                repository.settings.remove(name)
                repository.queryRunner.delete(name)
            }
        }
    }

    private suspend fun runTranslation(scope: Any?): TranslationResult {
        val translator = source as Translator
        val direction = target as TranslationDirection
        return translator.mutex.withLock {
            val result = runCatching {
                // tag must be set. A null tag throws inside runCatching, so it also ends as the
                // engine error.
                translator.translate(direction, tag!!, candidates as ArrayList<*>, "draft")
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                val simpleName = error.javaClass.simpleName
                val message = "translate draft $direction: $simpleName"
            }
            // Any failure is reported as an engine error
            result.getOrElse { TranslationError(ErrorSource.ENGINE) }
        }
    }
}
