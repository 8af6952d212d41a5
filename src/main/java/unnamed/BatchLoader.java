/*
 * Adds to LayoutFactory one method that turns a two-argument function and keys into a List.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public interface BatchLoader extends LayoutFactory {
    List fetchList(Function2 fetcher, Object keys);
}
