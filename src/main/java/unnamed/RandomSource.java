/*
 * An AbstractRandom that delegates each call to the calling thread's ThreadLocalRandom. random()
 * is fetched anew on every call, so no Random instance is shared between threads.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSource extends AbstractRandom {
    public Random random() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        current.getClass();
        return current;
    }

    @Override
    public final int nextBits(int i) {
        // A full nextInt result and the requested bit count go to MediaUiUtils.shiftAndMask to
        // produce the result.
        return MediaUiUtils.shiftAndMask(random().nextInt(), i);
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final long nextLong() {
        return random().nextLong();
    }

    public RandomSource() {
        super(0);
    }
}
