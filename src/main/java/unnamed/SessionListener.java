/*
 * Submits a result, binds session state, or clears the listener's session.
 */
package unnamed;

public interface SessionListener {

    void submit(Result2 session);

    void bind(SessionState session);

    void clear();
}
