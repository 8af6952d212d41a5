/*
 * Receives an array with one entry per route of a CompositeRoute and pushes to each route's
 * EnvelopeStore data gathered from other routes. The mode picks what is gathered and which store
 * method receives it. Modes 0 to 2 take arrays of PeerInfo sets and collect node ids: mode 0 from
 * all earlier routes, and modes 1 and 2 from every other active route. Any other mode takes Lookup
 * entries and merges both sets and the flag from every other active route. The array is indexed by
 * route position, so it needs at least as many entries as there are routes.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SetMergeFunction implements FlowCollector {
    public final CompositeRoute route;
    public final byte mode;

    public SetMergeFunction(CompositeRoute route, byte mode) {
        this.mode = mode;
        this.route = route;
    }

    @Override
    public final Object invoke(Object value, Continuation completion) {
        byte mode = this.mode;
        Unit a = UnitMarker.INSTANCE;
        CompositeRoute route = this.route;
        switch (mode) {
            case 0:
                Set[] mdsSets = (Set[]) value;
                ItemList2 estafetteChain = route.routes;
                int a2 = estafetteChain.count();
                for (int i = 0; i < a2; i++) {
                    // Example with three routes: route 0 gets an empty set, route 1 gets the nodes
                    // of set 0, and route 2 gets the nodes of sets 0 and 1. Activity is not
                    // checked in this mode.
                    Set paused = new HashSet();
                    // Collects the nodes of every earlier route only.
                    for (int j = 0; j < i; j++) {
                        for (Object peer : (Iterable) mdsSets[j]) {
                            paused.add(((PeerInfo) peer).nodeId);
                        }
                    }
                    ((EnvelopeStore) estafetteChain.get(i)).onRemove(paused);
                }
                break;
            case 1:
                Set[] mdsSets2 = (Set[]) value;
                ItemList2 estafetteChain2 = route.routes;
                int a3 = estafetteChain2.count();
                for (int i2 = 0; i2 < a3; i2++) {
                    Set animating = new HashSet();
                    int a4 = estafetteChain2.count();
                    for (int j2 = 0; j2 < a4; j2++) {
                        // The route's own set is skipped and inactive routes add nothing. For
                        // example, with A active, B inactive and C active, A receives only C's
                        // nodes.
                        if (j2 != i2 && ((EnvelopeStore) estafetteChain2.get(j2)).isActive()) {
                            for (Object peer : (Iterable) mdsSets2[j2]) {
                                animating.add(((PeerInfo) peer).nodeId);
                            }
                        }
                    }
                    ((EnvelopeStore) estafetteChain2.get(i2)).applyFilters(animating);
                }
                break;
            case 2:
                Set[] mdsSets22 = (Set[]) value;
                ItemList2 estafetteChain22 = route.routes;
                int a32 = estafetteChain22.count();
                for (int i22 = 0; i22 < a32; i22++) {
                    Set ended = new HashSet();
                    int a42 = estafetteChain22.count();
                    for (int j22 = 0; j22 < a42; j22++) {
                        if (j22 != i22 && ((EnvelopeStore) estafetteChain22.get(j22)).isActive()) {
                            for (Object peer : (Iterable) mdsSets22[j22]) {
                                ended.add(((PeerInfo) peer).nodeId);
                            }
                        }
                    }
                    ((EnvelopeStore) estafetteChain22.get(i22)).onSetUpdated(ended);
                }
                break;
            default:
                Lookup[] resultState = (Lookup[]) value;
                ItemList2 estafetteChain3 = route.routes;
                int size = estafetteChain3.size();
                for (int i4 = 0; i4 < size; i4++) {
                    // Each route gets fresh sets, so data merged for one route never carries into
                    // the next.
                    Set p2 = new HashSet();
                    Set summary = new HashSet();
                    int size2 = estafetteChain3.size();
                    boolean ready = false;
                    for (int j3 = 0; j3 < size2; j3++) {
                        if (j3 != i4 && ((EnvelopeStore) estafetteChain3.get(j3)).isActive()) {
                            CollectionUtils2.addAll(p2, (Iterable) resultState[j3].first);
                            CollectionUtils2.addAll(summary, (Iterable) resultState[j3].second);
                            // ready turns true as soon as any contributing active route's flag is
                            // true, and it stays false when no other route is active.
                            ready = ready || resultState[j3].flag;
                        }
                    }
                    ((EnvelopeStore) estafetteChain3.get(i4)).mergeSets(p2, summary, ready);
                }
                break;
        }
        return a;
    }
}
