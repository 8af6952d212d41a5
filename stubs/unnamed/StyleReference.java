package unnamed;

/** Stand-in for the resource-table library's reference to an attribute of a package: the package and the resource id. */
public final class StyleReference {
    public final Object owner;
    public final int resourceId;

    public StyleReference(Object owner, int resourceId) {
        this.owner = owner;
        this.resourceId = resourceId;
    }
}
