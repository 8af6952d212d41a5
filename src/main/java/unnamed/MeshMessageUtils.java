package unnamed;

/**
 * Merged facade (R8 joined static members of several origins under this name); only the members that built files
 * call stand here. getDeleteIcon is Compose's material delete icon, reached through the Compose stand-in.
 */
public final class MeshMessageUtils {
    private MeshMessageUtils() {
    }

    public static a05 getDeleteIcon() {
        return ComposeStandIn.call(null, "MeshMessageUtils.getDeleteIcon");
    }
}
