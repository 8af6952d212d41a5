package unnamed;

import java.io.FileNotFoundException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in: one name R8 gave to members of several origins. The static throws are Kotlin's
 * require/check failures (and okio's "file not found"). An instance is a kotlinx.coroutines
 * completion handler (a JobNode's invoke): kotlinx calls invoke on completion of the job it is
 * given to through Job.invokeOnCompletion, and each subclass overrides one of the names below
 * that the renamer gave to that invoke and to its onCancelling flag. The app's own reporter that
 * Koin resolves reports through report(Throwable).
 */
public class ErrorReporter implements Function1<Throwable, Unit> {

    /** require(false) { message }. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(false) without a message. */
    public static void report() {
        throw new IllegalStateException();
    }

    /** okio's missing resource: a FileNotFoundException naming the path, thrown unchecked as Kotlin does. */
    public static void report(Object path, String prefix) {
        ErrorReporter.<RuntimeException>rethrow(new FileNotFoundException(prefix + path));
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public boolean isOnCancelling() {
        return isRecoverable();
    }

    public boolean isRecoverable() {
        return false;
    }

    /** Called by kotlinx when the job completes, with its cause or null. */
    @Override
    public final Unit invoke(Throwable cause) {
        onCancelled(cause);
        return Unit.INSTANCE;
    }

    // The handler's body; a subclass overrides the one name it was given, and the others hand on.
    public void onCancelled(Throwable cause) {
        onCompletion(cause);
    }

    public void onCompletion(Throwable cause) {
        onError(cause);
    }

    public void onError(Throwable cause) {
        completeExceptionally(cause);
    }

    public void completeExceptionally(Throwable cause) {
        report(cause);
    }

    /** Reports a failure to the log; a completion without a cause has nothing to report. */
    public void report(Throwable cause) {
        if (cause != null) {
            android.util.Log.e("ErrorReporter", String.valueOf(cause.getMessage()), cause);
        }
    }
}
