/*
 * TAG holds the simple class name, "TagHolder", and is fixed when the class initializes.
 */
package unnamed;

public abstract class TagHolder {

    public static final String TAG = unnamed.TagHolder.class.getSimpleName();
}
