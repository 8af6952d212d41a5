package unnamed

// Boolean lambdas that run a key through KeyChecker and report whether the result's value is false.
class ValidatedKeyCheck(
    private val owner: Any,
    private val mode: Byte,
) : suspend (String, Boolean) -> Boolean {

    override suspend fun invoke(p1: String, p2: Boolean): Boolean {
        when (mode) {
            // FROM_SCOPE looks up the checker on every call and skips normalizing. Other modes use
            // owner itself as the checker.
            FROM_SCOPE -> {
                // owner is the scope the checker is looked up in
                val checker = (owner as uf9).f(ry8.a(KeyChecker::class.java), null, null) as KeyChecker
                val result = checker.check(p1, p2)
                return !result.value
            }

            else -> {
                val s = KeyNormalizer.normalize(p1)
                // A normalized key for which kia.V holds returns false without consulting the
                // checker.
                if (kia.V(s)) return false
                val checker = owner as KeyChecker
                val result = checker.check(s, p2)
                return !result.value
            }
        }
    }

    companion object {
        const val FROM_SCOPE: Byte = 0
    }
}
