/*
 * Rewrites requests through transform; the four lifecycle hooks default to doing nothing.
 */
package unnamed;

public interface Interceptor {
    Request transform(Request request);

    default void onStart() {
    }

    default void onStop() {
    }

    default void onPause() {
    }

    default void onResume() {
    }
}
