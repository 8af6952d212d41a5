package unnamed;

import java.util.List;

/**
 * A List that is also a FilterIterable. It declares no members of its own.
 */
public interface TypedList extends List, FilterIterable {}
