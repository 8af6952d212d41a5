/*
 * Suspend lambda taking an enabled flag, held badges, key handles and a query. Each invoke builds
 * a new loader that shares the clock and recent chats, stores the four arguments on it and runs
 * its body. The body checks badges in order and stops at the first one verified against the query
 * at the current second. It also looks for an inactive key handle, and from these two results it
 * either builds a SearchResult or returns null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SearchResultLoader extends ContinuationBase implements Callable5 {
    public boolean enabled;
    public List badges;
    public Map keyHandles;
    public String query;
    public final Clock clock;
    public final List recentChats;

    public SearchResultLoader(Clock clock, List recentChats, CoroutineContinuation continuation) {
        super(5, continuation);
        this.clock = clock;
        this.recentChats = recentChats;
    }

    @Override
    public final Object invoke(Object enabled, Object badges, Object keyHandles, Object query, Object continuation) {
        boolean enabledValue = (Boolean) enabled;
        // Running on a new copy leaves this instance's argument fields untouched, so the same
        // lambda can be invoked again.
        SearchResultLoader loader = new SearchResultLoader(this.clock, this.recentChats, (CoroutineContinuation) continuation);
        loader.enabled = enabledValue;
        loader.badges = (List) badges;
        loader.keyHandles = (Map) keyHandles;
        loader.query = (String) query;
        return loader.invokeSuspend(UnitValue.INSTANCE);
    }

    // Yields null when no badge matches and every key handle is active.
    @Override
    public final Object invokeSuspend(Object result) {
        boolean enabled = this.enabled;
        Iterable badges = this.badges;
        Map keyHandles = this.keyHandles;
        String query = this.query;
        ResultChecks.throwOnFailure(result);
        // An empty query returns null before the clock is read or any badge is checked.
        if (query.length() == 0) {
            return null;
        }

        // Integer division truncates, so a clock reading of 12999 gives 12.
        long nowSeconds = ((Number) this.clock.now()).longValue() / 1000L;
        VerifiedBadge match = null;
        for (Object element : badges) {
            HeldBadge badge = (HeldBadge) element;
            match = BadgeVerifier.verifyBadge(badge.keyBytes, badge.valueBytes, query, nowSeconds, this.recentChats);
            if (match != null) {
                break;
            }
        }

        boolean anyInactive = false;
        for (Object element : keyHandles.values()) {
            if (!((KeyHandle) element).active) {
                anyInactive = true;
                break;
            }
        }

        if (!anyInactive && match == null) {
            return null;
        }

        // With an inactive handle but no match, the result carries a null name together with the
        // enabled flag.
        return new SearchResult(match != null ? match.name : null, enabled);
    }
}
