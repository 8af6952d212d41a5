package unnamed;

import android.graphics.Path;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class PathUtils {
    public static PathWrapper newPathWrapper() { return ComposeStandIn.call(null, "PathUtils.newPathWrapper"); }
    public static void fail(String str) { ComposeStandIn.call(null, "PathUtils.fail", str); }
    public PathUtils() { ComposeStandIn.created(this); }
}
