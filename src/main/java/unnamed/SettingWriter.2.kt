package unnamed

// Piece of SettingWriter.kt: variant 1 (a backfill policy's send), which no file of this version creates, beside
// variant 0 that stands in the class; out of the build (README).

import unnamed.Scope

class SettingWriter(val owner: Any?, val variant: Byte) : suspend (String, Boolean) -> Any {
    override suspend fun invoke(key: String, value: Boolean): Any = when (variant.toInt()) {
        0 -> {
            // A true value writes the key through the first element of the pair, false through the
            // second; the result is the negated forbidden flag.
            !(owner as Scope).get<SourceTargetPair>().let { (mac, bt) ->
                if (value) mac.write(key) else bt.write(key)
            }.forbidden
        }
        else -> {
            (owner as Dispatcher2).backfillPolicy.trySend(key, value)
            // Unit satisfies the non-null Any return type.
            Unit
        }
    }
}
