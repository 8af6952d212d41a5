/*
 * Receives either a successful value or the error that prevented it.
 */
package unnamed;

public interface ResultCallback2 {
    void onSuccess(Object value);

    void onError(Throwable error);
}
