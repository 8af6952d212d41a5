package unnamed

/** The licences list's two sections (licenses_section_runtime, licenses_section_data). */
enum class LicenseKind { RUNTIME, DATA }

/** The "license/{licenseId}" route's lookup: the id is the licence's name, as the route was given it. */
object LicenseEntryLookup {
    @JvmStatic
    fun fromId(id: String): AssetRequest? = AssetRequest.entries.firstOrNull { it.name == id }
}
