package unnamed

/** The image model's answer for one picture: [score] from 0 to 1, [flagged] once it reaches the model's threshold. */
data class ModerationResult(val flagged: Boolean, val score: Float) {
    companion object {
        /** What a picture gets when there is no model or its run failed. */
        @JvmField val NONE = ModerationResult(false, 0f)
    }
}

/** The image-moderation model as its users ask it (ServiceInitializer 10 binds NsfwModerator under this name). */
interface NsfwService {
    suspend fun classify(bitmap: android.graphics.Bitmap): ModerationResult
}
