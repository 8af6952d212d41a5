/*
 * Declares a session lifecycle of two calls, open and close.
 */
package unnamed;

public interface SessionController {
    void open();

    void close();
}
