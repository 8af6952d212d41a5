package unnamed

/** A name cut to its first [max] characters for a log line, with "…" where it was cut. */
fun abbreviate(max: Int, text: String): String =
    if (text.length <= max) text else text.substring(0, max) + "\u2026"
