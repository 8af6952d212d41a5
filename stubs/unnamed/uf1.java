package unnamed;

import java.util.LinkedHashSet;

/**
 * Stand-in: CameraX's CameraSelector under the code's name, a set of lens filters (bv5); b selects the front lens,
 * c the back one, as CameraBindTask falls back between them.
 */
public final class uf1 {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final uf1 b = of(LENS_FACING_FRONT);
    public static final uf1 c = of(LENS_FACING_BACK);

    public final LinkedHashSet filters;

    public uf1(LinkedHashSet filters) {
        this.filters = filters;
    }

    private static uf1 of(int facing) {
        LinkedHashSet filters = new LinkedHashSet<>();
        filters.add(new bv5(facing));
        return new uf1(filters);
    }

    /** The lens the filters ask for (the last one that names one), or -1. */
    int lensFacing() {
        int facing = -1;
        for (Object filter : filters) {
            if (filter instanceof bv5) {
                facing = ((bv5) filter).lensFacing;
            }
        }
        return facing;
    }
}
