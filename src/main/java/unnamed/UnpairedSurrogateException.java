/*
 * Reports an unpaired surrogate, with a message built by ArgChecks.joinInts from its index and the
 * total length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {

    public UnpairedSurrogateException(int index, int totalLength) {
        super(ArgChecks.joinInts(index, totalLength, "Unpaired surrogate at index ", " of "));
    }
}
