/*
 * Wrapper for a raw channel result, where a DoneMarker means closed or failed and any other object
 * is a plain value. The static helpers act on raw objects without wrapping them. Equality, hashing
 * and printing depend only on the wrapped value.
 */
package unnamed;

public final class Result4 {
    public static final DoneMarker CLOSED = new DoneMarker();

    public final Object value;

    public Result4(Object value) {
        this.value = value;
    }

    public static final Object valueOrNull(Object result) {
        // A DoneMarker maps to null, so a stored null and a closed result look the same here.
        if (!(result instanceof DoneMarker)) {
            return result;
        }
        return null;
    }

    /**
     * A plain value returns normally, and a Failure2 rethrows its cause or reports a closed
     * channel when the cause is null. Any other marker is reported as a failed result.
     */
    public static final void getOrThrow(Object result) {
        try {
            if (!(result instanceof DoneMarker)) {
                return;
            }
            if (result instanceof Failure2) {
                Throwable th = ((Failure2) result).cause;
                if (th != null) {
                    throw th;
                }
                Errors.throwIllegalState("Trying to call 'getOrThrow' on a channel closed without a cause");
                return;
            }
            Errors.throwIllegalState("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
        } catch (Throwable thrown) {
            // Every throwable, including the cause, is rethrown unchanged and undeclared through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean equals(Object obj) {
        // Two wrappers are equal only when their values match under Objects2.areEqual.
        if (!(obj instanceof Result4) || !Objects2.areEqual(this.value, ((Result4) obj).value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        Object obj = this.value;
        // A failure prints its own form, and any other value prints wrapped, so 42 gives
        // "Value(42)".
        if (obj instanceof Failure2) {
            return ((Failure2) obj).toString();
        }
        return "Value(" + obj + ')';
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
