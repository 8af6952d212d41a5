package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Two effects of the modal sheet (BottomSheetPane.BottomSheet). Kind 6, its SideEffect: the sheet state takes the
 * theme's motion specs, the second spatial one for showing, the effects one for hiding and the first spatial one
 * for dragging (guess: in the order material3 hands them on). The other, the dialog's onDismissRequest (back or an
 * outside tap): an expanded sheet that has a partially expanded anchor settles there and its back progress returns
 * to 0; any other sheet is hidden and then the caller's onDismissRequest runs.
 */
class SheetEffectLambda : Function0<Any?> {
    private val sheetState: SheetState
    private val kind: Byte
    private var showSpec: MotionSpec? = null
    private var hideSpec: MotionSpec? = null
    private var dragSpec: MotionSpec? = null
    private var scope: CoroutineScope? = null
    private var backProgress: FloatAnimatable? = null
    private var onDismissRequest: Function0<Any?>? = null

    constructor(sheetState: SheetState, showSpec: MotionSpec, hideSpec: MotionSpec, dragSpec: MotionSpec, kind: Byte) {
        this.sheetState = sheetState
        this.showSpec = showSpec
        this.hideSpec = hideSpec
        this.dragSpec = dragSpec
        this.kind = kind
    }

    constructor(sheetState: SheetState, scope: CoroutineScope, backProgress: FloatAnimatable, onDismissRequest: Function0<Any?>) {
        this.sheetState = sheetState
        this.scope = scope
        this.backProgress = backProgress
        this.onDismissRequest = onDismissRequest
        this.kind = 0
    }

    override fun invoke(): Any? {
        if (kind.toInt() == 6) {
            sheetState.expandedTarget = showSpec
            sheetState.hiddenTarget = hideSpec
            sheetState.currentTarget = dragSpec
            return Unit
        }
        val scope = scope!!
        val current = (sheetState.state.selectedAnchor as ParcelableMutableState).value
        if (current == SheetValue.Expanded && sheetState.state.anchors.positions.containsKey(SheetValue.PartiallyExpanded)) {
            scope.launch { backProgress!!.animateTo(0.0F) }
            scope.launch { sheetState.partialExpand() }
        } else {
            scope.launch { sheetState.hide() }.invokeOnCompletion { cause -> if (cause == null) onDismissRequest!!.invoke() }
        }
        return Unit
    }
}
