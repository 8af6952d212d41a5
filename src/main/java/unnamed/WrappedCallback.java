package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The draft line's remove callback (ChatInputBar, kind 2): hands both values on to the input bar's draft action as
 * they come, so the line keeps one stable callback while that action stays the same.
 */
public final class WrappedCallback implements BinaryFunction {

    public final Function2 target;
    public final byte kind;

    public WrappedCallback(Function2 target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return this.target.invoke(first, second);
    }
}
