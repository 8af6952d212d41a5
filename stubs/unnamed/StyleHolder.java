package unnamed;

/** Stand-in for the resource-table library's table node that holds packages (StyleCache.findOwnerNode looks up to it). */
public class StyleHolder {
}
