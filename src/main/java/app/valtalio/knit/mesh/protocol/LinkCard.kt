package app.valtalio.knit.mesh.protocol

/** What a chat row shows of a link preview: the page's title and description under its host. */
data class LinkCard(
    val url: String,
    val title: String?,
    val description: String?,
    val host: String,
    val hasImage: Boolean,
) {
    companion object {
        /** The stability flags Compose's compiler gives a class of immutable values (0: stable), as the UI passes them. */
        @JvmField val `$stable`: Int = 0
    }
}
