package unnamed;

/** Stand-in: CameraX's lens-facing camera filter under the code's name (uf1 holds them). */
public final class bv5 {
    public final int lensFacing;

    public bv5(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
