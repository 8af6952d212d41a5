package unnamed;

import kotlin.Lazy;

/**
 * Both Lazy holders are built when the class loads; they differ only in the byte given to
 * RandomBytes.
 */
public abstract class SharedConstants {
    public static final Lazy first;
    public static final Lazy second;

    static {
        RandomBytes firstInitializer = new RandomBytes((byte)7);
        first = new Lazy(firstInitializer);
        RandomBytes secondInitializer = new RandomBytes((byte)8);
        second = new Lazy(secondInitializer);
    }
}
