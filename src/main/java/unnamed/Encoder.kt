package unnamed

/**
 * The media safety check under the name StartupAction 9, ModeInvoker, ImageEncoder, AttachmentStore and
 * GroupMessenger use; PreviewSafetyChecker is the class (ComponentFactory 1 binds its isImageExplicit).
 */
interface Encoder {
    /** Whether the image in [bytes] is flagged as explicit. */
    suspend fun isImageExplicit(bytes: ByteArray): Boolean

    /** Scores a stored blob by its [mime] (link preview, video or image) and caches the verdict under [key]. */
    suspend fun checkLinkPreview(key: String, mime: String?, strict: Boolean, bytes: ByteArray)
}
