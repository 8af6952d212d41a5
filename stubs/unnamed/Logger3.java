package unnamed;

import android.util.Log;
import kotlin.Unit;

/**
 * Stand-in: the app's log sink (a (String) -> Unit lambda that R8 merged into one class, told apart by kind),
 * and a static facade into which R8 merged outlined throws of Kotlin's error/require/check and when; each
 * static member throws what the outlined code threw.
 */
public final class Logger3 implements Logger2 {
    public final byte kind;

    public Logger3(byte kind) {
        this.kind = kind;
    }

    /** Writes one line to the log (called on an instance, and statically where R8 outlined a message). */
    public static void log(String message) {
        Log.i("Knit", message);
    }

    /** A log line naming the object that reached this point (the speech model download service on each notification refresh). */
    public static void record(Object owner) {
        log(owner.getClass().getSimpleName());
    }

    @Override
    public Object invoke(Object message) {
        log(String.valueOf(message));
        return Unit.INSTANCE;
    }

    /** The same line as Kotlin callers write it on an instance (logger.log(...)), where the static member is not offered. */
    @Override
    public Object log(Object message) {
        log(String.valueOf(message));
        return Unit.INSTANCE;
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(Object p0, Object p1, Object p2) {
        throw new IllegalStateException("" + p0 + p1 + p2);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The KotlinNothingValueException a call returning Nothing is followed by. */
    public static void dump() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void logUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void logUnknown() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void m(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void p() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report() {
        throw new IllegalStateException();
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws IllegalArgumentException with the message (Kotlin's require). */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

}
