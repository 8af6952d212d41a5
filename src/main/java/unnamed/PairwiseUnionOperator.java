/*
 * Flow collector that receives an array of peer sets, one per link of a MeshRouter, and gives each
 * link a new set of peer IDs taken from other links. Kind 0 gives link k the IDs from links 0 to
 * k-1, and any other kind gives each link the IDs from every other active link. The array must
 * have at least as many entries as there are links, or indexing throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PairwiseUnionOperator implements FlowCollector {
    public final byte kind;
    public final MeshRouter nodes;

    public PairwiseUnionOperator(final MeshRouter nodes, final byte kind) {
        this.kind = kind;
        this.nodes = nodes;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final Set<PeerInfo>[] array = (Set<PeerInfo>[]) o;
        switch (kind) {
            case 0: {
                // Each link receives the peers of all links before it.
                final List<SubscriptionTable> links2 = nodes.links;
                // With three links whose sets are {a}, {b} and {c}, link 0 gets an empty set, link
                // 1 gets {a} and link 2 gets {a, b}; the last link's own set is never read.
                for (int k = 0, size3 = links2.size(); k < size3; ++k) {
                    // A new set for each link, so no two links share one set object, and peer IDs
                    // repeated across links are stored only once.
                    final HashSet<PublicKey2> set2 = new HashSet<PublicKey2>();
                    for (int l = 0; l < k; ++l) {
                        final Iterator<PeerInfo> iterator2 = array[l].iterator();
                        while (iterator2.hasNext()) {
                            set2.add(iterator2.next().peerId);
                        }
                    }
                    links2.get(k).setAllPeers(set2);
                }
                // Returns the Unit instance directly; neither branch suspends.
                return UnitValue.INSTANCE;
            }
            default: {
                // Each link receives the peers of every other active link.
                final List<SubscriptionTable> links = nodes.links;
                // With links 0, 1 and 2 where only link 1 is inactive, link 0 gets link 2's IDs,
                // link 1 gets those of links 0 and 2, and link 2 gets link 0's; the receiving
                // link's own activity is not checked.
                for (int i = 0, size = links.size(); i < size; ++i) {
                    final HashSet<PublicKey2> set = new HashSet<PublicKey2>();
                    for (int size2 = links.size(), j = 0; j < size2; ++j) {
                        if (j != i && links.get(j).isActive()) {
                            final Iterator<PeerInfo> iterator = array[j].iterator();
                            while (iterator.hasNext()) {
                                set.add(iterator.next().peerId);
                            }
                        }
                    }
                    links.get(i).setOtherPeers(set);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
