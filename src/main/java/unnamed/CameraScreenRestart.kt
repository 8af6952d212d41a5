package unnamed

/**
 * The restart block of ChatScreenHelpers.cameraScreen (kind 0, the only kind it creates): runs the screen again
 * with the arguments of its last call; bit 0 of changed forces the body to run.
 */
class CameraScreenRestart(
    private val onCaptured: Function1<Any?, Any?>,
    private val onClose: Function0<Any?>,
    private val modifier: Any?,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ChatScreenHelpers.cameraScreen(onCaptured, onClose, modifier, composer as UiComposer, changed or 1)
        return Unit
    }
}
