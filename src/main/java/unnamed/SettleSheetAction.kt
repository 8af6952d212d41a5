package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The sheet's settleToDismiss (kind 0; BottomSheetPane.BottomSheet), called with the velocity a drag ends with: the
 * sheet settles, and once it is no longer visible the caller's onDismissRequest runs. The stand-in lays nothing
 * out, so no offset is left between anchors: the sheet settles at the anchor it holds (guess: the velocity only
 * picks among laid-out positions).
 */
class SettleSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismissRequest: Function0<Any?>,
    private val kind: Byte,
) : OneArgFunction {

    override fun invoke(velocity: Any?): Any? {
        scope.launch {
            val current = (sheetState.state.selectedAnchor as ParcelableMutableState).value as SheetValue
            suspendCoroutineUninterceptedOrReturn<Any?> { SheetState.animateTo(sheetState, current, sheetState.currentTarget, it) }
        }.invokeOnCompletion {
            if (!sheetState.isVisible) onDismissRequest.invoke()
        }
        return Unit
    }
}
