package unnamed

/**
 * An image request for a link preview's picture: the preview payload's blob hash [key] and, when the
 * picture is a blob of its own, its hash [variant].
 */
data class LinkPreviewKey(val key: String, val variant: String?)
