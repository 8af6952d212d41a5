package unnamed

/**
 * Stand-in: kotlin.Result.Failure's constructor under the name the obfuscated build gave it (Kotlin code cannot name
 * that internal class): a failed Result holding [exception], which m79.a reads back.
 */
fun l79(exception: Throwable): Any = ResultKt.createFailure(exception)
