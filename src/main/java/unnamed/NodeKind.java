/*
 * Combines ElementKind and KindMarker and exposes the shared NodeKindCompanion instance.
 */
package unnamed;

public interface NodeKind extends ElementKind, KindMarker {
   NodeKindCompanion Companion = NodeKindCompanion.INSTANCE;
}
