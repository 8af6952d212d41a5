/*
 * JsonCodec subclass that adds nothing; both constructor arguments pass straight to super.
 */
package unnamed;

public final class SelectBinder extends JsonCodec {
    public SelectBinder(gb3 configuration, ContextKey context) {
        super(configuration, context);
    }
}
