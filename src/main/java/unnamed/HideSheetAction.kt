package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sheet's animateToDismiss (BottomSheetPane.BottomSheet): where the sheet may be hidden, it is hidden in the
 * sheet's scope, and once it is no longer visible the caller's onDismissRequest runs.
 */
class HideSheetAction(
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
    private val onDismissRequest: Function0<Any?>,
) : Function0<Any?> {

    override fun invoke(): Any? {
        if (sheetState.anchors.invoke(SheetValue.Hidden) as Boolean) {
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                if (!sheetState.isVisible) onDismissRequest.invoke()
            }
        }
        return Unit
    }
}
