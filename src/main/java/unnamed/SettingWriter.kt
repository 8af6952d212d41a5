package unnamed

import kotlin.coroutines.Continuation
import org.koin.core.scope.Scope

/**
 * The link preview's text check (ScreenLambda hands it to LinkPreviewRepository2 as its text moderator): variant 0
 * asks the moderation pair of [owner], the container's scope. Variant 1, which no file of this version creates,
 * waits in the piece SettingWriter.2.kt.
 */
class SettingWriter(val owner: Any?, val variant: Byte) : suspend (String, Boolean) -> Any {

    /** The Java creator (ScreenLambda) passes the completion too; a fresh block has none, so it is unused. */
    constructor(owner: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, variant: Byte) : this(owner, variant)

    override suspend fun invoke(key: String, value: Boolean): Any {
        // A true value checks the key through the first element of the pair (the word lists, then the model), false
        // through the second (the model alone); the result is the negated forbidden flag, whether the text passes.
        val pair = (owner as Scope).get<SourceTargetPair>()
        val verdict = if (value) pair.source.load(key) else (pair.target as StringSuspendLoader).load(key)
        return verdict.allowed
    }
}
