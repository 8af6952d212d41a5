package unnamed;

/**
 * One function object for many bound no-argument references: kind picks the receiver member that invoke
 * reaches. Kind 7: NetworkMonitor.isMetered, whether the default network is metered (SingletonFactory 9, LinkManager's
 * meteredOnly); kind 8: LinkManager.idleSince, the demand round's idle-since map (SingletonFactory 8); kind 25:
 * DoubleRatchetKdf.generateKeyPair, kind 26: IvGenerator.randomIv (RatchetSessionCipher's key pair and nonce sources).
 */
public final class BoundNoArgReference extends FunctionReference implements fe4 {
    public final byte kind;

    public BoundNoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // unnamed.Clock
    public final Object invoke() {
        if (this.kind == 25) {
            return ((DoubleRatchetKdf) this.receiver).generateKeyPair();
        }
        if (this.kind == 26) {
            return ((IvGenerator) this.receiver).randomIv();
        }
        if (this.kind == 7) {
            return ((NetworkMonitor) this.receiver).isMetered();
        }
        return ((LinkManager) this.receiver).idleSince();
    }
}
