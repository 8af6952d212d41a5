/*
 * ProtoBase subclass that wraps a LiteMessage and adds no behaviour of its own.
 */
package unnamed;

public final class ProtoWrapper extends ProtoBase {

    public ProtoWrapper(LiteMessage messageLite) {
        super(messageLite);
    }
}
