/*
 * Holds one shared Converter, built once when the class initializes.
 */
package unnamed;

public abstract class LazyConverter {
    public static final Converter converter;

    static {
        ConverterFactory factory = new ConverterFactory((byte) 18);
        converter = new Converter(factory);
    }
}
