// Stand-in: R8's outlined throw helper for Kotlin's check()/error() (IllegalStateException with the message),
// under the name the .kt frames call; a frame resumed before it was invoked fails here as Kotlin's own does.
package unnamed

object Logger {
    @JvmStatic
    fun warn(message: String): Nothing = throw IllegalStateException(message)
}
