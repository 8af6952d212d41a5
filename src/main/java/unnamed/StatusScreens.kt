package unnamed

import app.valtalio.knit.R

/**
 * A screen that only says what went wrong (the camera screen's error, ChatScreenHelpers.cameraCapture): the message
 * and a button (action_close) that calls onClose. The fourth argument and the modifier are left to their defaults
 * by the only caller (mask 12); the modifier, when given, is the column's. Written from its caller.
 */
object StatusScreens {
    @JvmStatic
    fun errorMessage(message: String, onClose: Function0<Any?>, modifier: Any?, title: Any?, composer: UiComposer, changed: Int, defaults: Int) {
        val c = composer as Composer
        TextComposables.Text(
            message, modifier, 0L, null, 0L, null,
            null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131070
        )
        ButtonDefaults.h<Any?>(onClose, null, true, null, null, null, CameraIcons.closeContent, c, 0, 0)
    }
}
