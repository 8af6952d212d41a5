/*
 * Value object pairing a byte result code with a non-null Surface, with equality, hashing and a
 * text form over both fields.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final byte resultCode;
    public final Surface surface;

    public SurfaceResult(final int resultCodeInput, final Surface surfaceInput) {
        // The code is narrowed to a byte, so values outside -128..127 wrap.
        this.resultCode = (byte) resultCodeInput;
        // A null surface is rejected: fail is called, and throw null ensures the constructor never
        // completes.
        if (surfaceInput == null) {
            ThrowHelper.fail("Null surface");
            throw null;
        }
        this.surface = surfaceInput;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceResult) {
            final SurfaceResult other = (SurfaceResult) obj;
            return this.resultCode == other.resultCode
                    && this.surface.equals(other.surface);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003: ((1 * 1000003) ^ code) * 1000003 ^ surface
        // hash, letting int overflow wrap.
        int h = 1;
        h *= 1000003;
        // The byte sign-extends, so a negative code also flips the upper 24 bits.
        h ^= this.resultCode;
        h *= 1000003;
        h ^= this.surface.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
