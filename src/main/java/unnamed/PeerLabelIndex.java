/*
 * Builds display labels for peers from stored names and per-peer alias word lists. Alias words are
 * added until a label's key no longer maps to another peer. The maps are lookup tables keyed by
 * peer id, by normalized name or by label key. EMPTY uses empty maps, the default normalizer and
 * no selfId. labelFor reads the stored name for a peer and passes it to buildLabel.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PeerLabelIndex {
    public static final PeerLabelIndexCompanion Companion = new PeerLabelIndexCompanion();
    public static final PeerLabelIndex EMPTY;
    public final Map storedNames;
    public final Map idsByKey;
    public final Map idsByText;
    public final Map consumed;
    public final Map phrases;
    public final NameNormalizer presenter;
    public final String selfId;
    public final NameNormalizer groupPresenter;

    static {
        NameNormalizer.Companion.getClass();
        Map emptyMap = EmptyMap.INSTANCE;
        NameNormalizer default_ = NameNormalizer.DEFAULT;
        EMPTY = new PeerLabelIndex(emptyMap, emptyMap, emptyMap, emptyMap, emptyMap, default_, null, default_);
    }

    public PeerLabelIndex(Map map, Map map2, Map map3, Map map4, Map map5, NameNormalizer presenter, String str, NameNormalizer nameNormalizer) {
        // Only presenter is checked for null.
        presenter.getClass();
        this.storedNames = map;
        this.idsByKey = map2;
        this.idsByText = map3;
        this.consumed = map4;
        this.phrases = map5;
        this.presenter = presenter;
        this.selfId = str;
        this.groupPresenter = nameNormalizer;
    }

    public static PeerLabel labelFor(PeerLabelIndex peerLabelIndex, String peerId) {
        return peerLabelIndex.buildLabel(peerId, (String) peerLabelIndex.storedNames.get(peerId));
    }

    public final PeerLabel buildLabel(String peerId, String displayLabel) {
        Integer num = null;
        int intValue;
        peerId.getClass();
        // The own peer's label is used as given. Every other peer's label goes through
        // presenter.map, and null stays null.
        boolean areEqual = peerId.equals(this.selfId);
        if (!areEqual) {
            if (displayLabel != null) {
                displayLabel = this.presenter.map(displayLabel);
            } else {
                displayLabel = null;
            }
        }
        String ifBlankOrDefault2 = CryptoComposeUtils.ifBlankOrDefault(displayLabel, peerId);
        List list2 = (List) this.phrases.get(peerId);
        // A peer with no stored alias words gets a list from MeshSupport.aliasWords(10, peerId).
        if (list2 == null) {
            list2 = MeshSupport.aliasWords(10, peerId);
        }
        Integer num2 = (Integer) this.consumed.get(peerId);
        resolved: {
            // A cached word count from consumed is reused only while the label still equals the
            // stored name for that peer.
            if (num2 != null) {
                if (Equality.areEqual(displayLabel, this.storedNames.get(peerId))) {
                    num = num2;
                }
                if (num != null) {
                    intValue = num.intValue();
                    break resolved;
                }
            }
            // Otherwise the count starts at 1 for a blank label and 0 for a non-blank one, and
            // gains one when any other peer shares the normalized name. For example, a non-blank
            // "Sam" that another peer also uses starts at 1.
            intValue = TextNormalizer3.isBlank(displayLabel) ? 1 : 0;
            Set set = (Set) this.idsByKey.get(TextNormalizer3.normalize(ifBlankOrDefault2));
            Set set2 = EmptySets.INSTANCE;
            if (!ChangedFlags.<Set>minus(set == null ? set2 : set, peerId).isEmpty()) {
                intValue++;
            }
            // Take more alias words until the label no longer collides with another peer.
            for (; intValue < 10; intValue++) {
                MessageUtil peerLabelKeyFactory = PeerLabel.Companion;
                String displayLabel2 = ComposeUtilsKt.joinSubList(list2, displayLabel, intValue);
                peerLabelKeyFactory.getClass();
                String key = MessageUtil.withDetail(ifBlankOrDefault2, displayLabel2);
                Set set3 = (Set) this.idsByText.get(key);
                if (set3 == null) {
                    set3 = set2;
                }
                // The loop stops at the first count whose key is used by no other peer. If no
                // count below 10 fits, it ends with a count of 10.
                if (ChangedFlags.<Set>minus(set3, peerId).isEmpty()) {
                    break;
                }
            }
        }
        // The third field always takes at least one alias word, so a count of 0 still yields the
        // first word. The last field joins the label with count words.
        return new PeerLabel(peerId, ifBlankOrDefault2, CollectionUtils.joinToString(CollectionUtils.take(list2, Math.max(intValue, 1)), " ", null, null, null, 62), ComposeUtilsKt.joinSubList(list2, displayLabel, intValue));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeerLabelIndex)) {
            return false;
        }
        PeerLabelIndex peerLabelIndex = (PeerLabelIndex) obj;
        // All eight fields take part, so two indexes built from equal maps and normalizers compare
        // equal.
        return this.storedNames.equals(peerLabelIndex.storedNames) && this.idsByKey.equals(peerLabelIndex.idsByKey) && this.idsByText.equals(peerLabelIndex.idsByText) && this.consumed.equals(peerLabelIndex.consumed) && this.phrases.equals(peerLabelIndex.phrases) && Equality.areEqual(this.presenter, peerLabelIndex.presenter) && Equality.areEqual(this.selfId, peerLabelIndex.selfId) && this.groupPresenter.equals(peerLabelIndex.groupPresenter);
    }

    public final int hashCode() {
        // A null selfId adds 0 to the hash.
        int hash = (AtomicHashUtil.hashMap(this.phrases, AtomicHashUtil.hashMap(this.consumed, AtomicHashUtil.hashMap(this.idsByText, AtomicHashUtil.hashMap(this.idsByKey, this.storedNames.hashCode() * 31, 31), 31), 31), 31) + this.presenter.hashCode()) * 31;
        String str = this.selfId;
        return this.groupPresenter.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "PeerLabelIndex(storedNames=" + this.storedNames + ", idsByKey=" + this.idsByKey + ", idsByText=" + this.idsByText + ", consumed=" + this.consumed + ", phrases=" + this.phrases + ", presenter=" + this.presenter + ", selfId=" + this.selfId + ", groupPresenter=" + this.groupPresenter + ")";
    }
}
