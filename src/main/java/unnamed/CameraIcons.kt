package unnamed

import app.valtalio.knit.R

/**
 * The contents of the camera controls' two icon buttons (ChatScreenHelpers.cameraControls): the cancel button's and
 * the lens switch's. No icon art ships for them, so each shows its word (action_close, camera_switch_lens).
 */
object CameraIcons {
    @JvmField
    val closeContent: Function2<Any?, Any?, Any?> = ButtonWord(R.string.action_close)

    @JvmField
    val switchLensContent: Function2<Any?, Any?, Any?> = ButtonWord(R.string.camera_switch_lens)

    private class ButtonWord(private val label: Int) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            val c = composer as Composer
            TextComposables.Text(
                StringResources.get<String>(label, c), null, 0L, null, 0L, null,
                null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131070
            )
            return Unit
        }
    }
}

/**
 * The shutter button's content (ChatScreenHelpers.cameraControls, kind 10): a progress indicator while a photo is
 * being taken, else the word action_take_photo.
 */
class ShutterContent(private val kind: Byte, private val isCapturing: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (isCapturing) {
            lm8.a(null, 0L, 0.0f, 0L, 0, 0.0f, c, 0, 63)
        } else {
            TextComposables.Text(
                StringResources.get<String>(R.string.action_take_photo, c), null, 0L, null, 0L, null,
                null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131070
            )
        }
        return Unit
    }
}
