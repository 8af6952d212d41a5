// Stand-in: the names the obfuscated build gave Kotlin function types and two library calls, as LinkDemandManager
// uses them; each is the real type, or hands on to the real function.
package unnamed

/** Function0 read with get(): the linked-peer set, the enabled flag (FlagProvider2), the idle-since map (MapSupplier). */
typealias FlagProvider2 = Clock
typealias MapSupplier = Clock

/** Function1 from a peer id to its last time (Long?) of an event: link up, declined, metered. */
typealias EnvelopeSigner = Logger2

/** Kotlin's String.take: the first n characters (a peer id shortened for the log, as LinkManager logs it). */
object TextTrim {
    @JvmStatic
    fun clip(n: Int, text: String): String = text.take(n)
}

/** The wall clock in milliseconds. */
object CurrentTime {
    @JvmStatic
    fun now(): Any = System.currentTimeMillis()
}

/** Kotlin's call of a one-argument suspend function value, under the name LinkDemandManager gives it: proofVerifier.verify(keys). */
suspend fun (suspend (Any?) -> Any?).verify(p1: Any?): Any? = invoke(p1)
