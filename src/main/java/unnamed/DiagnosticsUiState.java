/*
 * Immutable value holding everything the diagnostics screen shows: the local node's id and name,
 * four node lists, the known-node total, hiding state, a metrics snapshot, transport rows, a
 * RadioSet and spools. The constructor stores its arguments as given, while preview builds an
 * instance from a bit mask that swaps chosen arguments for empty or zero defaults. equals,
 * hashCode and toString each walk all fifteen fields in declaration order, so adding a field means
 * updating all three.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * State of the diagnostics screen: own identity, node lists, hide state and mesh metrics.
 */
public final class DiagnosticsUiState {
    public static final int STABILITY = 0;

    public final String myNodeId;
    public final String myName;
    public final List directNodes;
    public final List indirectNodes;
    public final List longRangeNodes;
    public final List knownNodes;
    public final int knownTotal;
    public final boolean hidingOffered;
    public final Map hideableKnown;
    public final int hiddenKnownCount;
    public final Set hidesInForce;
    public final SyncSnapshot metrics;
    public final List transports;
    public final RadioSet radios;
    public final List spools;

    /**
     * Assigns each reference directly with no copy or null check, so the caller's lists, map and
     * set are shared with this state; changing them afterwards changes what equals and hashCode
     * see.
     */
    public DiagnosticsUiState(String myNodeId, String myName, List directNodes, List indirectNodes,
            List longRangeNodes, List knownNodes, int knownTotal, boolean hidingOffered, Map hideableKnown,
            int hiddenKnownCount, Set hidesInForce, SyncSnapshot metrics, List transports, RadioSet radios,
            List spools) {
        this.myNodeId = myNodeId;
        this.myName = myName;
        this.directNodes = directNodes;
        this.indirectNodes = indirectNodes;
        this.longRangeNodes = longRangeNodes;
        this.knownNodes = knownNodes;
        this.knownTotal = knownTotal;
        this.hidingOffered = hidingOffered;
        this.hideableKnown = hideableKnown;
        this.hiddenKnownCount = hiddenKnownCount;
        this.hidesInForce = hidesInForce;
        this.metrics = metrics;
        this.transports = transports;
        this.radios = radios;
        this.spools = spools;
    }

    /**
     * Each bit of [defaults] selects the default for one value instead of the
     * given one; the hidden count, hides in force and spools always start empty.
     * (A constructor in the first commit, which Java takes only as a factory: its this(...) came last. The zeroed
     * snapshot's twelve counter groups stand under the names SyncSnapshot gives them.)
     */
    public static DiagnosticsUiState preview(List directNodes, List indirectNodes, List longRangeNodes, List knownNodes,
            Map hideableKnown, SyncSnapshot metrics, List transports, RadioSet radios, int defaults) {
        // Each default test checks one bit: a set bit picks the default and a clear bit keeps the
        // argument. Bit 1 blanks the node id and bit 2 the name, and bits 4 to 0x20 replace the
        // four node lists with the shared empty list.
        String nodeId = (defaults & 1) != 0 ? "" : "8f3a2b1c9d4e";
        String name = (defaults & 2) == 0 ? "Ada Lovelace" : "";
        NoItemsList emptyList = NoItemsList.INSTANCE;
        List direct = (defaults & 4) != 0 ? emptyList : directNodes;
        List indirect = (defaults & 8) != 0 ? emptyList : indirectNodes;
        List longRange = (defaults & 0x10) != 0 ? emptyList : longRangeNodes;
        List known = (defaults & 0x20) != 0 ? emptyList : knownNodes;
        // There is no argument for the total, so it is 1 when bit 0x40 is clear and 0 when it is
        // set.
        int total = (defaults & 0x40) != 0 ? 0 : 1;
        // Bit 0x80 turns hiding off: set gives false, clear gives true.
        boolean offered = (defaults & 0x80) == 0;
        // Bit 0x100 swaps the hideable map for the empty map.
        Map hideable = (defaults & 0x100) != 0 ? NoEntriesMap.INSTANCE : hideableKnown;
        SyncSnapshot snapshot;
        // Bit 0x800 discards the metrics argument and builds a snapshot in which every counter is
        // 0L and every map slot is the empty map, so a preview can show metrics without real data.
        if ((defaults & 0x800) != 0) {
            NoEntriesMap none = NoEntriesMap.INSTANCE;
            snapshot = new SyncSnapshot(new FrameStats(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, none, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, none),
                    new KeysHolder(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L),
                    new SealsHolder(0L, 0L, 0L, 0L, 0L), new ReceiptsHolder(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L),
                    new GroupsHolder(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L),
                    new FileTransferCounters(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L),
                    new EventsHolder(0L, none, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, none, none, 0L, 0L,
                    none, none), new NanHolder(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L),
                    new FastHolder(0L, 0L, 0L, 0L, 0L, 0L, 0L, none),
                    new SpoolStats(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L),
                    new LoraHolder(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, none, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, none, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L),
                    new MeshtasticHolder(0L, 0L, 0L, 0L, 0L, 0L, 0L, none, 0L, none, 0L, 0L, none));
        } else {
            snapshot = metrics;
        }
        // Bit 0x1000 empties the transport rows; bit 0x2000 below uses RadioSet.DEFAULT instead of
        // the radios argument.
        List transportRows = (defaults & 0x1000) != 0 ? emptyList : transports;
        RadioSet radioSet;
        if ((defaults & 0x2000) != 0) {
            radioSet = RadioSet.DEFAULT;
        } else {
            radioSet = radios;
        }
        // The hidden count is fixed at 0, hides in force at the empty set and spools at the empty
        // list, and bits 0x200 and 0x400 are never tested, so they change nothing. Example:
        // defaults 0x45 (bits 1, 4 and 0x40) gives an empty node id, no direct nodes and a total
        // of 0, while the name, the other lists, hiding (true) and the metrics come from the
        // arguments or their clear-bit values.
        return new DiagnosticsUiState(nodeId, name, direct, indirect, longRange, known, total, offered, hideable, 0, NoItemsSet.INSTANCE,
                snapshot, transportRows, radioSet, emptyList);
    }

