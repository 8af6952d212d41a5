/*
 * Builds one shared ResultFactory2 when the class loads, wrapping a ValueProvider, and exposes it
 * as codec.
 */
package unnamed;

public abstract class ColorResolver {
    public static final ResultFactory2 codec;

    static {
        ValueProvider provider = new ValueProvider((byte) 2);
        ResultFactory2 factory = new ResultFactory2(provider, (byte) 1);
        codec = factory;
    }
}
