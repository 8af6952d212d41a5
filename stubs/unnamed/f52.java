package unnamed;

// Compose stand-in: alias layer (material-icons-extended's cache of Icons.Outlined.EmojiSymbols); see ComposeStandIn.
// R8 merged into the same name CameraX camera pipe's Metadata.Key.create (w), which CameraPipeKeys's keys call.
public class f52 {
    public static a05 b;

    /** CameraX camera pipe: Metadata.Key.create, a new key of that value type and name (CameraPipeKeys); a name made twice throws. */
    public static g77 w(kotlin.reflect.KClass type, String name) {
        synchronized (g77.c) {
            if (g77.c.containsKey(name)) {
                throw new IllegalStateException("Cannot create multiple keys with the same name: " + name);
            }
            g77 key = new g77(type, name);
            g77.c.put(name, key);
            return key;
        }
    }
}
