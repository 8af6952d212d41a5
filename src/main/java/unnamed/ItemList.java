/*
 * Java List tagged with KMappedMarker so Kotlin sees it as a mapped read-only list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ItemList extends List, KMappedMarker {
}
