package unnamed;

/**
 * Both Lazy3 holders are built when the class loads; they differ only in the byte given to
 * RandomBytes.
 */
public abstract class SharedConstants {
    public static final Lazy3 first;
    public static final Lazy3 second;

    static {
        RandomBytes firstInitializer = new RandomBytes((byte)7);
        first = new Lazy3(firstInitializer);
        RandomBytes secondInitializer = new RandomBytes((byte)8);
        second = new Lazy3(secondInitializer);
    }
}
