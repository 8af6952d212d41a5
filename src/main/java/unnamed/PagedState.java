/*
 * Mutable holder of paging progress: offset, limit, pending and loaded lists, key, cursor and a
 * done flag.
 */
package unnamed;

import java.util.List;

public final class PagedState {
    public int offset;
    public int limit;
    public List pending;
    public List loaded;
    public ObjectWrapper key;
    public boolean done;
    public IdentityKeys cursor;
}
