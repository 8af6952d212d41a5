package unnamed;

import kotlin.jvm.functions.Function0;

// Compose stand-in: material3's ModalBottomSheetDialog under the name BottomSheetPane gives it: a window over the
// screen that shows its content; back (its onDismissRequest, the node's click) dismisses it. The stand-in records
// it as a node with that content. See ComposeStandIn.
public final class SheetDialogHost {
    private SheetDialogHost() {
    }

    public static void show(Function0 onDismissRequest, long contentColor, InheritSentinel properties,
            FloatAnimatable predictiveBackProgress, ComposableBlock content, UiComposer composer, int changed) {
        ComposeStandIn.call(null, "SheetDialogHost.show", onDismissRequest, contentColor, properties,
                predictiveBackProgress, content, composer, changed);
    }
}
