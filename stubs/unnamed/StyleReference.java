package unnamed;

import com.reandroid.arsc.chunk.PackageBlock;

/** Stand-in: ARSCLib's ResourceEntry, a resource of a package by id (StyleCache.findSymbol), under the code's name; it is the real class. */
public class StyleReference extends com.reandroid.arsc.model.ResourceEntry {
    public StyleReference(PackageBlock packageBlock, int resourceId) {
        super(packageBlock, resourceId);
    }
}
