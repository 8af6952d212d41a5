package unnamed;

import kotlin.random.Random;

/** The random source MeshSupport.nextRetry jitters with (kind 13): a double in [0, 1). */
public final class MultiSupplier implements fe4 {
    public final byte kind;

    public MultiSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Random.Default.nextDouble();
    }
}
