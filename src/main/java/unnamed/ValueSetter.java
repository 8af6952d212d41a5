/*
 * On each accept, passes the holder's value, read at that moment, to the receiver's setSource.
 */
package unnamed;

public final class ValueSetter implements ValueAcceptor {

    public final SourceHolder source;

    public ValueSetter(SourceHolder source) {
        this.source = source;
    }

    @Override
    public final void accept(Object receiver) {
        ((Receiver) receiver).setSource(this.source.value);
    }
}
