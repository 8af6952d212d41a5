/*
 * Static helpers that never return normally. Each one builds a message, usually a prefix followed
 * by one or two appended values, and throws IllegalArgumentException, IllegalStateException,
 * RuntimeException, UnsupportedOperationException, NoWhenBranchMatchedException, a BridgeException
 * or an undeclared IOException. The instance carries only a single byte, fixed by the constructor.
 */
package unnamed;

import java.io.IOException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers R8 moved out of line from the Kotlin standard library (require, check, when,
 * TODO), kotlinx and the app: each throws what the inlined code threw. The Tink proto
 * serialization, Compose easing, alignment and colour-space members R8 merged into this class are
 * the real packages' work now (tink-android) or the Compose stand-in's.
 */
public final class ProtoSerialization {

    /**
     * Set once in the constructor; no method in this class reads it.
     */
    public final byte kind;

    public ProtoSerialization(byte kind) {
        this.kind = kind;
    }

    /**
     * Same body as throwUnsupportedError.
     */
    public static void throwUnsupported() {
        throw new BridgeException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The third argument is appended as a char, not a number. For example, prefix "size ", value 5
     * and suffix 41 give the message "size 5)".
     */
    public static void throwIllegalArgumentWithChar(String prefix, int value, int suffix) {
        String message = new StringBuilder(prefix).append(value).append((char) suffix).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentWithValue(String prefix, Object value) {
        // A null value is appended as the text "null".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateWithValues(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwUnsupportedError() {
        throw new BridgeException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithValue(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIoException(String prefix, Object value) {
        // Throws the checked IOException without declaring it.
        try {
            // The IOException is thrown only so the catch below can pass it on.
            throw new IOException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so its return value is never used and the IOException
            // leaves this method unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalStateWithMessage(String prefix, Object value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    /**
     * Type erasure makes the cast to T a no-op at runtime. The original Throwable, checked or not,
     * is rethrown without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateWithString(String prefix, Object value) {
        // String concatenation gives the same text as the StringBuilder variants, including "null"
        // for a null value.
        throw new IllegalStateException(prefix + value);
    }

    public static void throwIoExceptionWithValue(String prefix, Object value) {
        // Delegates, so it also throws an undeclared IOException.
        throwIoException(prefix, value);
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /**
     * This and the next five methods all throw the same NoWhenBranchMatchedException with no
     * message.
     */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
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

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Same as the four methods above it.
     */
    public static void i() {
        throw new NoWhenBranchMatchedException();
    }
}
