package unnamed;

/**
 * A zero-argument lambda class whose kind picks the value it makes. Kind 8 is the wall clock in
 * milliseconds, the clock a signed request reads (SignedRequestSender). The other kinds its callers
 * create (19, 22, 24, 26 to 29) have no body in this version yet and throw, naming their kind.
 */
public final class ByteArrayFactory implements fe4 {
    public final byte kind;

    public ByteArrayFactory(byte kind) {
        this.kind = kind;
    }

    public ByteArrayFactory(int kind) {
        this((byte) kind);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                return System.currentTimeMillis();
            default:
                throw new IllegalStateException("ByteArrayFactory kind " + kind + " is not written");
        }
    }
}
