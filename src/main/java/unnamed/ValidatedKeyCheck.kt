package unnamed

import org.koin.core.scope.Scope
import kotlin.coroutines.Continuation

// Boolean lambdas that run a text through the moderation pair (FlowControl) and report whether it is flagged,
// that is whether the verdict does not allow it.
class ValidatedKeyCheck(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Byte,
) : suspend (String, Boolean) -> Boolean {

    override suspend fun invoke(p1: String, p2: Boolean): Boolean {
        when (mode) {
            // FROM_SCOPE looks up the checker on every call and skips normalizing. Other modes use
            // owner itself as the checker.
            FROM_SCOPE -> {
                // owner is the scope the checker is looked up in
                val checker = (owner as Scope).get<FlowControl>(ry8.a(FlowControl::class.java), null, null)
                val result = checker.moderate(p1, p2)
                return !result.allowed
            }

            else -> {
                val s = TextNormalizer2.normalizeForSearch(p1)
                // A normalized key for which kia.V holds returns false without consulting the
                // checker.
                if (kia.V(s)) return false
                val checker = owner as FlowControl
                val result = checker.moderate(s, p2)
                return !result.allowed
            }
        }
    }

    /** Translator's check of a translation's output: whether it is flagged (strict as the caller asks). */
    suspend fun validate(text: String, strict: Boolean): Boolean = invoke(text, strict)

    companion object {
        const val FROM_SCOPE: Byte = 0
    }
}
