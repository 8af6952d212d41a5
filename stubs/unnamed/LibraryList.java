package unnamed;

import com.reandroid.arsc.item.IntegerItem;

/** Stand-in: ARSCLib's LibraryInfoArray, the shared libraries a package names (StyleCache.toString counts them), under the code's name; it is the real class. */
public class LibraryList extends com.reandroid.arsc.array.LibraryInfoArray {
    public LibraryList(IntegerItem count) {
        super(count);
    }
}
