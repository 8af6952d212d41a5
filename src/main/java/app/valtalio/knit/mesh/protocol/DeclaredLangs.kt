package app.valtalio.knit.mesh.protocol

/**
 * The up-to-two languages a message carries on the wire: the one the author wrote in (`l`) and the one they
 * read (`r`). Either, both or neither may be declared.
 *
 * On the wire both are LanguageRegistry indices; an absent language is an omitted key.
 */
data class DeclaredLangs(
    /** The language the author wrote in (the `l` wire field); null when none declared. */
    val lang: String? = null,
    /** The language the author reads (the `r` wire field); null when not declared. */
    val reads: String? = null,
) {

    /** [lang] as a [LanguageRegistry] index; null if absent or not in the registry. */
    val langIndex: Int? get() = LanguageRegistry.indexOf(lang)

    /** [reads] as a [LanguageRegistry] index; null if absent or not in the registry. */
    val readsIndex: Int? get() = LanguageRegistry.indexOf(reads)

    /** Normalized form, as built by [of]. */
    fun normalized(): DeclaredLangs = of(lang, reads)

    override fun toString(): String = "DeclaredLangs(lang=$lang, reads=$reads)"

    /**
     * Bytes these languages add on the wire: for each declared language its key ([longForm]: 2 bytes, otherwise 1)
     * plus the bytes of its registry index. An undeclared language adds 0.
     */
    fun wireCost(longForm: Boolean): Int = listOf(langIndex, readsIndex)
        .sumOf {
            // A code missing from the registry has no index, so it costs nothing, just as it is
            // omitted on the wire.
            if (it == null) {
                0
            } else {
                // For example, if the index takes 1 byte, one declared language costs 3 bytes in
                // long form and 2 otherwise.
                LanguageRegistry.valueBytes(it) + (if (longForm) NAMED_KEY_BYTES else LABEL_KEY_BYTES)
            }
        }

    companion object {
        /** Both languages undeclared. */
        val NONE = DeclaredLangs()

        /** Builds from the wire's [LanguageRegistry] indices; an unknown index becomes an absent language. */
        fun fromWire(lang: Int?, reads: Int?): DeclaredLangs = DeclaredLangs(
            lang = LanguageRegistry.codeAt(lang),
            reads = LanguageRegistry.codeAt(reads),
        )

        /**
         * Builds from language codes. English and codes missing from the registry drop to null as the written
         * language; the read language drops to null when missing from the registry or equal to the written one
         * (English when none).
         */
        fun of(lang: String?, reads: String?): DeclaredLangs {
            // English is never sent as the written language, so a null lang reads as English. The
            // read language is dropped when it matches the written one, so no key repeats what the
            // reader already assumes.
            val knownLang = lang?.takeIf { it != ENGLISH && LanguageRegistry.indexOf(it) != null }
            return DeclaredLangs(
                lang = knownLang,
                reads = reads?.takeIf { it != (knownLang ?: ENGLISH) && LanguageRegistry.indexOf(it) != null },
            )
        }

        private const val ENGLISH = "en"

        private const val LABEL_KEY_BYTES = 1

        private const val NAMED_KEY_BYTES = 2
    }
}
