package unnamed;

import kotlin.Unit;

public final class SequencedConsumer implements Callback3 {

    public final byte kind;
    public final Callback3 first;
    public final Callback3 second;

    public SequencedConsumer(Callback3 first, Callback3 second, byte b) {
        kind = b;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        // Both kinds do the same thing: first receives the input, then second, and an exception
        // from first stops second from running.
        switch (kind) {
            case 0:
                first.invoke(input);
                second.invoke(input);
                return Unit.INSTANCE;

            default:
                first.invoke(input);
                second.invoke(input);
                return Unit.INSTANCE;
        }
    }
}
