/*
 * A sized node that adds a signature block, a certificate list and a typed child handler as
 * children, in that order; toString adds the first two after the parent's text.
 */
package unnamed;

public final class PackageSignatureInfo extends AbstractSizedNode {
    public final SignatureBlock signature = new SignatureBlock();
    public final CertificateList certificates = new CertificateList((byte) 0, false);

    public PackageSignatureInfo() {
        super(3, false);
        TypedChildHandler typedChildHandler = new TypedChildHandler(null, (byte) 0);
        addChild(this.signature);
        addChild(this.certificates);
        addChild(typedChildHandler);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", sig=");
        sb.append(this.signature);
        sb.append(", certs=");
        sb.append(this.certificates);
        return sb.toString();
    }
}
