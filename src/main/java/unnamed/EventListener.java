/*
 * Callback with a single method that receives one event object.
 */
package unnamed;

public interface EventListener {
    void onEvent(Object obj);
}
