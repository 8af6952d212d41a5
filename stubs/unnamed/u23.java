package unnamed;

import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirk;

// Stand-in: CameraX's device quirks, as the obfuscated build named them: hands on to camera2's DeviceQuirks.
public class u23 {
    public static u23 a() {
        return new u23();
    }

    @SuppressWarnings("unchecked")
    public Object b(Class cls) {
        return DeviceQuirks.INSTANCE.get((Class<Quirk>) cls);
    }
}
