/*
 * Immutable bundle of diagnostics data: a SyncSnapshot, the statuses and spools lists, the
 * peerTransports, heardIndirectly and linkSecurity maps, the reachable set and a LoraPlane.
 * equals, hashCode and toString each cover all eight fields, so bundles built from equal parts
 * compare and hash alike.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class DiagnosticsExtras {
    public final SyncSnapshot metrics;
    public final List statuses;
    public final Map peerTransports;
    public final List spools;
    public final LinkedHashSet reachable;
    public final LoraPlane loraPlane;
    public final Map heardIndirectly;
    public final Map linkSecurity;

    public DiagnosticsExtras(SyncSnapshot metrics, List list, Map map, List list2, LinkedHashSet linkedHashSet, LoraPlane plane, Map map2, Map map3) {
        // Each getClass call throws NullPointerException for a null argument, so construction
        // fails at once instead of at a later equals or hashCode.
        metrics.getClass();
        list.getClass();
        map.getClass();
        list2.getClass();
        plane.getClass();
        map2.getClass();
        map3.getClass();
        this.metrics = metrics;
        this.statuses = list;
        this.peerTransports = map;
        this.spools = list2;
        this.reachable = linkedHashSet;
        this.loraPlane = plane;
        this.heardIndirectly = map2;
        this.linkSecurity = map3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticsExtras)) {
            return false;
        }
        DiagnosticsExtras diagnosticsExtras = (DiagnosticsExtras) obj;
        // The lists and maps compare through Equality.areEqual and the reachable set through its
        // own equals, while loraPlane is compared by reference.
        return Equality.areEqual(this.metrics, diagnosticsExtras.metrics) && Equality.areEqual(this.statuses, diagnosticsExtras.statuses) && Equality.areEqual(this.peerTransports, diagnosticsExtras.peerTransports) && Equality.areEqual(this.spools, diagnosticsExtras.spools) && this.reachable.equals(diagnosticsExtras.reachable) && this.loraPlane == diagnosticsExtras.loraPlane && Equality.areEqual(this.heardIndirectly, diagnosticsExtras.heardIndirectly) && Equality.areEqual(this.linkSecurity, diagnosticsExtras.linkSecurity);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, each helper taking the running
        // hash as its seed: metrics starts the chain, then statuses, peerTransports and spools.
        int spoolsHash = AtomicHashUtil.hashList(this.spools, MapHashUtil.hashMap(this.peerTransports, AtomicHashUtil.hashList(this.statuses, this.metrics.hashCode() * 31, 31), 31), 31);
        return this.linkSecurity.hashCode() + MapHashUtil.hashMap(this.heardIndirectly, (this.loraPlane.hashCode() + ((this.reachable.hashCode() + spoolsHash) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The label reads DiagExtras, not the class name.
        return "DiagExtras(metrics=" + this.metrics + ", statuses=" + this.statuses + ", peerTransports=" + this.peerTransports + ", spools=" + this.spools + ", reachable=" + this.reachable + ", loraPlane=" + this.loraPlane + ", heardIndirectly=" + this.heardIndirectly + ", linkSecurity=" + this.linkSecurity + ")";
    }
}
