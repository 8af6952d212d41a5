/*
 * A Function2 that takes a Composer and an Integer, makes one of six render calls chosen by kind
 * with the stored receiver, value and payload, and returns Unit. Each branch unboxes the Integer
 * but ignores its value, so a null there throws NullPointerException. Every branch passes a flag
 * word from ComposeUtilsKt.expandBits built from index with bit 0 set, except kind 1, which passes
 * index as its own argument. Three constructors fill the same fields in different orders.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class SwitchContinuation implements Function2 {
    /**
     * 0 through 4 select the matching case in invoke; any other value runs the Reader branch.
     */
    public final byte kind;
    public final Object payload;
    public final Object value;
    public final Object receiver;
    public final int index;

    /**
     * Puts the continuation in payload and the alignment in receiver, the slot that the branches
     * for kinds 0, 2 and 4 cast back to Alignment.
     */
    public SwitchContinuation(ContinuationOwner continuation, Object value, Alignment alignment, int index, byte kind) {
        this.kind = kind;
        this.payload = continuation;
        this.value = value;
        this.receiver = alignment;
        this.index = index;
    }

    /**
     * The runtime types of receiver, value and payload must match the casts in the branch for
     * kind, or invoke throws ClassCastException.
     */
    public SwitchContinuation(Object receiver, Object value, Object payload, int index, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.value = value;
        this.payload = payload;
        this.index = index;
    }

    /**
     * Always selects kind 1. The Flow goes in receiver, i becomes the index passed directly to
     * ResultKt.render, and i2 is ignored.
     */
    public SwitchContinuation(Flow flow2, Object data, int i, Object object4, int i2) {
        this.kind = 1;
        this.receiver = flow2;
        this.value = data;
        this.index = i;
        this.payload = object4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                Alignment alignment = (Alignment)this.receiver;
                Object object4 = this.value;
                Unit unit2 = Unit.INSTANCE;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Here bit 0 is set on the result of expandBits rather than on its argument. For
                // example, index 4 gives expandBits(4) | 1, where the other branches compute
                // expandBits(5).
                alignment.render(object4, this.payload, composer, ComposeUtilsKt.expandBits(this.index) | 1);
                return unit2;
            }
            case 1: {
                Flow flow2 = (Flow)this.receiver;
                Object object4 = this.value;
                Unit unit3 = Unit.INSTANCE;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = 1;
                // The flag word is always expandBits(1), whatever the index, because index travels
                // as a separate argument.
                ResultKt.render(flow2, object4, this.index, this.payload, composer, ComposeUtilsKt.expandBits((int)n));
                return unit3;
            }
            case 2: {
                Emitter2 emitter2 = (Emitter2)this.payload;
                Alignment alignment = (Alignment)this.receiver;
                Object data = this.value;
                Unit unit4 = Unit.INSTANCE;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = 1;
                emitter2.render(data, alignment, composer, ComposeUtilsKt.expandBits(n | this.index));
                return unit4;
            }
            case 3: {
                Scope2 scope2 = (Scope2)this.receiver;
                ComponentKey componentKey = (ComponentKey)this.value;
                Callback3 callback3 = (Callback3)this.payload;
                Unit unit5 = Unit.INSTANCE;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = 1;
                CursorColumns.render(scope2, componentKey, callback3, composer, ComposeUtilsKt.expandBits(n | this.index));
                return unit5;
            }
            case 4: {
                Collector collector = (Collector)this.payload;
                Alignment alignment = (Alignment)this.receiver;
                Object data = this.value;
                Unit unit6 = Unit.INSTANCE;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = 1;
                collector.render(data, alignment, composer, ComposeUtilsKt.expandBits(this.index | n));
                return unit6;
            }
            // Any kind other than 0 through 4 lands here, so an unexpected kind reaches the Reader
            // casts.
            default: {
                Reader reader = (Reader)this.receiver;
                Modifier2 modifier2 = (Modifier2)this.value;
                Function2 function2 = (Function2)this.payload;
                Unit unit7 = Unit.INSTANCE;
                Composer composer2 = (Composer)object;
                ((Integer)object2).intValue();
                int n = 1;
                CombineFlowsKt.render(reader, modifier2, function2, composer2, ComposeUtilsKt.expandBits(n | this.index));
                return unit7;
            }
        }
    }
}
