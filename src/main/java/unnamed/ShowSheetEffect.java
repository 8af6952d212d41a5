package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The sheet's opening effect (kind 2; BottomSheetPane.BottomSheet launches it once the anchors hold Expanded): the
 * sheet is shown (SheetState.show), partially expanded where it has that anchor, else expanded.
 */
public final class ShowSheetEffect extends TypedContinuation implements Function2 {
    public final SheetState sheetState;
    public final byte kind;
    public int label;

    public ShowSheetEffect(SheetState sheetState, Continuation completion, byte kind) {
        super(2, completion);
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public final Continuation r(Continuation completion, Object value) {
        return new ShowSheetEffect(this.sheetState, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                RuntimeHelpers.throwOnFailure(result);
                this.label = 1;
                Object shown = this.sheetState.show(this);
                if (shown == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                RuntimeHelpers.throwOnFailure(result);
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
