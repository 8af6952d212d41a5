package unnamed;

/**
 * A function that SingletonFactory hands to the mesh parts it builds (kind 11 to SessionHandshake, kind 17 to the
 * Bluetooth controller); no file of this version invokes it, so it holds only its kind (a guess: the plainest type
 * the factory's calls name).
 */
public final class FactoryLambda {
    public final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }
}
