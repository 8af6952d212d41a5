/*
 * Tracks link ids in two sets: claimed links, added in bulk to a concurrent set, and proven links,
 * kept in an insertion-ordered set that is guarded by its own lock and capped at 4096. The on...
 * handlers bump counters in stats and log a line. New claims and proofs notify link listeners.
 * Displacement listeners hear of a proof that displaced an unproven link, or of a closed claim
 * whose id is already proven.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LinkRegistry {
    public final CounterRegistry stats;
    public final Logger2 logger;
    public final ConcurrentHashMap.KeySetView claimedLinks;

    public final LinkedHashSet provenLinks = new LinkedHashSet();

    public final CopyOnWriteArrayList linkListeners;
    public final CopyOnWriteArrayList claimListeners;
    public final CopyOnWriteArrayList displacementListeners;

    public LinkRegistry(CounterRegistry counters, Logger2 logger) {
        counters.getClass();
        this.stats = counters;
        this.logger = logger;

        this.claimedLinks = ConcurrentHashMap.newKeySet();
        this.linkListeners = new CopyOnWriteArrayList();
        this.claimListeners = new CopyOnWriteArrayList();
        this.displacementListeners = new CopyOnWriteArrayList();
    }

    public final void addClaims(Collection links) {
        links.getClass();
        Iterator it = links.iterator();
        while (it.hasNext()) {
            String link = (String) it.next();
            // add returns false for a duplicate, so this method notifies link listeners once per
            // new id, however often it is claimed.
            if (this.claimedLinks.add(link)) {
                notifyLinkListeners(link);
            }
        }
    }

    public final boolean isLinkKnown(String linkId) {
        linkId.getClass();
        boolean isClaimed = this.claimedLinks.contains(linkId);
        // The concurrent claimed set is checked first without locking. Only on a miss is the
        // proven set consulted, under its lock, because LinkedHashSet is not thread-safe.
        if (!isClaimed) {
            LinkedHashSet linkedHashSet = this.provenLinks;
            synchronized (linkedHashSet) {
                isClaimed = linkedHashSet.contains(linkId);
            }
            if (!isClaimed) {
                return false;
            }
        }
        return true;
    }

    public final void onLinkProven(String linkId, String from, boolean displacedUnproven) {
        linkId.getClass();
        this.stats.linksProven.incrementAndGet();
        // A displacing proof counts both as proven and as a refused claim.
        if (displacedUnproven) this.stats.linkClaimRefused.incrementAndGet();
        synchronized (this.provenLinks) {
            // Removing before adding moves an already proven id to the end, so the order runs from
            // least to most recently proven.
            this.provenLinks.remove(linkId);
            this.provenLinks.add(linkId);

            // Dropping the first element evicts the least recently proven id. Each call adds one
            // id under the lock, so the set stays at 4096 or fewer.
            if (this.provenLinks.size() > 4096) {
                LinkedHashSet linkedHashSet = this.provenLinks;
                linkedHashSet.remove(CollectionUtils.first(linkedHashSet));
            }
        }
        this.logger.accept(Utils.concat5("link proven: ", from, " ", linkId, displacedUnproven ? " (displaced an unproven link)" : ""));
        notifyLinkListeners(linkId);

        if (displacedUnproven) {
            Iterator it2 = this.displacementListeners.iterator();
            it2.getClass();
            while (it2.hasNext()) {
                ((Logger2) it2.next()).accept(linkId);
            }
        }
    }

    public final void onLinkProofFailed(String linkId, String from, String reason) {
        reason.getClass();
        this.stats.linkProofFailed.incrementAndGet();
        Logger2 logger2 = this.logger;
        // linkId may be null here and is logged as "?"; only reason is required to be non-null.
        if (linkId == null) linkId = "?";
        logger2.accept(Strings.buildPrefixed("link proof failed: ", from, " ", linkId, " (").append(reason).append(")").toString());
    }

    public final void onLinkClaimClosed(String linkId, String from) {
        linkId.getClass();
        this.stats.linkClaimRefused.incrementAndGet();
        this.logger.accept(Utils.concat5("link claim closed: ", from, " ", linkId, " (proof-capable)"));

        boolean isProven;
        LinkedHashSet linkedHashSet = this.provenLinks;
        synchronized (linkedHashSet) {
            isProven = linkedHashSet.contains(linkId);
        }
        // Listeners fire only if the closed claim's id is already proven, and they run after the
        // lock is released.
        if (isProven) {
            Iterator it = this.displacementListeners.iterator();
            it.getClass();
            while (it.hasNext()) {
                ((Logger2) it.next()).accept(linkId);
            }
        }
    }

    public final void onLinkClaimRefused(String linkId, String from, String reason) {
        reason.getClass();
        this.stats.linkClaimRefused.incrementAndGet();
        this.logger.accept(Strings.buildPrefixed("link claim refused: ", from, " ", linkId, " (").append(reason).append(")").toString());
    }

    public final void notifyLinkListeners(String linkId) {
        Iterator it = this.linkListeners.iterator();
        it.getClass();
        while (it.hasNext()) {
            ((Logger2) it.next()).accept(linkId);
        }
    }

    public static final LinkRegistryCompanion Companion = new LinkRegistryCompanion();
}
