package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An effect that runs another callback once it is composed. Kind 0: the relay detail route without a relay
 * (or without the relays hub under it) leaves at once.
 */
public final class ForwardingEffect implements ve4 {
    public final fe4 target;
    public final byte kind;

    public ForwardingEffect(fe4 target, Continuation continuation, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        this.target.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
