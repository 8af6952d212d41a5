/*
 * Its kinds run seven separate jobs with one stored list: remove the listed keys from a copy of a
 * map, register the list as lazy items, test a pair's text against every term (two variants),
 * score a name against the list (two identical kinds), or close the list as listeners.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

// One callback class for several list-based callbacks; the kind selects which one runs.
public final class ListMatcher implements Logger2 {
    /**
     * Set once at construction; values 0 to 5 pick a case, and any other value closes the list's
     * elements as listeners.
     */
    public final byte $kind;
    public final List items;

    public ListMatcher(List items, byte kind) {
        this.$kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.$kind;
        boolean z = false;
        Unit unit = UnitMarker.INSTANCE;
        List list = this.items;
        switch (kind) {
            case 0:
                Map map = (Map) obj;
                Iterable keys = (Iterable) CollectionUtils.asIterable(list);
                // The getClass calls throw NullPointerException on a null argument before any work
                // is done.
                map.getClass();
                // Copying into a LinkedHashMap leaves the caller's map untouched and keeps the
                // remaining entries in their original order.
                Map copy = new LinkedHashMap(map);
                // Listed keys that are absent from the map are ignored, e.g. {a=1, b=2, c=3} with
                // list [b] gives {a=1, c=3}.
                copy.keySet().removeAll(CollectionUtils2.toSet(keys));
                return MapBuilders.build(copy);
            case 1:
                ItemsScope itemsScope = (ItemsScope) obj;
                itemsScope.getClass();
                // The item count is read at call time, so items registered here match the list's
                // size at that moment.
                int size = list.size();
                KeyLambda keyLambda = new KeyLambda(list, (byte) 9);
                ComposableLambda2 contentLambda = new ComposableLambda2(2039820996, new ItemContent(list, list, (byte) 1), true);
                itemsScope.addItems(size, null, keyLambda, contentLambda);
                return unit;
            case 2:
                String[] candidates = new String[1];
                Pair2 pair = (Pair2) obj;
                pair.getClass();
                // Only the pair's first element, cast to String, is tested.
                candidates[0] = (String) pair.first;
                // True only when the list is non-empty and every term matches.
                if (!list.isEmpty()) {
                    if (!list.isEmpty()) {
                        for (String term : (List<String>) list) {
                            // Passes false as the third argument to matches. With terms ["ab",
                            // "cd"], both must match for true; the first miss returns false, and
                            // an empty list also gives false.
                            if (StringRemovers.matches(candidates[0], term, false)) {
                                continue;
                            }
                            return z;
                        }
                    }
                    z = true;
                }
                return z;
            case 3:
                Pair2 pair2 = (Pair2) obj;
                pair2.getClass();
                String name = (String) pair2.first;
                // Scoring is left to TextUtils2.matchScore on the pair's first element, and case 5
                // does the same.
                return TextUtils2.matchScore(name, list);
            case 4:
                String[] labelCandidates = new String[2];
                Pair2 pair3 = (Pair2) obj;
                pair3.getClass();
                PeerLabel peerLabel = (PeerLabel) pair3.second;
                labelCandidates[0] = (String) pair3.first;
                // The second candidate is the peer label's text after normalizeForSearch, so a
                // term may match either the raw first string or that normalized label.
                labelCandidates[1] = TextUtils2.normalizeForSearch(peerLabel.text);
                // True only when the list is non-empty and every term matches one of the candidates.
                if (!list.isEmpty()) {
                    if (!list.isEmpty()) {
                        terms:
                        for (String term : (List<String>) list) {
                            // A term passes when either candidate matches; the labeled continue
                            // moves on to the next term.
                            for (int i = 0; i < 2; i++) {
                                if (StringRemovers.matches(labelCandidates[i], term, false)) {
                                    continue terms;
                                }
                            }
                            return z;
                        }
                    }
                    z = true;
                }
                return z;
            case 5:
                Pair2 pair4 = (Pair2) obj;
                pair4.getClass();
                String str2 = (String) pair4.first;
                return TextUtils2.matchScore(str2, list);
            default:
                Throwable th = (Throwable) obj;
                // Closes each listener in list order; a close that throws stops the loop, so later
                // listeners are not closed.
                for (Listener listener : (List<Listener>) list) {
                    listener.close();
                }
                return unit;
        }
    }
}
