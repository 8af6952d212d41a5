/*
 * Builds a sequence of three elements in a fixed order: a signature, a certificate set and an
 * empty trailing value element.
 */
package unnamed;

public final class SignatureBundle extends ElementSequence {
    public final PlaceholderSubclass signature;
    public final CertificateSet certs;

    public SignatureBundle() {
        super(3, false);
        this.signature = new PlaceholderSubclass();
        this.certs = new CertificateSet(((byte) 0), false);
        // The trailer is kept in no field, so it is reachable only through the sequence.
        ValueElement trailer = new ValueElement(null, ((byte) 0));
        this.addElement(this.signature);
        this.addElement(this.certs);
        this.addElement(trailer);
    }

    public final String toString() {
        return super.toString() + ", sig=" + this.signature + ", certs=" + this.certs;
    }
}
