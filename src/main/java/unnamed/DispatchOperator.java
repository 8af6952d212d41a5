/*
 * A one-argument callback that casts its argument to a render scope, null-checks it and returns
 * Compose.bind applied to the stored source and handler.
 */
package unnamed;

public final class DispatchOperator implements Callback3 {
    public final byte tag;
    public final ContentSource source;
    public final ContentHandler handler;

    public DispatchOperator(ContentSource source, ContentHandler handler, byte arg) {
        this.tag = arg;
        this.source = source;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object arg) {
        // The three branches are identical, so the tag value does not change the result.
        switch (tag) {
            case 0: {
                RenderScope scope = (RenderScope) arg;
                // getClass() works as a null check: a null argument throws NullPointerException
                // before any binding happens.
                scope.getClass();
                return Compose.bind(source, handler);
            }
            case 1: {
                RenderScope scope = (RenderScope) arg;
                scope.getClass();
                return Compose.bind(source, handler);
            }
            default: {
                RenderScope scope = (RenderScope) arg;
                scope.getClass();
                return Compose.bind(source, handler);
            }
        }
    }
}
