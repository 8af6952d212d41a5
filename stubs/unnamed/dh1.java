package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in: CameraX internals (camera-core / camera-lifecycle), as the obfuscated build named them. The camera is
// a device: these hold what UrlTokens.attachUseCases reads and writes, and do no camera work.
/** The camera use-case adapter: the use cases attached to a primary (s) and an optional secondary (X) camera. */
public class dh1 {
    public final Object p0 = new Object();
    public final sf1.Camera s;
    public final sf1.Camera X;
    public Object m0;
    public Object n0;
    public Object o0;
    public List<Object> j0 = new ArrayList<>();

    public dh1(sf1.Camera camera, sf1.Camera secondary, Object config, Object secondaryConfig, Object factory,
            Object secondaryFactory, hd1 coordinator, kx7 useCaseFactory, eh1 layout) {
        this.s = camera;
        this.X = secondary;
        this.o0 = config;
    }

    /** The use cases to attach, keyed to the collection they come from. */
    public static Map<Object, Object> i(Collection<?> useCases, Object collection) {
        Map<Object, Object> map = new HashMap<>();
        for (Object useCase : useCases) map.put(useCase, collection);
        return map;
    }

    /** Releases what i() made. */
    public static void B(Map<Object, Object> surfaces) {
        surfaces.clear();
    }

    /** Attaches this set of use cases. */
    public void s(Collection<?> useCases, boolean withSecondary) {
        j0 = new ArrayList<>(useCases);
    }
}
