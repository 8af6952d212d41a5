package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback. Kinds 0 and 1 render the list through DiagnosticsComposables; any other
 * kind emits one node per child.
 */
public final class ListRenderer implements Function2 {
  public final byte kind;
  public final List children;

  /**
   * The int argument is not used.
   */
  public ListRenderer(List list, int i, byte b) {
    this.kind = b;
    this.children = list;
  }

  public ListRenderer(List list) {
    this.kind = 2;
    this.children = list;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    byte b = this.kind;
    VoidResult unit = VoidResult.INSTANCE;
    List list = this.children;
    switch (b) {
      case 0:
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        DiagnosticsComposables.renderList(list, composer, ComposeUtilsKt.expandBits(1));
        return unit;
      case 1:
        UiComposer composer2 = (UiComposer) obj;
        ((Integer) obj2).intValue();
        DiagnosticsComposables.renderList(list, composer2, ComposeUtilsKt.expandBits(1));
        return unit;
      default:
        UiComposer composer3 = (UiComposer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of the flags forces a run; otherwise the call runs unless bits 0 and 1 read
        // exactly 2.
        if (composer3.shouldRun(intValue & 1, (intValue & 3) != 2)) {
          int size = list.size();
          for (int i = 0; i < size; i++) {
            Function2 child = (Function2) list.get(i);
            // Every child node is keyed with the same hash of the composer's current composite
            // key.
            int hashCode = Long.hashCode(composer3.compositeKey);
            ThemeHolder.shared.getClass();
            Seed seed = PolicyKind.nodeFactory;
            composer3.startNode();
            // A node is created while inserting and reused otherwise; the order start, create or
            // reuse, set, invoke, end must stay in place.
            if (composer3.inserting) {
              composer3.createNode(seed);
            } else {
              composer3.reuseNode();
            }
            ComposerNodeSetter.set(PolicyKind.keySetter, composer3, hashCode);
            child.invoke(composer3, 0);
            composer3.endNode(true);
          }
        } else {
          composer3.skip();
        }
        return unit;
    }
  }
}
