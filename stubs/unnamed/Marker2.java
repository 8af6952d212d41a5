package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Stand-in: a static facade into which R8 merged library functions (Compose's animation vectors and
 * visibility, kotlinx's flows and deferreds); each member hands on to the real one. Only what a built caller
 * uses is here.
 */
public final class Marker2 {
    private Marker2() {
    }

    /**
     * kotlinx's MutableSharedFlow(extraBufferCapacity = n, onBufferOverflow = o) with replay at its default
     * (bit 0 of the mask), as MutableInteractionSource makes its interactions (ActionFn): the buffer holds the
     * replay and the extra capacity.
     */
    public static Mutex2 create(int extraBufferCapacity, int mask, BufferOverflow onBufferOverflow) {
        int replay = 0;
        return new Mutex2(replay, replay + extraBufferCapacity, onBufferOverflow);
    }
}
