package unnamed

/*
 * The rest of MiscUtilsKt: rememberDerivedState, whose only caller is ComposeLambda4's piece (a crop screen's
 * body no file of this version creates; its parameter type MessageCallback names another class here, the
 * camera's handler callback), and callWhenStarted, RenderContentWithActions and updateSelectionRect (a lifecycle
 * registry's start, an item with actions, a text field's cursor rectangle), which no file of this version calls.
 */

fun rememberDerivedState(ci: MessageCallback, fj: Composer, i: Int): DerivedHolder {
    val state = StateUtils.rememberUpdatedState(ci, fj)
    var remembered: Any? = fj.rememberedValue()
    // The derived holder is created once. The updated state still lets it see the latest ci.
    if (remembered === ComposerDefaults.empty) {
        val derivedState: DerivedHolder = DerivedHolder(StateLambda(state, 4.toByte()))
        fj.updateRememberedValue(derivedState)
        remembered = derivedState
    }
    return remembered as DerivedHolder
}

fun Key2.callWhenStarted(yn: RegistryController) {
    val state: LifecycleState2 = yn.state
    // Past INITIALIZED but below STARTED, an observer waits for the start. Otherwise it runs at
    // once.
    if (state == LifecycleState2.INITIALIZED || state >= LifecycleState2.STARTED) {
        runOnNextRecreation()
        return
    }
    yn.addObserver(LifecycleBridge(this, yn))
}

fun RenderContentWithActions(
    id: Any?,
    localMds: String,
    ye: Modifier3,
    gestureOffsetX: MultiplexLambda?,
    gestureOffsetY: MultiplexLambda?,
    modifier: LongCombiner,
    fj: Composer,
    i: Int,
    i1: Int,
) {
    var openAdmonition: MultiplexLambda? = gestureOffsetX
    // Default bit 0x80 means the first action was not supplied, so it is treated as null.
    if (i1 and 0x80 != 0) {
        openAdmonition = null
    }
    val style = ThemeDefaults.defaultStyle
    val dispatcherRegistry = InstanceResolver.forContext(fj.consume(LocalContextProvider.localContext) as Context)
    // Parameter bits are moved into the positions the renderer expects, with its fixed flags ORed
    // in.
    val i2: Int = (i and 0x7e) or ((i shl 3) and 0x1c00) or 0x248000
    val i3: Int = i2 shr 3
    val pipelineKt: PipelineHandle =
        PipelineHandle(id, fj.consume(Defaults4.localValue) as ImageLoaderHandle, dispatcherRegistry)
    val actions: PairLambda? =
        if (openAdmonition != null || gestureOffsetY != null) {
            PairLambda(openAdmonition, gestureOffsetY, 29.toByte())
        } else {
            null
        }
    val i4: Int = (i2 and 0x70) or (i3 and 0x380) or 0x180000
    MarkdownRenderer.render(pipelineKt, localMds, ye, ComposeLambda3.defaultContent, actions, style, modifier, fj, i4, 0)
}

fun updateSelectionRect(
    px: TextFieldValue,
    textInput: TextLayoutInput,
    ey: TextLayoutResultProxy,
    ch1: Coordinates,
    yx: TextInputSession,
    z: Boolean,
    xp: OffsetMapping,
) {
    if (!z) {
        return
    }
    // The cursor sits at the selection end with the larger offset, mapped into transformed text.
    var pos: Int = xp.originalToTransformed(TextRanges.max(px.selection))
    val rect: BoundsRect
    if (pos < ey.layoutResult.layoutInput.text.length) {
        rect = ey.cursorRect(pos)
    } else if (pos != 0) {
        pos--
        rect = ey.cursorRect(pos)
    } else {
        // For empty text no character exists at all. A 1-wide rect is used, with height from the
        // low 32 bits of the default size.
        val defaultSize: Long = TextSizing.computeDefaultSize(textInput.style, textInput.density, textInput.fontResolver)
        rect = BoundsRect(0.0f, 0.0f, 1.0f, (defaultSize and 0xffffffffL).toInt().toFloat())
    }
    val top: Float = rect.top
    val left: Float = rect.left
    val rootPosition: Long =
        ch1.localToRoot((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
    val x: Float = Float.fromBits((rootPosition shr 32).toInt())
    val y: Float = Float.fromBits((rootPosition and 0xffffffffL).toInt())
    val offset: Long = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
    val width: Float = rect.right - left
    val height: Float = rect.bottom - top
    val focusedRect: BoundsRect =
        RectFactory.fromOffsetAndSize(offset, (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL))
    // The rect is sent only if this session is still the current one, so a stale session cannot
    // move the focus rect.
    if (ComposeHelpers.areEqual(yx.service.currentSession.get() as TextInputSession?, yx)) {
        yx.platform.notifyFocusedRect(focusedRect)
    }
}
