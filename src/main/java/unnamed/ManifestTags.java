/*
 * Builds a chain of manifest paths from manifest through application to meta-data. It also defines
 * a descriptor for the meta-data name attribute.
 */
package unnamed;

public interface ManifestTags {
    public static final ManifestPath manifestTag = ManifestPath.root("manifest");
    public static final ManifestPath applicationTag = manifestTag.child("application");
    public static final ManifestPath metaDataTag = applicationTag.child("meta-data");
    public static final ManifestPath metaDataDescriptor = createMetaDataDescriptor();

    static ManifestPath createMetaDataDescriptor() {
        ManifestPath g = applicationTag.child("meta-data");
        g.getClass();
        // The descriptor is keyed by the platform's android:name attribute id.
        return new ManifestPath(g, ManifestPath.nameOf(android.R.attr.name), android.R.attr.name, 1, null);
    }
}
