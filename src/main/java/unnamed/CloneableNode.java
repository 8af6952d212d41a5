/*
 * Wraps a default instance: appendEvent runs e() before adding the event to the EventLog held in
 * X, a() returns s, and clone() delegates to d_3().
 */
package unnamed;

public final class CloneableNode extends fh4 implements f47 {
    public CloneableNode(jh4 defaultInstance) {
        super(defaultInstance);
    }

    public final void appendEvent(EventRecord event) {
        e();
        ((EventLog) this.X).addEvent(event);
    }

    @Override
    public final jh4 a() {
        return this.s;
    }

    @Override
    public final Object clone() {
        return d_3();
    }
}
