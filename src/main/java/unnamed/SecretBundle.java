/*
 * Holds two byte arrays by reference, without copying, alongside a fresh q82 result obtained from
 * un7.c() at construction.
 */
package unnamed;

public final class SecretBundle {
    public final q82 result;

    public final byte[] secondBytes;

    public final byte[] firstBytes;

    public SecretBundle(final byte[] firstBytes, final byte[] secondBytes) {
        this.result = un7.c();
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }

    public final q82 getResult() {
        return this.result;
    }

    public final byte[] getSecondBytes() {
        return this.secondBytes;
    }

    public final byte[] getFirstBytes() {
        return this.firstBytes;
    }
}
