package unnamed

/**
 * The media safety check under the name StartupAction 9, ModeInvoker, ImageEncoder, AttachmentStore and
 * GroupMessenger use; PreviewSafetyChecker is the class (ComponentFactory 1 binds its isImageExplicit).
 */
interface Encoder {
    /** Whether the image in [bytes] is flagged as explicit. */
    suspend fun isImageExplicit(bytes: ByteArray): Boolean
}
