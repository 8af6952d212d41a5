/*
 * Single-argument callback whose behaviour is chosen by kind over a shared list. Kind 0 adds one
 * keyed action sized to the list to an ActionBarHost; kinds 1 to 4 test a Pair2 against the list
 * as strings and return a Boolean; any other kind releases each DeferrableSurface in the list and
 * returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class MatcherFunction implements Callback3 {
    public final List items;
    public final byte kind;

    public MatcherFunction(List argument, byte kind) {
        this.kind = kind;
        this.items = argument;
    }

    @Override
    public final Object create(Object p1) {
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        switch (this.kind) {
            case 0: {
                ActionBarHost host = (ActionBarHost) p1;
                // getClass() on the argument throws NullPointerException when it is null.
                host.getClass();
                int size = items.size();
                ListAccessor listAccessor = new ListAccessor(items, (byte) 7);
                ListSnapshot listSnapshot = new ListSnapshot(items, items, (byte) 1);
                host.addKeyedAction(size, null, listAccessor, new Alignment(2039820996, listSnapshot, true));
                return unit;
            }
            case 1: {
                String[] candidates = new String[1];
                Pair2 pair = (Pair2) p1;
                pair.getClass();
                candidates[0] = (String) pair.second;
                // An empty prefix list matches nothing, here and in kind 3.
                if (items.isEmpty()) {
                    return false;
                }
                // Every prefix in the list has to match the candidate.
                for (String prefix : (List<String>) items) {
                    if (!StringSearch.startsWith(candidates[0], prefix, false)) {
                        return false;
                    }
                }
                return true;
            }
            case 2: {
                Pair2 pair = (Pair2) p1;
                pair.getClass();
                // Kinds 2 and 4 both delegate to NameMatching.matchesAny on the pair's second
                // element.
                return NameMatching.matchesAny((String) pair.second, items);
            }
            case 3: {
                String[] candidates = new String[2];
                Pair2 pair = (Pair2) p1;
                pair.getClass();
                PeerLabel label = (PeerLabel) pair.first;
                candidates[0] = (String) pair.second;
                // The second candidate is the first element's alias after
                // NameMatching.normalizeAlias. Example: with prefixes "ab" and "cd", a second
                // element "abc" and a normalized alias "cde", each prefix hits one candidate and
                // the result is true.
                candidates[1] = NameMatching.normalizeAlias(label.alias);
                if (items.isEmpty()) {
                    return false;
                }
                // Every prefix in the list has to match at least one of the candidates.
                nextPrefix:
                for (String prefix : (List<String>) items) {
                    for (int i = 0; i < 2; i++) {
                        if (StringSearch.startsWith(candidates[i], prefix, false)) {
                            continue nextPrefix;
                        }
                    }
                    return false;
                }
                return true;
            }
            case 4: {
                Pair2 pair = (Pair2) p1;
                pair.getClass();
                return NameMatching.matchesAny((String) pair.second, items);
            }
            default: {
                Throwable cause = (Throwable) p1;
                // Surfaces are released in list order.
                for (DeferrableSurface surface : (List<DeferrableSurface>) items) {
                    surface.release();
                }
                return unit;
            }
        }
    }
}
