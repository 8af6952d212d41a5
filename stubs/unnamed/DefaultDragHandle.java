package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Compose stand-in: material3's ComposableSingletons lambda of ModalBottomSheet's default dragHandle
// ({ BottomSheetDefaults.DragHandle() }) under the name BottomSheetPane gives it. The stand-in records the handle as
// a call; a call that shows nothing leaves no node. See ComposeStandIn.
public final class DefaultDragHandle {
    public static final ComposableBlock lambda = new ComposableBlock(-1, (Function2<Object, Object, Object>) (composer, changed) -> {
        ComposeStandIn.call(null, "BottomSheetDefaults.DragHandle", composer, changed);
        return Unit.INSTANCE;
    }, false);

    private DefaultDragHandle() {
    }
}
