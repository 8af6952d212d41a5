package unnamed


/** The first lens of the camera screen (ChatScreenHelpers.cameraCapture's rememberSaveable, kind 20): the back one. */
class InitialLensLambdas(private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = d38(uf1.LENS_FACING_BACK)
}

/** The camera screen's lens switch (kind 2): back to front and front to back. */
class LensToggleLambda(private val lensFacing: MutableIntValue, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        lensFacing.setIntValue(
            if (lensFacing.getIntValue() == uf1.LENS_FACING_BACK) uf1.LENS_FACING_FRONT else uf1.LENS_FACING_BACK
        )
        return Unit
    }
}

/** The AndroidView factory of the camera screen (kind 0): the remembered preview view itself. */
class PreviewFactoryLambda(private val previewView: oi8, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(context: Any?): Any? = previewView
}

/** The restart block of ChatScreenHelpers.cameraControls (kind 3): runs the controls again, bit 0 of changed set. */
class ControlsRestart(
    private val isCapturing: Boolean,
    private val canSwitchLens: Boolean,
    private val onCancel: Function0<Any?>,
    private val onSwitchLens: Function0<Any?>,
    private val onCapture: Function0<Any?>,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ChatScreenHelpers.cameraControls(isCapturing, canSwitchLens, onCancel, onSwitchLens, onCapture, composer as UiComposer, changed or 1)
        return Unit
    }
}
