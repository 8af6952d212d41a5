package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in: CameraX internals (camera-core / camera-lifecycle), as the obfuscated build named them. The camera is
// a device: these hold what UrlTokens.attachUseCases reads and writes, and do no camera work.
/** A capture request of a session: its template (e) and options (b). */
public class m39 {
    public Template e;
    public final Map<Object, Object> b = new HashMap<>();

    /** A capture template: a is its type. */
    public static class Template {
        public int a;
    }
}
