/*
 * Single-method interface; each implementation decides what close() shuts down.
 */
package unnamed;

public interface WindowHandle {
    void close();
}
