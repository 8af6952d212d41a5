/*
 * A ChatEvent that carries a Throwable alongside its code.
 */
package unnamed;

public final class ThrowableResult extends ChatEvent {
    public final Throwable cause;

    public ThrowableResult(Throwable cause, int code) {
        super(code);
        this.cause = cause;
    }
}
