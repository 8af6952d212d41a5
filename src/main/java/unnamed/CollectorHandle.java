/*
 * Handle over a Collector message. Each of the three submit methods calls ensureWritable, then
 * casts the held message to Collector and adds its event. getSource returns the default message.
 */
package unnamed;

public final class CollectorHandle extends AbstractHandle implements MessageSource {

    @Override
    public final zj2 getSource() {
        return this.defaultMessage;
    }

    @Override
    public final Object clone() {
        // Delegates to copy() instead of Object.clone.
        return copy();
    }

    public final void submitEventA(EventA event) {
        ensureWritable();
        ((Collector) this.message).addEventA(event);
    }

    public final void submitEventB(EventB event) {
        ensureWritable();
        ((Collector) this.message).addEventB(event);
    }

    public final void submitEventC(EventC event) {
        ensureWritable();
        ((Collector) this.message).addEventC(event);
    }

    public CollectorHandle(zj2 source) {
        super(source);
    }
}
