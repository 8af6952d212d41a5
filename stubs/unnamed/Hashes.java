package unnamed;

/**
 * Stand-in: a static holder into which R8 outlined a step of the data classes' hashCode: adds a string's hash to
 * the running value and multiplies by the factor.
 */
public final class Hashes {
    private Hashes() {
    }

    public static int hashWith(String value, int running, int factor) {
        return (running + value.hashCode()) * factor;
    }
}
