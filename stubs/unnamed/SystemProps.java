package unnamed;

/** Stand-in: kotlinx.coroutines' SystemProps, merged here by R8: the processors the runtime has. */
public final class SystemProps {
    private SystemProps() {
    }

    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
