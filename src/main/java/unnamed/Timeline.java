/*
 * Abstract base for a named, id-tagged colour model whose first component ranges from 0 to 1 and
 * whose other two range from -0.5 to 0.5. toLuminance and toPackedXyz both clamp their inputs to
 * those ranges, map them through toLms, cube each value and map back through fromLms. toLuminance
 * keeps one output and toPackedXyz packs two. convertTo goes the other way through xyzToLms,
 * toLinear and fromLinearLms before handing off to BuildersKt.convert. Equality and hashing use
 * the runtime class, name, id and model.
 */
package unnamed;

public abstract class Timeline {
    public final String name;
    public final int id;
    public final long model;

    public Timeline(String name, int id, long model) {
        this.name = name;
        this.id = id;
        this.model = model;
        // Fields are assigned before the checks; each throw null runs only if the helper returns,
        // and it then throws NullPointerException.
        if (name.length() == 0) {
            ProtoSerialization.throwIllegalArgumentMessage("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }
        // Both ends are inclusive: -1 and 63 pass, while -2 and 64 are rejected.
        if (id < -1 || id > 63) {
            ProtoSerialization.throwIllegalArgumentMessage("The id must be between -1 and 63");
            throw null;
        }
    }

    /**
     * Only component 0 gets the 0 to 1 range; every other index, including out-of-range ones, gets
     * -0.5 to 0.5, matching the clamps below.
     */
    public float getDefaultMin(int component) {
        return component == 0 ? 0.0f : -0.5f;
    }

    public float getDefaultMax(int component) {
        return component == 0 ? 1.0f : 0.5f;
    }

    public boolean isHdr() {
        return false;
    }

    public float toLuminance(float v0, float v1, float v2) {
        // Clamp each component to its fixed range
        if (v0 < 0.0f) {
            v0 = 0.0f;
        }
        if (v0 > 1.0f) {
            v0 = 1.0f;
        }
        if (v1 < -0.5f) {
            v1 = -0.5f;
        }
        if (v1 > 0.5f) {
            v1 = 0.5f;
        }
        if (v2 < -0.5f) {
            v2 = -0.5f;
        }
        if (v2 > 0.5f) {
            v2 = 0.5f;
        }
        // Matrices are stored column-major (index = row + 3 * column), so this row uses entries 0,
        // 3 and 6.
        float lmsL = (ColorMatrices.toLms[6] * v2) + ((ColorMatrices.toLms[3] * v1) + (ColorMatrices.toLms[0] * v0));
        float lmsM = (ColorMatrices.toLms[7] * v2) + ((ColorMatrices.toLms[4] * v1) + (ColorMatrices.toLms[1] * v0));
        float lmsS = (ColorMatrices.toLms[8] * v2) + ((ColorMatrices.toLms[5] * v1) + (ColorMatrices.toLms[2] * v0));
        // Cubing runs before the inverse matrix, so 0.5 becomes 0.125, and negative values stay
        // negative.
        float lmsL3 = lmsL * lmsL * lmsL;
        float lmsM3 = lmsM * lmsM * lmsM;
        float lmsS3 = lmsS * lmsS * lmsS;
        // Only the third output row of fromLms (entries 2, 5 and 8) is computed; it is the value
        // returned.
        float z = (ColorMatrices.fromLms[8] * lmsS3) + ((ColorMatrices.fromLms[5] * lmsM3) + (ColorMatrices.fromLms[2] * lmsL3));
        return z;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Comparing runtime classes makes two different subclasses unequal even when their name,
        // id and model match.
        if (other == null || getClass() != other.getClass()) return false;
        Timeline cs = (Timeline) other;
        if (id != cs.id) return false;
        if (!name.equals(cs.name)) return false;
        return ContextRunner.areEqual(model, cs.model);
    }

    public long convertTo(float v0, float v1, float v2, float alpha, Timeline destination) {
        float lmsL = (ColorMatrices.xyzToLms[6] * v2) + ((ColorMatrices.xyzToLms[3] * v1) + (ColorMatrices.xyzToLms[0] * v0));
        float lmsM = (ColorMatrices.xyzToLms[7] * v2) + ((ColorMatrices.xyzToLms[4] * v1) + (ColorMatrices.xyzToLms[1] * v0));
        float lmsS = (ColorMatrices.xyzToLms[8] * v2) + ((ColorMatrices.xyzToLms[5] * v1) + (ColorMatrices.xyzToLms[2] * v0));
        // toLinear is applied to each LMS value separately, between the two matrix
        // multiplications.
        float xyzToLms = StringResources.toLinear(lmsL);
        float xyzToLms2 = StringResources.toLinear(lmsM);
        float xyzToLms3 = StringResources.toLinear(lmsS);
        float lmsL2 = (ColorMatrices.fromLinearLms[6] * xyzToLms3) + ((ColorMatrices.fromLinearLms[3] * xyzToLms2) + (ColorMatrices.fromLinearLms[0] * xyzToLms));
        float lmsM2 = (ColorMatrices.fromLinearLms[7] * xyzToLms3) + ((ColorMatrices.fromLinearLms[4] * xyzToLms2) + (ColorMatrices.fromLinearLms[1] * xyzToLms));
        float lmsS2 = (ColorMatrices.fromLinearLms[8] * xyzToLms3) + ((ColorMatrices.fromLinearLms[5] * xyzToLms2) + (ColorMatrices.fromLinearLms[2] * xyzToLms));
        return BuildersKt.convert(lmsL2, lmsM2, lmsS2, alpha, destination);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode() * 31;
        // The name's hash times 31 is combined with the model, and id is added last; this uses
        // only fields compared in equals, so equal objects share a hash.
        return CollectionHelper.hashCombine(model, result, 31) + id;
    }

    public long toPackedXyz(float v0, float v1, float v2) {
        // Clamp each component to its fixed range
        if (v0 < 0.0f) {
            v0 = 0.0f;
        }
        if (v0 > 1.0f) {
            v0 = 1.0f;
        }
        if (v1 < -0.5f) {
            v1 = -0.5f;
        }
        if (v1 > 0.5f) {
            v1 = 0.5f;
        }
        if (v2 < -0.5f) {
            v2 = -0.5f;
        }
        if (v2 > 0.5f) {
            v2 = 0.5f;
        }
        float lmsL = (ColorMatrices.toLms[6] * v2) + ((ColorMatrices.toLms[3] * v1) + (ColorMatrices.toLms[0] * v0));
        float v00 = (ColorMatrices.toLms[7] * v2) + ((ColorMatrices.toLms[4] * v1) + (ColorMatrices.toLms[1] * v0));
        float lmsS = (ColorMatrices.toLms[8] * v2) + ((ColorMatrices.toLms[5] * v1) + (ColorMatrices.toLms[2] * v0));
        float lmsL3 = lmsL * lmsL * lmsL;
        float lmsM3 = v00 * v00 * v00;
        float lmsS3 = lmsS * lmsS * lmsS;
        float x = (ColorMatrices.fromLms[6] * lmsS3) + ((ColorMatrices.fromLms[3] * lmsM3) + (ColorMatrices.fromLms[0] * lmsL3));
        float y = (ColorMatrices.fromLms[7] * lmsS3) + ((ColorMatrices.fromLms[4] * lmsM3) + (ColorMatrices.fromLms[1] * lmsL3));
        // Raw bits preserve NaN payloads exactly; x lands in the high 32 bits and y in the low 32
        // bits.
        int xi = Float.floatToRawIntBits(x);
        int yi = Float.floatToRawIntBits(y);
        return ((long) xi << 32) | ((long) yi & 0xFFFFFFFFL);
    }

    @Override
    public final String toString() {
        // The model is shown through ContextRunner.colorSpaceName rather than as its raw long
        // value.
        String str = ContextRunner.colorSpaceName(this.model);
        String str2 = this.name;
        return str2 + " (id=" + this.id + ", model=" + str + ")";
    }
}
