/*
 * A TaggedNode that carries a TimedTarget handler and a deadline, both set directly by callers.
 */
package unnamed;

public final class TimedHandle extends TaggedNode {

    public TimedTarget handler;
    public long deadline;

    public TimedHandle(byte cell) {
        super(cell);
    }
}
