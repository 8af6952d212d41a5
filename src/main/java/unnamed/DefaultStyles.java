/*
 * Builds two shared CompositionKey constants once at class load, each wrapping a ValueProvider
 * made with its own byte tag.
 */
package unnamed;

public abstract class DefaultStyles {

    public static final CompositionKey lightStyle;

    public static final CompositionKey darkStyle;

    static {
        ValueProvider light = new ValueProvider((byte) 5);
        lightStyle = new CompositionKey(light, (byte) 0);
        ValueProvider dark = new ValueProvider((byte) 6);
        darkStyle = new CompositionKey(dark, (byte) 0);
    }
}
