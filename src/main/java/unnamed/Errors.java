package unnamed;

import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;
import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * The throw helpers R8 moved out of line from the Kotlin standard library (error, require, check,
 * when), Compose, CameraX, Tink and the app: each one throws what the inlined code threw. The Tink
 * key-manager conversions R8 also merged into this class are the real tink-android's work now.
 */
public final class Errors {
    public final byte kind;

    public Errors(byte kind) {
        this.kind = kind;
    }

    /**
     * Always throws, so callers can use it in a position where a value is expected.
     */
    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * Always throws; the message is the text followed by the value's string form.
     */
    public static void throwWithMessage(String message, Object value) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    // Kotlin's error(): an IllegalStateException
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    // error(message + value), the concatenation outlined with it
    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static void k(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    // Tink's registries refuse a second registration with a GeneralSecurityException
    public static void reject(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    public static void report(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void i() {
        throw new NoWhenBranchMatchedException();
    }

    // the caller goes on with its default after the log line
    public static void logUnexpected() {
        android.util.Log.w("Errors", "unexpected branch");
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void emptyCollection() {
        throw new NoSuchElementException("Collection is empty.");
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void addSuppressed(Throwable cause, Throwable exception) {
        ExceptionsKt.addSuppressed(cause, exception);
    }
}
