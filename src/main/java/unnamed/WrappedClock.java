package unnamed;

/**
 * A one-argument function around a Clock, told apart by kind. Kind 13: the sheet's positional threshold
 * (SheetState hands it to its anchored drag): whatever distance it is asked about, the answer is the clock's value.
 * Guess: no other kind is created in this version, so kind changes nothing.
 */
public final class WrappedClock implements Logger2 {
    public final Clock clock;
    public final byte kind;

    public WrappedClock(Clock clock, byte kind) {
        this.clock = clock;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object distance) {
        return clock.invoke();
    }
}
