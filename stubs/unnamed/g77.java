package unnamed;

import java.util.HashMap;
import kotlin.reflect.KClass;

// CameraX camera pipe: a metadata key (Metadata.Key), a name bound to the type of its value, as CameraPipeKeys's keys are made
// (f52.w); c holds every key made, by name, so that a name is taken once.
public final class g77 {
    public static final HashMap c = new HashMap();
    public final KClass type;
    public final String name;

    public g77(KClass type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "Metadata.Key(" + name + ")";
    }
}
