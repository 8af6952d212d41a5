package unnamed;

/** Stand-in: kotlinx.coroutines' system properties helper under the code's name: the processors the runtime has. */
public final class SystemProps {
    private SystemProps() {
    }

    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
