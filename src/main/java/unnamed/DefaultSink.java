/*
 * Offers one shared instance of a CursorColumns subclass that adds nothing.
 */
package unnamed;

public final class DefaultSink extends CursorColumns {
    public static final DefaultSink INSTANCE = new DefaultSink();
}
