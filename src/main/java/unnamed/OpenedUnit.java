package unnamed;

/**
 * What KnitCrypto.openSeal and openFrame take out of a sealed blob: the sender's 64-byte signature and the signed
 * bytes it covers (a wire envelope's sig and signed). Declared nowhere in the first commit; written from those calls.
 */
public final class OpenedUnit {
    public final byte[] sig;
    public final byte[] signed;

    public OpenedUnit(byte[] sig, byte[] signed) {
        this.sig = sig;
        this.signed = signed;
    }
}
