/*
 * A single-method callback that receives an Event2 and one untyped argument.
 */
package unnamed;

public interface Listener3 {
    void onEvent(Event2 event, Object arg);
}
