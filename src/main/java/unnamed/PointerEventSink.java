/*
 * Accepts entries scheduled as a time with a ChildComparator, and supports clearing them.
 */
package unnamed;

public interface PointerEventSink {
    void schedule(long time, ChildComparator eventType);

    void clear();
}
