package unnamed;

public final class KoinContextException extends Throwable {
    // Kinds 0 and 1 skip capturing a stack trace.
    public final byte kind;

    public KoinContextException(String message, byte b) {
        super(message);
        this.kind = b;
    }

    /**
     * The no-argument form uses kind 2, so it records a normal stack trace.
     */
    public KoinContextException() {
        super("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
        this.kind = 2;
    }

    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        switch (this.kind) {
            // Returning this without calling super means no stack frames are captured.
            case 0:
                synchronized (this) {
                }
                return this;
            case 1:
                synchronized (this) {
                }
                return this;
            default:
                return super.fillInStackTrace();
        }
    }
}
