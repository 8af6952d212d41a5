package unnamed

/**
 * R8's static facade of many origins. This file holds what the start's path reads: the donate screen's coffee icon
 * cache (DonateOptions); the other members wait in the piece MiscUtils.2.kt until their callers build.
 */
object MiscUtils {

    // DonateOptions builds the coffee icon once and keeps it here (guess: the alternate icon cache it names).
    @JvmField
    var cachedIconA: ImageVector? = null

    // R8's outline of a three-part string concatenation (KnownSecrets builds its pattern with it)
    @JvmStatic
    fun concat(a: String, b: String, c: String): String = a + b + c
}
