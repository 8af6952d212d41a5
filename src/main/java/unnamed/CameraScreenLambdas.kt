package unnamed

/**
 * The camera screen's composable blocks, told apart by kind. Kind 1 is the content behind the camera permission
 * gate of ChatScreenHelpers.cameraScreen: the capture screen itself. Kinds 2 and 3 are the restart blocks of
 * cameraCapture (its error return and its normal end); they run it again with bit 0 of changed set.
 */
class CameraScreenLambdas(
    private val onCaptured: Function1<Any?, Any?>,
    private val onClose: Function0<Any?>,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    constructor(onCaptured: Function1<Any?, Any?>, onClose: Function0<Any?>, kind: Byte) : this(onCaptured, onClose, 0, kind)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        if (kind.toInt() == 1) {
            // The gate's content gets the usual changed flags: the body is skipped only when they say
            // nothing changed and the composer may skip.
            val changedFlags = (flags as Number).toInt()
            val ui = composer as UiComposer
            if (ui.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                ChatScreenHelpers.cameraCapture(0, onClose, onCaptured, ui)
            } else {
                ui.skipToGroupEnd()
            }
        } else {
            ChatScreenHelpers.cameraCapture(changed or 1, onClose, onCaptured, composer as UiComposer)
        }
        return Unit
    }
}