    public final Map getHideableKnown() {
        return hideableKnown;
    }

    @Override
    public final boolean equals(Object other) {
        // Checks identity first, then a type test that also rejects null, then compares the fields
        // in declaration order and returns false at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagnosticsUiState)) {
            return false;
        }
        DiagnosticsUiState state = (DiagnosticsUiState) other;
        if (!Helpers.areEqual(myNodeId, state.myNodeId)) {
            return false;
        }
        if (!Helpers.areEqual(myName, state.myName)) {
            return false;
        }
        if (!Helpers.areEqual(directNodes, state.directNodes)) {
            return false;
        }
        if (!Helpers.areEqual(indirectNodes, state.indirectNodes)) {
            return false;
        }
        if (!Helpers.areEqual(longRangeNodes, state.longRangeNodes)) {
            return false;
        }
        if (!Helpers.areEqual(knownNodes, state.knownNodes)) {
            return false;
        }
        if (knownTotal != state.knownTotal) {
            return false;
        }
        if (hidingOffered != state.hidingOffered) {
            return false;
        }
        if (!Helpers.areEqual(hideableKnown, state.hideableKnown)) {
            return false;
        }
        if (hiddenKnownCount != state.hiddenKnownCount) {
            return false;
        }
        if (!Helpers.areEqual(hidesInForce, state.hidesInForce)) {
            return false;
        }
        if (!Helpers.areEqual(metrics, state.metrics)) {
            return false;
        }
        if (!Helpers.areEqual(transports, state.transports)) {
            return false;
        }
        if (!Helpers.areEqual(radios, state.radios)) {
            return false;
        }
        if (!Helpers.areEqual(spools, state.spools)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same fifteen fields that equals compares, in the same order, multiplying by 31
        // between steps, so states that are equal under equals hash alike. hashCode is called
        // directly on myNodeId, metrics, radios and spools, so they must be non-null here.
        int result = HashSteps.addObject(myNodeId.hashCode() * 31, myName, 31);
        result = ListHash.add(directNodes, result, 31);
        result = ListHash.add(indirectNodes, result, 31);
        result = ListHash.add(longRangeNodes, result, 31);
        result = ListHash.add(knownNodes, result, 31);
        result = BoolHash.add(HashSteps.addInt(knownTotal, result, 31), 31, hidingOffered);
        result = CollectionHash.addMap(hideableKnown, result, 31);
        result = HashSteps.addInt(hiddenKnownCount, result, 31);
        result = CollectionHash.addSet(hidesInForce, result, 31);
        result = (metrics.hashCode() + result) * 31;
        result = ListHash.add(transports, result, 31);
        result = (radios.hashCode() + result) * 31;
        // The last field is added without a trailing multiply by 31.
        return spools.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Renders as DiagnosticsUiState(field=value, ...) with every field in declaration order,
        // including the whole metrics snapshot.
        return TextBuilders.concat("DiagnosticsUiState(myNodeId=", myNodeId, ", myName=", myName, ", directNodes=")
                .append(directNodes).append(", indirectNodes=").append(indirectNodes).append(", longRangeNodes=")
                .append(longRangeNodes).append(", knownNodes=").append(knownNodes).append(", knownTotal=")
                .append(knownTotal).append(", hidingOffered=").append(hidingOffered).append(", hideableKnown=")
                .append(hideableKnown).append(", hiddenKnownCount=").append(hiddenKnownCount)
                .append(", hidesInForce=").append(hidesInForce).append(", metrics=").append(metrics)
                .append(", transports=").append(transports).append(", radios=").append(radios)
                .append(", spools=").append(spools).append(")").toString();
    }
}
