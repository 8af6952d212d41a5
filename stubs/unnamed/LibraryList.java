package unnamed;

import java.util.ArrayList;

/** Stand-in for the resource-table library's list of the shared libraries a package names (StyleCache.toString counts them). */
public final class LibraryList {
    public final ArrayList<Object> items = new ArrayList<>();
}
