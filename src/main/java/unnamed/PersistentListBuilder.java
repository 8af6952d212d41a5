package unnamed;

import java.util.List;

/** The mutable builder of a PersistentList: elements are added to it and build makes the new list. */
public interface PersistentListBuilder extends List {
    <T> T build();
}
