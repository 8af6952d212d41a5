package unnamed

/**
 * A licence the app shows (declared nowhere; written from its callers): the About screen's licence link hands
 * GPL_3_0_OR_LATER on (AboutLinkAction 1) as the "license/{licenseId}" route's id, which LicenseEntryLookup
 * turns back into the entry KeyEncoder.LicenseScreen shows; the licences list splits entries by kind. Guess: the
 * only entry the code names is the app's own licence, listed with the runtime licences; the licence texts are not
 * in the tree, and no entry is added for them. title is the name the About screen's licence row shows under
 * "License" (guess: the SPDX id that the entry's name spells).
 */
enum class LicenseEntry(@JvmField val kind: LicenseKind, @JvmField val title: String) {
    GPL_3_0_OR_LATER(LicenseKind.RUNTIME, "GPL-3.0-or-later");

    companion object
}

/** The licences list's two sections (licenses_section_runtime, licenses_section_data). */
enum class LicenseKind { RUNTIME, DATA }

/** The "license/{licenseId}" route's lookup: the id is the entry's name, as the route was given it. */
object LicenseEntryLookup {
    @JvmStatic
    fun fromId(id: String): LicenseEntry? = LicenseEntry.entries.firstOrNull { it.name == id }
}
