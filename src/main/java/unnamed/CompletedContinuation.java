/*
 * Immutable record of a continuation's completion: the result plus an optional cancel handler,
 * cancellation callback, idempotentResume value and cancellation cause. Equality, hashing and
 * toString cover all five fields in declaration order, so two records match only when every field
 * matches under Equality.isEqual. The masked constructor and copy build variants: mask bits 2 and
 * 16 control the handler and the cause, and in the constructor bit 4 controls the callback.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CancelHandler;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final SuspendFunction3 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, SuspendFunction3 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Here a set bit clears the matching argument: bit 2 the handler, bit 4 the callback, bit 16
     * the cause. idempotentResume is always null. Example: mask 18 (2 + 16) drops the handler and
     * the cause, keeping result and onCancellation.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, SuspendFunction3 onCancellation, CancellationException cancelCause, int mask) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
    }

    /**
     * The bits mean the opposite here: a set bit keeps the original's value and a clear bit takes
     * the argument. Result, onCancellation and idempotentResume are always carried over. Example:
     * mask 2 keeps the original handler but replaces the cause with the given one; mask 0 replaces
     * both.
     */
    public static CompletedContinuation copy(CompletedContinuation original, CancelHandler handler, CancellationException cause, int mask) {
        Object result = original.result;
        CancelHandler cancelHandler = (mask & 2) != 0 ? original.cancelHandler : handler;
        SuspendFunction3 onCancellation = original.onCancellation;
        Object idempotentResume = original.idempotentResume;
        Throwable cancelCause = (mask & 16) != 0 ? original.cancelCause : cause;
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CompletedContinuation)) {
            return false;
        } else {
            CompletedContinuation other = (CompletedContinuation) obj;
            if (!Equality.isEqual(this.result, other.result)) {
                return false;
            } else if (!Equality.isEqual(this.cancelHandler, other.cancelHandler)) {
                return false;
            } else if (!Equality.isEqual(this.onCancellation, other.onCancellation)) {
                return false;
            } else if (!Equality.isEqual(this.idempotentResume, other.idempotentResume)) {
                return false;
            } else {
                return Equality.isEqual(this.cancelCause, other.cancelCause);
            }
        }
    }

    /**
     * Folds the same five fields equals compares, in the same order, with multiplier 31 and null
     * counting as 0: (((r*31+h)*31+o)*31+i)*31+c.
     */
    @Override
    public final int hashCode() {
        Object value = this.result;
        int causeHash = 0;
        int hash;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        hash *= 31;
        Object field = this.cancelHandler;
        int part;
        if (field == null) {
            part = 0;
        } else {
            part = field.hashCode();
        }

        hash = (hash + part) * 31;
        field = this.onCancellation;
        if (field == null) {
            part = 0;
        } else {
            part = field.hashCode();
        }

        hash = (hash + part) * 31;
        field = this.idempotentResume;
        if (field == null) {
            part = 0;
        } else {
            part = field.hashCode();
        }

        value = this.cancelCause;
        if (value != null) {
            causeHash = value.hashCode();
        }

        return (hash + part) * 31 + causeHash;
    }

    @Override
    public final String toString() {
        Object result = this.result;
        Object cancelHandler = this.cancelHandler;
        Object onCancellation = this.onCancellation;
        Object idempotentResume = this.idempotentResume;
        Object cancelCause = this.cancelCause;
        StringBuilder builder = new StringBuilder();
        builder.append("CompletedContinuation(result=");
        builder.append(result);
        builder.append(", cancelHandler=");
        builder.append(cancelHandler);
        builder.append(", onCancellation=");
        builder.append(onCancellation);
        builder.append(", idempotentResume=");
        builder.append(idempotentResume);
        builder.append(", cancelCause=");
        builder.append(cancelCause);
        builder.append(")");
        return builder.toString();
    }
}
