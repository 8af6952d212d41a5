package unnamed;

import java.util.List;

public interface ItemList extends List, CollectionMarker {
}
