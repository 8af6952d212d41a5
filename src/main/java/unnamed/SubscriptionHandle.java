/*
 * Handle over a Dispatcher5 message. submit calls ensureWritable, then casts the held message to
 * Dispatcher5 and adds the event. getSource returns the default message.
 */
package unnamed;

public final class SubscriptionHandle extends AbstractHandle implements MessageSource {

    @Override
    public final zj2 getSource() {
        return this.defaultMessage;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public final void submit(Event event) {
        ensureWritable();
        ((Dispatcher5) this.message).addEvent(event);
    }

    public SubscriptionHandle(zj2 source) {
        super(source);
    }
}
